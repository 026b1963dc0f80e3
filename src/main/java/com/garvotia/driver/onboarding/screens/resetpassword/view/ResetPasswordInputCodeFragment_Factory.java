/*
 * Creates ResetPasswordInputCodeFragment instances in two steps: newInstance() calls the
 * no-argument constructor, then get() fills four fields through the static inject methods of
 * ResetPasswordInputCodeFragment_MembersInjector. The fragment therefore receives its dependencies
 * as field writes after construction, not as constructor arguments, so code in the fragment's
 * constructor cannot rely on them yet.
 */
package com.garvotia.driver.onboarding.screens.resetpassword.view;

import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.resetpassword.model.ResetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ResetPasswordInputCodeFragment_Factory implements Factory<ResetPasswordInputCodeFragment> {
  private final Provider<ResetPasswordModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public ResetPasswordInputCodeFragment_Factory(Provider<ResetPasswordModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  @Override
  public ResetPasswordInputCodeFragment get() {
    // The fragment must exist before any field can be written, so newInstance() has to come first.
    ResetPasswordInputCodeFragment instance = newInstance();
    // Each call resolves its provider and writes the result straight into the fragment, using the
    // same static helpers as the members injector so both paths set fields the same way.
    ResetPasswordInputCodeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ResetPasswordInputCodeFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    ResetPasswordInputCodeFragment_MembersInjector.injectAuthenticationAnalyticsHelper(instance, authenticationAnalyticsHelperProvider.get());
    ResetPasswordInputCodeFragment_MembersInjector.injectSnackbarController(instance, snackbarControllerProvider.get());
    return instance;
  }

  public static ResetPasswordInputCodeFragment_Factory create(
      Provider<ResetPasswordModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ResetPasswordInputCodeFragment_Factory(viewModelProvider, analyticsHelperProvider, authenticationAnalyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Returns a fragment with no injection applied; its four fields hold only whatever the
   * fragment's own construction gave them until an inject method runs.
   */
  public static ResetPasswordInputCodeFragment newInstance() {
    return new ResetPasswordInputCodeFragment();
  }
}
