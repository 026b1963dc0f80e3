/*
 * Supplies the silent trip offer notification channel string. get takes a NotificationManager and
 * Resources from their providers and passes them, with the held GHModule, to the static method,
 * which calls the module's same-named instance method. Unlike the non-silent trip offer factory,
 * no Context is needed.
 */
package com.garvotia.driver.di.module;

import android.app.NotificationManager;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvideTripOfferSilentNotificationChannelFactory implements Factory<String> {
  /**
   * Kept as a fixed instance, because the channel comes from a non-static module method.
   */
  private final GHModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public GHModule_ProvideTripOfferSilentNotificationChannelFactory(GHModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Both providers are read on each call, in the order NotificationManager then Resources;
    // nothing is stored between calls.
    return provideTripOfferSilentNotificationChannel(module, notificationManagerProvider.get(), resourcesProvider.get());
  }

  public static GHModule_ProvideTripOfferSilentNotificationChannelFactory create(GHModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new GHModule_ProvideTripOfferSilentNotificationChannelFactory(module, notificationManagerProvider, resourcesProvider);
  }

  /**
   * Static form that takes the module explicitly. The result passes
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideTripOfferSilentNotificationChannel(GHModule instance,
      NotificationManager notificationManager, Resources resources) {
    String channel = instance.provideTripOfferSilentNotificationChannel(notificationManager, resources);
    // A null channel fails here with a NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(channel);
    return channel;
  }
}
