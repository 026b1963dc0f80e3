/*
 * Builds GetANewCardModel objects from providers of IDriverCardService, OttAnalyticsHelper (held
 * as the tracker) and AppDataStore. The constructor and create only store the providers. get
 * queries them in that order and passes the results to newInstance, which constructs a new model
 * on every call.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetANewCardModel_Factory implements Factory<GetANewCardModel> {
  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public GetANewCardModel_Factory(
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.trackerProvider = trackerProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public GetANewCardModel get() {
    return newInstance(
        driverCardServiceProvider.get(), trackerProvider.get(), appDataStoreProvider.get());
  }

  public static GetANewCardModel_Factory create(
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new GetANewCardModel_Factory(
        driverCardServiceProvider, trackerProvider, appDataStoreProvider);
  }

  /**
   * The tracker fills the model's second constructor slot, matching the order get uses. Callers
   * holding ready instances can build a model here without providers.
   */
  public static GetANewCardModel newInstance(
      IDriverCardService driverCardService,
      OttAnalyticsHelper tracker,
      AppDataStore appDataStore) {
    return new GetANewCardModel(driverCardService, tracker, appDataStore);
  }
}
