/*
 * Turns a concrete AvailabilityService into the IAvailabilityService binding by passing it through
 * the GHModule instance method provideAvailabilityService. get() resolves the concrete service
 * from its provider and then delegates to the static helper, which rejects a null result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.availability.AvailabilityService;
import com.garvotia.services.domain.availability.IAvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideAvailabilityServiceFactory implements Factory<IAvailabilityService> {
  /**
   * Held because the module method is an instance method, unlike the static ones some of the other
   * factories call.
   */
  private final GHModule module;

  private final Provider<AvailabilityService> availabilityServiceProvider;

  public GHModule_ProvideAvailabilityServiceFactory(GHModule module,
      Provider<AvailabilityService> availabilityServiceProvider) {
    this.module = module;
    this.availabilityServiceProvider = availabilityServiceProvider;
  }

  @Override
  public IAvailabilityService get() {
    return provideAvailabilityService(module, availabilityServiceProvider.get());
  }

  public static GHModule_ProvideAvailabilityServiceFactory create(GHModule module,
      Provider<AvailabilityService> availabilityServiceProvider) {
    return new GHModule_ProvideAvailabilityServiceFactory(module, availabilityServiceProvider);
  }

  public static IAvailabilityService provideAvailabilityService(GHModule instance,
      AvailabilityService availabilityService) {
    IAvailabilityService service = instance.provideAvailabilityService(availabilityService);
    // A null from the module makes this check throw NullPointerException rather than injecting
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
