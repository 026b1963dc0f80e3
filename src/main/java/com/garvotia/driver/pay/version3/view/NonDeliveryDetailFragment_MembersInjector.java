/*
 * Gives a NonDeliveryDetailFragment its NonDeliveryDetailModel. The constructor or create keeps
 * the provider, injectMembers fetches one model per call, and injectViewModel writes it into the
 * fragment's viewModel field.
 */
package com.garvotia.driver.pay.version3.view;

import com.garvotia.driver.pay.version3.model.NonDeliveryDetailModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NonDeliveryDetailFragment_MembersInjector implements MembersInjector<NonDeliveryDetailFragment> {
  private final Provider<NonDeliveryDetailModel> viewModelProvider;

  public NonDeliveryDetailFragment_MembersInjector(
      Provider<NonDeliveryDetailModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NonDeliveryDetailFragment> create(
      Provider<NonDeliveryDetailModel> viewModelProvider) {
    return new NonDeliveryDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(NonDeliveryDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NonDeliveryDetailFragment instance,
      NonDeliveryDetailModel viewModel) {
    // The field is written from another class, so it cannot be private. Injecting a fragment that
    // already holds a model replaces that model.
    instance.viewModel = viewModel;
  }
}
