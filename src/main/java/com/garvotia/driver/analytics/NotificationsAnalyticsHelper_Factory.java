/*
 * Builds NotificationsAnalyticsHelper objects for dependency injection from three stored
 * providers. The container calls create once to hold the providers, then calls get each time it
 * needs a helper. get resolves each provider at that moment and hands the results to newInstance,
 * which runs the constructor. The providers are kept unresolved, so nothing is built until get
 * runs.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.notifications.NotificationsAnalyticsEventFactory;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsAnalyticsHelper_Factory implements Factory<NotificationsAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<NotificationsAnalyticsEventFactory> notificationsAnalyticsEventFactoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public NotificationsAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<NotificationsAnalyticsEventFactory> notificationsAnalyticsEventFactoryProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.utilsProvider = utilsProvider;
    this.notificationsAnalyticsEventFactoryProvider = notificationsAnalyticsEventFactoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public NotificationsAnalyticsHelper get() {
    // Arguments are evaluated left to right, so the analytics helper, event factory and data store
    // providers are asked in that order. A new helper is built on every call, and none is cached
    // here.
    return newInstance(utilsProvider.get(), notificationsAnalyticsEventFactoryProvider.get(), appDataStoreProvider.get());
  }

  public static NotificationsAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<NotificationsAnalyticsEventFactory> notificationsAnalyticsEventFactoryProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new NotificationsAnalyticsHelper_Factory(utilsProvider, notificationsAnalyticsEventFactoryProvider, appDataStoreProvider);
  }

  public static NotificationsAnalyticsHelper newInstance(AnalyticsHelper utils,
      NotificationsAnalyticsEventFactory notificationsAnalyticsEventFactory,
      AppDataStore appDataStore) {
    return new NotificationsAnalyticsHelper(utils, notificationsAnalyticsEventFactory, appDataStore);
  }
}
