/*
 * Dagger Factory that creates a PersistentNotificationManager from a Context provider and a
 * NotificationChannelManager provider. Each get() resolves both and passes them to newInstance,
 * building a new manager per call.
 */
package com.garvotia.driver.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersistentNotificationManager_Factory implements Factory<PersistentNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  public PersistentNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  @Override
  public PersistentNotificationManager get() {
    // Both providers are queried on every call, with the Context first as the constructor expects.
    return newInstance(contextProvider.get(), notificationChannelManagerProvider.get());
  }

  public static PersistentNotificationManager_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new PersistentNotificationManager_Factory(contextProvider, notificationChannelManagerProvider);
  }

  public static PersistentNotificationManager newInstance(Context context,
      NotificationChannelManager notificationChannelManager) {
    return new PersistentNotificationManager(context, notificationChannelManager);
  }
}
