/*
 * Dagger factory for MarketStateFrictionEventHandler that keeps providers for AppSharedPreferences
 * and MarketStateAnalyticsHelper. get pulls one value from each and passes them to newInstance,
 * which runs the constructor, while create builds the factory from the two providers. A new
 * handler is made on each get, so the clock-out start time is shared through the preferences store
 * rather than through handler instances.
 */
package com.garvotia.driver.marketstate;

import com.garvotia.driver.analytics.MarketStateAnalyticsHelper;
import com.garvotia.driver.preferences.AppSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStateFrictionEventHandler_Factory
    implements Factory<MarketStateFrictionEventHandler> {
  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;
  public final Provider<MarketStateAnalyticsHelper> trackerProvider;

  public MarketStateFrictionEventHandler_Factory(
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<MarketStateAnalyticsHelper> trackerProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MarketStateFrictionEventHandler get() {
    return newInstance(appSharedPreferencesProvider.get(), trackerProvider.get());
  }

  public static MarketStateFrictionEventHandler_Factory create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<MarketStateAnalyticsHelper> trackerProvider) {
    return new MarketStateFrictionEventHandler_Factory(
        appSharedPreferencesProvider, trackerProvider);
  }

  public static MarketStateFrictionEventHandler newInstance(
      AppSharedPreferences appSharedPreferences, MarketStateAnalyticsHelper tracker) {
    return new MarketStateFrictionEventHandler(appSharedPreferences, tracker);
  }
}
