/*
 * Sets the viewModel field of a DropoffOrderDetailsFragment from a Dagger provider. injectMembers
 * reads the provider once per call and hands the value to the static injectViewModel. That method
 * writes the field directly, so the field must be visible within this package.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view;

import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffOrderDetailsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DropoffOrderDetailsFragment_MembersInjector implements MembersInjector<DropoffOrderDetailsFragment> {
  private final Provider<DropoffOrderDetailsModel> viewModelProvider;

  public DropoffOrderDetailsFragment_MembersInjector(
      Provider<DropoffOrderDetailsModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DropoffOrderDetailsFragment> create(
      Provider<DropoffOrderDetailsModel> viewModelProvider) {
    return new DropoffOrderDetailsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DropoffOrderDetailsFragment instance) {
    // Calling this again on the same fragment overwrites the field with whatever the provider
    // returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DropoffOrderDetailsFragment instance,
      DropoffOrderDetailsModel viewModel) {
    instance.viewModel = viewModel;
  }
}
