/*
 * Exposes DriverCardService as IDriverCardService. get() resolves the concrete service, and the
 * static helper then calls the stored GHModule's instance method with it and checks the result for
 * null.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.DriverCardService;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideDriverCardServiceFactory implements Factory<IDriverCardService> {
  /**
   * Kept for the instance call, since provideDriverCardService is not static on the module.
   */
  private final GHModule module;

  private final Provider<DriverCardService> driverCardServiceProvider;

  public GHModule_ProvideDriverCardServiceFactory(GHModule module,
      Provider<DriverCardService> driverCardServiceProvider) {
    this.module = module;
    this.driverCardServiceProvider = driverCardServiceProvider;
  }

  @Override
  public IDriverCardService get() {
    // The provider and the module are both hit on every call, and this class caches nothing.
    return provideDriverCardService(module, driverCardServiceProvider.get());
  }

  public static GHModule_ProvideDriverCardServiceFactory create(GHModule module,
      Provider<DriverCardService> driverCardServiceProvider) {
    return new GHModule_ProvideDriverCardServiceFactory(module, driverCardServiceProvider);
  }

  public static IDriverCardService provideDriverCardService(GHModule instance,
      DriverCardService driverCardService) {
    IDriverCardService service = instance.provideDriverCardService(driverCardService);
    // A null result raises NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
