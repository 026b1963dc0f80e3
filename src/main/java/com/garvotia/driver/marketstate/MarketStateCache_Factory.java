/*
 * Dagger factory for MarketStateCache that holds providers for its preferences store, request
 * controller and fetch feature toggle. get takes one instance from each provider and hands them to
 * newInstance, which calls the constructor. That constructor at once reads the last saved state
 * from MarketStatePreferences, so the preferences provider must yield a usable store by then.
 * create and newInstance are static entry points for callers that hold providers or ready
 * instances.
 */
package com.garvotia.driver.marketstate;

import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.toggle.feature.FetchMarketStateFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketStateCache_Factory implements Factory<MarketStateCache> {
  public final Provider<MarketStatePreferences> preferencesProvider;
  public final Provider<RequestController> requestControllerProvider;
  public final Provider<FetchMarketStateFeatureToggle> fetchMarketStateFeatureToggleProvider;

  public MarketStateCache_Factory(
      Provider<MarketStatePreferences> preferencesProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<FetchMarketStateFeatureToggle> fetchMarketStateFeatureToggleProvider) {
    this.preferencesProvider = preferencesProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.fetchMarketStateFeatureToggleProvider = fetchMarketStateFeatureToggleProvider;
  }

  @Override
  public MarketStateCache get() {
    // Providers are queried in constructor order on every call, and each call builds a new cache
    // with its own publish subject.
    return newInstance(
        preferencesProvider.get(),
        requestControllerProvider.get(),
        fetchMarketStateFeatureToggleProvider.get());
  }

  public static MarketStateCache_Factory create(
      Provider<MarketStatePreferences> preferencesProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<FetchMarketStateFeatureToggle> fetchMarketStateFeatureToggleProvider) {
    return new MarketStateCache_Factory(
        preferencesProvider,
        requestControllerProvider,
        fetchMarketStateFeatureToggleProvider);
  }

  public static MarketStateCache newInstance(
      MarketStatePreferences preferences,
      RequestController requestController,
      FetchMarketStateFeatureToggle fetchMarketStateFeatureToggle) {
    return new MarketStateCache(preferences, requestController, fetchMarketStateFeatureToggle);
  }
}
