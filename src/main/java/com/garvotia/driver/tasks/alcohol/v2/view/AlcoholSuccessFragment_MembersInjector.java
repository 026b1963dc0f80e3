/*
 * Injects one AlcoholSuccessModel into an AlcoholSuccessFragment: on each call, injectMembers
 * takes a value from the stored provider and injectViewModel assigns it to the fragment's
 * viewModel field.
 */
package com.garvotia.driver.tasks.alcohol.v2.view;

import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholSuccessModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcoholSuccessFragment_MembersInjector implements MembersInjector<AlcoholSuccessFragment> {
  private final Provider<AlcoholSuccessModel> viewModelProvider;

  public AlcoholSuccessFragment_MembersInjector(
      Provider<AlcoholSuccessModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AlcoholSuccessFragment instance) {
    // Calling injectMembers again on the same fragment fetches a fresh value and replaces the
    // earlier view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<AlcoholSuccessFragment> create(
      Provider<AlcoholSuccessModel> viewModelProvider) {
    return new AlcoholSuccessFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(
      AlcoholSuccessFragment instance, AlcoholSuccessModel viewModel) {
    instance.viewModel = viewModel;
  }
}
