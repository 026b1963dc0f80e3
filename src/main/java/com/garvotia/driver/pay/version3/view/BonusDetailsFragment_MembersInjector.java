/*
 * Sets the viewModel field of a BonusDetailsFragment to a BonusDetailModel that is taken from the
 * stored provider on each injectMembers call.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.BonusDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusDetailsFragment_MembersInjector
    implements MembersInjector<BonusDetailsFragment> {
  public final Provider<BonusDetailModel> viewModelProvider;

  public BonusDetailsFragment_MembersInjector(Provider<BonusDetailModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BonusDetailsFragment> create(
      Provider<BonusDetailModel> viewModelProvider) {
    return new BonusDetailsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BonusDetailsFragment instance) {
    // The provider is asked again on every call. Whether that yields a fresh model depends on how
    // the provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BonusDetailsFragment instance, BonusDetailModel viewModel) {
    instance.viewModel = viewModel;
  }
}
