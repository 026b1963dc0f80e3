/*
 * Sets the viewModel field of a FeatureTogglesFragment to a FeatureToggleModel taken from a
 * provider. injectMembers fetches the model and delegates to the static injectViewModel, which
 * performs the plain assignment, so the fragment must already exist when it is called.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeatureTogglesFragment_MembersInjector implements MembersInjector<FeatureTogglesFragment> {
  private final Provider<FeatureToggleModel> viewModelProvider;

  public FeatureTogglesFragment_MembersInjector(Provider<FeatureToggleModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeatureTogglesFragment> create(Provider<FeatureToggleModel> viewModelProvider) {
    return new FeatureTogglesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeatureTogglesFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeatureTogglesFragment instance, FeatureToggleModel viewModel) {
    // This direct write needs viewModel to be visible within this package; a private field in the
    // fragment would stop this line from compiling.
    instance.viewModel = viewModel;
  }
}
