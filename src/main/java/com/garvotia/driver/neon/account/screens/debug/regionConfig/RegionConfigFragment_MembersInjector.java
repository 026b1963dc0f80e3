/*
 * Writes a RegionConfigModel into a RegionConfigFragment's viewModel field. injectMembers obtains
 * the model from the stored provider each time and passes it to the static injectViewModel, so the
 * fragment must be created before injection runs.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegionConfigFragment_MembersInjector implements MembersInjector<RegionConfigFragment> {
  private final Provider<RegionConfigModel> viewModelProvider;

  public RegionConfigFragment_MembersInjector(Provider<RegionConfigModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegionConfigFragment> create(Provider<RegionConfigModel> viewModelProvider) {
    return new RegionConfigFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RegionConfigFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RegionConfigFragment instance, RegionConfigModel viewModel) {
    // Requires a viewModel field that is reachable from this package; the write replaces any
    // earlier value.
    instance.viewModel = viewModel;
  }
}
