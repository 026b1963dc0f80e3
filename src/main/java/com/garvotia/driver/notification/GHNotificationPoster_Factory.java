/*
 * Dagger Factory that creates a GHNotificationPoster. It stores one Provider per constructor
 * argument, and on each get() it asks every provider for a value and passes the values, in
 * constructor order, to newInstance. create() only wraps the providers and resolves nothing, so
 * dependencies are first obtained when get() runs. Each get() call constructs a new poster.
 */
package com.garvotia.driver.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHNotificationPoster_Factory implements Factory<GHNotificationPoster> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  /**
   * Supplies the GHNotificationFactory that becomes the poster's notificationFactory.
   */
  private final Provider<GHNotificationFactory> factoryProvider;

  /**
   * Supplies the telemetry helper that the poster calls only when a notification is actually
   * shown.
   */
  private final Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  public GHNotificationPoster_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<GHNotificationFactory> factoryProvider,
      Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.factoryProvider = factoryProvider;
    this.pushNotificationTelemetryHelperProvider = pushNotificationTelemetryHelperProvider;
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
  }

  @Override
  public GHNotificationPoster get() {
    // Argument order matches the GHNotificationPoster constructor. All seven parameter types
    // differ, so a reordering would fail to compile instead of silently swapping dependencies.
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), notificationsAnalyticsHelperProvider.get(), notificationChannelManagerProvider.get(), factoryProvider.get(), pushNotificationTelemetryHelperProvider.get(), locationServiceAssistantProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static GHNotificationPoster_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<GHNotificationFactory> factoryProvider,
      Provider<PushNotificationTelemetryHelper> pushNotificationTelemetryHelperProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider) {
    return new GHNotificationPoster_Factory(contextProvider, notificationManagerProvider, notificationsAnalyticsHelperProvider, notificationChannelManagerProvider, factoryProvider, pushNotificationTelemetryHelperProvider, locationServiceAssistantProvider);
  }

  /**
   * Builds a poster directly from ready values, skipping the providers. It is the one place that
   * calls the GHNotificationPoster constructor.
   */
  public static GHNotificationPoster newInstance(Context context,
      NotificationManager notificationManager,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper,
      NotificationChannelManager notificationChannelManager, GHNotificationFactory factory,
      PushNotificationTelemetryHelper pushNotificationTelemetryHelper,
      LocationServiceAssistant locationServiceAssistant) {
    return new GHNotificationPoster(context, notificationManager, notificationsAnalyticsHelper, notificationChannelManager, factory, pushNotificationTelemetryHelper, locationServiceAssistant);
  }
}
