/*
 * Fills the dependencies of an existing AboutAppSettingsFragment. These are the DaggerFragment
 * android injector and the fragment's own analytics helpers and list adapter. injectMembers pulls
 * one value from each of the five providers and writes it through a static inject method, and each
 * of those methods can also set a single field on its own. DaggerFragment runs this injection when
 * it attaches, so the adapter is set before onCreate fills it.
 */
package com.garvotia.driver.settings;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BetaInviteAnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutAppSettingsFragment_MembersInjector implements MembersInjector<AboutAppSettingsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<AnalyticsHelper> mTrackerProvider;

  public final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

  public final Provider<AboutAppSettingsFragment.AboutAppSettingsAdapter> adapterProvider;

  public final Provider<BetaInviteAnalyticsHelper> betaAnalyticsHelperProvider;

  public AboutAppSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
      Provider<AboutAppSettingsFragment.AboutAppSettingsAdapter> adapterProvider,
      Provider<BetaInviteAnalyticsHelper> betaAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
    this.adapterProvider = adapterProvider;
    this.betaAnalyticsHelperProvider = betaAnalyticsHelperProvider;
  }

  public static MembersInjector<AboutAppSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
      Provider<AboutAppSettingsFragment.AboutAppSettingsAdapter> adapterProvider,
      Provider<BetaInviteAnalyticsHelper> betaAnalyticsHelperProvider) {
    return new AboutAppSettingsFragment_MembersInjector(androidInjectorProvider, mTrackerProvider, navigationAnalyticsHelperProvider, adapterProvider, betaAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AboutAppSettingsFragment instance) {
    // The superclass's android injector is set first. None of the four later setters reads another
    // field, so their order does not change the result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Every injectMembers call takes a fresh value from each provider, so injecting the same
    // fragment again overwrites all five fields.
    injectBetaAnalyticsHelper(instance, betaAnalyticsHelperProvider.get());
  }

  public static void injectMTracker(AboutAppSettingsFragment instance, AnalyticsHelper mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectNavigationAnalyticsHelper(
      AboutAppSettingsFragment instance, NavigationAnalyticsHelper navigationAnalyticsHelper) {
    instance.navigationAnalyticsHelper = navigationAnalyticsHelper;
  }

  /**
   * The adapter arrives as Object and is cast here. A value of any other type fails with
   * ClassCastException during injection.
   */
  public static void injectAdapter(
      AboutAppSettingsFragment instance, Object adapter) {
    instance.adapter = (AboutAppSettingsFragment.AboutAppSettingsAdapter) adapter;
  }

  public static void injectBetaAnalyticsHelper(
      AboutAppSettingsFragment instance, BetaInviteAnalyticsHelper betaAnalyticsHelper) {
    instance.betaAnalyticsHelper = betaAnalyticsHelper;
  }
}
