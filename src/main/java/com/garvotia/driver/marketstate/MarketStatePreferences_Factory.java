/*
 * Dagger factory that turns a SharedPreferences provider into a MarketStatePreferences; get
 * fetches the preferences on every call and builds a new wrapper through newInstance, while create
 * only stores the provider.
 */
package com.garvotia.driver.marketstate;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStatePreferences_Factory implements Factory<MarketStatePreferences> {
  public final Provider<SharedPreferences> prefsProvider;

  public MarketStatePreferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MarketStatePreferences get() {
    return newInstance(prefsProvider.get());
  }

  public static MarketStatePreferences_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new MarketStatePreferences_Factory(prefsProvider);
  }

  public static MarketStatePreferences newInstance(SharedPreferences prefs) {
    return new MarketStatePreferences(prefs);
  }
}
