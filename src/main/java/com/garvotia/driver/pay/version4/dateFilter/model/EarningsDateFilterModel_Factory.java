/*
 * Supplies EarningsDateFilterModel objects built from an EarningsService and an
 * EarningsAnalyticsHelper. Both providers are stored at construction; get() resolves them and
 * passes the results to newInstance, which calls the model's two-argument constructor.
 */
package com.garvotia.driver.pay.version4.dateFilter.model;

import com.garvotia.driver.analytics.EarningsAnalyticsHelper;
import com.garvotia.services.domain.earnings.EarningsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDateFilterModel_Factory implements Factory<EarningsDateFilterModel> {
  private final Provider<EarningsService> earningsServiceProvider;

  private final Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider;

  /**
   * The parameter order here, service first and analytics second, matches create, newInstance and
   * the model constructor.
   */
  public EarningsDateFilterModel_Factory(Provider<EarningsService> earningsServiceProvider,
      Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider) {
    this.earningsServiceProvider = earningsServiceProvider;
    this.earningsAnalyticsHelperProvider = earningsAnalyticsHelperProvider;
  }

  @Override
  public EarningsDateFilterModel get() {
    // Java evaluates arguments left to right, so the earnings service is resolved before the
    // analytics helper. If the service provider throws, the helper provider is never called.
    return newInstance(earningsServiceProvider.get(), earningsAnalyticsHelperProvider.get());
  }

  public static EarningsDateFilterModel_Factory create(
      Provider<EarningsService> earningsServiceProvider,
      Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider) {
    return new EarningsDateFilterModel_Factory(earningsServiceProvider, earningsAnalyticsHelperProvider);
  }

  /**
   * Builds a model directly from ready instances without touching either provider.
   */
  public static EarningsDateFilterModel newInstance(EarningsService earningsService,
      EarningsAnalyticsHelper earningsAnalyticsHelper) {
    return new EarningsDateFilterModel(earningsService, earningsAnalyticsHelper);
  }
}
