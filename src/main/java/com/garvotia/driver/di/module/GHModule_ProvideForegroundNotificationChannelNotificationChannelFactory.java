/*
 * Supplies the foreground notification channel string through the held GHModule. get draws a
 * NotificationManager and Resources from their providers and passes them, with the module, to the
 * static method, which calls the module's instance method of the same name. Unlike the bonus,
 * information and trip offer channel factories, this one needs no Context.
 */
package com.garvotia.driver.di.module;

import android.app.NotificationManager;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvideForegroundNotificationChannelNotificationChannelFactory implements Factory<String> {
  /**
   * A fixed instance, because the providing method is non-static; every get call goes to this same
   * module object.
   */
  private final GHModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public GHModule_ProvideForegroundNotificationChannelNotificationChannelFactory(
      GHModule module, Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Both providers are read anew on each call; no value is cached between calls.
    return provideForegroundNotificationChannelNotificationChannel(module, notificationManagerProvider.get(), resourcesProvider.get());
  }

  public static GHModule_ProvideForegroundNotificationChannelNotificationChannelFactory create(
      GHModule module, Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new GHModule_ProvideForegroundNotificationChannelNotificationChannelFactory(module, notificationManagerProvider, resourcesProvider);
  }

  /**
   * Static form that takes the module explicitly, so no factory is needed. The result passes
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideForegroundNotificationChannelNotificationChannel(GHModule instance,
      NotificationManager notificationManager, Resources resources) {
    String channel = instance.provideForegroundNotificationChannelNotificationChannel(notificationManager, resources);
    // A null result stops here with a NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(channel);
    return channel;
  }
}
