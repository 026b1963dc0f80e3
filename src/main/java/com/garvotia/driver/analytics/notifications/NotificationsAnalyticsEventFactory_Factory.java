/*
 * Dagger Factory for NotificationsAnalyticsEventFactory. create() wraps an AnalyticsHelper
 * provider, and each get() resolves that provider and constructs a new event factory from it.
 */
package com.garvotia.driver.analytics.notifications;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsAnalyticsEventFactory_Factory implements Factory<NotificationsAnalyticsEventFactory> {
  /**
   * Stored unresolved, because the constructor only keeps the reference. Any failure inside the
   * provider shows up on the first get() call, not when this factory is created.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public NotificationsAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NotificationsAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static NotificationsAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new NotificationsAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static NotificationsAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new NotificationsAnalyticsEventFactory(utils);
  }
}
