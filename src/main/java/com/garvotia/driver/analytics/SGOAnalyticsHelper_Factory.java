/*
 * Builds SGOAnalyticsHelper instances by resolving an AnalyticsHelper and an
 * SGOAnalyticsEventFactory through stored providers each time get() runs, then passing both into
 * the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.sgo.SGOAnalyticsEventFactory;

import javax.inject.Provider;

public final class SGOAnalyticsHelper_Factory implements Provider<SGOAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<SGOAnalyticsEventFactory> sgoAnalyticsEventFactoryProvider;

  public SGOAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<SGOAnalyticsEventFactory> sgoAnalyticsEventFactoryProvider) {
    // Only the providers are stored here; nothing is resolved until get() is called.
    this.utilsProvider = utilsProvider;
    this.sgoAnalyticsEventFactoryProvider = sgoAnalyticsEventFactoryProvider;
  }

  public static SGOAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<SGOAnalyticsEventFactory> sgoAnalyticsEventFactoryProvider) {
    return new SGOAnalyticsHelper_Factory(utilsProvider, sgoAnalyticsEventFactoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers. A new helper is made on
   * every call.
   */
  public static SGOAnalyticsHelper newInstance(AnalyticsHelper utils,
      SGOAnalyticsEventFactory sgoAnalyticsEventFactory) {
    return new SGOAnalyticsHelper(utils, sgoAnalyticsEventFactory);
  }

  @Override
  public SGOAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), sgoAnalyticsEventFactoryProvider.get());
  }
}
