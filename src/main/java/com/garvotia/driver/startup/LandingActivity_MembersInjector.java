/*
 * Fills the injected fields of a LandingActivity from four providers. injectMembers first sets the
 * Android injector through the DaggerAppCompatActivity injector, then assigns the app preferences,
 * analytics helper and Play Store helper. The static inject methods write each field directly, so
 * those fields must not be private.
 */
package com.garvotia.driver.startup;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The providers are resolved only when injectMembers runs, not when the injector is built.
 */
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AppSharedPreferences> appSharedPrefsProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<PlayStoreHelper> playStoreHelperProvider;

  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> appSharedPrefsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSharedPreferences> appSharedPrefsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider) {
    return new LandingActivity_MembersInjector(
        androidInjectorProvider,
        appSharedPrefsProvider,
        analyticsHelperProvider,
        playStoreHelperProvider);
  }

  /**
   * Takes a fresh value from each provider on every call, and sets the base-class injector before
   * the three activity fields.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppSharedPrefs(instance, appSharedPrefsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
  }

  /**
   * Assigns the field with no checks; a null from the provider is stored as null.
   */
  public static void injectAppSharedPrefs(
      LandingActivity instance, AppSharedPreferences appSharedPrefs) {
    instance.appSharedPrefs = appSharedPrefs;
  }

  public static void injectAnalyticsHelper(
      LandingActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectPlayStoreHelper(
      LandingActivity instance, PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }
}
