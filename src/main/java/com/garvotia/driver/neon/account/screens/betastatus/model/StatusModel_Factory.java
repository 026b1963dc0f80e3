/*
 * Each call to get or newInstance builds a new StatusModel with no arguments, while create always
 * hands Dagger the same stateless factory.
 */
package com.garvotia.driver.neon.account.screens.betastatus.model;

import dagger.internal.Factory;

public final class StatusModel_Factory implements Factory<StatusModel> {
  @Override
  public StatusModel get() {
    return newInstance();
  }

  public static StatusModel_Factory create() {
    // The shared factory is built the first time create reads the holder class, because the JVM
    // initializes a nested class on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static StatusModel newInstance() {
    return new StatusModel();
  }

  public static final class InstanceHolder {
    public static final StatusModel_Factory INSTANCE = new StatusModel_Factory();
  }
}
