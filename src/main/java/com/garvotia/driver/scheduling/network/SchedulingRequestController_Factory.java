/*
 * Dagger factory that builds a SchedulingRequestController from three providers, resolving each
 * provider again on every get call.
 */
package com.garvotia.driver.scheduling.network;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.network.RequestController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingRequestController_Factory implements Factory<SchedulingRequestController> {
  private final Provider<RequestController> requestControllerProvider;
  private final Provider<SchedulingCache> schedulingCacheProvider;
  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  public SchedulingRequestController_Factory(Provider<RequestController> requestControllerProvider,
      Provider<SchedulingCache> schedulingCacheProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider) {
    this.requestControllerProvider = requestControllerProvider;
    this.schedulingCacheProvider = schedulingCacheProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
  }

  /**
   * Each call constructs a new controller from freshly resolved dependencies. Any reuse of
   * instances depends on the providers themselves, not on this class.
   */
  @Override
  public SchedulingRequestController get() {
    return newInstance(requestControllerProvider.get(), schedulingCacheProvider.get(), schedulingAnalyticsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the three providers without resolving any of
   * them.
   */
  public static SchedulingRequestController_Factory create(Provider<RequestController> requestControllerProvider,
      Provider<SchedulingCache> schedulingCacheProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider) {
    return new SchedulingRequestController_Factory(requestControllerProvider, schedulingCacheProvider, schedulingAnalyticsHelperProvider);
  }

  /**
   * Constructs the controller directly from already resolved dependencies, in the constructor's
   * order: request controller, cache, analytics helper.
   */
  public static SchedulingRequestController newInstance(RequestController requestController,
      SchedulingCache schedulingCache, SchedulingAnalyticsHelper schedulingAnalyticsHelper) {
    return new SchedulingRequestController(requestController, schedulingCache, schedulingAnalyticsHelper);
  }
}
