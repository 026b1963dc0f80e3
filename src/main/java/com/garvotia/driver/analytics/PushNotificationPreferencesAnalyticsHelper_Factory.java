/*
 * Supplies PushNotificationPreferencesAnalyticsHelper objects for dependency injection. The
 * factory holds an AnalyticsHelper provider and a PushNotificationPreferencesAnalyticsEventFactory
 * provider, and create builds the factory around them. get resolves both each time a helper is
 * requested, and newInstance hands the resolved values to the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.pushNotificationPreferences.PushNotificationPreferencesAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationPreferencesAnalyticsHelper_Factory implements Factory<PushNotificationPreferencesAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<PushNotificationPreferencesAnalyticsEventFactory> pushNotificationPreferencesAnalyticsEventFactoryProvider;

  /**
   * The providers are kept as given without null checks, so a missing one is only detected when
   * get calls it.
   */
  public PushNotificationPreferencesAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<PushNotificationPreferencesAnalyticsEventFactory> pushNotificationPreferencesAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.pushNotificationPreferencesAnalyticsEventFactoryProvider = pushNotificationPreferencesAnalyticsEventFactoryProvider;
  }

  @Override
  public PushNotificationPreferencesAnalyticsHelper get() {
    // Resolves the analytics helper before the event factory and returns a new helper on each
    // call. No result is cached here.
    return newInstance(utilsProvider.get(), pushNotificationPreferencesAnalyticsEventFactoryProvider.get());
  }

  public static PushNotificationPreferencesAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<PushNotificationPreferencesAnalyticsEventFactory> pushNotificationPreferencesAnalyticsEventFactoryProvider) {
    return new PushNotificationPreferencesAnalyticsHelper_Factory(utilsProvider, pushNotificationPreferencesAnalyticsEventFactoryProvider);
  }

  public static PushNotificationPreferencesAnalyticsHelper newInstance(AnalyticsHelper utils,
      PushNotificationPreferencesAnalyticsEventFactory pushNotificationPreferencesAnalyticsEventFactory) {
    return new PushNotificationPreferencesAnalyticsHelper(utils, pushNotificationPreferencesAnalyticsEventFactory);
  }
}
