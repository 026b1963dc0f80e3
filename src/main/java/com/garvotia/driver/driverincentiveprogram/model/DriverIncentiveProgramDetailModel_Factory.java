/*
 * Builds a DriverIncentiveProgramDetailModel from a driver service and an incentive analytics
 * helper. The providers are stored at construction and read only when get() runs, so each get()
 * pulls current values from both and passes them to newInstance, which calls the model's
 * constructor. newInstance can also be called directly with ready-made objects, bypassing the
 * providers.
 */
package com.garvotia.driver.driverincentiveprogram.model;

import com.garvotia.driver.analytics.DriverIncentiveAnalyticsHelper;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverIncentiveProgramDetailModel_Factory implements Factory<DriverIncentiveProgramDetailModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider;

  public DriverIncentiveProgramDetailModel_Factory(
      Provider<IDriverService> driverServiceProvider,
      Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.dipAnalyticsProvider = dipAnalyticsProvider;
  }

  @Override
  public DriverIncentiveProgramDetailModel get() {
    // Arguments are fetched left to right, so if the driver service provider throws, the analytics
    // provider is never asked.
    return newInstance(driverServiceProvider.get(), dipAnalyticsProvider.get());
  }

  public static DriverIncentiveProgramDetailModel_Factory create(
      Provider<IDriverService> driverServiceProvider,
      Provider<DriverIncentiveAnalyticsHelper> dipAnalyticsProvider) {
    return new DriverIncentiveProgramDetailModel_Factory(driverServiceProvider, dipAnalyticsProvider);
  }

  public static DriverIncentiveProgramDetailModel newInstance(IDriverService driverService,
      DriverIncentiveAnalyticsHelper dipAnalytics) {
    return new DriverIncentiveProgramDetailModel(driverService, dipAnalytics);
  }
}
