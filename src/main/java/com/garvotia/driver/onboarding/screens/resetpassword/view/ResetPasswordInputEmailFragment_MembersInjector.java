/*
 * Injects a view model and a snackbar controller into an existing ResetPasswordInputEmailFragment,
 * the smallest of the reset-password injectors here. injectMembers() resolves both providers, view
 * model first, and assigns them through two static setters that can also be called on their own.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view;

import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ResetPasswordInputEmailFragment_MembersInjector implements MembersInjector<ResetPasswordInputEmailFragment> {
  private final Provider<ResetPasswordModel> viewModelProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public ResetPasswordInputEmailFragment_MembersInjector(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<ResetPasswordInputEmailFragment> create(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ResetPasswordInputEmailFragment_MembersInjector(viewModelProvider, snackbarControllerProvider);
  }

  /**
   * If the view model provider throws, the snackbar controller is never assigned.
   */
  @Override
  public void injectMembers(ResetPasswordInputEmailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * The fragment receives the same ResetPasswordModel type as the other reset-password screens;
   * whether it is the same object depends on the provider's binding.
   */
  public static void injectViewModel(ResetPasswordInputEmailFragment instance,
      ResetPasswordModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSnackbarController(ResetPasswordInputEmailFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
