/*
 * Creates VehicleManagementAnalyticsEventFactory objects for Dagger from one AnalyticsHelper
 * dependency. The provider given to the constructor or to create() is stored untouched. Each get()
 * pulls a helper from it and builds a new event factory through newInstance.
 */
package com.garvotia.driver.analytics.vehicleManagement;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleManagementAnalyticsEventFactory_Factory implements Factory<VehicleManagementAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public VehicleManagementAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public VehicleManagementAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static VehicleManagementAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new VehicleManagementAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static VehicleManagementAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    // Hands the helper to the constructor unchanged. No null check is made here, so a null helper
    // reaches the constructor as is.
    return new VehicleManagementAnalyticsEventFactory(utils);
  }
}
