/*
 * Produces SNPQrCodeTheresAProblemHelper objects from a problem analytics helper and the payment
 * method service. The two providers are stored once. Each get resolves them, analytics first, and
 * passes the results through newInstance to the helper constructor, returning a new helper every
 * time.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem;

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.services.domain.paymentMethod.PaymentMethodService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPQrCodeTheresAProblemHelper_Factory
    implements Factory<SNPQrCodeTheresAProblemHelper> {
  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public SNPQrCodeTheresAProblemHelper_Factory(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
  }

  @Override
  public SNPQrCodeTheresAProblemHelper get() {
    return newInstance(
        theresAProblemAnalyticsHelperProvider.get(), paymentMethodServiceProvider.get());
  }

  public static SNPQrCodeTheresAProblemHelper_Factory create(
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider) {
    return new SNPQrCodeTheresAProblemHelper_Factory(
        theresAProblemAnalyticsHelperProvider, paymentMethodServiceProvider);
  }

  /**
   * A direct constructor path for callers that already have both dependencies, with no providers
   * involved.
   */
  public static SNPQrCodeTheresAProblemHelper newInstance(
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      PaymentMethodService paymentMethodService) {
    return new SNPQrCodeTheresAProblemHelper(
        theresAProblemAnalyticsHelper, paymentMethodService);
  }
}
