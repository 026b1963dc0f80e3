/*
 * Creates SubsidyModel instances from three providers: the pay repository, the pay analytics
 * helper and the earnings service. The constructor and create only store the providers. get
 * fetches one value from each, in that order, and hands them to newInstance, which calls the
 * SubsidyModel constructor, so each get yields a new SubsidyModel.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubsidyModel_Factory implements Factory<SubsidyModel> {
  private final Provider<IPayRepository> payRepoProvider;

  private final Provider<PayAnalyticsHelper> payAnalyticsHelperProvider;

  private final Provider<EarningsService> earningsServiceProvider;

  @Override
  public SubsidyModel get() {
    return newInstance(payRepoProvider.get(), payAnalyticsHelperProvider.get(), earningsServiceProvider.get());
  }

  public SubsidyModel_Factory(Provider<IPayRepository> payRepoProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<EarningsService> earningsServiceProvider) {
    this.payRepoProvider = payRepoProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
    this.earningsServiceProvider = earningsServiceProvider;
  }

  public static SubsidyModel_Factory create(Provider<IPayRepository> payRepoProvider,
      Provider<PayAnalyticsHelper> payAnalyticsHelperProvider,
      Provider<EarningsService> earningsServiceProvider) {
    return new SubsidyModel_Factory(payRepoProvider, payAnalyticsHelperProvider, earningsServiceProvider);
  }

  /**
   * Usable without any providers when the three dependencies are already at hand. The arguments
   * are forwarded in the same order they arrive.
   */
  public static SubsidyModel newInstance(IPayRepository payRepo,
      PayAnalyticsHelper payAnalyticsHelper, EarningsService earningsService) {
    return new SubsidyModel(payRepo, payAnalyticsHelper, earningsService);
  }
}
