package com.garvotia.driver.tasks.alcohol.delivery.model;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@linkplain Factory factory} for creating instances of {@link AlcoholDeliveryModel}
 * using {@link AlcoholDeliveryModel_Factory#get()} when scoped appropriately.
 *
 * @generated
 */
public final class AlcoholDeliveryModel_Factory implements Factory<AlcoholDeliveryModel> {
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  private final Provider<IAlcoholDeliveryService> deliveryServiceProvider;

  private final Provider<RapidSOSToggle> rapidSoSToggleProvider;

  public AlcoholDeliveryModel_Factory(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<IAlcoholDeliveryService> deliveryServiceProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider) {
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.trackerProvider = trackerProvider;
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.rapidSoSToggleProvider = rapidSoSToggleProvider;
  }

  @Override
  public AlcoholDeliveryModel get() {
    return newInstance(
        driverPropertiesProvider.get(),
        trackerProvider.get(),
        deliveryServiceProvider.get(),
        rapidSoSToggleProvider.get());
  }

  public static AlcoholDeliveryModel_Factory create(
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider,
      Provider<IAlcoholDeliveryService> deliveryServiceProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider) {
    return new AlcoholDeliveryModel_Factory(
        driverPropertiesProvider, trackerProvider, deliveryServiceProvider, rapidSoSToggleProvider);
  }

  public static AlcoholDeliveryModel newInstance(
      DriverProperties driverProperties,
      AlcoholAnalyticsHelper tracker,
      IAlcoholDeliveryService deliveryService,
      RapidSOSToggle rapidSoSToggle) {
    return new AlcoholDeliveryModel(driverProperties, tracker, deliveryService, rapidSoSToggle);
  }
}
