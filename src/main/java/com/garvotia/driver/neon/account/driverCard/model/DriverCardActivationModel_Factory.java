/*
 * Builds DriverCardActivationModel objects for Dagger from three providers: a driver-card service,
 * a DriverCardDataStore and an OttAnalyticsHelper used as the tracker. get() resolves them and
 * passes the results to newInstance, which calls the model's constructor.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardActivationModel_Factory implements Factory<DriverCardActivationModel> {
  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<DriverCardDataStore> driverCardDataStoreProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardActivationModel_Factory(Provider<IDriverCardService> driverCardServiceProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.driverCardDataStoreProvider = driverCardDataStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Queries each provider anew on every call (service, data store, tracker), so each call yields a
   * separate model. Whether the dependencies are shared between calls depends only on what the
   * providers return.
   */
  @Override
  public DriverCardActivationModel get() {
    return newInstance(driverCardServiceProvider.get(), driverCardDataStoreProvider.get(), trackerProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same providers in the same order.
   */
  public static DriverCardActivationModel_Factory create(
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardActivationModel_Factory(driverCardServiceProvider, driverCardDataStoreProvider, trackerProvider);
  }

  /**
   * Constructs the model from dependencies the caller has already resolved, with no provider
   * lookup.
   */
  public static DriverCardActivationModel newInstance(IDriverCardService driverCardService,
      DriverCardDataStore driverCardDataStore, OttAnalyticsHelper tracker) {
    return new DriverCardActivationModel(driverCardService, driverCardDataStore, tracker);
  }
}
