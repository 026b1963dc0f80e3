/*
 * Fills the view model and analytics helper fields of an AppInfoFragment that already exists,
 * using Dagger's MembersInjector contract. The two providers are kept from construction. Each
 * injectMembers call asks both providers for a value and writes it straight into the fragment
 * through the static setters, view model first.
 */
package com.garvotia.driver.neon.account.screens.appinfo.view;

import com.garvotia.driver.analytics.NeonAppInfoAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.appinfo.model.AppInfoModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppInfoFragment_MembersInjector implements MembersInjector<AppInfoFragment> {
  private final Provider<AppInfoModel> viewModelProvider;

  private final Provider<NeonAppInfoAnalyticsHelper> appInfoAnalyticsHelperProvider;

  public AppInfoFragment_MembersInjector(
      Provider<AppInfoModel> viewModelProvider,
      Provider<NeonAppInfoAnalyticsHelper> appInfoAnalyticsHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appInfoAnalyticsHelperProvider = appInfoAnalyticsHelperProvider;
  }

  public static MembersInjector<AppInfoFragment> create(
      Provider<AppInfoModel> viewModelProvider,
      Provider<NeonAppInfoAnalyticsHelper> appInfoAnalyticsHelperProvider) {
    return new AppInfoFragment_MembersInjector(viewModelProvider, appInfoAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AppInfoFragment instance) {
    // Both providers are asked again on every call, so injecting the same fragment twice
    // overwrites the fields with whatever the providers return that time.
    injectViewModel(instance, viewModelProvider.get());
    injectAppInfoAnalyticsHelper(instance, appInfoAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so AppInfoFragment.viewModel cannot be private, and a null argument
   * is stored as is.
   */
  public static void injectViewModel(AppInfoFragment instance, AppInfoModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppInfoAnalyticsHelper(AppInfoFragment instance,
      NeonAppInfoAnalyticsHelper appInfoAnalyticsHelper) {
    instance.appInfoAnalyticsHelper = appInfoAnalyticsHelper;
  }
}
