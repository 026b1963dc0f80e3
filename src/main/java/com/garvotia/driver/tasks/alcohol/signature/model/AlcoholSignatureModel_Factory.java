/*
 * Builds AlcoholSignatureModel objects for injection. The constructor stores three providers.
 * get() pulls one value from each provider and hands the three values to newInstance, which calls
 * the model constructor. create is a static shortcut for the constructor, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.garvotia.driver.tasks.alcohol.signature.model;

import com.garvotia.driver.analytics.AlcoholSignatureAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholSignatureModel_Factory implements Factory<AlcoholSignatureModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up each time get()
   * runs, not when the factory is built.
   */
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IAlcoholDeliveryService> alcoholDeliveryServiceProvider;

  private final Provider<AlcoholSignatureAnalyticsHelper> alcoholSignatureAnalyticsHelperProvider;

  public AlcoholSignatureModel_Factory(Provider<AppDataStore> appDataStoreProvider, Provider<IAlcoholDeliveryService> alcoholDeliveryServiceProvider, Provider<AlcoholSignatureAnalyticsHelper> alcoholSignatureAnalyticsHelperProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.alcoholDeliveryServiceProvider = alcoholDeliveryServiceProvider;
    this.alcoholSignatureAnalyticsHelperProvider = alcoholSignatureAnalyticsHelperProvider;
  }

  @Override
  public AlcoholSignatureModel get() {
    // Arguments are evaluated left to right, so the data store is fetched first, then the delivery
    // service, then the analytics helper. Every call returns a new model because newInstance
    // always uses new.
    return newInstance(appDataStoreProvider.get(), alcoholDeliveryServiceProvider.get(), alcoholSignatureAnalyticsHelperProvider.get());
  }

  public static AlcoholSignatureModel_Factory create(Provider<AppDataStore> appDataStoreProvider, Provider<IAlcoholDeliveryService> alcoholDeliveryServiceProvider, Provider<AlcoholSignatureAnalyticsHelper> alcoholSignatureAnalyticsHelperProvider) {
    return new AlcoholSignatureModel_Factory(appDataStoreProvider, alcoholDeliveryServiceProvider, alcoholSignatureAnalyticsHelperProvider);
  }

  /**
   * Values pass straight through by position, so this parameter order must match the
   * AlcoholSignatureModel constructor.
   */
  public static AlcoholSignatureModel newInstance(AppDataStore appDataStore, IAlcoholDeliveryService alcoholDeliverService, AlcoholSignatureAnalyticsHelper analyticsHelper) {
    return new AlcoholSignatureModel(appDataStore, alcoholDeliverService, analyticsHelper);
  }
}
