/*
 * Turns two providers, one for the shared AnalyticsHelper and one for an
 * AttestationAnalyticsEventFactory, into a fresh AttestationAnalyticsHelper each time get is
 * called.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.attestation.AttestationAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttestationAnalyticsHelper_Factory implements Factory<AttestationAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<AttestationAnalyticsEventFactory> factoryProvider;

  public AttestationAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AttestationAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttestationAnalyticsHelper get() {
    // Delegates to newInstance so that injected and manual construction share one constructor
    // call.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  /**
   * Called while wiring the graph; it performs no lookups and only keeps the providers for later
   * get calls.
   */
  public static AttestationAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AttestationAnalyticsEventFactory> factoryProvider) {
    return new AttestationAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static AttestationAnalyticsHelper newInstance(AnalyticsHelper utils,
      AttestationAnalyticsEventFactory factory) {
    return new AttestationAnalyticsHelper(utils, factory);
  }
}
