/*
 * Places an EarningsSummaryModel into the viewModel field of an EarningsSummaryFragment. The
 * provider is stored at construction and asked once per injectMembers call, and the result goes
 * through the static injectViewModel setter.
 */
package com.garvotia.driver.pay.version4;

import com.garvotia.driver.pay.version4.model.EarningsSummaryModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EarningsSummaryFragment_MembersInjector implements MembersInjector<EarningsSummaryFragment> {
  private final Provider<EarningsSummaryModel> viewModelProvider;

  public EarningsSummaryFragment_MembersInjector(
      Provider<EarningsSummaryModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EarningsSummaryFragment> create(
      Provider<EarningsSummaryModel> viewModelProvider) {
    return new EarningsSummaryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EarningsSummaryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly and overwrites any prior value. It can be used without a provider to
   * set a specific model.
   */
  public static void injectViewModel(EarningsSummaryFragment instance,
      EarningsSummaryModel viewModel) {
    instance.viewModel = viewModel;
  }
}
