/*
 * Supplies GHNotificationFactory instances to Dagger. get pulls a Context and a
 * NotificationChannelManager from its providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.garvotia.driver.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHNotificationFactory_Factory implements Factory<GHNotificationFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  public GHNotificationFactory_Factory(Provider<Context> contextProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  @Override
  public GHNotificationFactory get() {
    // Builds a new factory on every call, since nothing is cached here.
    return newInstance(contextProvider.get(), notificationChannelManagerProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static GHNotificationFactory_Factory create(Provider<Context> contextProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new GHNotificationFactory_Factory(contextProvider, notificationChannelManagerProvider);
  }

  public static GHNotificationFactory newInstance(Context context,
      NotificationChannelManager notificationChannelManager) {
    return new GHNotificationFactory(context, notificationChannelManager);
  }
}
