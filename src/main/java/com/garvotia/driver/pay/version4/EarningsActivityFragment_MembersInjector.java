/*
 * Sets the one viewModel field of an EarningsActivityFragment from a provider of
 * EarningsActivityModel. create or the constructor holds the provider, and injectMembers resolves
 * it through get() and hands the result to injectViewModel.
 */
package com.garvotia.driver.pay.version4;

import com.garvotia.driver.pay.version4.model.EarningsActivityModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EarningsActivityFragment_MembersInjector implements MembersInjector<EarningsActivityFragment> {
  private final Provider<EarningsActivityModel> viewModelProvider;

  public EarningsActivityFragment_MembersInjector(
      Provider<EarningsActivityModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EarningsActivityFragment> create(
      Provider<EarningsActivityModel> viewModelProvider) {
    return new EarningsActivityFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EarningsActivityFragment instance) {
    // The provider is queried on every injectMembers call, so a second injection replaces
    // viewModel with the newly supplied object.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EarningsActivityFragment instance,
      EarningsActivityModel viewModel) {
    instance.viewModel = viewModel;
  }
}
