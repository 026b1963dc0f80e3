/*
 * Sets the viewModel field of a PreferredSchedulingIntroFragment to an IntroModel obtained from
 * the stored provider. injectMembers fetches the model once per call and delegates to
 * injectViewModel, which performs the plain field write.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.view;

import com.garvotia.driver.neon.account.screens.preferredschedule.model.IntroModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreferredSchedulingIntroFragment_MembersInjector implements MembersInjector<PreferredSchedulingIntroFragment> {
  private final Provider<IntroModel> viewModelProvider;

  public PreferredSchedulingIntroFragment_MembersInjector(
      Provider<IntroModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PreferredSchedulingIntroFragment instance) {
    // Calling injectMembers again on the same fragment replaces the field with whatever the
    // provider returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PreferredSchedulingIntroFragment> create(
      Provider<IntroModel> viewModelProvider) {
    return new PreferredSchedulingIntroFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(PreferredSchedulingIntroFragment instance,
      IntroModel viewModel) {
    instance.viewModel = viewModel;
  }
}
