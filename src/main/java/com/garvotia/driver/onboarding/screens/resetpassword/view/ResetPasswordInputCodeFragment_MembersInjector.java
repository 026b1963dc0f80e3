/*
 * Injects four dependencies into an existing ResetPasswordInputCodeFragment: the view model, two
 * analytics helpers and the snackbar controller. injectMembers() resolves each stored provider in
 * turn and passes the value to a static setter that assigns the fragment field.
 * ResetPasswordInputCodeFragment_Factory reuses these same static setters after it constructs a
 * fragment, so both paths write the fields identically. The fields are written directly, so they
 * must not be private.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ResetPasswordInputCodeFragment_MembersInjector implements MembersInjector<ResetPasswordInputCodeFragment> {
  /**
   * Providers are kept unresolved, so a fragment injected twice asks them again and may receive
   * different objects, depending on how they are bound.
   */
  private final Provider<ResetPasswordModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public ResetPasswordInputCodeFragment_MembersInjector(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<ResetPasswordInputCodeFragment> create(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ResetPasswordInputCodeFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, authenticationAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Field assignment follows the listed order; an exception from one provider leaves the later
   * fields untouched.
   */
  @Override
  public void injectMembers(ResetPasswordInputCodeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthenticationAnalyticsHelper(instance, authenticationAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Overwrites the fragment's viewModel without checks; a null argument is stored as null.
   */
  public static void injectViewModel(ResetPasswordInputCodeFragment instance,
      ResetPasswordModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(ResetPasswordInputCodeFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Sets the authenticationAnalyticsHelper field, which holds a different helper type from the
   * analyticsHelper field that injectAnalyticsHelper writes.
   */
  public static void injectAuthenticationAnalyticsHelper(
      ResetPasswordInputCodeFragment instance,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper) {
    instance.authenticationAnalyticsHelper = authenticationAnalyticsHelper;
  }

  public static void injectSnackbarController(ResetPasswordInputCodeFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
