/*
 * Supplies CancellationReasonConfirmationModel instances as a Dagger Factory whose only dependency
 * is the problem-flow analytics helper, taken from a stored provider each time get() is called.
 */
package com.garvotia.driver.help.model;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellationReasonConfirmationModel_Factory implements Factory<CancellationReasonConfirmationModel> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public CancellationReasonConfirmationModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  public static CancellationReasonConfirmationModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new CancellationReasonConfirmationModel_Factory(theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the helper.
   */
  public static CancellationReasonConfirmationModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new CancellationReasonConfirmationModel(theresAProblemAnalyticsHelper);
  }

  /**
   * Each call resolves the provider anew and builds a separate model.
   */
  @Override
  public CancellationReasonConfirmationModel get() {
    return newInstance(theresAProblemAnalyticsHelperProvider.get());
  }
}
