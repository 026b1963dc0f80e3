/*
 * Supplies ProofOfHealthInsuranceAnalyticsHelper objects for dependency injection from two
 * providers, one for the shared AnalyticsHelper and one for
 * ProofOfHealthInsuranceAnalyticsEventFactory. create stores them without resolving anything. get
 * resolves both in argument order on every call, and newInstance passes the values to the
 * constructor and returns the new helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.proofOfHealthInsurance.ProofOfHealthInsuranceAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProofOfHealthInsuranceAnalyticsHelper_Factory implements Factory<ProofOfHealthInsuranceAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ProofOfHealthInsuranceAnalyticsEventFactory> proofOfHealthInsuranceAnalyticsEventFactoryProvider;

  /**
   * Only assignment happens here. The providers are not called, so constructing the factory builds
   * none of its dependencies.
   */
  public ProofOfHealthInsuranceAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ProofOfHealthInsuranceAnalyticsEventFactory> proofOfHealthInsuranceAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.proofOfHealthInsuranceAnalyticsEventFactoryProvider = proofOfHealthInsuranceAnalyticsEventFactoryProvider;
  }

  @Override
  public ProofOfHealthInsuranceAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), proofOfHealthInsuranceAnalyticsEventFactoryProvider.get());
  }

  public static ProofOfHealthInsuranceAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<ProofOfHealthInsuranceAnalyticsEventFactory> proofOfHealthInsuranceAnalyticsEventFactoryProvider) {
    return new ProofOfHealthInsuranceAnalyticsHelper_Factory(utilsProvider, proofOfHealthInsuranceAnalyticsEventFactoryProvider);
  }

  /**
   * Skips the providers entirely and builds a helper from values the caller already holds.
   */
  public static ProofOfHealthInsuranceAnalyticsHelper newInstance(AnalyticsHelper utils,
      ProofOfHealthInsuranceAnalyticsEventFactory proofOfHealthInsuranceAnalyticsEventFactory) {
    return new ProofOfHealthInsuranceAnalyticsHelper(utils, proofOfHealthInsuranceAnalyticsEventFactory);
  }
}
