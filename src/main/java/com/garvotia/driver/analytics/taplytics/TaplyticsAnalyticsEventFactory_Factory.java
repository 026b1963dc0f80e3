/*
 * Turns a provider of AnalyticsHelper into a provider of TaplyticsAnalyticsEventFactory. get()
 * fetches one helper per call and hands it to newInstance, which always constructs a new object.
 * create() mirrors the constructor, and newInstance() can be called on its own with any helper.
 */
package com.garvotia.driver.analytics.taplytics;

import com.garvotia.driver.analytics.AnalyticsHelper;

import javax.inject.Provider;

public final class TaplyticsAnalyticsEventFactory_Factory implements Provider<TaplyticsAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public TaplyticsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public TaplyticsAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static TaplyticsAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new TaplyticsAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static TaplyticsAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new TaplyticsAnalyticsEventFactory(utils);
  }
}
