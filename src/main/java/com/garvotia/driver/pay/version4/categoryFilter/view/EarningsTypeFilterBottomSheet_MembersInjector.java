/*
 * Injects an EarningsTypeFilterModel into an EarningsTypeFilterBottomSheet. The stored provider is
 * resolved in injectMembers and the result is assigned by injectEarningsTypeFilterModel.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view;

import com.garvotia.driver.pay.version4.categoryFilter.model.EarningsTypeFilterModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EarningsTypeFilterBottomSheet_MembersInjector implements MembersInjector<EarningsTypeFilterBottomSheet> {
  private final Provider<EarningsTypeFilterModel> earningsTypeFilterModelProvider;

  public EarningsTypeFilterBottomSheet_MembersInjector(
      Provider<EarningsTypeFilterModel> earningsTypeFilterModelProvider) {
    this.earningsTypeFilterModelProvider = earningsTypeFilterModelProvider;
  }

  public static MembersInjector<EarningsTypeFilterBottomSheet> create(
      Provider<EarningsTypeFilterModel> earningsTypeFilterModelProvider) {
    return new EarningsTypeFilterBottomSheet_MembersInjector(earningsTypeFilterModelProvider);
  }

  @Override
  public void injectMembers(EarningsTypeFilterBottomSheet instance) {
    // The target field is named earningsTypeFilterModel, not viewModel as in the sibling
    // injectors, so the setter name follows that field. Each injection asks the provider again and
    // replaces the current value.
    injectEarningsTypeFilterModel(instance, earningsTypeFilterModelProvider.get());
  }

  /**
   * Assigns without any null check, so passing null leaves the bottom sheet with no model.
   */
  public static void injectEarningsTypeFilterModel(EarningsTypeFilterBottomSheet instance,
      EarningsTypeFilterModel earningsTypeFilterModel) {
    instance.earningsTypeFilterModel = earningsTypeFilterModel;
  }
}
