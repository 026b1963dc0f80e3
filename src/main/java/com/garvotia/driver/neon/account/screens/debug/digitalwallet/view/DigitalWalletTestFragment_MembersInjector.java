/*
 * Sets the viewModel field of a DigitalWalletTestFragment from a provider of
 * DigitalWalletTestModel. injectMembers draws one model per call and hands it to the static
 * injectViewModel, which writes the field directly, so that field must be reachable from this
 * package.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.view;

import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.DigitalWalletTestModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalWalletTestFragment_MembersInjector implements MembersInjector<DigitalWalletTestFragment> {
  private final Provider<DigitalWalletTestModel> viewModelProvider;

  public DigitalWalletTestFragment_MembersInjector(
      Provider<DigitalWalletTestModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DigitalWalletTestFragment> create(
      Provider<DigitalWalletTestModel> viewModelProvider) {
    return new DigitalWalletTestFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DigitalWalletTestFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DigitalWalletTestFragment instance,
      DigitalWalletTestModel viewModel) {
    // Overwrites any model already set on the fragment.
    instance.viewModel = viewModel;
  }
}
