/*
 * Produces SoSModel instances for Dagger from a location history manager, a driver service and the
 * RapidSOS analytics helper. get() resolves all three providers and forwards them to newInstance,
 * the only caller of the SoSModel constructor. create builds the factory from provider references
 * without resolving anything.
 */
package com.garvotia.driver.sos;

import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoSModel_Factory implements Factory<SoSModel> {
  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider;

  public SoSModel_Factory(Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider) {
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SoSModel get() {
    // There is no caching here: each get() builds a fresh SoSModel. A provider that throws stops
    // construction before the constructor runs.
    return newInstance(locationHistoryManagerProvider.get(), driverServiceProvider.get(), analyticsHelperProvider.get());
  }

  public static SoSModel_Factory create(
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider) {
    return new SoSModel_Factory(locationHistoryManagerProvider, driverServiceProvider, analyticsHelperProvider);
  }

  /**
   * The argument order matches the SoSModel constructor; the three parameter types differ, so
   * swapping two of them would not compile.
   */
  public static SoSModel newInstance(LocationHistoryManager locationHistoryManager,
      IDriverService driverService, RapidSoSAnalyticsHelper analyticsHelper) {
    return new SoSModel(locationHistoryManager, driverService, analyticsHelper);
  }
}
