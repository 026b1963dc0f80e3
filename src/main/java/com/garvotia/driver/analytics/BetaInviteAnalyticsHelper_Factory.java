/*
 * Creates BetaInviteAnalyticsHelper objects from the shared AnalyticsHelper and a
 * BetaInviteEventFactory, both fetched from providers when get runs.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.betaInvite.BetaInviteEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BetaInviteAnalyticsHelper_Factory implements Factory<BetaInviteAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<BetaInviteEventFactory> factoryProvider;

  /**
   * Stores the providers untouched; nothing is resolved until get, so building the factory has no
   * effect on either dependency.
   */
  public BetaInviteAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<BetaInviteEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BetaInviteAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static BetaInviteAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<BetaInviteEventFactory> factoryProvider) {
    return new BetaInviteAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static BetaInviteAnalyticsHelper newInstance(AnalyticsHelper utils,
      BetaInviteEventFactory factory) {
    // Builds one new helper per call, with utils as the first argument and the event factory as
    // the second.
    return new BetaInviteAnalyticsHelper(utils, factory);
  }
}
