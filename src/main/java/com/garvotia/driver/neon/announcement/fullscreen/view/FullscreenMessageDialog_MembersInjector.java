/*
 * Injects an InterstitialModel into the viewModel field of an existing FullscreenMessageDialog,
 * fetching the model from the stored provider each time injectMembers runs.
 */
package com.garvotia.driver.neon.announcement.fullscreen.view;

import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FullscreenMessageDialog_MembersInjector
    implements MembersInjector<FullscreenMessageDialog> {
  private final Provider<InterstitialModel> viewModelProvider;

  public FullscreenMessageDialog_MembersInjector(
      Provider<InterstitialModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FullscreenMessageDialog instance) {
    // The provider is asked on every injection, so two dialogs share a model only if the provider
    // returns the same object.
    injectViewModel(instance, this.viewModelProvider.get());
  }

  public static MembersInjector<FullscreenMessageDialog> create(
      Provider<InterstitialModel> viewModelProvider) {
    return new FullscreenMessageDialog_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(FullscreenMessageDialog instance,
      InterstitialModel viewModel) {
    // Direct field assignment with no checks. The field must be visible within this package.
    instance.viewModel = viewModel;
  }
}
