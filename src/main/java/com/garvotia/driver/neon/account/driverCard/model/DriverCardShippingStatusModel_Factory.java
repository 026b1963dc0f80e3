/*
 * Builds DriverCardShippingStatusModel objects for Dagger from an Android Resources provider and a
 * driver-card service provider. get() resolves both and passes them to newInstance, which calls
 * the model's constructor.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import android.content.res.Resources;

import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardShippingStatusModel_Factory implements Factory<DriverCardShippingStatusModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<IDriverCardService> driverCardServiceProvider;

  public DriverCardShippingStatusModel_Factory(Provider<Resources> resourcesProvider,
      Provider<IDriverCardService> driverCardServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
  }

  /**
   * Resolves Resources first, then the service, on every call, and returns a new model each time.
   */
  @Override
  public DriverCardShippingStatusModel get() {
    return newInstance(resourcesProvider.get(), driverCardServiceProvider.get());
  }

  public static DriverCardShippingStatusModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<IDriverCardService> driverCardServiceProvider) {
    return new DriverCardShippingStatusModel_Factory(resourcesProvider, driverCardServiceProvider);
  }

  /**
   * Direct construction from already-held Resources and service. Resources comes first here, the
   * opposite of the service-first order in the other driver-card model factories, so callers must
   * follow this signature.
   */
  public static DriverCardShippingStatusModel newInstance(Resources resources,
      IDriverCardService driverCardService) {
    return new DriverCardShippingStatusModel(resources, driverCardService);
  }
}
