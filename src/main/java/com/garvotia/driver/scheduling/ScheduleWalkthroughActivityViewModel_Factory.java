/*
 * Supplies walkthrough view models: get and newInstance build a new one on each call, while create
 * returns one shared factory, held in a nested class that is only loaded on first use.
 */
package com.garvotia.driver.scheduling;

import dagger.internal.Factory;

public final class ScheduleWalkthroughActivityViewModel_Factory implements Factory<ScheduleWalkthroughActivityViewModel> {
  @Override
  public ScheduleWalkthroughActivityViewModel get() {
    return newInstance();
  }

  public static ScheduleWalkthroughActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleWalkthroughActivityViewModel newInstance() {
    return new ScheduleWalkthroughActivityViewModel();
  }

  public static final class InstanceHolder {
    static final ScheduleWalkthroughActivityViewModel_Factory INSTANCE = new ScheduleWalkthroughActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
