/*
 * Injects an AppSettingsFragment's view model and settings analytics helper through Dagger's
 * MembersInjector interface. The injector keeps one provider per field. injectMembers pulls a
 * value from each provider, view model first, and assigns it with the matching static method.
 * Callers that already hold a value can use those static methods directly.
 */
package com.garvotia.driver.neon.account.screens.appsettings.view;

import com.garvotia.driver.analytics.NeonAppSettingsAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.appsettings.model.AppSettingsModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppSettingsFragment_MembersInjector implements MembersInjector<AppSettingsFragment> {
  private final Provider<AppSettingsModel> viewModelProvider;

  private final Provider<NeonAppSettingsAnalyticsHelper> appSettingsAnalyticsHelperProvider;

  public AppSettingsFragment_MembersInjector(Provider<AppSettingsModel> viewModelProvider,
      Provider<NeonAppSettingsAnalyticsHelper> appSettingsAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appSettingsAnalyticsHelperProvider = appSettingsAnalyticsHelperProvider;
  }

  public static MembersInjector<AppSettingsFragment> create(
      Provider<AppSettingsModel> viewModelProvider,
      Provider<NeonAppSettingsAnalyticsHelper> appSettingsAnalyticsHelperProvider) {
    return new AppSettingsFragment_MembersInjector(viewModelProvider, appSettingsAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AppSettingsFragment instance) {
    // Both providers are asked again on each injectMembers call, and the fields are overwritten
    // with whatever they return.
    injectViewModel(instance, viewModelProvider.get());
    injectAppSettingsAnalyticsHelper(instance, appSettingsAnalyticsHelperProvider.get());
  }

  public static void injectViewModel(AppSettingsFragment instance, AppSettingsModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Because the assignment is direct, appSettingsAnalyticsHelper must be reachable from this
   * package. A null value is accepted and stored.
   */
  public static void injectAppSettingsAnalyticsHelper(AppSettingsFragment instance,
      NeonAppSettingsAnalyticsHelper appSettingsAnalyticsHelper) {
    instance.appSettingsAnalyticsHelper = appSettingsAnalyticsHelper;
  }
}
