/*
 * Sets the two dependencies of a DriverCardNewCardRequestedFragment, its model and an analytics
 * helper, from providers captured at construction. injectMembers gets one value from each provider
 * and writes it through a static setter that assigns the fragment's field directly. Unlike the
 * injectors that also supply a snackbar controller, this one fills only these two fields.
 */
package com.garvotia.driver.neon.account.driverCard.views;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardNewCardRequestedModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardNewCardRequestedFragment_MembersInjector implements MembersInjector<DriverCardNewCardRequestedFragment> {
  private final Provider<DriverCardNewCardRequestedModel> driverCardModelProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardNewCardRequestedFragment_MembersInjector(
      Provider<DriverCardNewCardRequestedModel> driverCardModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardModelProvider = driverCardModelProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardNewCardRequestedFragment> create(
      Provider<DriverCardNewCardRequestedModel> driverCardModelProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardNewCardRequestedFragment_MembersInjector(driverCardModelProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardNewCardRequestedFragment instance) {
    injectDriverCardModel(instance, driverCardModelProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectDriverCardModel(DriverCardNewCardRequestedFragment instance,
      DriverCardNewCardRequestedModel driverCardModel) {
    instance.driverCardModel = driverCardModel;
  }

  public static void injectTracker(DriverCardNewCardRequestedFragment instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
