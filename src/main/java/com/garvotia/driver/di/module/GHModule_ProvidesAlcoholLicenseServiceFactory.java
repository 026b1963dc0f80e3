/*
 * Supplies IAlcoholLicenseService by passing an AlcoholLicenseService from the injected provider
 * to GHModule's static providesAlcoholLicenseService and rejecting a null result. No module object
 * is held because the module method is static. The factory caches nothing, and every get() asks
 * the provider again, so reuse of a single service depends on how that provider is built.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.alcohol.AlcoholLicenseService;
import com.garvotia.services.domain.alcohol.IAlcoholLicenseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidesAlcoholLicenseServiceFactory implements Factory<IAlcoholLicenseService> {
  private final Provider<AlcoholLicenseService> alcoholLicenseServiceProvider;

  public GHModule_ProvidesAlcoholLicenseServiceFactory(
      Provider<AlcoholLicenseService> alcoholLicenseServiceProvider) {
    this.alcoholLicenseServiceProvider = alcoholLicenseServiceProvider;
  }

  @Override
  public IAlcoholLicenseService get() {
    return providesAlcoholLicenseService(alcoholLicenseServiceProvider.get());
  }

  public static GHModule_ProvidesAlcoholLicenseServiceFactory create(
      Provider<AlcoholLicenseService> alcoholLicenseServiceProvider) {
    return new GHModule_ProvidesAlcoholLicenseServiceFactory(alcoholLicenseServiceProvider);
  }

  public static IAlcoholLicenseService providesAlcoholLicenseService(
      AlcoholLicenseService alcoholLicenseService) {
    IAlcoholLicenseService provided = GHModule.providesAlcoholLicenseService(alcoholLicenseService);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
