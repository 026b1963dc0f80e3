/*
 * Populates a DriverCardGetANewCardFragment with its android injector, analytics tracker, app
 * preferences, view model and banner controller. injectMembers fetches each value from its
 * provider and assigns it one field at a time, in a fixed order. The static inject helpers do the
 * single assignments and can be called without an injector instance. The five providers are kept
 * from construction, and their values are fetched again on each injectMembers call.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardGetANewCardFragment_MembersInjector
    implements MembersInjector<DriverCardGetANewCardFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<DriverCardGetANewCardViewModel> viewModelProvider;

  public final Provider<BannerController> bannerControllerProvider;

  public DriverCardGetANewCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<DriverCardGetANewCardViewModel> viewModelProvider,
      Provider<BannerController> bannerControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.viewModelProvider = viewModelProvider;
    this.bannerControllerProvider = bannerControllerProvider;
  }

  public static MembersInjector<DriverCardGetANewCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<DriverCardGetANewCardViewModel> viewModelProvider,
      Provider<BannerController> bannerControllerProvider) {
    // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
    return new DriverCardGetANewCardFragment_MembersInjector(
        androidInjectorProvider,
        trackerProvider,
        appSharedPreferencesProvider,
        viewModelProvider,
        bannerControllerProvider);
  }

  @Override
  public void injectMembers(DriverCardGetANewCardFragment instance) {
    // Assigned directly because no helper exists for this field; each field is written
    // independently of the others.
    instance.androidInjector = androidInjectorProvider.get();
    injectTracker(instance, trackerProvider.get());
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    // The view model comes from its provider, so its own dependencies are resolved there and not
    // by this injector.
    injectViewModel(instance, viewModelProvider.get());
    injectBannerController(instance, bannerControllerProvider.get());
  }

  public static void injectTracker(
      DriverCardGetANewCardFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectAppSharedPreferences(
      DriverCardGetANewCardFragment instance, AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectViewModel(
      DriverCardGetANewCardFragment instance, DriverCardGetANewCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBannerController(
      DriverCardGetANewCardFragment instance, BannerController bannerController) {
    // Overwrites the field unconditionally, so a second injection replaces the banner controller
    // set by the first.
    instance.bannerController = bannerController;
  }
}
