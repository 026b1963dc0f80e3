/*
 * Supplies UnresponsiveDinerAnalyticsHelper instances on demand. Each get() resolves an
 * AnalyticsHelper and an UnresponsiveDinerAnalyticsEventFactory from the stored providers and
 * passes them, in that order, to the helper's constructor. Both fields are final and set once, so
 * the providers chosen at creation serve every later call.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.unresponsiveDiner.UnresponsiveDinerAnalyticsEventFactory;

import javax.inject.Provider;

public final class UnresponsiveDinerAnalyticsHelper_Factory implements Provider<UnresponsiveDinerAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<UnresponsiveDinerAnalyticsEventFactory> unresponsiveDinerAnalyticsEventFactoryProvider;

  public UnresponsiveDinerAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<UnresponsiveDinerAnalyticsEventFactory> unresponsiveDinerAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.unresponsiveDinerAnalyticsEventFactoryProvider = unresponsiveDinerAnalyticsEventFactoryProvider;
  }

  public static UnresponsiveDinerAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<UnresponsiveDinerAnalyticsEventFactory> unresponsiveDinerAnalyticsEventFactoryProvider) {
    return new UnresponsiveDinerAnalyticsHelper_Factory(utilsProvider, unresponsiveDinerAnalyticsEventFactoryProvider);
  }

  /**
   * Direct construction path that skips the providers. It is used by get() and by any caller that
   * already holds both dependencies.
   */
  public static UnresponsiveDinerAnalyticsHelper newInstance(AnalyticsHelper utils,
      UnresponsiveDinerAnalyticsEventFactory unresponsiveDinerAnalyticsEventFactory) {
    return new UnresponsiveDinerAnalyticsHelper(utils, unresponsiveDinerAnalyticsEventFactory);
  }

  /**
   * Nothing is cached, so two calls return two distinct helpers, even if the providers hand back
   * the same dependencies.
   */
  @Override
  public UnresponsiveDinerAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), unresponsiveDinerAnalyticsEventFactoryProvider.get());
  }
}
