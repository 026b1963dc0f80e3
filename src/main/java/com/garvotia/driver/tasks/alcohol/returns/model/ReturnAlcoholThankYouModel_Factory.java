/*
 * Produces ReturnAlcoholThankYouModel objects whose only dependency is an AlcoholAnalyticsHelper.
 * The helper is read from the held provider on each get() call, so every call returns a newly
 * constructed model.
 */
package com.garvotia.driver.tasks.alcohol.returns.model;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnAlcoholThankYouModel_Factory implements Factory<ReturnAlcoholThankYouModel> {
  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  public ReturnAlcoholThankYouModel_Factory(
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider) {
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
  }

  @Override
  public ReturnAlcoholThankYouModel get() {
    return newInstance(alcoholAnalyticsHelperProvider.get());
  }

  public static ReturnAlcoholThankYouModel_Factory create(
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider) {
    return new ReturnAlcoholThankYouModel_Factory(alcoholAnalyticsHelperProvider);
  }

  /**
   * Builds the model directly from a helper the caller already has, instead of from a provider.
   * The result matches what get() would give with that helper.
   */
  public static ReturnAlcoholThankYouModel newInstance(AlcoholAnalyticsHelper alcoholAnalyticsHelper) {
    return new ReturnAlcoholThankYouModel(alcoholAnalyticsHelper);
  }
}
