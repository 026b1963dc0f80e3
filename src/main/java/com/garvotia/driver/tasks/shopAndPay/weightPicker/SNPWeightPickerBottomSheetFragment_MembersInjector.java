/*
 * Sets the two injected fields of SNPWeightPickerBottomSheetFragment, the weight picker model and
 * an analytics helper stored as tracker, from Dagger providers. injectMembers resolves the model
 * provider first and the tracker provider second. Each value goes to a static setter that assigns
 * the field directly, replacing any earlier value.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPWeightPickerBottomSheetFragment_MembersInjector implements MembersInjector<SNPWeightPickerBottomSheetFragment> {
  private final Provider<SNPWeightPickerModel> snpWeightPickerModelProvider;

  private final Provider<SNPAnalyticsHelper> trackerProvider;

  public SNPWeightPickerBottomSheetFragment_MembersInjector(Provider<SNPWeightPickerModel> snpWeightPickerModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider) {
    this.snpWeightPickerModelProvider = snpWeightPickerModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SNPWeightPickerBottomSheetFragment> create(
      Provider<SNPWeightPickerModel> snpWeightPickerModelProvider,
      Provider<SNPAnalyticsHelper> trackerProvider) {
    return new SNPWeightPickerBottomSheetFragment_MembersInjector(snpWeightPickerModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SNPWeightPickerBottomSheetFragment instance) {
    // If the model provider's get throws, the tracker is never resolved and keeps its previous
    // value.
    injectSnpWeightPickerModel(instance, snpWeightPickerModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectSnpWeightPickerModel(SNPWeightPickerBottomSheetFragment instance,
      SNPWeightPickerModel snpWeightPickerModel) {
    instance.snpWeightPickerModel = snpWeightPickerModel;
  }

  /**
   * Can be called alone to swap only the analytics helper, leaving the model field untouched.
   */
  public static void injectTracker(SNPWeightPickerBottomSheetFragment instance,
      SNPAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
