/*
 * Sets the analytics-helper field on an already built WeightedItemsBottomSheet. The constructor
 * and the static create method only store the provider, and injectMembers asks it for one value
 * and hands that to the static setter.
 */
package com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WeightedItemsBottomSheet_MembersInjector implements MembersInjector<WeightedItemsBottomSheet> {
  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  public WeightedItemsBottomSheet_MembersInjector(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
  }

  public static MembersInjector<WeightedItemsBottomSheet> create(
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider) {
    return new WeightedItemsBottomSheet_MembersInjector(snpAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(WeightedItemsBottomSheet instance) {
    // The provider is asked again on every injection. Injecting the same sheet twice therefore
    // overwrites the field with whatever the provider returns the second time.
    injectSnpAnalyticsHelper(instance, snpAnalyticsHelperProvider.get());
  }

  public static void injectSnpAnalyticsHelper(WeightedItemsBottomSheet instance,
      SNPAnalyticsHelper snpAnalyticsHelper) {
    instance.snpAnalyticsHelper = snpAnalyticsHelper;
  }
}
