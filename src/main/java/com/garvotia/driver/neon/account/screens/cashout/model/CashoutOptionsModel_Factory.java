/*
 * Builds CashoutOptionsModel objects for Dagger from eight providers: pay information, email
 * helper, Hyperwallet service, direct-to-debit config, cashout analytics, biometrics mode settings
 * store, biometrics feature toggle and biometric auth helper. The constructor only stores the
 * providers. get pulls one value from each and hands all eight to newInstance, which calls the
 * model constructor. The parameter order is the same in the constructor, create, get and
 * newInstance. Since all eight types differ, a mistake in that order shows up as a compile error
 * rather than a swapped dependency.
 */
package com.garvotia.driver.neon.account.screens.cashout.model;

import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore;
import com.garvotia.driver.services.PayInformationService;
import com.garvotia.driver.toggle.config.DirectToDebitConfig;
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle;
import com.garvotia.services.domain.hyperwallet.HyperwalletService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutOptionsModel_Factory implements Factory<CashoutOptionsModel> {
  /**
   * Fields are final and set once in the constructor; none of the providers is queried until get
   * runs.
   */
  private final Provider<PayInformationService> payInformationServiceProvider;

  private final Provider<EmailHelper> emailHelperProvider;

  private final Provider<HyperwalletService> hyperwalletServiceProvider;

  private final Provider<DirectToDebitConfig> directToDebitConfigProvider;

  private final Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider;

  private final Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider;

  private final Provider<BiometricsFeatureToggle> biometricsToggleProvider;

  private final Provider<BiometricAuthHelper> biometricAuthHelperProvider;

  /**
   * Stores the eight providers without calling them or checking them for null. A null provider
   * surfaces as NullPointerException on the first get.
   */
  public CashoutOptionsModel_Factory(
      Provider<PayInformationService> payInformationServiceProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<HyperwalletService> hyperwalletServiceProvider,
      Provider<DirectToDebitConfig> directToDebitConfigProvider,
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<BiometricsFeatureToggle> biometricsToggleProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider) {
    this.payInformationServiceProvider = payInformationServiceProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.hyperwalletServiceProvider = hyperwalletServiceProvider;
    this.directToDebitConfigProvider = directToDebitConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.biometricsModeSettingsDataStoreProvider = biometricsModeSettingsDataStoreProvider;
    this.biometricsToggleProvider = biometricsToggleProvider;
    this.biometricAuthHelperProvider = biometricAuthHelperProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are called in field order, pay
   * information first and biometric auth helper last. If one throws, the later providers are not
   * called and no model is built.
   */
  @Override
  public CashoutOptionsModel get() {
    return newInstance(
        payInformationServiceProvider.get(), emailHelperProvider.get(), hyperwalletServiceProvider.get(), directToDebitConfigProvider.get(), analyticsHelperProvider.get(), biometricsModeSettingsDataStoreProvider.get(), biometricsToggleProvider.get(), biometricAuthHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same eight providers in the same order.
   */
  public static CashoutOptionsModel_Factory create(
      Provider<PayInformationService> payInformationServiceProvider,
      Provider<EmailHelper> emailHelperProvider,
      Provider<HyperwalletService> hyperwalletServiceProvider,
      Provider<DirectToDebitConfig> directToDebitConfigProvider,
      Provider<CashoutV2AnalyticsHelper> analyticsHelperProvider,
      Provider<BiometricsModeSettingsDataStore> biometricsModeSettingsDataStoreProvider,
      Provider<BiometricsFeatureToggle> biometricsToggleProvider,
      Provider<BiometricAuthHelper> biometricAuthHelperProvider) {
    return new CashoutOptionsModel_Factory(payInformationServiceProvider, emailHelperProvider, hyperwalletServiceProvider, directToDebitConfigProvider, analyticsHelperProvider, biometricsModeSettingsDataStoreProvider, biometricsToggleProvider, biometricAuthHelperProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the model directly, with no
   * providers involved.
   */
  public static CashoutOptionsModel newInstance(PayInformationService payInformationService,
      EmailHelper emailHelper, HyperwalletService hyperwalletService,
      DirectToDebitConfig directToDebitConfig, CashoutV2AnalyticsHelper analyticsHelper,
      BiometricsModeSettingsDataStore biometricsModeSettingsDataStore,
      BiometricsFeatureToggle biometricsToggle, BiometricAuthHelper biometricAuthHelper) {
    return new CashoutOptionsModel(payInformationService, emailHelper, hyperwalletService, directToDebitConfig, analyticsHelper, biometricsModeSettingsDataStore, biometricsToggle, biometricAuthHelper);
  }
}
