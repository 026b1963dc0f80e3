/*
 * Supplies a DriverCardNewCardRequestedFragmentV2 with two injected fields after creation: a
 * DriverCardModel and an OttAnalyticsHelper tracker. Unlike the other driver card fragments here,
 * it gets no BannerController. injectMembers reads each provider once and passes the value to a
 * static setter that only assigns the field.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardNewCardRequestedFragmentV2_MembersInjector
    implements MembersInjector<DriverCardNewCardRequestedFragmentV2> {
  private final Provider<DriverCardModel> driverCardModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardNewCardRequestedFragmentV2_MembersInjector(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardNewCardRequestedFragmentV2> create(
      Provider<DriverCardModel> driverCardModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardNewCardRequestedFragmentV2_MembersInjector(
        driverCardModelProvider, trackerProvider);
  }

  /**
   * The model is set before the tracker. If the model provider throws, the tracker field is left
   * unassigned.
   */
  @Override
  public void injectMembers(DriverCardNewCardRequestedFragmentV2 instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Whether this fragment shares its model with others depends on the provider's scope. This
   * setter does not decide that.
   */
  public static void injectDriverCardModel(
      DriverCardNewCardRequestedFragmentV2 instance, DriverCardModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  /**
   * Plain assignment, so a repeated injection replaces the earlier tracker.
   */
  public static void injectTracker(
      DriverCardNewCardRequestedFragmentV2 instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
