/*
 * Builds DriverCardGetANewCardModel objects for Dagger from a driver-card service provider and an
 * analytics tracker provider. get() resolves both and hands them to newInstance, which calls the
 * model's constructor.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardGetANewCardModel_Factory implements Factory<DriverCardGetANewCardModel> {
  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardGetANewCardModel_Factory(Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves the service and then the tracker on every call, so each call constructs a fresh model
   * around whatever the providers supply.
   */
  @Override
  public DriverCardGetANewCardModel get() {
    return newInstance(driverCardServiceProvider.get(), trackerProvider.get());
  }

  public static DriverCardGetANewCardModel_Factory create(
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardGetANewCardModel_Factory(driverCardServiceProvider, trackerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the argument order
   * is service, then tracker.
   */
  public static DriverCardGetANewCardModel newInstance(IDriverCardService driverCardService,
      OttAnalyticsHelper tracker) {
    return new DriverCardGetANewCardModel(driverCardService, tracker);
  }
}
