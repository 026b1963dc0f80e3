/*
 * Sets the viewModel field of a BonusDetailV2Fragment to a BonusDetailV2Model obtained from a
 * provider. injectMembers asks the provider once per call and passes the result to
 * injectViewModel, which only assigns the field.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.BonusDetailV2Model;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BonusDetailV2Fragment_MembersInjector implements MembersInjector<BonusDetailV2Fragment> {
  private final Provider<BonusDetailV2Model> viewModelProvider;

  public BonusDetailV2Fragment_MembersInjector(Provider<BonusDetailV2Model> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BonusDetailV2Fragment> create(
      Provider<BonusDetailV2Model> viewModelProvider) {
    return new BonusDetailV2Fragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BonusDetailV2Fragment instance) {
    // Injecting the same fragment again fetches a fresh value from the provider and overwrites the
    // earlier one.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BonusDetailV2Fragment instance,
      BonusDetailV2Model viewModel) {
    instance.viewModel = viewModel;
  }
}
