/*
 * Builds CashoutAddDebitCardModel objects for Dagger from three providers held since construction:
 * a Hyperwallet service, a direct-to-debit config and a cashout analytics helper. Each get call
 * pulls one value from every provider, in that order, and passes them to newInstance, which calls
 * the model constructor. The static create method and the public constructor build the same
 * factory.
 */
package com.garvotia.driver.neon.account.screens.cashout.model;

import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.toggle.config.DirectToDebitConfig;
import com.garvotia.services.domain.hyperwallet.HyperwalletService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutAddDebitCardModel_Factory implements Factory<CashoutAddDebitCardModel> {
  private final Provider<HyperwalletService> hyperwalletServiceProvider;

  private final Provider<DirectToDebitConfig> configProvider;

  private final Provider<CashoutV2AnalyticsHelper> cashoutAnalyticsHelperProvider;

  public CashoutAddDebitCardModel_Factory(
      Provider<HyperwalletService> hyperwalletServiceProvider,
      Provider<DirectToDebitConfig> configProvider,
      Provider<CashoutV2AnalyticsHelper> cashoutAnalyticsHelperProvider) {
    this.hyperwalletServiceProvider = hyperwalletServiceProvider;
    this.configProvider = configProvider;
    this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
  }

  /**
   * Providers are asked again on every call. Whether two models share a service or helper
   * therefore depends on how those providers are bound, not on this class.
   */
  @Override
  public CashoutAddDebitCardModel get() {
    return newInstance(
        hyperwalletServiceProvider.get(), configProvider.get(), cashoutAnalyticsHelperProvider.get());
  }

  public static CashoutAddDebitCardModel_Factory create(
      Provider<HyperwalletService> hyperwalletServiceProvider,
      Provider<DirectToDebitConfig> configProvider,
      Provider<CashoutV2AnalyticsHelper> cashoutAnalyticsHelperProvider) {
    return new CashoutAddDebitCardModel_Factory(
        hyperwalletServiceProvider, configProvider, cashoutAnalyticsHelperProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds the three dependencies;
   * the arguments go unchanged to the model constructor.
   */
  public static CashoutAddDebitCardModel newInstance(HyperwalletService hyperwalletService,
      DirectToDebitConfig config, CashoutV2AnalyticsHelper cashoutAnalyticsHelper) {
    return new CashoutAddDebitCardModel(hyperwalletService, config, cashoutAnalyticsHelper);
  }
}
