/*
 * Sets the viewModel field of a ManualReviewNeededFragment from a RetakePhotosModel provider;
 * injectMembers reads the provider once per fragment and hands the value to the static setter.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view;

import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualReviewNeededFragment_MembersInjector implements MembersInjector<ManualReviewNeededFragment> {
  private final Provider<RetakePhotosModel> viewModelProvider;

  public ManualReviewNeededFragment_MembersInjector(
      Provider<RetakePhotosModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManualReviewNeededFragment> create(
      Provider<RetakePhotosModel> viewModelProvider) {
    return new ManualReviewNeededFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ManualReviewNeededFragment instance) {
    // Each injection calls get() again, so two fragments share one model only if the provider
    // returns the same object.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ManualReviewNeededFragment instance, RetakePhotosModel viewModel) {
    // Direct field write, so the fragment's viewModel field must stay visible to this package.
    instance.viewModel = viewModel;
  }
}
