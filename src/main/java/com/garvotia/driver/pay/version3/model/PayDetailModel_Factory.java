/*
 * Builds PayDetailModel objects for injection by pulling a pay repository, an earnings service, a
 * compliance controller and a pay analytics helper from their providers each time one is
 * requested. The constructor and create only store the four providers, so nothing is fetched until
 * get is called. newInstance is the only place that calls the PayDetailModel constructor, and get
 * goes through it.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayDetailModel_Factory implements Factory<PayDetailModel> {
  private final Provider<IPayRepository> payRepositoryProvider;

  private final Provider<EarningsService> earningsServiceProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  @Override
  public PayDetailModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // Each call builds a new PayDetailModel, even when a provider hands back a shared dependency.
    return newInstance(payRepositoryProvider.get(), earningsServiceProvider.get(), complianceControllerProvider.get(), payAnalyticsHelperProvider.get());
  }

  public PayDetailModel_Factory(Provider<IPayRepository> payRepositoryProvider,
      Provider<EarningsService> earningsServiceProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
  }

  public static PayDetailModel_Factory create(
      Provider<IPayRepository> payRepositoryProvider,
      Provider<EarningsService> earningsServiceProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider) {
    return new PayDetailModel_Factory(payRepositoryProvider, earningsServiceProvider, complianceControllerProvider, payAnalyticsHelperProvider);
  }

  public static PayDetailModel newInstance(IPayRepository payRepository,
      EarningsService earningsService, ComplianceController complianceController,
      PayAnalyticsHelper payAnalyticsHelper) {
    return new PayDetailModel(payRepository, earningsService, complianceController, payAnalyticsHelper);
  }
}
