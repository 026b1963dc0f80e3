/*
 * Supplies SnackbarController instances for Dagger. create returns the single factory kept in
 * InstanceHolder, and each get constructs a separate controller through newInstance, with no
 * caching here.
 */
package com.garvotia.driver.tasks;

import dagger.internal.Factory;

public final class SnackbarController_Factory implements Factory<SnackbarController> {
  @Override
  public SnackbarController get() {
    return newInstance();
  }

  public static SnackbarController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarController newInstance() {
    return new SnackbarController();
  }

  public static final class InstanceHolder {
    public static final SnackbarController_Factory INSTANCE = new SnackbarController_Factory();
  }
}
