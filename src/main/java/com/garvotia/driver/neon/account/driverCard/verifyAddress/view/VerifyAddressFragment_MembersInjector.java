/*
 * Fills the two injected fields of a VerifyAddressFragment that already exists. injectMembers asks
 * each provider for a value and hands it to a static setter that writes the fragment's field by
 * name. Those fields must therefore be non-final and visible from this package. The model is set
 * before the tracker.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.view;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.VerifyAddressModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyAddressFragment_MembersInjector implements MembersInjector<VerifyAddressFragment> {
  private final Provider<VerifyAddressModel> driverCardVerifyAddressModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  @Override
  public void injectMembers(VerifyAddressFragment instance) {
    // Each call pulls values from the providers again and overwrites whatever the fragment held. A
    // null instance throws NullPointerException at the first assignment, after the model provider
    // has already been asked.
    injectDriverCardVerifyAddressModel(instance, driverCardVerifyAddressModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public VerifyAddressFragment_MembersInjector(Provider<VerifyAddressModel> driverCardVerifyAddressModelProvider, Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardVerifyAddressModelProvider = driverCardVerifyAddressModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VerifyAddressFragment> create(Provider<VerifyAddressModel> driverCardVerifyAddressModelProvider, Provider<OttAnalyticsHelper> trackerProvider) {
    return new VerifyAddressFragment_MembersInjector(driverCardVerifyAddressModelProvider, trackerProvider);
  }

  public static void injectDriverCardVerifyAddressModel(VerifyAddressFragment instance,
                                                        VerifyAddressModel driverCardVerifyAddressModel) {
    instance.driverCardVerifyAddressModel = driverCardVerifyAddressModel;
  }

  public static void injectTracker(VerifyAddressFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
