/*
 * Sets the single viewModel field of an AppReviewFragment from a provider when Dagger calls
 * injectMembers. The static injectViewModel lets a caller set the field with a value it already
 * holds.
 */
package com.garvotia.driver.neon.account.screens.appreview;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppReviewFragment_MembersInjector implements MembersInjector<AppReviewFragment> {
  private final Provider<AppReviewModel> viewModelProvider;

  public AppReviewFragment_MembersInjector(Provider<AppReviewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppReviewFragment> create(
      Provider<AppReviewModel> viewModelProvider) {
    return new AppReviewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AppReviewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is assigned directly, so it must be reachable from this package, and a null argument
   * is stored without a check.
   */
  public static void injectViewModel(AppReviewFragment instance, AppReviewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
