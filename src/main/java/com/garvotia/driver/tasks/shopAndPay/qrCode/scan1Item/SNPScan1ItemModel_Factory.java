/*
 * Creates SNPScan1ItemModel objects, each built from one analytics helper that the stored provider
 * resolves at get time. newInstance is the only call site of the model constructor and can be used
 * directly with an existing helper.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SNPScan1ItemModel_Factory implements Factory<SNPScan1ItemModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPScan1ItemModel_Factory(Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  @Override
  public SNPScan1ItemModel get() {
    return newInstance(snpAnalyticsHelperProvider.get());
  }

  public static SNPScan1ItemModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPScan1ItemModel_Factory(snpAnalyticsHelperProvider);
  }

  public static SNPScan1ItemModel newInstance(SNPAnalyticsHelper snpAnalyticsHelper) {
    return new SNPScan1ItemModel(snpAnalyticsHelper);
  }
}
