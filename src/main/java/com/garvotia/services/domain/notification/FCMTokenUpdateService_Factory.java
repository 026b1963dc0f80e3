/*
 * Supplies FCMTokenUpdateService instances to a Dagger graph from three providers: the FCMApi, the
 * driver repository and the degraded-performance helper. get() resolves them and passes the
 * results to newInstance, the one place the FCMTokenUpdateService constructor is called.
 */
package com.garvotia.services.domain.notification;

import com.garvotia.api.notifications.FCMApi;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FCMTokenUpdateService_Factory implements Factory<FCMTokenUpdateService> {
  private final Provider<FCMApi> fcmApiProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public FCMTokenUpdateService_Factory(Provider<FCMApi> fcmApiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.fcmApiProvider = fcmApiProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public FCMTokenUpdateService get() {
    // Resolves all three providers on every call, in parameter order, and returns a new service
    // each time. Unlike several other factories here, it needs no Context.
    return newInstance(fcmApiProvider.get(), driverRepositoryProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static FCMTokenUpdateService_Factory create(Provider<FCMApi> fcmApiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new FCMTokenUpdateService_Factory(fcmApiProvider, driverRepositoryProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; it skips the providers entirely.
   */
  public static FCMTokenUpdateService newInstance(FCMApi fcmApi, IDriverRepository driverRepository,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new FCMTokenUpdateService(fcmApi, driverRepository, degradedPerformanceUtil);
  }
}
