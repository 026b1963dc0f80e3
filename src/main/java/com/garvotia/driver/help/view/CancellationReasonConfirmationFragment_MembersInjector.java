/*
 * Injects a CancellationReasonConfirmationModel into the viewModel field of an existing
 * CancellationReasonConfirmationFragment, acting as a Dagger MembersInjector. The provider is
 * stored once and read on each injectMembers call.
 */
package com.garvotia.driver.help.view;

import com.garvotia.driver.help.model.CancellationReasonConfirmationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationReasonConfirmationFragment_MembersInjector implements MembersInjector<CancellationReasonConfirmationFragment> {
  private final Provider<CancellationReasonConfirmationModel> viewModelProvider;

  public CancellationReasonConfirmationFragment_MembersInjector(
      Provider<CancellationReasonConfirmationModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CancellationReasonConfirmationFragment> create(
      Provider<CancellationReasonConfirmationModel> viewModelProvider) {
    return new CancellationReasonConfirmationFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Plain field write with no checks. A null argument leaves the fragment without a model, and a
   * second call replaces the first value.
   */
  public static void injectViewModel(CancellationReasonConfirmationFragment instance,
      CancellationReasonConfirmationModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Resolves the provider at injection time, not when this injector is created.
   */
  @Override
  public void injectMembers(CancellationReasonConfirmationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
