/*
 * Sets the two injectable fields of an SNPScan1ItemFragment: its model and its analytics helper.
 * Each injectMembers call asks the providers captured at construction for a value, and the static
 * setters write those values straight into the fragment.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SNPScan1ItemFragment_MembersInjector
    implements MembersInjector<SNPScan1ItemFragment> {
  private final Provider<SNPScan1ItemModel> snpScan1ItemModelProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPScan1ItemFragment_MembersInjector(
      Provider<SNPScan1ItemModel> snpScan1ItemModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpScan1ItemModelProvider = snpScan1ItemModelProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<SNPScan1ItemFragment> create(
      Provider<SNPScan1ItemModel> snpScan1ItemModelProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPScan1ItemFragment_MembersInjector(
        snpScan1ItemModelProvider, snpAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SNPScan1ItemFragment instance) {
    // The model is written before the analytics helper. If the helper provider throws, the
    // fragment keeps its new model while its helper field stays unchanged.
    injectSnpScan1ItemModel(instance, snpScan1ItemModelProvider.get());
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  public static void injectSnpScan1ItemModel(
      SNPScan1ItemFragment instance, SNPScan1ItemModel snpScan1ItemModel) {
    // This overwrites any earlier value without checking it.
    instance.snpScan1ItemModel = snpScan1ItemModel;
  }

  public static void injectSnpAnalyticsHelper(
      SNPScan1ItemFragment instance, SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
