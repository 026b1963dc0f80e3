/*
 * Sets the viewModel field of an SNPDropoffOrderDetailsFragment from a Dagger provider holding
 * SNPDropoffOrderDetailsModel instances. injectMembers pulls one model per call and hands it to
 * the static injectViewModel, which assigns the field directly, so that field must be visible
 * within this package.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view;

import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SNPDropoffOrderDetailsFragment_MembersInjector implements MembersInjector<SNPDropoffOrderDetailsFragment> {
  private final Provider<SNPDropoffOrderDetailsModel> viewModelProvider;

  public SNPDropoffOrderDetailsFragment_MembersInjector(
      Provider<SNPDropoffOrderDetailsModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SNPDropoffOrderDetailsFragment> create(
      Provider<SNPDropoffOrderDetailsModel> viewModelProvider) {
    return new SNPDropoffOrderDetailsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SNPDropoffOrderDetailsFragment instance) {
    // The provider is read once per call. Re-injecting the same fragment replaces its model with
    // the provider's next result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SNPDropoffOrderDetailsFragment instance,
      SNPDropoffOrderDetailsModel viewModel) {
    instance.viewModel = viewModel;
  }
}
