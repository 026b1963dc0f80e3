/*
 * Constructs EditAddressModel objects from four dependencies: a driver service, the app data
 * store, a driver repository and the edit-address analytics helper. The factory keeps one provider
 * for each. On every get(), it takes a value from all four and hands them to the constructor
 * through newInstance.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAddressModel_Factory implements Factory<EditAddressModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider;

  public EditAddressModel_Factory(Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider, Provider<IDriverRepository> driverRepoProvider, Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.neonEditAddressAnalyticsHelperProvider = neonEditAddressAnalyticsHelperProvider;
  }

  @Override
  public EditAddressModel get() {
    // The providers are read left to right in constructor order. A new model is made on each call,
    // so two get() calls give two separate models.
    return newInstance(driverServiceProvider.get(), appDataStoreProvider.get(), driverRepoProvider.get(), neonEditAddressAnalyticsHelperProvider.get());
  }

  public static EditAddressModel_Factory create(Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider, Provider<IDriverRepository> driverRepoProvider, Provider<NeonEditAddressAnalyticsHelper> neonEditAddressAnalyticsHelperProvider) {
    return new EditAddressModel_Factory(driverServiceProvider, appDataStoreProvider, driverRepoProvider, neonEditAddressAnalyticsHelperProvider);
  }

  /**
   * The four arguments map one to one onto the constructor parameters, in this order. Adding a
   * constructor parameter means adding a provider field and a matching argument here, in the
   * constructor and in create.
   */
  public static EditAddressModel newInstance(IDriverService driverService, AppDataStore appDataStore, IDriverRepository driverRepo, NeonEditAddressAnalyticsHelper neonEditAddressAnalyticsHelper) {
    return new EditAddressModel(driverService, appDataStore, driverRepo, neonEditAddressAnalyticsHelper);
  }
}
