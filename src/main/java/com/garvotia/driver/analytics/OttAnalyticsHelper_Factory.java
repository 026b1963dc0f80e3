/*
 * Supplies OttAnalyticsHelper objects for dependency injection from two stored providers, one for
 * the shared AnalyticsHelper and one for OttAnalyticsEventFactory. create keeps both providers.
 * get resolves them each time and hands the values to newInstance, which builds a new helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.ott.OttAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OttAnalyticsHelper_Factory implements Factory<OttAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<OttAnalyticsEventFactory> ottAnalyticsEventFactoryProvider;

  public OttAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<OttAnalyticsEventFactory> ottAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.ottAnalyticsEventFactoryProvider = ottAnalyticsEventFactoryProvider;
  }

  @Override
  public OttAnalyticsHelper get() {
    // No instance is cached, so repeated calls yield distinct helpers even if the providers return
    // shared dependencies.
    return newInstance(utilsProvider.get(), ottAnalyticsEventFactoryProvider.get());
  }

  public static OttAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<OttAnalyticsEventFactory> ottAnalyticsEventFactoryProvider) {
    return new OttAnalyticsHelper_Factory(utilsProvider, ottAnalyticsEventFactoryProvider);
  }

  public static OttAnalyticsHelper newInstance(AnalyticsHelper utils,
      OttAnalyticsEventFactory ottAnalyticsEventFactory) {
    return new OttAnalyticsHelper(utils, ottAnalyticsEventFactory);
  }
}
