/*
 * Supplies EarningsTypeFilterModel objects to Dagger. get() resolves an EarningsAnalyticsHelper
 * from the stored provider and passes it to newInstance, which calls the model's one-argument
 * constructor.
 */
package com.garvotia.driver.pay.version4.categoryFilter.model;

import com.garvotia.driver.analytics.EarningsAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsTypeFilterModel_Factory implements Factory<EarningsTypeFilterModel> {
  private final Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider;

  public EarningsTypeFilterModel_Factory(
      Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider) {
    this.earningsAnalyticsHelperProvider = earningsAnalyticsHelperProvider;
  }

  @Override
  public EarningsTypeFilterModel get() {
    // The helper is fetched on each get() call rather than once at construction. Two get() calls
    // therefore build two separate models, each with whatever helper the provider returns at that
    // moment.
    return newInstance(earningsAnalyticsHelperProvider.get());
  }

  public static EarningsTypeFilterModel_Factory create(
      Provider<EarningsAnalyticsHelper> earningsAnalyticsHelperProvider) {
    return new EarningsTypeFilterModel_Factory(earningsAnalyticsHelperProvider);
  }

  /**
   * Builds a model from a helper the caller already holds, bypassing the provider entirely.
   */
  public static EarningsTypeFilterModel newInstance(
      EarningsAnalyticsHelper earningsAnalyticsHelper) {
    return new EarningsTypeFilterModel(earningsAnalyticsHelper);
  }
}
