/*
 * Dagger Factory that creates a NotificationChannelManager from four providers: Context,
 * Resources, NotificationManager and the offer notification settings repository. create() only
 * stores the providers, and each get() resolves all four in constructor order and passes them to
 * newInstance. A new manager is therefore built on every get() call.
 */
package com.garvotia.driver.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationChannelManager_Factory implements Factory<NotificationChannelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Supplies the offer notification settings repository handed to NotificationChannelManager as
   * its fourth argument.
   */
  private final Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider;

  public NotificationChannelManager_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.offerNotificationSettingsRepositoryProvider = offerNotificationSettingsRepositoryProvider;
  }

  @Override
  public NotificationChannelManager get() {
    // Every provider is queried on each call. Nothing is cached here, so each call returns a new
    // NotificationChannelManager.
    return newInstance(contextProvider.get(), resourcesProvider.get(), notificationManagerProvider.get(), offerNotificationSettingsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers, and no dependency is resolved at this point.
   */
  public static NotificationChannelManager_Factory create(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<IOfferNotificationSettingsRepository> offerNotificationSettingsRepositoryProvider) {
    return new NotificationChannelManager_Factory(contextProvider, resourcesProvider, notificationManagerProvider, offerNotificationSettingsRepositoryProvider);
  }

  /**
   * The only call to the NotificationChannelManager constructor in this factory. It takes ready
   * values, for callers that already hold them.
   */
  public static NotificationChannelManager newInstance(Context context, Resources resources,
      NotificationManager notificationManager,
      IOfferNotificationSettingsRepository offerNotificationSettingsRepository) {
    return new NotificationChannelManager(context, resources, notificationManager, offerNotificationSettingsRepository);
  }
}
