/*
 * Fills three fields of an already created UCOAlbertsonsScanQRCodeFragment: its scan model, the
 * analytics helper and the problem helper. Three providers are stored at construction.
 * injectMembers reads each provider once and hands the value to a static setter that writes the
 * matching field directly, so those fields must be reachable from this package rather than
 * private. Nothing here creates the fragment, and its fields hold the injected values only after
 * injectMembers has run on that instance.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.UCOAlbertsonsQrCodeTheresAProblemHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UCOAlbertsonsScanQRCodeFragment_MembersInjector implements MembersInjector<UCOAlbertsonsScanQRCodeFragment> {
  private final Provider<UCOAlbertsonsScanQRCodeModel> ucoAlbertsonsScanQRCodeModelProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  private final Provider<UCOAlbertsonsQrCodeTheresAProblemHelper> ucoAlbertsonsQrCodeTheresAProblemHelperProvider;

  public UCOAlbertsonsScanQRCodeFragment_MembersInjector(
      Provider<UCOAlbertsonsScanQRCodeModel> ucoAlbertsonsScanQRCodeModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UCOAlbertsonsQrCodeTheresAProblemHelper> ucoAlbertsonsQrCodeTheresAProblemHelperProvider) {
    this.ucoAlbertsonsScanQRCodeModelProvider = ucoAlbertsonsScanQRCodeModelProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.ucoAlbertsonsQrCodeTheresAProblemHelperProvider = ucoAlbertsonsQrCodeTheresAProblemHelperProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<UCOAlbertsonsScanQRCodeFragment> create(
      Provider<UCOAlbertsonsScanQRCodeModel> ucoAlbertsonsScanQRCodeModelProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<UCOAlbertsonsQrCodeTheresAProblemHelper> ucoAlbertsonsQrCodeTheresAProblemHelperProvider) {
    return new UCOAlbertsonsScanQRCodeFragment_MembersInjector(
        ucoAlbertsonsScanQRCodeModelProvider, ucoAnalyticsHelperProvider, ucoAlbertsonsQrCodeTheresAProblemHelperProvider);
  }

  @Override
  public void injectMembers(UCOAlbertsonsScanQRCodeFragment instance) {
    injectUcoAlbertsonsScanQRCodeModel(instance, ucoAlbertsonsScanQRCodeModelProvider.get());
    injectUcoAnalyticsHelper(instance, ucoAnalyticsHelperProvider.get());
    injectUcoAlbertsonsQrCodeTheresAProblemHelper(instance, ucoAlbertsonsQrCodeTheresAProblemHelperProvider.get());
  }

  /**
   * Each static setter writes one field and can be used on its own when a caller already holds
   * that dependency.
   */
  public static void injectUcoAlbertsonsScanQRCodeModel(UCOAlbertsonsScanQRCodeFragment instance,
      UCOAlbertsonsScanQRCodeModel ucoAlbertsonsScanQRCodeModel) {
    instance.ucoAlbertsonsScanQRCodeModel = ucoAlbertsonsScanQRCodeModel;
  }

  public static void injectUcoAnalyticsHelper(UCOAlbertsonsScanQRCodeFragment instance,
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    instance.ucoAnalyticsHelper = ucoAnalyticsHelper;
  }

  public static void injectUcoAlbertsonsQrCodeTheresAProblemHelper(
      UCOAlbertsonsScanQRCodeFragment instance,
      UCOAlbertsonsQrCodeTheresAProblemHelper ucoAlbertsonsQrCodeTheresAProblemHelper) {
    instance.ucoAlbertsonsQrCodeTheresAProblemHelper = ucoAlbertsonsQrCodeTheresAProblemHelper;
  }
}
