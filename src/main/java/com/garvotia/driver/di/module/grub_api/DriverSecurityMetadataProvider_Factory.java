/*
 * Builds DriverSecurityMetadataProvider objects that need no dependencies. get and newInstance
 * make a new object on every call, while create returns one shared factory.
 */
package com.garvotia.driver.di.module.grub_api;

import dagger.internal.Factory;

public final class DriverSecurityMetadataProvider_Factory
    implements Factory<DriverSecurityMetadataProvider> {
  @Override
  public DriverSecurityMetadataProvider get() {
    return newInstance();
  }

  public static DriverSecurityMetadataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverSecurityMetadataProvider newInstance() {
    return new DriverSecurityMetadataProvider();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class lets the JVM create this single factory lazily, on first use.
     */
    static final DriverSecurityMetadataProvider_Factory INSTANCE =
        new DriverSecurityMetadataProvider_Factory();

    private InstanceHolder() {}
  }
}
