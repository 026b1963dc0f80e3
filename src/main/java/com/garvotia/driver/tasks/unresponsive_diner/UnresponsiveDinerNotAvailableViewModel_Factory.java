/*
 * Builds UnresponsiveDinerNotAvailableViewModel instances for Dagger from five dependencies,
 * including the unresponsive-diner manager, Android Resources and request controllers. get()
 * resolves every provider and forwards the values to the static newInstance, which calls the view
 * model's constructor. newInstance can also be called with values already resolved.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import android.content.res.Resources;

import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.tasks.network.TripRequestController;

import javax.inject.Provider;

public final class UnresponsiveDinerNotAvailableViewModel_Factory implements Provider<UnresponsiveDinerNotAvailableViewModel> {
  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RangeValidation> rangeValidationProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<TripRequestController> tripRequestControllerProvider;

  /**
   * Stores the providers only; no dependency is resolved when the factory is constructed.
   */
  public UnresponsiveDinerNotAvailableViewModel_Factory(
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<Resources> resourcesProvider, Provider<RangeValidation> rangeValidationProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<TripRequestController> tripRequestControllerProvider) {
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.rangeValidationProvider = rangeValidationProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.tripRequestControllerProvider = tripRequestControllerProvider;
  }

  @Override
  public UnresponsiveDinerNotAvailableViewModel get() {
    // Providers are called left to right in argument order, once per get(). Each call yields a new
    // view model, and a provider that throws stops the build before the constructor runs.
    return newInstance(unresponsiveDinerManagerProvider.get(), resourcesProvider.get(), rangeValidationProvider.get(), requestControllerProvider.get(), tripRequestControllerProvider.get());
  }

  public static UnresponsiveDinerNotAvailableViewModel_Factory create(
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<Resources> resourcesProvider, Provider<RangeValidation> rangeValidationProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<TripRequestController> tripRequestControllerProvider) {
    // Equivalent to the constructor, exposed statically.
    return new UnresponsiveDinerNotAvailableViewModel_Factory(unresponsiveDinerManagerProvider, resourcesProvider, rangeValidationProvider, requestControllerProvider, tripRequestControllerProvider);
  }

  /**
   * The parameter order mirrors the view model's constructor, and get() passes its values in the
   * same sequence.
   */
  public static UnresponsiveDinerNotAvailableViewModel newInstance(
      UnresponsiveDinerManager unresponsiveDinerManager, Resources resources,
      RangeValidation rangeValidation, RequestController requestController,
      TripRequestController tripRequestController) {
    return new UnresponsiveDinerNotAvailableViewModel(unresponsiveDinerManager, resources, rangeValidation, requestController, tripRequestController);
  }
}
