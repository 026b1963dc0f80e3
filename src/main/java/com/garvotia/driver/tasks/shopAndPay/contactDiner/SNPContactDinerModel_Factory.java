/*
 * Builds SNPContactDinerModel objects for Dagger from seven collaborators: an application Context,
 * delivery and driver repositories, an IShopAndPayRepository, an SNPAnalyticsHelper, an
 * SNPDataStore and an IShopAndPayService. The constructor keeps the providers. get() asks each one
 * for a value and forwards them by position through newInstance() to the model constructor.
 * create() offers the same wiring as a static call.
 */
package com.garvotia.driver.tasks.shopAndPay.contactDiner;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.data.stores.SNPDataStore;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.services.domain.shopAndPay.IShopAndPayService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPContactDinerModel_Factory implements Factory<SNPContactDinerModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  /**
   * Despite the name snpRepoLoggerProvider, it supplies the IShopAndPayRepository passed as the
   * fourth constructor argument.
   */
  private final Provider<IShopAndPayRepository> snpRepoLoggerProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<SNPDataStore> snpDataStoreProvider;

  private final Provider<IShopAndPayService> snpServiceProvider;

  /**
   * Parameter order here matches the constructor of SNPContactDinerModel, so get() can forward
   * values without reordering.
   */
  public SNPContactDinerModel_Factory(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IShopAndPayRepository> snpRepoLoggerProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPDataStore> snpDataStoreProvider,
      Provider<IShopAndPayService> snpServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.snpRepoLoggerProvider = snpRepoLoggerProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.snpDataStoreProvider = snpDataStoreProvider;
    this.snpServiceProvider = snpServiceProvider;
  }

  @Override
  public SNPContactDinerModel get() {
    // Every call builds a new model. The seven providers are asked left to right, so a failure in
    // one leaves the later ones unasked.
    return newInstance(appContextProvider.get(), deliveryRepoProvider.get(), driverRepoProvider.get(), snpRepoLoggerProvider.get(), snpAnalyticsHelperProvider.get(), snpDataStoreProvider.get(), snpServiceProvider.get());
  }

  public static SNPContactDinerModel_Factory create(Provider<Context> appContextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IShopAndPayRepository> snpRepoLoggerProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPDataStore> snpDataStoreProvider,
      Provider<IShopAndPayService> snpServiceProvider) {
    // Returns a new factory holding the given providers, with no provider queried yet.
    return new SNPContactDinerModel_Factory(appContextProvider, deliveryRepoProvider, driverRepoProvider, snpRepoLoggerProvider, snpAnalyticsHelperProvider, snpDataStoreProvider, snpServiceProvider);
  }

  public static SNPContactDinerModel newInstance(Context appContext,
      IDeliveryRepository deliveryRepo, IDriverRepository driverRepo,
      IShopAndPayRepository snpRepoLogger, SNPAnalyticsHelper snpAnalyticsHelper,
      SNPDataStore snpDataStore, IShopAndPayService snpService) {
    // Values go by position, and each of the seven types is distinct, so a mismatched constructor
    // signature fails to compile rather than swapping arguments.
    return new SNPContactDinerModel(appContext, deliveryRepo, driverRepo, snpRepoLogger, snpAnalyticsHelper, snpDataStore, snpService);
  }
}
