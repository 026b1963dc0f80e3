/*
 * Resolves the bonus notification channel string. get reads a Context, a NotificationManager and
 * Resources from their providers in that order. It passes them, with the held GHModule, to the
 * static provideBonusNotificationChannel, which calls the module's instance method. The module is
 * one fixed object for the factory's lifetime, while the three providers are read anew on each get
 * call.
 */
package com.garvotia.driver.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvideBonusNotificationChannelFactory implements Factory<String> {
  /**
   * Held directly rather than through a Provider, because the channel comes from a non-static
   * method on this one module instance.
   */
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public GHModule_ProvideBonusNotificationChannelFactory(GHModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so each call repeats the module call with fresh provider values.
    return provideBonusNotificationChannel(module, contextProvider.get(), notificationManagerProvider.get(), resourcesProvider.get());
  }

  public static GHModule_ProvideBonusNotificationChannelFactory create(GHModule module,
      Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new GHModule_ProvideBonusNotificationChannelFactory(module, contextProvider, notificationManagerProvider, resourcesProvider);
  }

  /**
   * Static form that takes the module explicitly. The channel goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String provideBonusNotificationChannel(GHModule instance, Context context,
      NotificationManager notificationManager, Resources resources) {
    String channel = instance.provideBonusNotificationChannel(context, notificationManager, resources);
    // A null channel is rejected with a NullPointerException before any injection site can receive
    // it.
    Preconditions.checkNotNullFromProvides(channel);
    return channel;
  }
}
