/*
 * Supplies checkout-steps models: get() pulls one analytics helper from the stored provider and
 * passes it through newInstance to the model's constructor, building a new model on every call.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPCheckoutStepsModel_Factory implements Factory<SNPCheckoutStepsModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPCheckoutStepsModel_Factory(Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  @Override
  public SNPCheckoutStepsModel get() {
    return newInstance(snpAnalyticsHelperProvider.get());
  }

  public static SNPCheckoutStepsModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPCheckoutStepsModel_Factory(snpAnalyticsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold a helper and need no provider.
   */
  public static SNPCheckoutStepsModel newInstance(SNPAnalyticsHelper snpAnalyticsHelper) {
    return new SNPCheckoutStepsModel(snpAnalyticsHelper);
  }
}
