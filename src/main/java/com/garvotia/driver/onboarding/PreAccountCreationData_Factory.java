/*
 * Supplies PreAccountCreationData, which needs no dependencies, so a single stateless factory is
 * shared while each get() still returns a new object.
 */
package com.garvotia.driver.onboarding;

import dagger.internal.Factory;

public final class PreAccountCreationData_Factory implements Factory<PreAccountCreationData> {
  @Override
  public PreAccountCreationData get() {
    return newInstance();
  }

  public static PreAccountCreationData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreAccountCreationData newInstance() {
    return new PreAccountCreationData();
  }

  /**
   * Holds the shared factory, which the JVM initializes the first time INSTANCE is read.
   */
  public static final class InstanceHolder {
    static final PreAccountCreationData_Factory INSTANCE = new PreAccountCreationData_Factory();

    private InstanceHolder() {}
  }
}
