/*
 * Assigns the three injectable fields of an SNPPayWithCardInterstitialFragment: the interstitial
 * model, the analytics helper and the problem helper. create or the constructor captures one
 * Provider per field. injectMembers later takes one value from each provider and passes it to the
 * matching static setter, which writes the fragment field. The setters are public and static, so
 * each field can also be set on its own without building an injector.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeTheresAProblem.SNPQrCodeTheresAProblemHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPPayWithCardInterstitialFragment_MembersInjector
    implements MembersInjector<SNPPayWithCardInterstitialFragment> {
  private final Provider<SNPPayWithCardInterstitialModel> snpPayWithCardInterstitialModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  private final Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider;

  public SNPPayWithCardInterstitialFragment_MembersInjector(
      Provider<SNPPayWithCardInterstitialModel> snpPayWithCardInterstitialModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
    this.snpPayWithCardInterstitialModelProvider = snpPayWithCardInterstitialModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.snpQrCodeTheresAProblemHelperProvider = snpQrCodeTheresAProblemHelperProvider;
  }

  public static MembersInjector<SNPPayWithCardInterstitialFragment> create(
      Provider<SNPPayWithCardInterstitialModel> snpPayWithCardInterstitialModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SNPQrCodeTheresAProblemHelper> snpQrCodeTheresAProblemHelperProvider) {
    return new SNPPayWithCardInterstitialFragment_MembersInjector(
        snpPayWithCardInterstitialModelProvider,
        snpAnalyticsHelperProvider,
        snpQrCodeTheresAProblemHelperProvider);
  }

  @Override
  public void injectMembers(SNPPayWithCardInterstitialFragment instance) {
    injectSnpPayWithCardInterstitialModel(
        instance, snpPayWithCardInterstitialModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
    injectSnpQrCodeTheresAProblemHelper(instance, snpQrCodeTheresAProblemHelperProvider.get());
  }

  public static void injectSnpPayWithCardInterstitialModel(
      SNPPayWithCardInterstitialFragment instance,
      SNPPayWithCardInterstitialModel snpPayWithCardInterstitialModel) {
    // This is a plain assignment with no null check, so a null argument leaves the field null. The
    // field must not be private, or this class could not write it.
    instance.snpPayWithCardInterstitialModel = snpPayWithCardInterstitialModel;
  }

  public static void injectSnpAnalyticsHelper(
      SNPPayWithCardInterstitialFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }

  public static void injectSnpQrCodeTheresAProblemHelper(
      SNPPayWithCardInterstitialFragment instance,
      SNPQrCodeTheresAProblemHelper snpQrCodeTheresAProblemHelper) {
    // This overwrites any value the field already holds, just like the other two setters.
    instance.snpQrCodeTheresAProblemHelper = snpQrCodeTheresAProblemHelper;
  }
}
