/*
 * Creates AndroidAutoConnectionService objects, which take no dependencies. The create method
 * returns one shared factory from InstanceHolder, and each get constructs a new service.
 */
package com.garvotia.driver.services;

import dagger.internal.Factory;

public final class AndroidAutoConnectionService_Factory implements Factory<AndroidAutoConnectionService> {
  @Override
  public AndroidAutoConnectionService get() {
    return newInstance();
  }

  public static AndroidAutoConnectionService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidAutoConnectionService newInstance() {
    return new AndroidAutoConnectionService();
  }

  /**
   * Keeps the single factory instance, built the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final AndroidAutoConnectionService_Factory INSTANCE = new AndroidAutoConnectionService_Factory();

    private InstanceHolder() {}
  }
}
