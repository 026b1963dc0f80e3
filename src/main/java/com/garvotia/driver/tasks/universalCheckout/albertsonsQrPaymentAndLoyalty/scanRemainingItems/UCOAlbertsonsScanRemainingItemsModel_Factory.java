/*
 * Supplies UCOAlbertsonsScanRemainingItemsModel objects for Dagger. It holds an analytics-helper
 * provider and a checkout-manager provider. get() reads both, in that order, and hands them to
 * newInstance, which passes them straight to the model's constructor.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAlbertsonsScanRemainingItemsModel_Factory implements Factory<UCOAlbertsonsScanRemainingItemsModel> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOAlbertsonsScanRemainingItemsModel_Factory(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  @Override
  public UCOAlbertsonsScanRemainingItemsModel get() {
    // Every call builds a new model, and whether its two dependencies are shared between models
    // depends only on how the providers were bound.
    return newInstance(ucoAnalyticsHelperProvider.get(), universalCheckoutManagerProvider.get());
  }

  public static UCOAlbertsonsScanRemainingItemsModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOAlbertsonsScanRemainingItemsModel_Factory(
        ucoAnalyticsHelperProvider, universalCheckoutManagerProvider);
  }

  /**
   * Static, so a caller with the two dependencies in hand can construct the model without any
   * providers.
   */
  public static UCOAlbertsonsScanRemainingItemsModel newInstance(
      UCOAnalyticsHelper ucoAnalyticsHelper,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOAlbertsonsScanRemainingItemsModel(ucoAnalyticsHelper, universalCheckoutManager);
  }
}
