/*
 * Fills the two injectable fields of an SNPLoyaltyNumberFragment. injectMembers asks each stored
 * Provider for one value and hands it to a static setter, which writes it straight into the
 * fragment. The providers are kept from construction and asked again on every injectMembers call,
 * so earlier values are not reused. The model is always set before the analytics helper.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPLoyaltyNumberFragment_MembersInjector
    implements MembersInjector<SNPLoyaltyNumberFragment> {
  private final Provider<SNPLoyaltyNumberModel> snpLoyaltyNumberModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPLoyaltyNumberFragment_MembersInjector(
      Provider<SNPLoyaltyNumberModel> snpLoyaltyNumberModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpLoyaltyNumberModelProvider = snpLoyaltyNumberModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<SNPLoyaltyNumberFragment> create(
      Provider<SNPLoyaltyNumberModel> snpLoyaltyNumberModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPLoyaltyNumberFragment_MembersInjector(
        snpLoyaltyNumberModelProvider, snpAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SNPLoyaltyNumberFragment instance) {
    // Provider.get runs here at injection time, not when the injector is built, so any failure in
    // a provider surfaces from this call.
    injectSnpLoyaltyNumberModel(instance, snpLoyaltyNumberModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  public static void injectSnpLoyaltyNumberModel(
      SNPLoyaltyNumberFragment instance, SNPLoyaltyNumberModel snpLoyaltyNumberModel) {
    // This is a direct field write, so the fragment field must be visible to this package and
    // cannot be private.
    instance.snpLoyaltyNumberModel = snpLoyaltyNumberModel;
  }

  public static void injectSnpAnalyticsHelper(
      SNPLoyaltyNumberFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
