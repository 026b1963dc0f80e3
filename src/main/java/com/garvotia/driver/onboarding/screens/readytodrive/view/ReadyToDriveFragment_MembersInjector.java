/*
 * Fills the four injected fields of a ReadyToDriveFragment after the fragment already exists,
 * setting only its fields and never constructing it. injectMembers() resolves each provider once
 * and routes the value through a static inject method that writes the matching field, and those
 * static methods can also be called alone to set a single field. The fields are assigned directly
 * from this class, so they must be visible to this package rather than private.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.onboarding.screens.readytodrive.model.ReadyToDriveModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class ReadyToDriveFragment_MembersInjector implements MembersInjector<ReadyToDriveFragment> {
  /**
   * Providers are held unresolved until injectMembers() runs, so each injection asks them for a
   * value again.
   */
  private final Provider<ReadyToDriveModel> viewModelProvider;

  private final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  public ReadyToDriveFragment_MembersInjector(Provider<ReadyToDriveModel> viewModelProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  public static MembersInjector<ReadyToDriveFragment> create(
      Provider<ReadyToDriveModel> viewModelProvider,
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ReadyToDriveFragment_MembersInjector(viewModelProvider, onboardingAppsflyerAnalyticsHelperProvider, analyticsHelperProvider, snackbarControllerProvider);
  }

  /**
   * Assigns fields in the order viewModel, onboardingAppsflyerAnalyticsHelper, analyticsHelper,
   * snackbarController; if a provider throws, the fields after it stay unset while the earlier
   * ones keep their new values.
   */
  @Override
  public void injectMembers(ReadyToDriveFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectOnboardingAppsflyerAnalyticsHelper(instance, onboardingAppsflyerAnalyticsHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Writes the field directly with no null check, replacing any value the fragment already held.
   */
  public static void injectViewModel(ReadyToDriveFragment instance, ReadyToDriveModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingAppsflyerAnalyticsHelper(
      ReadyToDriveFragment instance,
      OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper) {
    instance.onboardingAppsflyerAnalyticsHelper = onboardingAppsflyerAnalyticsHelper;
  }

  public static void injectAnalyticsHelper(ReadyToDriveFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSnackbarController(ReadyToDriveFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
