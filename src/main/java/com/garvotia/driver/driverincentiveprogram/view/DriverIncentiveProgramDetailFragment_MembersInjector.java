/*
 * Fills the viewModel field of an already created DriverIncentiveProgramDetailFragment with a
 * model taken from a provider. injectMembers asks the provider once per call and writes the result
 * through injectViewModel.
 */
package com.garvotia.driver.driverincentiveprogram.view;

import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DriverIncentiveProgramDetailFragment_MembersInjector implements MembersInjector<DriverIncentiveProgramDetailFragment> {
  private final Provider<DriverIncentiveProgramDetailModel> viewModelProvider;

  public DriverIncentiveProgramDetailFragment_MembersInjector(
      Provider<DriverIncentiveProgramDetailModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DriverIncentiveProgramDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DriverIncentiveProgramDetailFragment> create(
      Provider<DriverIncentiveProgramDetailModel> viewModelProvider) {
    return new DriverIncentiveProgramDetailFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(DriverIncentiveProgramDetailFragment instance,
      DriverIncentiveProgramDetailModel viewModel) {
    // This is a direct field write, so the fragment's viewModel cannot be private. A second
    // injectMembers call overwrites it with whatever the provider returns then.
    instance.viewModel = viewModel;
  }
}
