/*
 * Gives an SNPQRCodeInterstitialFragment its interstitial model and an SNPAnalyticsHelper.
 * injectMembers pulls one value from each stored provider and passes it to a static setter that
 * writes the matching field. The setters can also be called on their own to set a single field.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPQRCodeInterstitialFragment_MembersInjector implements MembersInjector<SNPQRCodeInterstitialFragment> {
  private final Provider<SNPQRCodeInterstitialModel> snpQrCodeInterstitialModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPQRCodeInterstitialFragment_MembersInjector(
      Provider<SNPQRCodeInterstitialModel> snpQrCodeInterstitialModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpQrCodeInterstitialModelProvider = snpQrCodeInterstitialModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<SNPQRCodeInterstitialFragment> create(
      Provider<SNPQRCodeInterstitialModel> snpQrCodeInterstitialModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPQRCodeInterstitialFragment_MembersInjector(snpQrCodeInterstitialModelProvider, snpAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SNPQRCodeInterstitialFragment instance) {
    // The model is set before the analytics helper. A failure in the model provider leaves both
    // fields unassigned, while a failure in the helper provider leaves only the helper unset.
    injectSnpQrCodeInterstitialModel(instance, snpQrCodeInterstitialModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  public static void injectSnpQrCodeInterstitialModel(
      SNPQRCodeInterstitialFragment instance,
      SNPQRCodeInterstitialModel snpQrCodeInterstitialModel) {
    instance.snpQrCodeInterstitialModel = snpQrCodeInterstitialModel;
  }

  public static void injectSnpAnalyticsHelper(
      SNPQRCodeInterstitialFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
    // Writes the field with no null check.
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
