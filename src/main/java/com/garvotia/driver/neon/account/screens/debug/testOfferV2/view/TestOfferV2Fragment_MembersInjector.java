/*
 * Assigns the viewModel field of a TestOfferV2Fragment. injectMembers gets a model from the stored
 * provider on each call and passes it to the static injectViewModel, which performs the assignment
 * and can also be called directly with a model in hand.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.view;

import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Model;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TestOfferV2Fragment_MembersInjector
    implements MembersInjector<TestOfferV2Fragment> {
  private final Provider<TestOfferV2Model> viewModelProvider;

  public TestOfferV2Fragment_MembersInjector(Provider<TestOfferV2Model> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TestOfferV2Fragment> create(
      Provider<TestOfferV2Model> viewModelProvider) {
    return new TestOfferV2Fragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TestOfferV2Fragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      TestOfferV2Fragment instance, TestOfferV2Model viewModel) {
    // Plain field write. viewModel must be visible from this package, and any model set earlier is
    // overwritten.
    instance.viewModel = viewModel;
  }
}
