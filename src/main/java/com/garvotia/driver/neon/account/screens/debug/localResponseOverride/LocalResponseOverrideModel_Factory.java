/*
 * Produces LocalResponseOverrideModel objects, which need no dependencies. create returns one
 * shared factory held in InstanceHolder, built once when that class is first used, while get and
 * newInstance still construct a separate model on every call.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride;

import dagger.internal.Factory;

public final class LocalResponseOverrideModel_Factory implements Factory<LocalResponseOverrideModel> {
  @Override
  public LocalResponseOverrideModel get() {
    return newInstance();
  }

  public static LocalResponseOverrideModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalResponseOverrideModel newInstance() {
    return new LocalResponseOverrideModel();
  }

  public static final class InstanceHolder {
    static final LocalResponseOverrideModel_Factory INSTANCE = new LocalResponseOverrideModel_Factory();

    private InstanceHolder() {}
  }
}
