/*
 * Fills a DriverCardSettingsFragment with its android injector, app preferences, analytics
 * tracker, view model and banner controller. injectMembers asks each provider in turn and writes
 * the result into the matching field, setting the injector first and the banner controller last.
 * The static helpers each do a single assignment and can be used without an injector instance.
 * Providers are kept from construction and queried again on each injection.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardSettingsFragment_MembersInjector
    implements MembersInjector<DriverCardSettingsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public final Provider<DriverCardSettingsViewModel> viewModelProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public DriverCardSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardSettingsViewModel> viewModelProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  public static MembersInjector<DriverCardSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<DriverCardSettingsViewModel> viewModelProvider,
      Provider<BannerController> bannerControllerProvider) {
    // Arguments pass straight through in constructor order, and the result is typed as
    // MembersInjector so callers rely only on injectMembers.
    return new DriverCardSettingsFragment_MembersInjector(
        androidInjectorProvider,
        appSharedPreferencesProvider,
        trackerProvider,
        viewModelProvider,
        bannerControllerProvider);
  }

  @Override
  public void injectMembers(DriverCardSettingsFragment instance) {
    // Assigned directly because there is no helper for this field, so it must stay visible from
    // this package.
    instance.androidInjector = androidInjectorProvider.get();
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
    // The view model comes from its provider, which resolves its preferences, resources,
    // controller and grace-period helper, not from this injector.
    injectViewModel(instance, viewModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  public static void injectAppSharedPreferences(
      DriverCardSettingsFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectTracker(
      DriverCardSettingsFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModel(
      DriverCardSettingsFragment instance, DriverCardSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBannerController(
      DriverCardSettingsFragment instance, BannerController bannerController) {
    // Each helper overwrites its field without checks, so a repeated injection replaces the
    // earlier references.
    instance.bannerController = bannerController;
  }
}
