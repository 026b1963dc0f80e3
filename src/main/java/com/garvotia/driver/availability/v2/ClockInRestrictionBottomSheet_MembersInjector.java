/*
 * Sets the viewModel field of an existing ClockInRestrictionBottomSheet from a single stored
 * provider of ClockInRestrictionModel. injectMembers fetches one value per call and writes it
 * through the static injectViewModel.
 */
package com.garvotia.driver.availability.v2;

import com.garvotia.driver.availability.v2.model.ClockInRestrictionModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClockInRestrictionBottomSheet_MembersInjector implements MembersInjector<ClockInRestrictionBottomSheet> {
  private final Provider<ClockInRestrictionModel> viewModelProvider;

  @Override
  public void injectMembers(ClockInRestrictionBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public ClockInRestrictionBottomSheet_MembersInjector(
      Provider<ClockInRestrictionModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClockInRestrictionBottomSheet> create(
      Provider<ClockInRestrictionModel> viewModelProvider) {
    return new ClockInRestrictionBottomSheet_MembersInjector(viewModelProvider);
  }

  /**
   * Assigns directly, so the sheet's viewModel field must not be private. A null argument is
   * stored as is.
   */
  public static void injectViewModel(ClockInRestrictionBottomSheet instance,
      ClockInRestrictionModel viewModel) {
    instance.viewModel = viewModel;
  }
}
