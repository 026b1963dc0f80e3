/*
 * Builds a ProofOfHealthInsuranceService from a context and two separate API providers, one for
 * the insurance API and one for the upload API. The constructor and create only keep the
 * providers; get() resolves all three and passes them to newInstance, which calls the service
 * constructor. Callers that already hold the three objects can call newInstance directly and skip
 * the providers.
 */
package com.garvotia.services.domain.proofOfHealthInsurance;

import android.content.Context;

import com.garvotia.api.proofOfHealthInsurance.ProofOfHealthInsuranceApi;
import com.garvotia.api.proofOfHealthInsurance.UploadProofOfHealthInsuranceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProofOfHealthInsuranceService_Factory implements Factory<ProofOfHealthInsuranceService> {
  private final Provider<Context> contextProvider;

  private final Provider<ProofOfHealthInsuranceApi> proofOfHealthInsuranceApiProvider;

  /**
   * The upload API has its own provider, separate from the main insurance API, so each can be
   * bound independently and the service receives two distinct dependencies.
   */
  private final Provider<UploadProofOfHealthInsuranceApi> uploadProofOfHealthInsuranceApiProvider;

  public ProofOfHealthInsuranceService_Factory(Provider<Context> contextProvider,
      Provider<ProofOfHealthInsuranceApi> proofOfHealthInsuranceApiProvider,
      Provider<UploadProofOfHealthInsuranceApi> uploadProofOfHealthInsuranceApiProvider) {
    this.contextProvider = contextProvider;
    this.proofOfHealthInsuranceApiProvider = proofOfHealthInsuranceApiProvider;
    this.uploadProofOfHealthInsuranceApiProvider = uploadProofOfHealthInsuranceApiProvider;
  }

  @Override
  public ProofOfHealthInsuranceService get() {
    // Arguments are resolved left to right: context, then the insurance API, then the upload API;
    // a failure in an earlier provider means the later ones are never requested.
    return newInstance(contextProvider.get(), proofOfHealthInsuranceApiProvider.get(), uploadProofOfHealthInsuranceApiProvider.get());
  }

  public static ProofOfHealthInsuranceService_Factory create(
      Provider<Context> contextProvider,
      Provider<ProofOfHealthInsuranceApi> proofOfHealthInsuranceApiProvider,
      Provider<UploadProofOfHealthInsuranceApi> uploadProofOfHealthInsuranceApiProvider) {
    return new ProofOfHealthInsuranceService_Factory(contextProvider,
        proofOfHealthInsuranceApiProvider, uploadProofOfHealthInsuranceApiProvider);
  }

  /**
   * The argument order must match the service constructor exactly, with the main API before the
   * upload API, as get() supplies them.
   */
  public static ProofOfHealthInsuranceService newInstance(Context context,
      ProofOfHealthInsuranceApi proofOfHealthInsuranceApi,
      UploadProofOfHealthInsuranceApi uploadProofOfHealthInsuranceApi) {
    return new ProofOfHealthInsuranceService(context, proofOfHealthInsuranceApi, uploadProofOfHealthInsuranceApi);
  }
}
