/*
 * Produces EditHomeAddressViewModel instances for Dagger. get() takes one value each from the
 * driver-service, data-store and repository providers and passes them to newInstance, which always
 * constructs a new view model. create and newInstance give wiring code static paths to the factory
 * and the view model without calling constructors or holding providers.
 */
package com.garvotia.driver.neon.account.personalinfo.editaddress.data;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditHomeAddressViewModel_Factory implements Factory<EditHomeAddressViewModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  @Override
  public EditHomeAddressViewModel get() {
    // The argument order is service, data store, then repository, unlike the repository-first
    // order in VerifyAddressModel's factory. Each order must match its own constructor, and the
    // distinct types keep a mismatch from compiling.
    return newInstance(driverServiceProvider.get(), appDataStoreProvider.get(), driverRepoProvider.get());
  }

  public EditHomeAddressViewModel_Factory(Provider<IDriverService> driverServiceProvider,
                                          Provider<AppDataStore> appDataStoreProvider,
                                          Provider<IDriverRepository> driverRepoProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  public static EditHomeAddressViewModel_Factory create(Provider<IDriverService> driverServiceProvider,
                                                        Provider<AppDataStore> appDataStoreProvider,
                                                        Provider<IDriverRepository> driverRepoProvider) {
    return new EditHomeAddressViewModel_Factory(driverServiceProvider, appDataStoreProvider, driverRepoProvider);
  }

  public static EditHomeAddressViewModel newInstance(IDriverService driverService,
                                                     AppDataStore appDataStore,
                                                     IDriverRepository driverRepo) {
    return new EditHomeAddressViewModel(driverService, appDataStore, driverRepo);
  }
}
