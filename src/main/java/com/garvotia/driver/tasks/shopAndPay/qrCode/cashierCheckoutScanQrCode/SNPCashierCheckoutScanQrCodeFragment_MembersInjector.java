/*
 * Fills the three dependency fields of a cashier-checkout QR scan fragment from providers held
 * since construction. The constructor or create stores the providers. injectMembers then pulls one
 * value from each and hands it to the matching static setter, which writes straight into the
 * fragment's field, so those fields cannot be private.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPCashierCheckoutScanQrCodeFragment_MembersInjector implements MembersInjector<SNPCashierCheckoutScanQrCodeFragment> {
  /**
   * Provider fields are final and only read in injectMembers. A null provider passed at
   * construction goes unnoticed until injectMembers calls get() and throws NullPointerException.
   */
  private final Provider<SNPCashierCheckoutScanQrCodeModel> snpCashierCheckoutScanQRCodeModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider;

  public SNPCashierCheckoutScanQrCodeFragment_MembersInjector(
      Provider<SNPCashierCheckoutScanQrCodeModel> snpCashierCheckoutScanQRCodeModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
    this.snpCashierCheckoutScanQRCodeModelProvider = snpCashierCheckoutScanQRCodeModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.snpQrCodeTheresAProblemHelperProvider = snpQrCodeTheresAProblemHelperProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface, so callers
   * depend only on that.
   */
  public static MembersInjector<SNPCashierCheckoutScanQrCodeFragment> create(
      Provider<SNPCashierCheckoutScanQrCodeModel> snpCashierCheckoutScanQRCodeModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
    return new SNPCashierCheckoutScanQrCodeFragment_MembersInjector(snpCashierCheckoutScanQRCodeModelProvider, snpAnalyticsHelperProvider, snpQrCodeTheresAProblemHelperProvider);
  }

  /**
   * Every call asks each provider again, in the order model, analytics helper, problem helper, and
   * overwrites all three fields with what they return; values are assigned without a null check.
   */
  @Override
  public void injectMembers(SNPCashierCheckoutScanQrCodeFragment instance) {
    injectSnpCashierCheckoutScanQRCodeModel(instance, snpCashierCheckoutScanQRCodeModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectSnpQrCodeTheresAProblemHelper(instance, snpQrCodeTheresAProblemHelperProvider.get());
  }

  /**
   * The static setters fill one field from a ready value without any provider.
   */
  public static void injectSnpCashierCheckoutScanQRCodeModel(
      SNPCashierCheckoutScanQrCodeFragment instance,
      SNPCashierCheckoutScanQrCodeModel snpCashierCheckoutScanQRCodeModel) {
    instance.snpCashierCheckoutScanQRCodeModel = snpCashierCheckoutScanQRCodeModel;
  }

  public static void injectSnpAnalyticsHelper(SNPCashierCheckoutScanQrCodeFragment instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  public static void injectSnpQrCodeTheresAProblemHelper(
      SNPCashierCheckoutScanQrCodeFragment instance,
      SNPQrCodeTheresAProblemHelper snpQrCodeTheresAProblemHelper) {
    instance.snpQrCodeTheresAProblemHelper = snpQrCodeTheresAProblemHelper;
  }
}
