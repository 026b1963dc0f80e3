/*
 * Fills the viewModel field of a PreferredSchedulingExplanationFragment with an ExplanationModel
 * taken from its provider. Dagger calls injectMembers on a fragment that already exists; it
 * fetches one model and hands it to the static injectViewModel, which writes the field directly.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view;

import com.garvotia.driver.neon.account.screens.preferredschedule.model.ExplanationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreferredSchedulingExplanationFragment_MembersInjector implements MembersInjector<PreferredSchedulingExplanationFragment> {
  private final Provider<ExplanationModel> viewModelProvider;

  public PreferredSchedulingExplanationFragment_MembersInjector(
      Provider<ExplanationModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PreferredSchedulingExplanationFragment instance) {
    // One provider lookup per injection, so each injected fragment receives whatever instance the
    // provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PreferredSchedulingExplanationFragment> create(
      Provider<ExplanationModel> viewModelProvider) {
    return new PreferredSchedulingExplanationFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(PreferredSchedulingExplanationFragment instance,
      ExplanationModel viewModel) {
    // Direct assignment from this class needs the fragment's viewModel field to be non-private;
    // making it private would stop this injector from compiling.
    instance.viewModel = viewModel;
  }
}
