/*
 * Sets four fields on an EmailValidationFragment: its view model, two analytics helpers and a
 * snackbar controller. The constructor and create only keep the providers. injectMembers asks each
 * provider for a value, one after another, and writes each value into the fragment through the
 * matching static inject method. The static methods bypass the providers, so a caller can set any
 * single field with an instance it already has.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.emailvalidation.model.EmailValidationModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmailValidationFragment_MembersInjector implements MembersInjector<EmailValidationFragment> {
  private final Provider<EmailValidationModel> viewModelProvider;

  private final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * No provider is checked or called here, so a null provider only surfaces as a
   * NullPointerException inside injectMembers.
   */
  public EmailValidationFragment_MembersInjector(Provider<EmailValidationModel> viewModelProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<EmailValidationFragment> create(
      Provider<EmailValidationModel> viewModelProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new EmailValidationFragment_MembersInjector(viewModelProvider, onboardingAppsflyerAnalyticsHelperProvider, analyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Assignment order is view model, then the two analytics helpers, then the snackbar controller.
   * The four writes do not depend on one another, so the order matters only if a provider's get
   * has side effects. Calling this again replaces all four fields with newly provided values.
   */
  @Override
  public void injectMembers(EmailValidationFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectOnboardingAppsflyerAnalyticsHelper(instance, onboardingAppsflyerAnalyticsHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  public static void injectAnalyticsHelper(EmailValidationFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectOnboardingAppsflyerAnalyticsHelper(
      EmailValidationFragment instance,
      OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper) {
    instance.onboardingAppsflyerAnalyticsHelper = onboardingAppsflyerAnalyticsHelper;
  }

  public static void injectSnackbarController(EmailValidationFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectViewModel(EmailValidationFragment instance,
      EmailValidationModel viewModel) {
    instance.viewModel = viewModel;
  }
}
