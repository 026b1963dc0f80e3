/*
 * Builds PayModel objects from twelve providers: pay and driver repositories, the earnings
 * service, payment rate and app data stores, several feature toggles, compliance, analytics and
 * the request controller. The constructor and create only capture the providers, so every
 * dependency lookup waits until get. get fetches one value from each provider and passes them to
 * newInstance, which is the only call site of the PayModel constructor. newInstance can also be
 * called directly with values already in hand, skipping the providers.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.CashoutOptionExpiresToggle;
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle;
import com.garvotia.driver.toggle.featureV2.EarningsBreakdown;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<IPayRepository> payRepositoryProvider;

  private final Provider<PayHistoryFeatureToggle> payHistoryFeatureToggleProvider;

  private final Provider<EarningsService> earningsServiceProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  /**
   * The field name speaks of a disabled-scheduling toggle while the type is
   * SchedulingDisableFeatureToggle. Both mean the same dependency, which is passed fifth
   * everywhere below.
   */
  private final Provider<SchedulingDisableFeatureToggle> schedulingDisabledToggleProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<CashoutOptionExpiresToggle> cashoutOptionExpiresToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  /**
   * Holds the EarningsBreakdown toggle. The field name differs from the type, but it is the tenth
   * argument in every call below.
   */
  private final Provider<EarningsBreakdown> breakdownToggleProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<RequestController> requestControllerProvider;

  @Override
  public PayModel get() {
    // Each provider's get is called once, left to right in declaration order, and every call
    // yields a new PayModel. All twelve parameter types of newInstance are distinct, so passing
    // these values in the wrong order would fail to compile rather than quietly swap dependencies.
    return newInstance(payRepositoryProvider.get(), payHistoryFeatureToggleProvider.get(), earningsServiceProvider.get(), paymentRateDataStoreProvider.get(), schedulingDisabledToggleProvider.get(), driverRepoProvider.get(), cashoutOptionExpiresToggleProvider.get(), appDataStoreProvider.get(), complianceControllerProvider.get(), breakdownToggleProvider.get(), payAnalyticsHelperProvider.get(), requestControllerProvider.get());
  }

  /**
   * No provider is checked here. A null provider shows up only as a NullPointerException on the
   * first get.
   */
  public PayModel_Factory(Provider<IPayRepository> payRepositoryProvider,
      Provider<PayHistoryFeatureToggle> payHistoryFeatureToggleProvider,
      Provider<EarningsService> earningsServiceProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<SchedulingDisableFeatureToggle> schedulingDisabledToggleProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<CashoutOptionExpiresToggle> cashoutOptionExpiresToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<EarningsBreakdown> breakdownToggleProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<RequestController> requestControllerProvider) {
    // The fields are final and set once, so a factory keeps the same providers for its whole life.
    this.payRepositoryProvider = payRepositoryProvider;
    this.payHistoryFeatureToggleProvider = payHistoryFeatureToggleProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.schedulingDisabledToggleProvider = schedulingDisabledToggleProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.cashoutOptionExpiresToggleProvider = cashoutOptionExpiresToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.breakdownToggleProvider = breakdownToggleProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.requestControllerProvider = requestControllerProvider;
  }

  /**
   * Static form of the constructor, with the same twelve parameters in the same order. It adds no
   * checks and no caching.
   */
  public static PayModel_Factory create(Provider<IPayRepository> payRepositoryProvider,
      Provider<PayHistoryFeatureToggle> payHistoryFeatureToggleProvider,
      Provider<EarningsService> earningsServiceProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<SchedulingDisableFeatureToggle> schedulingDisabledToggleProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<CashoutOptionExpiresToggle> cashoutOptionExpiresToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<EarningsBreakdown> breakdownToggleProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<RequestController> requestControllerProvider) {
    return new PayModel_Factory(payRepositoryProvider, payHistoryFeatureToggleProvider, earningsServiceProvider, paymentRateDataStoreProvider, schedulingDisabledToggleProvider, driverRepoProvider, cashoutOptionExpiresToggleProvider, appDataStoreProvider, complianceControllerProvider, breakdownToggleProvider, payAnalyticsHelperProvider, requestControllerProvider);
  }

  /**
   * Lets callers build a PayModel from dependencies that are already resolved, with no providers
   * involved. The arguments are forwarded by position, so their order has to follow the PayModel
   * constructor.
   */
  public static PayModel newInstance(IPayRepository payRepository,
      PayHistoryFeatureToggle payHistoryFeatureToggle, EarningsService earningsService,
      PaymentRateDataStore paymentRateDataStore,
      SchedulingDisableFeatureToggle schedulingDisableFeatureToggle,
      IDriverRepository driverRepository,
      CashoutOptionExpiresToggle cashoutOptionExpiresToggle, AppDataStore appDataStore,
      ComplianceController complianceController, EarningsBreakdown earningsBreakdown,
      PayAnalyticsHelper payAnalyticsHelper, RequestController requestController) {
    return new PayModel(payRepository, payHistoryFeatureToggle, earningsService, paymentRateDataStore, schedulingDisableFeatureToggle, driverRepository, cashoutOptionExpiresToggle, appDataStore, complianceController, earningsBreakdown, payAnalyticsHelper, requestController);
  }
}
