/*
 * Dagger factory that builds CashoutRequestV2Model from nine dependencies: pay, app data, email,
 * earnings, bank account, two analytics helpers, a debit config and a visual toggle. The providers
 * are stored when the factory is built. Each get call asks every provider once and passes the
 * results by position to newInstance, which calls the model constructor. create is a static
 * shortcut for the constructor. The providers are untyped, so a wrongly wired provider shows up
 * only when get casts its result.
 */
package com.garvotia.driver.pay.version3.cashout.model;

import com.garvotia.driver.analytics.CashoutAnalyticsHelper;
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.services.PayInformationService;
import com.garvotia.driver.toggle.config.DirectToDebitConfig;
import com.garvotia.driver.toggle.feature.PreviousCashoutVisualToggle;
import com.garvotia.services.domain.bankAccount.IBankAccountService;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutRequestV2Model_Factory implements Factory {
  /**
   * Every provider field is untyped, and get casts each result to its dependency type. A provider
   * bound to the wrong slot therefore throws ClassCastException on the first get, not when the
   * factory is built.
   */
  private final Provider payServiceProvider;

  private final Provider appDataStoreProvider;

  private final Provider emailHelperProvider;

  private final Provider earningsServiceProvider;

  private final Provider bankAccountServiceProvider;

  private final Provider cashoutAnalyticsHelperProvider;

  private final Provider cashoutV2AnalyticsHelperProvider;

  private final Provider directToDebitConfigProvider;

  private final Provider previousCashoutVisualToggleProvider;

  /**
   * The parameter order here must match create and the field assignments. All nine parameters have
   * the same raw type, so swapping two of them still compiles and fails only at the casts in get.
   */
  public CashoutRequestV2Model_Factory(Provider payServiceProvider,
      Provider appDataStoreProvider,
      Provider emailHelperProvider,
      Provider earningsServiceProvider,
      Provider bankAccountServiceProvider,
      Provider cashoutAnalyticsHelperProvider,
      Provider cashoutV2AnalyticsHelperProvider,
      Provider directToDebitConfigProvider,
      Provider previousCashoutVisualToggleProvider) {
    this.payServiceProvider = payServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    this.cashoutAnalyticsHelperProvider = cashoutAnalyticsHelperProvider;
    this.cashoutV2AnalyticsHelperProvider = cashoutV2AnalyticsHelperProvider;
    this.directToDebitConfigProvider = directToDebitConfigProvider;
    this.previousCashoutVisualToggleProvider = previousCashoutVisualToggleProvider;
  }

  @Override
  public CashoutRequestV2Model get() {
    // Calls the nine providers in declaration order, once each per model. Whether two models share
    // a dependency depends only on whether its provider returns a shared or a fresh object.
    return newInstance((PayInformationService) payServiceProvider.get(), (AppDataStore) appDataStoreProvider.get(), (EmailHelper) emailHelperProvider.get(), (EarningsService) earningsServiceProvider.get(), (IBankAccountService) bankAccountServiceProvider.get(), (CashoutAnalyticsHelper) cashoutAnalyticsHelperProvider.get(), (CashoutV2AnalyticsHelper) cashoutV2AnalyticsHelperProvider.get(), (DirectToDebitConfig) directToDebitConfigProvider.get(), (PreviousCashoutVisualToggle) previousCashoutVisualToggleProvider.get());
  }

  public static CashoutRequestV2Model_Factory create(Provider payServiceProvider,
      Provider appDataStoreProvider,
      Provider emailHelperProvider,
      Provider earningsServiceProvider,
      Provider bankAccountServiceProvider,
      Provider cashoutAnalyticsHelperProvider,
      Provider cashoutV2AnalyticsHelperProvider,
      Provider directToDebitConfigProvider,
      Provider previousCashoutVisualToggleProvider) {
    return new CashoutRequestV2Model_Factory(payServiceProvider, appDataStoreProvider, emailHelperProvider, earningsServiceProvider, bankAccountServiceProvider, cashoutAnalyticsHelperProvider, cashoutV2AnalyticsHelperProvider, directToDebitConfigProvider, previousCashoutVisualToggleProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the model without any providers. The
   * argument order mirrors the CashoutRequestV2Model constructor one to one.
   */
  public static CashoutRequestV2Model newInstance(PayInformationService payService,
      AppDataStore appDataStore,
      EmailHelper emailHelper,
      EarningsService earningsService,
      IBankAccountService bankAccountService,
      CashoutAnalyticsHelper cashoutAnalyticsHelper,
      CashoutV2AnalyticsHelper cashoutV2AnalyticsHelper,
      DirectToDebitConfig directToDebitConfig,
      PreviousCashoutVisualToggle previousCashoutVisualToggle) {
    return new CashoutRequestV2Model(payService, appDataStore, emailHelper, earningsService, bankAccountService, cashoutAnalyticsHelper, cashoutV2AnalyticsHelper, directToDebitConfig, previousCashoutVisualToggle);
  }
}
