/*
 * Fills a checkout-steps fragment's model and analytics-helper fields from two providers stored at
 * construction. injectMembers fetches the model first, then the helper, and writes each through a
 * static setter that assigns the field directly, so those fields must be reachable from this
 * package.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPCheckoutStepsFragment_MembersInjector implements MembersInjector<SNPCheckoutStepsFragment> {
  private final Provider<SNPCheckoutStepsModel> snpCheckoutStepsModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPCheckoutStepsFragment_MembersInjector(
      Provider<SNPCheckoutStepsModel> snpCheckoutStepsModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpCheckoutStepsModelProvider = snpCheckoutStepsModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<SNPCheckoutStepsFragment> create(
      Provider<SNPCheckoutStepsModel> snpCheckoutStepsModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPCheckoutStepsFragment_MembersInjector(snpCheckoutStepsModelProvider, snpAnalyticsHelperProvider);
  }

  /**
   * Each call fetches values again from both providers and overwrites both fields; nothing is
   * checked for null.
   */
  @Override
  public void injectMembers(SNPCheckoutStepsFragment instance) {
    injectSnpCheckoutStepsModel(instance, snpCheckoutStepsModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  /**
   * Usable alone to set just the model field from a ready instance.
   */
  public static void injectSnpCheckoutStepsModel(SNPCheckoutStepsFragment instance,
      SNPCheckoutStepsModel snpCheckoutStepsModel) {
    instance.snpCheckoutStepsModel = snpCheckoutStepsModel;
  }

  public static void injectSnpAnalyticsHelper(SNPCheckoutStepsFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
