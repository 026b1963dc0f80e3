/*
 * Provides ProofOfHealthInsuranceAnalyticsEventFactory objects to Dagger. The stored
 * AnalyticsHelper provider is resolved lazily in get(), not when this object is built, so nothing
 * is requested from it until an instance is needed.
 */
package com.garvotia.driver.analytics.proofOfHealthInsurance;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProofOfHealthInsuranceAnalyticsEventFactory_Factory implements Factory<ProofOfHealthInsuranceAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public ProofOfHealthInsuranceAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  /**
   * Every call resolves the provider and constructs again; this class keeps no instance between
   * calls.
   */
  @Override
  public ProofOfHealthInsuranceAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static ProofOfHealthInsuranceAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new ProofOfHealthInsuranceAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static ProofOfHealthInsuranceAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new ProofOfHealthInsuranceAnalyticsEventFactory(utils);
  }
}
