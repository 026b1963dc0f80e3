/*
 * Gives an EarningsBreakdownFragment its EarningsBreakdownModel: injectMembers reads one model
 * from a provider and writes it to the fragment's viewModel field through injectViewModel. No
 * lookup happens until injectMembers runs, so the provider can be wired before the model can be
 * built.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.EarningsBreakdownModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EarningsBreakdownFragment_MembersInjector implements MembersInjector<EarningsBreakdownFragment> {
  private final Provider<EarningsBreakdownModel> viewModelProvider;

  public EarningsBreakdownFragment_MembersInjector(
      Provider<EarningsBreakdownModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EarningsBreakdownFragment> create(
      Provider<EarningsBreakdownModel> viewModelProvider) {
    return new EarningsBreakdownFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EarningsBreakdownFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EarningsBreakdownFragment instance,
      EarningsBreakdownModel viewModel) {
    instance.viewModel = viewModel;
  }
}
