/*
 * Produces AlcoholSignatureAnalyticsHelper objects for Dagger by combining the shared
 * AnalyticsHelper with an AlcoholSignatureAnalyticsEventFactory. Dependency lookup is deferred to
 * get, which fetches both from their providers and hands them to newInstance. The same
 * construction path therefore serves both injected and manual creation.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.alcohol.AlcoholSignatureAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholSignatureAnalyticsHelper_Factory implements Factory<AlcoholSignatureAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Supplies the signature-specific event factory; its scoping decides whether helpers built by
   * get share one factory instance.
   */
  private final Provider<AlcoholSignatureAnalyticsEventFactory> alcoholSignatureAnalyticsEventFactoryProvider;

  public AlcoholSignatureAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlcoholSignatureAnalyticsEventFactory> alcoholSignatureAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.alcoholSignatureAnalyticsEventFactoryProvider = alcoholSignatureAnalyticsEventFactoryProvider;
  }

  @Override
  public AlcoholSignatureAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), alcoholSignatureAnalyticsEventFactoryProvider.get());
  }

  public static AlcoholSignatureAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AlcoholSignatureAnalyticsEventFactory> alcoholSignatureAnalyticsEventFactoryProvider) {
    return new AlcoholSignatureAnalyticsHelper_Factory(utilsProvider, alcoholSignatureAnalyticsEventFactoryProvider);
  }

  /**
   * Keeps no cache of its own: each call runs the helper constructor once with the given
   * arguments.
   */
  public static AlcoholSignatureAnalyticsHelper newInstance(AnalyticsHelper utils,
      AlcoholSignatureAnalyticsEventFactory alcoholSignatureAnalyticsEventFactory) {
    return new AlcoholSignatureAnalyticsHelper(utils, alcoholSignatureAnalyticsEventFactory);
  }
}
