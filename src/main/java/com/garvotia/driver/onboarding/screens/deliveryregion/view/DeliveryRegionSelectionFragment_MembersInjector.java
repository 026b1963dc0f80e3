/*
 * Gives a DeliveryRegionSelectionFragment its DeliveryRegionModel through Dagger's
 * MembersInjector. The model comes either from a stored Provider in injectMembers or from a ready
 * value passed to the static injectViewModel.
 */
package com.garvotia.driver.onboarding.screens.deliveryregion.view;

import com.garvotia.driver.onboarding.screens.deliveryregion.model.DeliveryRegionModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryRegionSelectionFragment_MembersInjector implements MembersInjector<DeliveryRegionSelectionFragment> {
  private final Provider<DeliveryRegionModel> viewModelProvider;

  public DeliveryRegionSelectionFragment_MembersInjector(
      Provider<DeliveryRegionModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DeliveryRegionSelectionFragment instance) {
    // Assigns the field directly, so viewModel must stay visible to this package. Any value
    // already there is overwritten, and each call makes a new provider lookup.
    instance.viewModel = viewModelProvider.get();
  }

  public static MembersInjector<DeliveryRegionSelectionFragment> create(
      Provider<DeliveryRegionModel> viewModelProvider) {
    return new DeliveryRegionSelectionFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(DeliveryRegionSelectionFragment instance,
      DeliveryRegionModel viewModel) {
    instance.viewModel = viewModel;
  }
}
