package com.garvotia.analytics.reporters.braze;

import dagger.internal.Factory;

public final class BrazeReporter_Factory implements Factory<BrazeReporter> {
  @Override
  public BrazeReporter get() {
    return newInstance();
  }

  /**
   * With no dependencies, create() always returns the one shared instance held by InstanceHolder.
   */
  public static BrazeReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazeReporter newInstance() {
    return new BrazeReporter();
  }

  public static final class InstanceHolder {
    static final BrazeReporter_Factory INSTANCE = new BrazeReporter_Factory();

    private InstanceHolder() { }
  }
}
