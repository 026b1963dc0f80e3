/*
 * Fills a finishing-checkout fragment's model, analytics-helper and problem-helper fields. The
 * providers are kept from construction. injectMembers asks each one for a value and passes it to a
 * static setter that assigns the fragment field directly, which requires those fields to be
 * non-private and visible from this package.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Mirrors the cashier-checkout scan injector, differing only in the model type.
 */
public final class SNPFinishingCheckoutFragment_MembersInjector implements MembersInjector<SNPFinishingCheckoutFragment> {
  private final Provider<SNPFinishingCheckoutModel> snpFinishingCheckoutModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider;

  /**
   * A null provider is accepted here and only fails, with a NullPointerException, when
   * injectMembers calls its get().
   */
  public SNPFinishingCheckoutFragment_MembersInjector(
      Provider<SNPFinishingCheckoutModel> snpFinishingCheckoutModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
    this.snpFinishingCheckoutModelProvider = snpFinishingCheckoutModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.snpQrCodeTheresAProblemHelperProvider = snpQrCodeTheresAProblemHelperProvider;
  }

  public static MembersInjector<SNPFinishingCheckoutFragment> create(
      Provider<SNPFinishingCheckoutModel> snpFinishingCheckoutModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
    return new SNPFinishingCheckoutFragment_MembersInjector(snpFinishingCheckoutModelProvider, snpAnalyticsHelperProvider, snpQrCodeTheresAProblemHelperProvider);
  }

  /**
   * Fetch order is model, analytics helper, problem helper. If a provider throws, the fields
   * before it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(SNPFinishingCheckoutFragment instance) {
    injectSnpFinishingCheckoutModel(instance, snpFinishingCheckoutModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectSnpQrCodeTheresAProblemHelper(instance, snpQrCodeTheresAProblemHelperProvider.get());
  }

  public static void injectSnpFinishingCheckoutModel(SNPFinishingCheckoutFragment instance,
      SNPFinishingCheckoutModel snpFinishingCheckoutModel) {
    instance.snpFinishingCheckoutModel = snpFinishingCheckoutModel;
  }

  public static void injectSnpAnalyticsHelper(SNPFinishingCheckoutFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  /**
   * Sets only the problem-helper field from a ready value, bypassing the provider.
   */
  public static void injectSnpQrCodeTheresAProblemHelper(
      SNPFinishingCheckoutFragment instance,
      SNPQrCodeTheresAProblemHelper snpQrCodeTheresAProblemHelper) {
    instance.snpQrCodeTheresAProblemHelper = snpQrCodeTheresAProblemHelper;
  }
}
