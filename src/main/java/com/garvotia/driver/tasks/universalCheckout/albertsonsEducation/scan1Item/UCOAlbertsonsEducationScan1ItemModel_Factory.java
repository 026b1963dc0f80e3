/*
 * Creates UCOAlbertsonsEducationScan1ItemModel instances that need only the analytics helper. Each
 * get() pulls one helper from the stored provider and passes it to newInstance, which runs the
 * model's constructor, so every call returns a new model. newInstance alone serves callers that
 * already hold a helper.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item;

import com.garvotia.driver.analytics.UCOAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAlbertsonsEducationScan1ItemModel_Factory implements Factory<UCOAlbertsonsEducationScan1ItemModel> {
  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  public UCOAlbertsonsEducationScan1ItemModel_Factory(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider) {
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
  }

  @Override
  public UCOAlbertsonsEducationScan1ItemModel get() {
    return newInstance(ucoAnalyticsHelperProvider.get());
  }

  public static UCOAlbertsonsEducationScan1ItemModel_Factory create(
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider) {
    return new UCOAlbertsonsEducationScan1ItemModel_Factory(ucoAnalyticsHelperProvider);
  }

  public static UCOAlbertsonsEducationScan1ItemModel newInstance(
      UCOAnalyticsHelper ucoAnalyticsHelper) {
    return new UCOAlbertsonsEducationScan1ItemModel(ucoAnalyticsHelper);
  }
}
