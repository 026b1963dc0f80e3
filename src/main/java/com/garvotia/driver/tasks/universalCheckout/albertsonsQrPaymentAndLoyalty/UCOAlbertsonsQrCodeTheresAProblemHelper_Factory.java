/*
 * Builds a UCOAlbertsonsQrCodeTheresAProblemHelper for Dagger from two providers, one for the
 * analytics helper and one for the checkout manager. The constructor only stores the providers,
 * and they are read only when get() runs. Each get() asks both providers for a value and passes
 * the two values, analytics first, to the helper's constructor through newInstance.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAlbertsonsQrCodeTheresAProblemHelper_Factory implements Factory<UCOAlbertsonsQrCodeTheresAProblemHelper> {
  /**
   * The provider is kept instead of a resolved value so the analytics helper is fetched only when
   * a helper is actually requested.
   */
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  public UCOAlbertsonsQrCodeTheresAProblemHelper_Factory(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
  }

  @Override
  public UCOAlbertsonsQrCodeTheresAProblemHelper get() {
    // Both providers are read in argument order on every call, and newInstance uses new, so every
    // call yields a distinct helper object even when the providers hand back shared dependencies.
    return newInstance(ucoAnalyticsHelperProvider.get(), universalCheckoutManagerProvider.get());
  }

  public static UCOAlbertsonsQrCodeTheresAProblemHelper_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider) {
    return new UCOAlbertsonsQrCodeTheresAProblemHelper_Factory(
        ucoAnalyticsHelperProvider, universalCheckoutManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the helper without wrapping
   * them in providers.
   */
  public static UCOAlbertsonsQrCodeTheresAProblemHelper newInstance(
      UCOAnalyticsHelper ucoAnalyticsHelper,
      UniversalCheckoutManager universalCheckoutManager) {
    return new UCOAlbertsonsQrCodeTheresAProblemHelper(ucoAnalyticsHelper, universalCheckoutManager);
  }
}
