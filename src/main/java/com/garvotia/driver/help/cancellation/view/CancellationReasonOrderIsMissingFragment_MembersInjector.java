/*
 * Injects a CancellationReasonOrderIsMissingModel into the viewModel field of a
 * CancellationReasonOrderIsMissingFragment. create wraps the provider, and injectMembers resolves
 * it and delegates to the static injectViewModel.
 */
package com.garvotia.driver.help.cancellation.view;

import com.garvotia.driver.help.cancellation.model.CancellationReasonOrderIsMissingModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CancellationReasonOrderIsMissingFragment_MembersInjector implements MembersInjector<CancellationReasonOrderIsMissingFragment> {
  private final Provider<CancellationReasonOrderIsMissingModel> viewModelProvider;

  public CancellationReasonOrderIsMissingFragment_MembersInjector(
      Provider<CancellationReasonOrderIsMissingModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CancellationReasonOrderIsMissingFragment> create(
      Provider<CancellationReasonOrderIsMissingModel> viewModelProvider) {
    return new CancellationReasonOrderIsMissingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CancellationReasonOrderIsMissingFragment instance) {
    // The model is fetched at injection time, so the fragment gets whatever the provider yields
    // when injection runs. A repeated call overwrites the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CancellationReasonOrderIsMissingFragment instance, CancellationReasonOrderIsMissingModel viewModel) {
    instance.viewModel = viewModel;
  }
}
