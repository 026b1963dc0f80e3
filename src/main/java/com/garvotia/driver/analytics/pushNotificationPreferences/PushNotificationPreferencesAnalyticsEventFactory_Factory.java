/*
 * Produces PushNotificationPreferencesAnalyticsEventFactory instances for Dagger. It holds one
 * AnalyticsHelper provider, set once in the constructor and never reassigned since the field is
 * final; get() resolves it and forwards the helper to newInstance(), which runs the constructor.
 */
package com.garvotia.driver.analytics.pushNotificationPreferences;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationPreferencesAnalyticsEventFactory_Factory implements Factory<PushNotificationPreferencesAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public PushNotificationPreferencesAnalyticsEventFactory_Factory(
      Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PushNotificationPreferencesAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  /**
   * This static entry point builds the factory from a provider without resolving it.
   */
  public static PushNotificationPreferencesAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new PushNotificationPreferencesAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static PushNotificationPreferencesAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new PushNotificationPreferencesAnalyticsEventFactory(utils);
  }
}
