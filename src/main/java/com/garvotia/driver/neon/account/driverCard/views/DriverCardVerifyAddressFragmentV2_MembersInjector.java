/*
 * Supplies a DriverCardVerifyAddressFragmentV2 with two injected fields after the fragment exists:
 * a DriverCardModel and an OttAnalyticsHelper tracker. It gets no BannerController. injectMembers
 * takes one value from each provider per call and passes it to a static setter that only assigns
 * the field.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardVerifyAddressFragmentV2_MembersInjector
    implements MembersInjector<DriverCardVerifyAddressFragmentV2> {
  private final Provider<DriverCardModel> driverCardModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardVerifyAddressFragmentV2_MembersInjector(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardVerifyAddressFragmentV2> create(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardVerifyAddressFragmentV2_MembersInjector(
        driverCardModelProvider, trackerProvider);
  }

  /**
   * The model is assigned first. If its provider throws, the tracker is never set.
   */
  @Override
  public void injectMembers(DriverCardVerifyAddressFragmentV2 instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * No null check. Whether the model is shared depends on the provider's scope.
   */
  public static void injectDriverCardModel(
      DriverCardVerifyAddressFragmentV2 instance, DriverCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  /**
   * Overwrites any tracker already held by the fragment.
   */
  public static void injectTracker(
      DriverCardVerifyAddressFragmentV2 instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
