/*
 * Creates DriverCardDigitalCardModel instances from four providers: DigitalWalletService,
 * IDriverRepository, DigitalCardManager and DigitalCardAnalyticsHelper. The constructor and create
 * only store the providers. Each get call resolves all four in that order and passes the results
 * to newInstance, so every call yields a new model. Whether the model shares its manager or
 * analytics helper with other objects is decided by what the providers return, not by this class.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.services.domain.digitalWallet.DigitalWalletService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverCardDigitalCardModel_Factory implements Factory<DriverCardDigitalCardModel> {
  private final Provider<DigitalWalletService> digitalWalletServiceProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  private final Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider;

  /**
   * Keeps the four providers without calling them, so making the factory creates none of the
   * wallet, repository, manager or analytics objects.
   */
  public DriverCardDigitalCardModel_Factory(
      Provider<DigitalWalletService> digitalWalletServiceProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
    this.digitalWalletServiceProvider = digitalWalletServiceProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
    this.digitalCardAnalyticsHelperProvider = digitalCardAnalyticsHelperProvider;
  }

  @Override
  public DriverCardDigitalCardModel get() {
    // All four provider calls finish before the model constructor runs, since Java evaluates
    // arguments first. An exception from any provider aborts the build, and no partly built model
    // is returned.
    return newInstance(
        digitalWalletServiceProvider.get(),
        driverRepositoryProvider.get(),
        digitalCardManagerProvider.get(),
        digitalCardAnalyticsHelperProvider.get());
  }

  public static DriverCardDigitalCardModel_Factory create(
      Provider<DigitalWalletService> digitalWalletServiceProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<DigitalCardAnalyticsHelper> digitalCardAnalyticsHelperProvider) {
    return new DriverCardDigitalCardModel_Factory(
        digitalWalletServiceProvider,
        driverRepositoryProvider,
        digitalCardManagerProvider,
        digitalCardAnalyticsHelperProvider);
  }

  /**
   * Forwards the four dependencies straight to the model constructor in the same order. This lets
   * callers that already hold instances build a model without going through providers.
   */
  public static DriverCardDigitalCardModel newInstance(
      DigitalWalletService digitalWalletService,
      IDriverRepository driverRepository,
      DigitalCardManager digitalCardManager,
      DigitalCardAnalyticsHelper digitalCardAnalyticsHelper) {
    return new DriverCardDigitalCardModel(
        digitalWalletService,
        driverRepository,
        digitalCardManager,
        digitalCardAnalyticsHelper);
  }
}
