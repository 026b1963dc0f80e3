/*
 * Sets three fields on a SignUpFragment: its SignUpModel view model, an analytics helper and a
 * snackbar controller. injectMembers pulls one value from each provider and writes them in that
 * order through three static setters, which can also be called alone to set a single field. The
 * setters assign the fragment's fields directly, so those fields must stay visible to this class.
 */
package com.garvotia.driver.onboarding.screens.signup.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.signup.model.SignUpModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<SignUpModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new SignUpFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each provider is asked once per call; if one throws, fields written before it keep their new
    // values and later ones stay untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Plain field write; a null argument is stored as is.
   */
  public static void injectViewModel(SignUpFragment instance, SignUpModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsHelper(SignUpFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSnackbarController(SignUpFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
