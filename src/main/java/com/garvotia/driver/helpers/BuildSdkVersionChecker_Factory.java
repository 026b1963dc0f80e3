/*
 * Supplies new BuildSdkVersionChecker objects to Dagger. The factory has no dependencies, so one
 * shared factory instance serves every create() call.
 */
package com.garvotia.driver.helpers;

import dagger.internal.Factory;

public final class BuildSdkVersionChecker_Factory implements Factory<BuildSdkVersionChecker> {
  @Override
  public BuildSdkVersionChecker get() {
    return newInstance();
  }

  public static BuildSdkVersionChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildSdkVersionChecker newInstance() {
    return new BuildSdkVersionChecker();
  }

  /**
   * The shared factory is built when INSTANCE is first read, following Java's lazy class
   * initialization.
   */
  public static final class InstanceHolder {
    static final BuildSdkVersionChecker_Factory INSTANCE = new BuildSdkVersionChecker_Factory();

    private InstanceHolder() {}
  }
}
