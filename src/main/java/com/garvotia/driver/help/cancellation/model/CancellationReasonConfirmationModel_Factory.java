/*
 * Supplies CancellationReasonConfirmationModel instances to Dagger by wrapping a single provider
 * of the problem-flow analytics helper.
 */
package com.garvotia.driver.help.cancellation.model;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancellationReasonConfirmationModel_Factory implements Factory<CancellationReasonConfirmationModel> {
  /**
   * Read only inside get(), so the helper is not requested when the factory is created.
   */
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  public CancellationReasonConfirmationModel_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
  }

  @Override
  public CancellationReasonConfirmationModel get() {
    // Every call constructs a new model through newInstance, passing whatever helper the provider
    // returns at that moment.
    return newInstance(
        theresAProblemAnalyticsHelperProvider.get());
  }

  public static CancellationReasonConfirmationModel_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider) {
    return new CancellationReasonConfirmationModel_Factory(theresAProblemAnalyticsHelperProvider);
  }

  /**
   * Static, so code that already owns a helper can build the model without going through a
   * provider.
   */
  public static CancellationReasonConfirmationModel newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper) {
    return new CancellationReasonConfirmationModel(theresAProblemAnalyticsHelper);
  }
}
