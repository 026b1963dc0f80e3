/*
 * Builds DriverCardNewCardRequestedModel objects for Dagger, with only an OttAnalyticsHelper
 * provider as input. Each get() resolves the tracker and calls the model's constructor.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardNewCardRequestedModel_Factory implements Factory<DriverCardNewCardRequestedModel> {
  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardNewCardRequestedModel_Factory(Provider<OttAnalyticsHelper> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves the tracker provider on every call and returns a new model each time.
   */
  @Override
  public DriverCardNewCardRequestedModel get() {
    return newInstance(trackerProvider.get());
  }

  public static DriverCardNewCardRequestedModel_Factory create(
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardNewCardRequestedModel_Factory(trackerProvider);
  }

  public static DriverCardNewCardRequestedModel newInstance(OttAnalyticsHelper tracker) {
    return new DriverCardNewCardRequestedModel(tracker);
  }
}
