/*
 * Sets the viewModel field of an AlcoholSuccessFragment from a stored provider. injectMembers
 * resolves the provider and passes the result to the static injectViewModel.
 */
package com.garvotia.driver.tasks.alcohol.success.view;

import com.garvotia.driver.tasks.alcohol.success.model.AlcoholSuccessModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlcoholSuccessFragment_MembersInjector implements MembersInjector<AlcoholSuccessFragment> {
  private final Provider<AlcoholSuccessModel> viewModelProvider;

  public AlcoholSuccessFragment_MembersInjector(Provider<AlcoholSuccessModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AlcoholSuccessFragment instance) {
    // The provider is queried on each call, so injecting the same fragment again replaces its view
    // model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<AlcoholSuccessFragment> create(Provider<AlcoholSuccessModel> viewModelProvider) {
    return new AlcoholSuccessFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(AlcoholSuccessFragment instance, AlcoholSuccessModel viewModel) {
    // The field is written directly and stored as given, so it must stay accessible from this
    // package.
    instance.viewModel = viewModel;
  }
}
