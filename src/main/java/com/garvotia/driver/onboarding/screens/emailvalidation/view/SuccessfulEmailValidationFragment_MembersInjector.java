/*
 * Sets the viewModel field of a SuccessfulEmailValidationFragment, the only dependency this
 * injector handles. injectMembers asks the provider for a model on each call and writes it through
 * injectViewModel, which can also be used directly with an existing model.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view;

import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuccessfulEmailValidationFragment_MembersInjector implements MembersInjector<SuccessfulEmailValidationFragment> {
  private final Provider<EmailValidationModel> viewModelProvider;

  public SuccessfulEmailValidationFragment_MembersInjector(
      Provider<EmailValidationModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SuccessfulEmailValidationFragment> create(
      Provider<EmailValidationModel> viewModelProvider) {
    return new SuccessfulEmailValidationFragment_MembersInjector(viewModelProvider);
  }

  /**
   * If the provider is an EmailValidationModel_Factory, each call here yields a new model rather
   * than one shared with the other email validation fragments.
   */
  @Override
  public void injectMembers(SuccessfulEmailValidationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SuccessfulEmailValidationFragment instance,
      EmailValidationModel viewModel) {
    instance.viewModel = viewModel;
  }
}
