/*
 * create always returns one shared factory, held in a nested class that is initialized on first
 * access. get and newInstance each build a new TogglesResponseGenerator per call, so this class
 * never shares a generator.
 */
package com.garvotia.driver.toggle.simulator;

import javax.inject.Provider;

public final class TogglesResponseGenerator_Factory implements Provider<TogglesResponseGenerator> {
  @Override
  public TogglesResponseGenerator get() {
    return newInstance();
  }

  public static TogglesResponseGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TogglesResponseGenerator newInstance() {
    return new TogglesResponseGenerator();
  }

  public static final class InstanceHolder {
    private static final TogglesResponseGenerator_Factory INSTANCE = new TogglesResponseGenerator_Factory();

    private InstanceHolder() {}
  }
}
