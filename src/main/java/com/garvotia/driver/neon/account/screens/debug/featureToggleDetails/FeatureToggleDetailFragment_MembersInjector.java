/*
 * Sets the viewModel field of a FeatureToggleDetailFragment from a provider of
 * FeatureToggleDetailModel. Each injectMembers call fetches one value from the provider and writes
 * it into the field. injectViewModel writes a given model without using the provider, replacing
 * any earlier value.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeatureToggleDetailFragment_MembersInjector implements MembersInjector<FeatureToggleDetailFragment> {
  private final Provider<FeatureToggleDetailModel> viewModelProvider;

  public FeatureToggleDetailFragment_MembersInjector(
      Provider<FeatureToggleDetailModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FeatureToggleDetailFragment instance) {
    // The field is overwritten on every call, so after two injections the model from the second
    // one stays in place.
    instance.viewModel = viewModelProvider.get();
  }

  public static MembersInjector<FeatureToggleDetailFragment> create(
      Provider<FeatureToggleDetailModel> viewModelProvider) {
    return new FeatureToggleDetailFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(
      FeatureToggleDetailFragment instance, FeatureToggleDetailModel viewModel) {
    instance.viewModel = viewModel;
  }
}
