/*
 * Acts as a Dagger MembersInjector: it fills the viewModel field of an already created
 * GracePeriodFragment with a GracePeriodModel taken from the provider when injectMembers runs.
 */
package com.garvotia.driver.availability.graceperiod.eligible.view;

import com.garvotia.driver.availability.graceperiod.eligible.model.GracePeriodModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GracePeriodFragment_MembersInjector
    implements MembersInjector<GracePeriodFragment> {
  private final Provider<GracePeriodModel> viewModelProvider;

  public GracePeriodFragment_MembersInjector(Provider<GracePeriodModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(GracePeriodFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<GracePeriodFragment> create(Provider<GracePeriodModel> viewModelProvider) {
    return new GracePeriodFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(GracePeriodFragment instance, GracePeriodModel viewModel) {
    // This is a direct field write, so viewModel must stay visible to this class in the same
    // package; any value the fragment held before is replaced.
    instance.viewModel = viewModel;
  }

}
