/*
 * Provides GotOrderEventFactory instances by resolving the stored AnalyticsHelper provider in
 * get() and constructing through newInstance, producing a new object per request.
 */
package com.garvotia.driver.analytics.gotOrder;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GotOrderEventFactory_Factory implements Factory<GotOrderEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public GotOrderEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public GotOrderEventFactory get() {
    return newInstance(helperProvider.get());
  }

  /**
   * Keeps the provider unresolved, so nothing is constructed until get() runs; each create() call
   * returns a separate factory.
   */
  public static GotOrderEventFactory_Factory create(Provider<AnalyticsHelper> helperProvider) {
    return new GotOrderEventFactory_Factory(helperProvider);
  }

  public static GotOrderEventFactory newInstance(AnalyticsHelper helper) {
    return new GotOrderEventFactory(helper);
  }
}
