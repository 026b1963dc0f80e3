/*
 * Assigns an EarningsDateFilterModel to the viewModel field of an EarningsDateFilterBottomSheet.
 * The provider is stored by the constructor or create, queried in injectMembers, and the result is
 * written by the static injectViewModel setter.
 */
package com.garvotia.driver.pay.version4.dateFilter.view;

import com.garvotia.driver.pay.version4.dateFilter.model.EarningsDateFilterModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EarningsDateFilterBottomSheet_MembersInjector implements MembersInjector<EarningsDateFilterBottomSheet> {
  private final Provider<EarningsDateFilterModel> viewModelProvider;

  public EarningsDateFilterBottomSheet_MembersInjector(
      Provider<EarningsDateFilterModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EarningsDateFilterBottomSheet> create(
      Provider<EarningsDateFilterModel> viewModelProvider) {
    return new EarningsDateFilterBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EarningsDateFilterBottomSheet instance) {
    // Each call resolves a fresh value from the provider and overwrites the bottom sheet's current
    // viewModel.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EarningsDateFilterBottomSheet instance,
      EarningsDateFilterModel viewModel) {
    instance.viewModel = viewModel;
  }
}
