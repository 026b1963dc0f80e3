/*
 * Dagger factory whose create hands back one shared factory object, held by a nested holder class.
 * get and newInstance build a new SchedulingNavigationController on each call.
 */
package com.garvotia.driver.tasks;

import dagger.internal.Factory;

public final class SchedulingNavigationController_Factory implements Factory<SchedulingNavigationController> {
  @Override
  public SchedulingNavigationController get() {
    return newInstance();
  }

  public static SchedulingNavigationController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulingNavigationController newInstance() {
    return new SchedulingNavigationController();
  }

  public static final class InstanceHolder {
    public static final SchedulingNavigationController_Factory INSTANCE = new SchedulingNavigationController_Factory();
  }
}
