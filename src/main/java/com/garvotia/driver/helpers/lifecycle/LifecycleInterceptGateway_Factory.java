/*
 * Creates LifecycleInterceptGateway objects, each combining a ContentfulGateway with app lifecycle
 * analytics, push notification telemetry and a degraded performance utility. get() fetches the
 * four from their providers in that order and hands them through newInstance to the gateway's
 * constructor. Because the ContentfulGateway comes from a provider, that provider decides whether
 * each intercept gateway gets its own content gateway or a shared one; this class does not.
 */
package com.garvotia.driver.helpers.lifecycle;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.analytics.AppLifecycleAnalyticsHelper;
import com.garvotia.driver.notification.PushNotificationTelemetryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifecycleInterceptGateway_Factory implements Factory<LifecycleInterceptGateway> {
  private final Provider<ContentfulGateway> contentfulGatewayProvider;

  private final Provider<AppLifecycleAnalyticsHelper> appLifecycleAnalyticsHelperProvider;

  private final Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * Stores the providers without resolving them, so no ContentfulGateway is built when the factory
   * itself is created.
   */
  public LifecycleInterceptGateway_Factory(Provider<ContentfulGateway> contentfulGatewayProvider,
      Provider<AppLifecycleAnalyticsHelper> appLifecycleAnalyticsHelperProvider,
      Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.contentfulGatewayProvider = contentfulGatewayProvider;
    this.appLifecycleAnalyticsHelperProvider = appLifecycleAnalyticsHelperProvider;
    this.pushNotificationTelemetryHelperProvider = pushNotificationTelemetryHelperProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public LifecycleInterceptGateway get() {
    // Every call yields a new intercept gateway. The content gateway provider is queried first, so
    // a failure building that gateway prevents the analytics and telemetry providers from being
    // asked.
    return newInstance(contentfulGatewayProvider.get(), appLifecycleAnalyticsHelperProvider.get(), pushNotificationTelemetryHelperProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static LifecycleInterceptGateway_Factory create(
      Provider<ContentfulGateway> contentfulGatewayProvider,
      Provider<AppLifecycleAnalyticsHelper> appLifecycleAnalyticsHelperProvider,
      Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new LifecycleInterceptGateway_Factory(contentfulGatewayProvider, appLifecycleAnalyticsHelperProvider, pushNotificationTelemetryHelperProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Takes ready instances, letting callers skip the providers entirely.
   */
  public static LifecycleInterceptGateway newInstance(ContentfulGateway contentfulGateway,
      AppLifecycleAnalyticsHelper appLifecycleAnalyticsHelper,
      PushNotificationTelemetryHelper pushNotificationTelemetryHelper,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new LifecycleInterceptGateway(contentfulGateway, appLifecycleAnalyticsHelper, pushNotificationTelemetryHelper, degradedPerformanceUtil);
  }
}
