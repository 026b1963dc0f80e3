/*
 * Sets the two dependencies of a DriverCardVerifyAddressFragment, its address-verification model
 * and an analytics helper. The providers are stored at construction or through create.
 * injectMembers draws one value from each and writes it through a static setter that assigns the
 * fragment's field directly. No snackbar controller is supplied to this fragment.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardVerifyAddressModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardVerifyAddressFragment_MembersInjector implements MembersInjector<DriverCardVerifyAddressFragment> {
  /**
   * Called at each injection, so the provider determines whether the verify-address model is fresh
   * or shared.
   */
  private final Provider<DriverCardVerifyAddressModel> driverCardVerifyAddressModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardVerifyAddressFragment_MembersInjector(
      Provider<DriverCardVerifyAddressModel> driverCardVerifyAddressModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardVerifyAddressModelProvider = driverCardVerifyAddressModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardVerifyAddressFragment> create(
      Provider<DriverCardVerifyAddressModel> driverCardVerifyAddressModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardVerifyAddressFragment_MembersInjector(driverCardVerifyAddressModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardVerifyAddressFragment instance) {
    injectDriverCardVerifyAddressModel(instance, driverCardVerifyAddressModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectDriverCardVerifyAddressModel(DriverCardVerifyAddressFragment instance,
      DriverCardVerifyAddressModel driverCardVerifyAddressModel) {
    instance.driverCardVerifyAddressModel = driverCardVerifyAddressModel;
  }

  public static void injectTracker(DriverCardVerifyAddressFragment instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
