/*
 * Fills the viewModel field of a BonusCardFragment from a Dagger provider. The constructor or
 * create stores the provider, and each injectMembers call takes a BonusCardModel from it and
 * passes it to the static injectViewModel.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.BonusCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusCardFragment_MembersInjector implements MembersInjector<BonusCardFragment> {
  public final Provider<BonusCardModel> viewModelProvider;

  public BonusCardFragment_MembersInjector(Provider<BonusCardModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BonusCardFragment> create(
      Provider<BonusCardModel> viewModelProvider) {
    return new BonusCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BonusCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BonusCardFragment instance, BonusCardModel viewModel) {
    // The field is written directly, so it must not be private to the fragment.
    instance.viewModel = viewModel;
  }
}
