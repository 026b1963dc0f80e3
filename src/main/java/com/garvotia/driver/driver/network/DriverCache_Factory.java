/*
 * Builds DriverCache objects that need no inputs; create() returns one shared factory, and each
 * get() makes a new DriverCache.
 */
package com.garvotia.driver.driver.network;

import dagger.internal.Factory;

public final class DriverCache_Factory implements Factory<DriverCache> {
  @Override
  public DriverCache get() {
    return newInstance();
  }

  public static DriverCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverCache newInstance() {
    return new DriverCache();
  }

  /**
   * The JVM initializes this holder on the first read of INSTANCE, so the shared factory is made
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final DriverCache_Factory INSTANCE = new DriverCache_Factory();

    private InstanceHolder() {
    }
  }
}
