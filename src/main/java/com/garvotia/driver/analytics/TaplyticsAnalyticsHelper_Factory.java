/*
 * Produces a TaplyticsAnalyticsHelper per get() call by resolving the shared AnalyticsHelper and a
 * TaplyticsAnalyticsEventFactory from their providers. create and the constructor only store the
 * two providers, so constructing this class does no resolution work.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.taplytics.TaplyticsAnalyticsEventFactory;

import javax.inject.Provider;

public final class TaplyticsAnalyticsHelper_Factory implements Provider<TaplyticsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TaplyticsAnalyticsEventFactory> taplyticsAnalyticsEventFactoryProvider;

  public TaplyticsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<TaplyticsAnalyticsEventFactory> taplyticsAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.taplyticsAnalyticsEventFactoryProvider = taplyticsAnalyticsEventFactoryProvider;
  }

  /**
   * Same effect as the constructor. A null provider is accepted here and only fails, with a
   * NullPointerException, once get() calls it.
   */
  public static TaplyticsAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<TaplyticsAnalyticsEventFactory> taplyticsAnalyticsEventFactoryProvider) {
    return new TaplyticsAnalyticsHelper_Factory(utilsProvider, taplyticsAnalyticsEventFactoryProvider);
  }

  public static TaplyticsAnalyticsHelper newInstance(AnalyticsHelper utils,
      TaplyticsAnalyticsEventFactory taplyticsAnalyticsEventFactory) {
    return new TaplyticsAnalyticsHelper(utils, taplyticsAnalyticsEventFactory);
  }

  /**
   * Resolution happens here, lazily, so no event factory exists before the first call.
   */
  @Override
  public TaplyticsAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), taplyticsAnalyticsEventFactoryProvider.get());
  }
}
