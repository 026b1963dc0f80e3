/*
 * Fills the viewModel field of an existing DriverCardChooseCardFragment. Each injectMembers call
 * pulls one DriverCardChooseCardModel from the stored provider.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.view;

import com.garvotia.driver.neon.account.driverCard.chooseCard.model.DriverCardChooseCardModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverCardChooseCardFragment_MembersInjector implements MembersInjector<DriverCardChooseCardFragment> {
  private final Provider<DriverCardChooseCardModel> viewModelProvider;

  public DriverCardChooseCardFragment_MembersInjector(
      Provider<DriverCardChooseCardModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DriverCardChooseCardFragment> create(
      Provider<DriverCardChooseCardModel> viewModelProvider) {
    return new DriverCardChooseCardFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DriverCardChooseCardFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible within this package on the fragment.
   * The argument is stored as given, with no null check, so this can also be called on its own to
   * set the field.
   */
  public static void injectViewModel(DriverCardChooseCardFragment instance,
      DriverCardChooseCardModel viewModel) {
    instance.viewModel = viewModel;
  }
}
