/*
 * Supplies an IProofOfHealthInsuranceService by handing a ProofOfHealthInsuranceService from its
 * provider to the GHModule instance and checking that the result is not null. Because
 * provideProofOfHealthInsuranceService is an instance method, the factory holds both the module
 * and the provider. The constructor and create take them in the same order.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.proofOfHealthInsurance.IProofOfHealthInsuranceService;
import com.garvotia.services.domain.proofOfHealthInsurance.ProofOfHealthInsuranceService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideProofOfHealthInsuranceServiceFactory
    implements Factory<IProofOfHealthInsuranceService> {
  /**
   * Must be non-null by the time get() runs, because the provide method is invoked on it.
   */
  private final GHModule module;

  private final Provider<ProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider;

  public GHModule_ProvideProofOfHealthInsuranceServiceFactory(
      GHModule module,
      Provider<ProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider) {
    this.module = module;
    this.proofOfHealthInsuranceServiceProvider = proofOfHealthInsuranceServiceProvider;
  }

  @Override
  public IProofOfHealthInsuranceService get() {
    // The provider is queried before the module method runs, so a failure in the provider surfaces
    // before the module is ever called.
    return provideProofOfHealthInsuranceService(module, proofOfHealthInsuranceServiceProvider.get());
  }

  public static GHModule_ProvideProofOfHealthInsuranceServiceFactory create(
      GHModule module,
      Provider<ProofOfHealthInsuranceService> proofOfHealthInsuranceServiceProvider) {
    return new GHModule_ProvideProofOfHealthInsuranceServiceFactory(
        module, proofOfHealthInsuranceServiceProvider);
  }

  public static IProofOfHealthInsuranceService provideProofOfHealthInsuranceService(
      GHModule instance, ProofOfHealthInsuranceService proofOfHealthInsuranceService) {
    IProofOfHealthInsuranceService service =
        instance.provideProofOfHealthInsuranceService(proofOfHealthInsuranceService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
