/*
 * Assigns the model, the analytics tracker and the camera helper fields of
 * ProofOfHealthInsuranceFragment from three providers. injectMembers resolves each provider once
 * and calls one static setter per field, in that order. The setters write straight into the
 * fragment, so those fields need at least package access and no final modifier.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance;

import com.garvotia.driver.analytics.ProofOfHealthInsuranceAnalyticsHelper;
import com.garvotia.driver.helpers.CameraNRHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProofOfHealthInsuranceFragment_MembersInjector implements MembersInjector<ProofOfHealthInsuranceFragment> {
  private final Provider<ProofOfHealthInsuranceModel> proofOfHealthInsuranceModelProvider;

  /**
   * The field is named tracker but typed ProofOfHealthInsuranceAnalyticsHelper. The same type also
   * feeds ProofOfHealthInsuranceModel_Factory, so whether the fragment and its model share one
   * helper depends on that binding.
   */
  private final Provider<ProofOfHealthInsuranceAnalyticsHelper> trackerProvider;

  private final Provider<CameraNRHelper> cameraNRHelperProvider;

  public ProofOfHealthInsuranceFragment_MembersInjector(
      Provider<ProofOfHealthInsuranceModel> proofOfHealthInsuranceModelProvider,
      Provider<ProofOfHealthInsuranceAnalyticsHelper> trackerProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider) {
    this.proofOfHealthInsuranceModelProvider = proofOfHealthInsuranceModelProvider;
    this.trackerProvider = trackerProvider;
    this.cameraNRHelperProvider = cameraNRHelperProvider;
  }

  public static MembersInjector<ProofOfHealthInsuranceFragment> create(
      Provider<ProofOfHealthInsuranceModel> proofOfHealthInsuranceModelProvider,
      Provider<ProofOfHealthInsuranceAnalyticsHelper> trackerProvider,
      Provider<CameraNRHelper> cameraNRHelperProvider) {
    return new ProofOfHealthInsuranceFragment_MembersInjector( proofOfHealthInsuranceModelProvider,trackerProvider,cameraNRHelperProvider);
  }

  @Override
  public void injectMembers(ProofOfHealthInsuranceFragment instance) {
    // A provider that throws partway through leaves the earlier fields set and the later ones
    // unset.
    injectProofOfHealthInsuranceModel(instance, proofOfHealthInsuranceModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectCameraNRHelper(instance, cameraNRHelperProvider.get());
  }

  public static void injectProofOfHealthInsuranceModel(ProofOfHealthInsuranceFragment instance,
      ProofOfHealthInsuranceModel proofOfHealthInsuranceModel) {
    instance.proofOfHealthInsuranceModel=proofOfHealthInsuranceModel;
  }

  public static void injectTracker(ProofOfHealthInsuranceFragment instance,
      ProofOfHealthInsuranceAnalyticsHelper tracker) {
    instance.tracker=tracker;
  }

  public static void injectCameraNRHelper(ProofOfHealthInsuranceFragment instance,
      CameraNRHelper cameraNRHelper) {
    instance.cameraNRHelper=cameraNRHelper;
  }
}
