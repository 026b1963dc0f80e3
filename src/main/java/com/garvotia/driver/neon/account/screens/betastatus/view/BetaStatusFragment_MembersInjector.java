/*
 * Fills a BetaStatusFragment's view model, app preferences and analytics helper fields after the
 * fragment has been constructed, taking one value from each of three providers. injectMembers asks
 * the providers in a fixed order (view model, then preferences, then analytics) and passes each
 * value to a static setter that writes the field directly. The setters can also be called on their
 * own to set one field with a value the caller already holds.
 */
package com.garvotia.driver.neon.account.screens.betastatus.view;

import com.garvotia.driver.analytics.NeonBetaStatusAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.betastatus.model.StatusModel;
import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetaStatusFragment_MembersInjector implements MembersInjector<BetaStatusFragment> {
  public final Provider<StatusModel> viewModelProvider;

  public final Provider<AppSharedPreferences> appPrefsProvider;

  public final Provider<NeonBetaStatusAnalyticsHelper> analyticsProvider;

  public BetaStatusFragment_MembersInjector(
      Provider<StatusModel> viewModelProvider,
      Provider<AppSharedPreferences> appPrefsProvider,
      Provider<NeonBetaStatusAnalyticsHelper> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BetaStatusFragment instance) {
    // Each provider's get runs just before its field is written, so a provider that throws leaves
    // the earlier fields set and the later ones untouched.
    injectViewModel(instance, viewModelProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<BetaStatusFragment> create(
      Provider<StatusModel> viewModelProvider,
      Provider<AppSharedPreferences> appPrefsProvider,
      Provider<NeonBetaStatusAnalyticsHelper> analyticsProvider) {
    return new BetaStatusFragment_MembersInjector(
        viewModelProvider, appPrefsProvider, analyticsProvider);
  }

  /**
   * Writes the value exactly as given, null included, and replaces anything set by an earlier
   * injectMembers call.
   */
  public static void injectViewModel(
      BetaStatusFragment instance, StatusModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAppPrefs(
      BetaStatusFragment instance, AppSharedPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAnalytics(
      BetaStatusFragment instance, NeonBetaStatusAnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
