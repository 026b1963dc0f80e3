/*
 * Builds a NavigationPreferencesModel from the navigation preferences wrapper and the navigation
 * analytics helper, each obtained from its own provider. get asks both providers on every call and
 * returns a new model, while newInstance takes both dependencies directly. create returns a new
 * factory holding the two providers, which stay fixed because the fields are final.
 */
package com.garvotia.driver.neon.account.screens.navigationpreferences.model;

import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.neon.account.screens.navigationpreferences.NavigationSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPreferencesModel_Factory implements Factory<NavigationPreferencesModel> {
  public final Provider<NavigationSharedPreferences> navigationSharedPreferencesProvider;

  public final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

  public NavigationPreferencesModel_Factory(
      Provider<NavigationSharedPreferences> navigationSharedPreferencesProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
    this.navigationSharedPreferencesProvider = navigationSharedPreferencesProvider;
    this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
  }

  @Override
  public NavigationPreferencesModel get() {
    // The preferences are fetched before the analytics helper, matching the constructor's
    // parameter order. Passing the two values in the wrong order would not compile, because their
    // types differ.
    return new NavigationPreferencesModel(
        navigationSharedPreferencesProvider.get(), navigationAnalyticsHelperProvider.get());
  }

  public static NavigationPreferencesModel_Factory create(
      Provider<NavigationSharedPreferences> navigationSharedPreferencesProvider,
      Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider) {
    return new NavigationPreferencesModel_Factory(
        navigationSharedPreferencesProvider, navigationAnalyticsHelperProvider);
  }

  /** Proxies {@link NavigationPreferencesModel#NavigationPreferencesModel(NavigationSharedPreferences, NavigationAnalyticsHelper)}. */
  public static NavigationPreferencesModel newInstance(
      NavigationSharedPreferences navigationSharedPreferences,
      NavigationAnalyticsHelper navigationAnalyticsHelper) {
    return new NavigationPreferencesModel(
        navigationSharedPreferences, navigationAnalyticsHelper);
  }
}
