/*
 * Provides AvailabilityNavigationController for dependency injection. Each get call builds a new
 * controller, while the factory itself is one shared instance.
 */
package com.garvotia.driver.tasks.network;

import javax.inject.Provider;

public final class AvailabilityNavigationController_Factory implements Provider<AvailabilityNavigationController> {
  @Override
  public AvailabilityNavigationController get() {
    return newInstance();
  }

  public static AvailabilityNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailabilityNavigationController newInstance() {
    return new AvailabilityNavigationController();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    private static final AvailabilityNavigationController_Factory INSTANCE = new AvailabilityNavigationController_Factory();

    private InstanceHolder() {}
  }
}
