/*
 * Presents a DriverService as IDriverService. get() obtains the concrete service from its
 * provider, and the static helper then invokes the stored GHModule's instance method on it and
 * rejects null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.driver.DriverService;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideDriverServiceFactory implements Factory<IDriverService> {
  /**
   * Needed because the module method is called on an instance.
   */
  private final GHModule module;

  private final Provider<DriverService> driverServiceProvider;

  public GHModule_ProvideDriverServiceFactory(GHModule module,
      Provider<DriverService> driverServiceProvider) {
    this.module = module;
    this.driverServiceProvider = driverServiceProvider;
  }

  @Override
  public IDriverService get() {
    // Repeats both lookups per call, and this class keeps no result.
    return provideDriverService(module, driverServiceProvider.get());
  }

  public static GHModule_ProvideDriverServiceFactory create(GHModule module,
      Provider<DriverService> driverServiceProvider) {
    return new GHModule_ProvideDriverServiceFactory(module, driverServiceProvider);
  }

  public static IDriverService provideDriverService(GHModule instance,
      DriverService driverService) {
    IDriverService service = instance.provideDriverService(driverService);
    // A null from the module becomes NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
