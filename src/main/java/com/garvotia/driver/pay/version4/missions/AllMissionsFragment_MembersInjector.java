/*
 * Sets the viewModel field of an AllMissionsFragment to an AllMissionsModel taken from a provider.
 * injectMembers calls get() once per call and passes the result to injectViewModel.
 */
package com.garvotia.driver.pay.version4.missions;

import com.garvotia.driver.pay.version4.missions.model.AllMissionsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AllMissionsFragment_MembersInjector implements MembersInjector<AllMissionsFragment> {
  private final Provider<AllMissionsModel> viewModelProvider;

  public AllMissionsFragment_MembersInjector(Provider<AllMissionsModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllMissionsFragment> create(
      Provider<AllMissionsModel> viewModelProvider) {
    return new AllMissionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AllMissionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The setter overwrites the field unconditionally. It can also be called without a provider to
   * put in any chosen AllMissionsModel, including null.
   */
  public static void injectViewModel(AllMissionsFragment instance, AllMissionsModel viewModel) {
    instance.viewModel = viewModel;
  }
}
