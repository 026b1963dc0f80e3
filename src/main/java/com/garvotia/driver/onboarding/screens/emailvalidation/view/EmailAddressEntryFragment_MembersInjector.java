/*
 * Fills the viewModel and snackbarController fields of an EmailAddressEntryFragment from two
 * providers. injectMembers fetches a value from each provider and assigns it through the static
 * inject methods, view model first. Those static methods can also be called alone to set one
 * field. They write the fields directly from another class, so the fields cannot be private.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view;

import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmailAddressEntryFragment_MembersInjector implements MembersInjector<EmailAddressEntryFragment> {
  private final Provider<EmailValidationModel> viewModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public EmailAddressEntryFragment_MembersInjector(
      Provider<EmailValidationModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<EmailAddressEntryFragment> create(
      Provider<EmailValidationModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new EmailAddressEntryFragment_MembersInjector(viewModelProvider, snackbarControllerProvider);
  }

  /**
   * Each call asks both providers again and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(EmailAddressEntryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectSnackbarController(EmailAddressEntryFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectViewModel(EmailAddressEntryFragment instance,
      EmailValidationModel viewModel) {
    instance.viewModel = viewModel;
  }
}
