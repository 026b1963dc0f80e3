/*
 * Supplies dependency-free LocationInfoModel objects through one shared factory instance.
 */
package com.garvotia.driver.neon.common.locationinfo.model;

import dagger.internal.Factory;

public final class LocationInfoModel_Factory implements Factory<LocationInfoModel> {
  @Override
  public LocationInfoModel get() {
    return newInstance();
  }

  public static LocationInfoModel_Factory create() {
    // The factory holds no state, so create returns the same holder instance instead of allocating
    // one.
    return InstanceHolder.INSTANCE;
  }

  public static LocationInfoModel newInstance() {
    return new LocationInfoModel();
  }

  /**
   * The holder is initialized on first access to INSTANCE, which gives lazy, thread-safe creation
   * through JVM class initialization.
   */
  public static final class InstanceHolder {
    static final LocationInfoModel_Factory INSTANCE = new LocationInfoModel_Factory();

    private InstanceHolder() {}
  }
}
