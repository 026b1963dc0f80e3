/*
 * Builds ProofOfHealthInsuranceModel instances from two providers: the health-insurance service
 * and the analytics tracker. create and the constructor just keep the providers. get resolves
 * both, service first, and passes them to newInstance, which calls the model constructor, so every
 * get yields a new model.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance;

import com.garvotia.driver.analytics.ProofOfHealthInsuranceAnalyticsHelper;
import com.garvotia.services.domain.proofOfHealthInsurance.IProofOfHealthInsuranceService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProofOfHealthInsuranceModel_Factory implements Factory<ProofOfHealthInsuranceModel> {
  private final Provider<IProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider;

  private final Provider<ProofOfHealthInsuranceAnalyticsHelper> trackerProvider;

  public ProofOfHealthInsuranceModel_Factory(
      Provider<IProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider,
      Provider<ProofOfHealthInsuranceAnalyticsHelper> trackerProvider) {
    this.proofOfHealthInsuranceServiceProvider = proofOfHealthInsuranceServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProofOfHealthInsuranceModel get() {
    // The argument order follows the model constructor, service then tracker. Their types differ,
    // so swapping them would not compile.
    return newInstance(proofOfHealthInsuranceServiceProvider.get(), trackerProvider.get());
  }

  public static ProofOfHealthInsuranceModel_Factory create(
      Provider<IProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider,
      Provider<ProofOfHealthInsuranceAnalyticsHelper> trackerProvider) {
    return new ProofOfHealthInsuranceModel_Factory(proofOfHealthInsuranceServiceProvider, trackerProvider);
  }

  /**
   * Builds the model directly from ready values, for callers that do not go through providers.
   */
  public static ProofOfHealthInsuranceModel newInstance(
      IProofOfHealthInsuranceService proofOfHealthInsuranceService,
      ProofOfHealthInsuranceAnalyticsHelper tracker) {
    return new ProofOfHealthInsuranceModel(proofOfHealthInsuranceService, tracker);
  }
}
