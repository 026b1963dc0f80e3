/*
 * Dagger factory for PasswordValidator, which has no dependencies. create always returns the
 * single factory held in InstanceHolder, while get and newInstance each build a new validator.
 */
package com.garvotia.driver.helpers;

import dagger.internal.Factory;

public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance the first time InstanceHolder is used, which is the first call
     * to create.
     */
    static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();

    private InstanceHolder() {}
  }
}
