/*
 * Provides UnresponsiveDinerAnalyticsEventFactory objects built around an AnalyticsHelper.
 * create() wraps the constructor, and newInstance() builds one object directly from a helper.
 */
package com.garvotia.driver.analytics.unresponsiveDiner;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class UnresponsiveDinerAnalyticsEventFactory_Factory implements Provider<UnresponsiveDinerAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public UnresponsiveDinerAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UnresponsiveDinerAnalyticsEventFactory get() {
    // Every call constructs a new factory object, even if utilsProvider hands back the same helper
    // each time.
    return newInstance(utilsProvider.get());
  }

  public static UnresponsiveDinerAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new UnresponsiveDinerAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static UnresponsiveDinerAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new UnresponsiveDinerAnalyticsEventFactory(utils);
  }
}
