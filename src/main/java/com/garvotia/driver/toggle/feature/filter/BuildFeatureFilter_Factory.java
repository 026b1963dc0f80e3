/*
 * Supplies BuildFeatureFilter objects, which need no dependencies. create always returns the one
 * factory held in InstanceHolder, while get builds a new filter on every call.
 */
package com.garvotia.driver.toggle.feature.filter;

import dagger.internal.Factory;

public final class BuildFeatureFilter_Factory implements Factory<BuildFeatureFilter> {
  @Override
  public BuildFeatureFilter get() {
    return newInstance();
  }

  public static BuildFeatureFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildFeatureFilter newInstance() {
    return new BuildFeatureFilter();
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class so the shared factory is created when InstanceHolder is first used.
     */
    static final BuildFeatureFilter_Factory INSTANCE = new BuildFeatureFilter_Factory();

    private InstanceHolder() {}
  }
}
