package com.garvotia.driver.helpers;

import dagger.internal.Factory;

/**
 * Dagger factory for a class with no dependencies, so one shared factory instance serves every
 * caller.
 */
public final class PhoneNumberHelper_Factory implements Factory<PhoneNumberHelper> {
  @Override
  public PhoneNumberHelper get() {
    return newInstance();
  }

  public static PhoneNumberHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberHelper newInstance() {
    return new PhoneNumberHelper();
  }

  /**
   * The holder class delays creating the shared factory until create() is first called.
   */
  public static final class InstanceHolder {
    static final PhoneNumberHelper_Factory INSTANCE = new PhoneNumberHelper_Factory();

    private InstanceHolder() {}
  }
}
