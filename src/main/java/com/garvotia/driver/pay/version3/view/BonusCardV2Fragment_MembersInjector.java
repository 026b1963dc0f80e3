/*
 * Fills the viewModel field of a BonusCardV2Fragment with a BonusCardV2Model taken from a
 * provider. injectMembers does the lookup and leaves the assignment to the static injectViewModel,
 * which can also be called directly with a chosen model.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.BonusCardV2Model;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BonusCardV2Fragment_MembersInjector implements MembersInjector<BonusCardV2Fragment> {
  private final Provider<BonusCardV2Model> viewModelProvider;

  public BonusCardV2Fragment_MembersInjector(Provider<BonusCardV2Model> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BonusCardV2Fragment> create(
      Provider<BonusCardV2Model> viewModelProvider) {
    return new BonusCardV2Fragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BonusCardV2Fragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BonusCardV2Fragment instance, BonusCardV2Model viewModel) {
    // This writes the field directly, so viewModel must be reachable from this package. Calling it
    // again replaces the earlier model.
    instance.viewModel = viewModel;
  }
}
