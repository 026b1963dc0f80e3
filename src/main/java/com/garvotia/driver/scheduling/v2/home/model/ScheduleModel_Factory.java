/*
 * Supplies ScheduleModel objects, which need no dependencies. The create method returns one shared
 * factory kept in InstanceHolder, while each get builds a new model.
 */
package com.garvotia.driver.scheduling.v2.home.model;

import dagger.internal.Factory;

public final class ScheduleModel_Factory implements Factory<ScheduleModel> {
  @Override
  public ScheduleModel get() {
    return newInstance();
  }

  public static ScheduleModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleModel newInstance() {
    return new ScheduleModel();
  }

  /**
   * Holds the shared factory so that it is only built when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final ScheduleModel_Factory INSTANCE = new ScheduleModel_Factory();

    private InstanceHolder() {}
  }
}
