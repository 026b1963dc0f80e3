/*
 * Factory for NavigationAppFactory with a single AppSharedPreferences dependency. create wraps a
 * provider. Each get() queries that provider and passes the value to newInstance, which runs the
 * constructor, so every get() yields a new NavigationAppFactory object.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationAppFactory_Factory implements Factory<NavigationAppFactory> {
  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public NavigationAppFactory_Factory(Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public NavigationAppFactory get() {
    return newInstance(appSharedPreferencesProvider.get());
  }

  public static NavigationAppFactory_Factory create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new NavigationAppFactory_Factory(appSharedPreferencesProvider);
  }

  public static NavigationAppFactory newInstance(AppSharedPreferences appSharedPreferences) {
    return new NavigationAppFactory(appSharedPreferences);
  }
}
