/*
 * Fills four package-visible fields of a DriverStatusFragment: its DriverStatusModel, a
 * MitekOnboardingAnalyticsHelper and two data stores. injectMembers reads each stored Provider
 * once and assigns the results. The static inject methods each set a single field from a value the
 * caller already has.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.view;

import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.onboarding.screens.driverstatus.model.DriverStatusModel;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverStatusFragment_MembersInjector implements MembersInjector<DriverStatusFragment> {
  private final Provider<DriverStatusModel> viewModelProvider;

  private final Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  public DriverStatusFragment_MembersInjector(Provider<DriverStatusModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
  }

  @Override
  public void injectMembers(DriverStatusFragment instance) {
    // Assigns the fields in declaration order, viewModel first, consulting each provider exactly
    // once per call. A second call replaces all four fields with new lookups.
    instance.viewModel = viewModelProvider.get();
    instance.analyticsHelper = analyticsHelperProvider.get();
    instance.appDataStore = appDataStoreProvider.get();
    instance.onboardingDataStore = onboardingDataStoreProvider.get();
  }

  /**
   * Returns the interface type, so callers see only injectMembers. The static setters stay
   * reachable through the class name.
   */
  public static MembersInjector<DriverStatusFragment> create(
      Provider<DriverStatusModel> viewModelProvider,
      Provider<MitekOnboardingAnalyticsHelper> analyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider) {
    return new DriverStatusFragment_MembersInjector(viewModelProvider, analyticsHelperProvider, appDataStoreProvider, onboardingDataStoreProvider);
  }

  /**
   * These static setters let one dependency be set or swapped on its own, for example substituting
   * an analytics helper while the other three fields keep their values.
   */
  public static void injectAnalyticsHelper(DriverStatusFragment instance,
      MitekOnboardingAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectAppDataStore(DriverStatusFragment instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectOnboardingDataStore(DriverStatusFragment instance,
      OnboardingDataStore onboardingDataStore) {
    instance.onboardingDataStore = onboardingDataStore;
  }

  public static void injectViewModel(DriverStatusFragment instance, DriverStatusModel viewModel) {
    instance.viewModel = viewModel;
  }
}
