/*
 * Creates UCOAlbertsonsScanQRCodeModel instances for Dagger from an analytics-helper provider and
 * a checkout-manager provider. The constructor only stores the providers. get() reads both and
 * forwards them, analytics first, to newInstance, which calls the model constructor.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAlbertsonsScanQRCodeModel_Factory implements Factory<UCOAlbertsonsScanQRCodeModel> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOAlbertsonsScanQRCodeModel_Factory(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  @Override
  public UCOAlbertsonsScanQRCodeModel get() {
    // A fresh model is constructed on every call because newInstance has only the one path through
    // new, so any sharing of the model has to be arranged by whatever wraps this factory.
    return newInstance(ucoAnalyticsHelperProvider.get(), universalCheckoutManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the providers in the same
   * order.
   */
  public static UCOAlbertsonsScanQRCodeModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOAlbertsonsScanQRCodeModel_Factory(
        ucoAnalyticsHelperProvider, universalCheckoutManagerProvider);
  }

  public static UCOAlbertsonsScanQRCodeModel newInstance(
      UCOAnalyticsHelper ucoAnalyticsHelper,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOAlbertsonsScanQRCodeModel(ucoAnalyticsHelper, universalCheckoutManager);
  }
}
