/*
 * Supplies AlcoholAnalyticsHelper instances to Dagger. The providers passed to create or the
 * constructor are stored unchanged and resolved only when get runs.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholAnalyticsHelper_Factory implements Factory<AlcoholAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AlcoholAnalyticsEventFactory> alcoholAnalyticsEventFactoryProvider;

  public AlcoholAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlcoholAnalyticsEventFactory> alcoholAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.alcoholAnalyticsEventFactoryProvider = alcoholAnalyticsEventFactoryProvider;
  }

  @Override
  public AlcoholAnalyticsHelper get() {
    // Providers are resolved in constructor order, utils first, so the AnalyticsHelper is obtained
    // before the event factory.
    return newInstance(utilsProvider.get(), alcoholAnalyticsEventFactoryProvider.get());
  }

  public static AlcoholAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<AlcoholAnalyticsEventFactory> alcoholAnalyticsEventFactoryProvider) {
    return new AlcoholAnalyticsHelper_Factory(utilsProvider, alcoholAnalyticsEventFactoryProvider);
  }

  /**
   * This static entry point skips the providers, so code that already holds both dependencies can
   * build the helper directly.
   */
  public static AlcoholAnalyticsHelper newInstance(AnalyticsHelper utils,
      AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory) {
    return new AlcoholAnalyticsHelper(utils, alcoholAnalyticsEventFactory);
  }
}
