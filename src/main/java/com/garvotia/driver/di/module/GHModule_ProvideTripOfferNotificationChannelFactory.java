/*
 * Resolves the trip offer notification channel string. get reads a Context, a NotificationManager
 * and Resources from their providers in that order. It forwards them, with the held GHModule, to
 * the static provideTripOfferNotificationChannel, which calls the module's instance method. The
 * module object is fixed for the factory's lifetime, while every get call reads all three
 * providers anew.
 */
package com.garvotia.driver.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GHModule_ProvideTripOfferNotificationChannelFactory implements Factory<String> {
  /**
   * A plain field rather than a Provider, because the channel comes from a non-static method on
   * this instance.
   */
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public GHModule_ProvideTripOfferNotificationChannelFactory(GHModule module,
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
    // No result is cached, so repeated get calls each rerun the module method with fresh
    // arguments.
    return provideTripOfferNotificationChannel(module, contextProvider.get(), notificationManagerProvider.get(), resourcesProvider.get());
  }

  public static GHModule_ProvideTripOfferNotificationChannelFactory create(GHModule module,
      Provider<Context> contextProvider, Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new GHModule_ProvideTripOfferNotificationChannelFactory(module, contextProvider, notificationManagerProvider, resourcesProvider);
  }

  /**
   * Static form that takes the module explicitly. The channel goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static String provideTripOfferNotificationChannel(GHModule instance, Context context,
      NotificationManager notificationManager, Resources resources) {
    String channel = instance.provideTripOfferNotificationChannel(context, notificationManager, resources);
    // A null channel from the module throws a NullPointerException here instead of reaching an
    // injection site.
    Preconditions.checkNotNullFromProvides(channel);
    return channel;
  }
}
