/*
 * Builds TripOfferViewModel instances from two Providers. get resolves both Providers and passes
 * the results to newInstance, so each get call constructs a new view model.
 */
package com.garvotia.driver.offer;

import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.network.TripRequestController;

import javax.inject.Provider;

public final class TripOfferViewModel_Factory implements Provider<TripOfferViewModel> {
  private final Provider<TripRequestController> tripsControllerProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  /**
   * Stores the Providers without calling them. Resolution is deferred until get.
   */
  public TripOfferViewModel_Factory(Provider<TripRequestController> tripsControllerProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.tripsControllerProvider = tripsControllerProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public TripOfferViewModel get() {
    // Both Providers are queried on every call. Their scoping decides whether the controller and
    // properties are shared between view models.
    return newInstance(tripsControllerProvider.get(), driverPropertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two Providers.
   */
  public static TripOfferViewModel_Factory create(Provider<TripRequestController> tripsControllerProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new TripOfferViewModel_Factory(tripsControllerProvider, driverPropertiesProvider);
  }

  /**
   * Takes ready values instead of Providers and calls the view model's constructor directly. A
   * null here reaches TripOfferViewModel unchanged.
   */
  public static TripOfferViewModel newInstance(TripRequestController tripsController,
      DriverProperties driverProperties) {
    return new TripOfferViewModel(tripsController, driverProperties);
  }
}
