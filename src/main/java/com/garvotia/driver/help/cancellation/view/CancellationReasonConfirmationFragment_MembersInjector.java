/*
 * Sets the viewModel field of a CancellationReasonConfirmationFragment from a provider when Dagger
 * calls injectMembers.
 */
package com.garvotia.driver.help.cancellation.view;

import com.garvotia.driver.help.cancellation.model.CancellationReasonConfirmationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CancellationReasonConfirmationFragment_MembersInjector implements MembersInjector<CancellationReasonConfirmationFragment> {
  /**
   * Held unresolved: the provider is called once per injectMembers call, not when the injector is
   * constructed.
   */
  private final Provider<CancellationReasonConfirmationModel> viewModelProvider;

  public CancellationReasonConfirmationFragment_MembersInjector(
      Provider<CancellationReasonConfirmationModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CancellationReasonConfirmationFragment> create(
      Provider<CancellationReasonConfirmationModel> viewModelProvider) {
    return new CancellationReasonConfirmationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CancellationReasonConfirmationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller with its own model can set the field without a provider.
   */
  public static void injectViewModel(CancellationReasonConfirmationFragment instance, CancellationReasonConfirmationModel viewModel) {
    // Plain assignment with no null check: a null viewModel is stored as is, and a null instance
    // fails with NullPointerException.
    instance.viewModel = viewModel;
  }
}
