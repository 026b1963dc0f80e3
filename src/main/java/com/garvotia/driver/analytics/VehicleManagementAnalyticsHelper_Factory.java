/*
 * Wires VehicleManagementAnalyticsHelper into Dagger. The two stored providers stay untouched
 * until get(), which resolves the AnalyticsHelper and the vehicle management event factory and
 * passes them through newInstance to the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.vehicleManagement.VehicleManagementAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleManagementAnalyticsHelper_Factory implements Factory<VehicleManagementAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<VehicleManagementAnalyticsEventFactory> factoryProvider;

  public VehicleManagementAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<VehicleManagementAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VehicleManagementAnalyticsHelper get() {
    // Every call builds a new helper, since newInstance always uses new; whether the two
    // dependencies are shared depends on the providers behind them.
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static VehicleManagementAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<VehicleManagementAnalyticsEventFactory> factoryProvider) {
    return new VehicleManagementAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static VehicleManagementAnalyticsHelper newInstance(AnalyticsHelper utils,
      VehicleManagementAnalyticsEventFactory factory) {
    return new VehicleManagementAnalyticsHelper(utils, factory);
  }
}
