/*
 * Sets the viewModel field of a TestOfferFragment. injectMembers pulls one model from the provider
 * on each call and delegates to the static injectViewModel, which writes the field directly.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.view;

import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TestOfferFragment_MembersInjector implements MembersInjector<TestOfferFragment> {
  private final Provider<TestOfferModel> viewModelProvider;

  public TestOfferFragment_MembersInjector(Provider<TestOfferModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TestOfferFragment> create(
      Provider<TestOfferModel> viewModelProvider) {
    return new TestOfferFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TestOfferFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      TestOfferFragment instance, TestOfferModel viewModel) {
    // Direct assignment requires a non-private field and replaces any model already stored there.
    instance.viewModel = viewModel;
  }
}
