/*
 * Hands a FeatureToggleV2Model to an existing FeatureToggleV2Fragment by writing its viewModel
 * field, as a Dagger MembersInjector. injectMembers takes one model from the stored provider and
 * passes it to the static injectViewModel, which does the field write, so the fragment must
 * already be constructed before either is called.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleV2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeatureToggleV2Fragment_MembersInjector implements MembersInjector<FeatureToggleV2Fragment> {
  private final Provider<FeatureToggleV2Model> viewModelProvider;

  public FeatureToggleV2Fragment_MembersInjector(Provider<FeatureToggleV2Model> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeatureToggleV2Fragment> create(Provider<FeatureToggleV2Model> viewModelProvider) {
    return new FeatureToggleV2Fragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeatureToggleV2Fragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice can replace
    // its model unless the binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeatureToggleV2Fragment instance, FeatureToggleV2Model viewModel) {
    instance.viewModel = viewModel;
  }
}
