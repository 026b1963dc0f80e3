package com.garvotia.driver.helpers;

import dagger.internal.Factory;

/**
 * Dagger factory for a class with no dependencies, so one shared factory instance serves every
 * caller.
 */
public final class TimeProvider_Factory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return newInstance();
  }

  public static TimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider newInstance() {
    return new TimeProvider();
  }

  /**
   * The holder class delays creating the shared factory until create() is first called.
   */
  public static final class InstanceHolder {
    static final TimeProvider_Factory INSTANCE = new TimeProvider_Factory();

    private InstanceHolder() {}
  }
}
