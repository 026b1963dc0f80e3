/*
 * Dagger factory that builds HealthSubsidyModel from a pay repository, the earnings service and a
 * pay analytics helper. get asks the three providers once per call and passes the cast results to
 * newInstance in constructor order. create simply wraps the providers in a new factory.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;
import com.garvotia.driver.analytics.PayAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthSubsidyModel_Factory implements Factory {
  private final Provider payRepoProvider;

  private final Provider earningsServiceProvider;

  private final Provider payAnalyticsHelperProvider;

  public HealthSubsidyModel_Factory(Provider payRepoProvider,
      Provider earningsServiceProvider,
      Provider payAnalyticsHelperProvider) {
    this.payRepoProvider = payRepoProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.payAnalyticsHelperProvider = payAnalyticsHelperProvider;
  }

  @Override
  public HealthSubsidyModel get() {
    // Each get call queries every provider again, so sharing between models depends on the scope
    // of those bindings.
    return newInstance((IPayRepository) payRepoProvider.get(), (EarningsService) earningsServiceProvider.get(), (PayAnalyticsHelper) payAnalyticsHelperProvider.get());
  }

  public static HealthSubsidyModel_Factory create(Provider payRepoProvider,
      Provider earningsServiceProvider,
      Provider payAnalyticsHelperProvider) {
    return new HealthSubsidyModel_Factory(payRepoProvider, earningsServiceProvider, payAnalyticsHelperProvider);
  }

  /**
   * Order is repository, earnings service, analytics, unlike EngagedTimeModel_Factory, where
   * analytics comes before the earnings service.
   */
  public static HealthSubsidyModel newInstance(IPayRepository payRepo,
      EarningsService earningsService,
      PayAnalyticsHelper payAnalyticsHelper) {
    return new HealthSubsidyModel(payRepo, earningsService, payAnalyticsHelper);
  }
}
