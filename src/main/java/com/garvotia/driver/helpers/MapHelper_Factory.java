/*
 * Dagger factory for MapHelper, which has no dependencies. create hands out one shared factory
 * from a holder class initialized on first access, while each get still returns a new MapHelper.
 */
package com.garvotia.driver.helpers;

import dagger.internal.Factory;

public final class MapHelper_Factory implements Factory {

  @Override
  public MapHelper get() {
    MapHelper p = newInstance();
    return p;
  }

  public static final class InstanceHolder {
    static final MapHelper_Factory INSTANCE = new MapHelper_Factory();

    private InstanceHolder() {
    }
  }

  public static MapHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public MapHelper_Factory() {
  }

  public static MapHelper newInstance() {
    return new MapHelper();
  }

}
