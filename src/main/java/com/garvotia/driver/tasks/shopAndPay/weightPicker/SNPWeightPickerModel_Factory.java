/*
 * Creates SNPWeightPickerModel objects for Dagger. get asks the provider for an SNPAnalyticsHelper
 * and passes it to newInstance, which calls the constructor, so each get returns a new model.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SNPWeightPickerModel_Factory implements Factory<SNPWeightPickerModel> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public SNPWeightPickerModel_Factory(Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  @Override
  public SNPWeightPickerModel get() {
    return newInstance(snpAnalyticsHelperProvider.get());
  }

  public static SNPWeightPickerModel_Factory create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new SNPWeightPickerModel_Factory(snpAnalyticsHelperProvider);
  }

  /**
   * Builds a model directly when a helper is already at hand, with no provider involved.
   */
  public static SNPWeightPickerModel newInstance(SNPAnalyticsHelper snpAnalyticsHelper) {
    return new SNPWeightPickerModel(snpAnalyticsHelper);
  }
}
