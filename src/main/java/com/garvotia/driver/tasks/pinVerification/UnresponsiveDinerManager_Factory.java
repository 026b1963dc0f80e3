/*
 * Builds UnresponsiveDinerManager objects from four providers: a Context, an unresponsive diner
 * data store, its config and a notification poster. get resolves all four and passes them to
 * newInstance, which calls the manager's constructor. This class keeps no instance, so any caching
 * must come from whoever holds the factory.
 */
package com.garvotia.driver.tasks.pinVerification;

import android.content.Context;

import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore;
import com.garvotia.driver.toggle.config.UnresponsiveDinerConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnresponsiveDinerManager_Factory implements Factory<UnresponsiveDinerManager> {
  /**
   * Each provider is stored on construction and queried only inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider;

  private final Provider<UnresponsiveDinerConfig> unresponsiveDinerConfigProvider;

  private final Provider<GHNotificationPoster> notificationPosterProvider;

  public UnresponsiveDinerManager_Factory(Provider<Context> contextProvider,
      Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider,
      Provider<UnresponsiveDinerConfig> unresponsiveDinerConfigProvider,
      Provider<GHNotificationPoster> notificationPosterProvider) {
    this.contextProvider = contextProvider;
    this.unresponsiveDinerDataStoreProvider = unresponsiveDinerDataStoreProvider;
    this.unresponsiveDinerConfigProvider = unresponsiveDinerConfigProvider;
    this.notificationPosterProvider = notificationPosterProvider;
  }

  /**
   * Calls every provider again on each call and returns a new manager each time. The four get
   * calls run left to right before the constructor.
   */
  @Override
  public UnresponsiveDinerManager get() {
    return newInstance(contextProvider.get(), unresponsiveDinerDataStoreProvider.get(), unresponsiveDinerConfigProvider.get(), notificationPosterProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without resolving any of them.
   */
  public static UnresponsiveDinerManager_Factory create(Provider<Context> contextProvider,
      Provider<UnresponsiveDinerDataStore> unresponsiveDinerDataStoreProvider,
      Provider<UnresponsiveDinerConfig> unresponsiveDinerConfigProvider,
      Provider<GHNotificationPoster> notificationPosterProvider) {
    return new UnresponsiveDinerManager_Factory(contextProvider, unresponsiveDinerDataStoreProvider, unresponsiveDinerConfigProvider, notificationPosterProvider);
  }

  /**
   * Builds a manager straight from values, skipping the providers. A caller must keep the argument
   * order: context, data store, config, then notification poster.
   */
  public static UnresponsiveDinerManager newInstance(Context context,
      UnresponsiveDinerDataStore unresponsiveDinerDataStore,
      UnresponsiveDinerConfig unresponsiveDinerConfig, GHNotificationPoster notificationPoster) {
    return new UnresponsiveDinerManager(context, unresponsiveDinerDataStore, unresponsiveDinerConfig, notificationPoster);
  }
}
