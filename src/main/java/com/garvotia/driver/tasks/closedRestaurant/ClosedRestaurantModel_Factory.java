/*
 * Builds a new ClosedRestaurantModel each time get is called, pulling its six constructor
 * arguments from providers held since construction. The constructor and create only capture those
 * providers, so nothing is resolved until get runs. newInstance does the actual construction and
 * can be called directly with ready-made values, bypassing the providers.
 */
package com.garvotia.driver.tasks.closedRestaurant;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.services.flaw.IFlawCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClosedRestaurantModel_Factory implements Factory<ClosedRestaurantModel> {
  private final Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider;

  private final Provider<RangeValidation> rangeValidationProvider;

  private final Provider<IFlawCreationService> flawServiceProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  /**
   * The constructor, create and newInstance all take the same sequence of six types. Keep them
   * aligned, because get forwards the values by position to the ClosedRestaurantModel constructor.
   */
  public ClosedRestaurantModel_Factory(
      Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<IFlawCreationService> flawServiceProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider) {
    this.enableRelaxedGeofenceToggleProvider = enableRelaxedGeofenceToggleProvider;
    this.rangeValidationProvider = rangeValidationProvider;
    this.flawServiceProvider = flawServiceProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.closedRestaurantAnalyticHelperProvider = closedRestaurantAnalyticHelperProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
  }

  public static ClosedRestaurantModel_Factory create(
      Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<IFlawCreationService> flawServiceProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider) {
    return new ClosedRestaurantModel_Factory(enableRelaxedGeofenceToggleProvider, rangeValidationProvider, flawServiceProvider, deliveryRepositoryProvider, closedRestaurantAnalyticHelperProvider, photoAndThumbnailDataStoreProvider);
  }

  /**
   * Calls new on every use, so two calls return two distinct models even when every argument is
   * the same object; nothing here caches the result.
   */
  public static ClosedRestaurantModel newInstance(EnableRelaxedGeofenceToggle enableRelaxedGeofenceToggle,
      RangeValidation rangeValidation, IFlawCreationService flawService,
      IDeliveryRepository deliveryRepository,
      ClosedRestaurantAnalyticHelper closedRestaurantAnalyticHelper,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore) {
    return new ClosedRestaurantModel(enableRelaxedGeofenceToggle, rangeValidation, flawService, deliveryRepository, closedRestaurantAnalyticHelper, photoAndThumbnailDataStore);
  }

  @Override
  public ClosedRestaurantModel get() {
    // Each provider is asked exactly once per get, from left to right: geofence toggle, range
    // validation, flaw service, delivery repository, analytics helper, photo store. If a provider
    // throws, the call ends before any model is built, and the providers to its left have already
    // been invoked.
    return newInstance(enableRelaxedGeofenceToggleProvider.get(), rangeValidationProvider.get(), flawServiceProvider.get(), deliveryRepositoryProvider.get(), closedRestaurantAnalyticHelperProvider.get(), photoAndThumbnailDataStoreProvider.get());
  }
}
