/*
 * Sets the viewModel field of an existing DriverIncentiveProgramInformationBottomSheetFragment to
 * a DriverIncentiveProgramInformationModel drawn from a provider. The injector never creates the
 * fragment; it only assigns to it, once per injectMembers call.
 */
package com.garvotia.driver.driverincentiveprogram.view;

import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverIncentiveProgramInformationBottomSheetFragment_MembersInjector implements MembersInjector<DriverIncentiveProgramInformationBottomSheetFragment> {
  private final Provider<DriverIncentiveProgramInformationModel> viewModelProvider;

  public DriverIncentiveProgramInformationBottomSheetFragment_MembersInjector(
      Provider<DriverIncentiveProgramInformationModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DriverIncentiveProgramInformationBottomSheetFragment instance) {
    // The provider is asked at injection time, not when the injector is built, so create() can be
    // called before any model exists.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DriverIncentiveProgramInformationBottomSheetFragment> create(
      Provider<DriverIncentiveProgramInformationModel> viewModelProvider) {
    return new DriverIncentiveProgramInformationBottomSheetFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(
      DriverIncentiveProgramInformationBottomSheetFragment instance,
      DriverIncentiveProgramInformationModel viewModel) {
    // Writes the field directly, so the fragment's viewModel must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
