/*
 * Builds a VerifyAddressModel on demand for Dagger. get() takes one value from each of three
 * stored providers and passes them to newInstance in a fixed order: repository, tracker, then data
 * store. newInstance then calls the model's constructor. The static create and newInstance methods
 * let wiring code build the factory, or the model itself, without holding providers.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyAddressModel_Factory implements Factory<VerifyAddressModel> {
  /**
   * Providers are kept rather than resolved values, so every get() asks them again. Whether that
   * yields a shared or a new object is decided by each provider, not here.
   */
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  @Override
  public VerifyAddressModel get() {
    return newInstance(driverRepoProvider.get(), trackerProvider.get(), appDataStoreProvider.get());
  }

  public VerifyAddressModel_Factory(Provider<IDriverRepository> driverRepoProvider,
                                    Provider<OttAnalyticsHelper> trackerProvider,
                                    Provider<AppDataStore> appDataStoreProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.trackerProvider = trackerProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  public static VerifyAddressModel_Factory create(Provider<IDriverRepository> driverRepoProvider,
                                                  Provider<OttAnalyticsHelper> trackerProvider,
                                                  Provider<AppDataStore> appDataStoreProvider) {
    return new VerifyAddressModel_Factory(driverRepoProvider, trackerProvider, appDataStoreProvider);
  }

  public static VerifyAddressModel newInstance(IDriverRepository driverRepo,
                                               OttAnalyticsHelper tracker, AppDataStore appDataStore) {
    return new VerifyAddressModel(driverRepo, tracker, appDataStore);
  }
}
