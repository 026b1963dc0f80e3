/*
 * Fills the viewModel field of a SchedulingHomeFragment with a ScheduleModel taken from the stored
 * Provider. Dagger calls injectMembers on a fragment that already exists, and the static
 * injectViewModel lets other code set the same field directly.
 */
package com.garvotia.driver.scheduling.v2.home;

import com.garvotia.driver.scheduling.v2.home.model.ScheduleModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SchedulingHomeFragment_MembersInjector implements MembersInjector<SchedulingHomeFragment> {
  private final Provider<ScheduleModel> viewModelProvider;

  public SchedulingHomeFragment_MembersInjector(Provider<ScheduleModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SchedulingHomeFragment> create(Provider<ScheduleModel> viewModelProvider) {
    return new SchedulingHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SchedulingHomeFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one model depends
    // on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SchedulingHomeFragment instance, ScheduleModel viewModel) {
    instance.viewModel = viewModel;
  }
}
