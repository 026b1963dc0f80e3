/*
 * Resolves the information notification channel string. get reads a Context, a NotificationManager
 * and Resources from their providers in that order. It forwards them, with the held GHModule, to
 * the static provideInformationNotificationChannel, which calls the module's instance method. The
 * module object stays the same for every call, while each provider is queried again on each get.
 */
package com.garvotia.driver.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvideInformationNotificationChannelFactory implements Factory<String> {
  /**
   * Stored as a plain instance rather than a Provider, because the channel comes from a non-static
   * method on it.
   */
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public GHModule_ProvideInformationNotificationChannelFactory(GHModule module,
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
    // No result is kept, so a second get call repeats the whole lookup with fresh provider values.
    return provideInformationNotificationChannel(module, contextProvider.get(), notificationManagerProvider.get(), resourcesProvider.get());
  }

  public static GHModule_ProvideInformationNotificationChannelFactory create(GHModule module,
      Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new GHModule_ProvideInformationNotificationChannelFactory(module, contextProvider, notificationManagerProvider, resourcesProvider);
  }

  /**
   * Static form that takes the module explicitly. The channel goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String provideInformationNotificationChannel(GHModule instance, Context context,
      NotificationManager notificationManager, Resources resources) {
    String channel = instance.provideInformationNotificationChannel(context, notificationManager, resources);
    // Throws a NullPointerException if the module returned null, so no caller ever receives a null
    // channel.
    Preconditions.checkNotNullFromProvides(channel);
    return channel;
  }
}
