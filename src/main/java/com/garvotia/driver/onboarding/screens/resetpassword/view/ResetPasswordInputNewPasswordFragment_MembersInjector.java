/*
 * Injects four dependencies into an existing ResetPasswordInputNewPasswordFragment in the same way
 * as the code-entry injector. The constructor or create() stores the providers, injectMembers()
 * resolves them in sequence, and static setters write each field. Like the other reset-password
 * screens, it receives a ResetPasswordModel, along with two analytics helpers and a snackbar
 * controller. The setters assign fields directly, so the fragment must expose those fields to this
 * package.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ResetPasswordInputNewPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordInputNewPasswordFragment> {
  /**
   * Held unresolved until injectMembers() runs, so creating the injector does no dependency work.
   */
  private final Provider<ResetPasswordModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public ResetPasswordInputNewPasswordFragment_MembersInjector(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so holders of the returned reference see only
   * injectMembers() and not the concrete class.
   */
  public static MembersInjector<ResetPasswordInputNewPasswordFragment> create(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ResetPasswordInputNewPasswordFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, authenticationAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Order is viewModel, analyticsHelper, authenticationAnalyticsHelper, snackbarController; a
   * provider failure partway through leaves the earlier fields set and the later ones not.
   */
  @Override
  public void injectMembers(ResetPasswordInputNewPasswordFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAuthenticationAnalyticsHelper(instance, authenticationAnalyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Replaces any existing view model reference without a null check.
   */
  public static void injectViewModel(ResetPasswordInputNewPasswordFragment instance,
      ResetPasswordModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(ResetPasswordInputNewPasswordFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Writes the authenticationAnalyticsHelper field, which is separate from the analyticsHelper
   * field written by injectAnalyticsHelper.
   */
  public static void injectAuthenticationAnalyticsHelper(
      ResetPasswordInputNewPasswordFragment instance,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper) {
    instance.authenticationAnalyticsHelper = authenticationAnalyticsHelper;
  }

  public static void injectSnackbarController(ResetPasswordInputNewPasswordFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
