/*
 * Builds HeartbeatAnalyticsEventFactory objects from three dependencies: an AnalyticsHelper, a
 * HeartbeatMonitor and a BatteryStatsManager. Each is held as a provider and resolved only when
 * get() runs. The resolved values go by position into newInstance, which calls the three-argument
 * constructor.
 */
package com.garvotia.driver.analytics.heartbeat;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartbeatAnalyticsEventFactory_Factory
    implements Factory<HeartbeatAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  private final Provider<HeartbeatMonitor> heartbeatMonitorProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  /**
   * Stores the three providers only; none of them is called here.
   */
  public HeartbeatAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> helperProvider,
      Provider<HeartbeatMonitor> heartbeatMonitorProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider) {
    this.helperProvider = helperProvider;
    this.heartbeatMonitorProvider = heartbeatMonitorProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
  }

  @Override
  public HeartbeatAnalyticsEventFactory get() {
    // The providers are queried left to right, helper first, then monitor, then battery stats
    // manager, and a new event factory is built on every call.
    return newInstance(helperProvider.get(), heartbeatMonitorProvider.get(), batteryStatsManagerProvider.get());
  }

  public static HeartbeatAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider,
      Provider<HeartbeatMonitor> heartbeatMonitorProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider) {
    return new HeartbeatAnalyticsEventFactory_Factory(helperProvider, heartbeatMonitorProvider, batteryStatsManagerProvider);
  }

  /**
   * Parameter order mirrors the constructor's and the order in which create() accepts the matching
   * providers.
   */
  public static HeartbeatAnalyticsEventFactory newInstance(AnalyticsHelper helper,
      HeartbeatMonitor heartbeatMonitor, BatteryStatsManager batteryStatsManager) {
    return new HeartbeatAnalyticsEventFactory(helper, heartbeatMonitor, batteryStatsManager);
  }
}
