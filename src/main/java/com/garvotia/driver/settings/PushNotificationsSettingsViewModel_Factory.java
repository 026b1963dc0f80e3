/*
 * Builds the settings view model from two providers. Each get call resolves both providers and
 * passes them to the constructor, so every call returns a new view model instance.
 */
package com.garvotia.driver.settings;

import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationsSettingsViewModel_Factory implements Factory<PushNotificationsSettingsViewModel> {
  private final Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider;

  private final Provider<IDriverService> driverServiceProvider;

  public PushNotificationsSettingsViewModel_Factory(
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider,
      Provider<IDriverService> driverServiceProvider) {
    this.trackerProvider = trackerProvider;
    this.driverServiceProvider = driverServiceProvider;
  }

  @Override
  public PushNotificationsSettingsViewModel get() {
    // The tracker and the service are resolved in the order the constructor takes them.
    return newInstance(trackerProvider.get(), driverServiceProvider.get());
  }

  public static PushNotificationsSettingsViewModel_Factory create(
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider,
      Provider<IDriverService> driverServiceProvider) {
    return new PushNotificationsSettingsViewModel_Factory(trackerProvider, driverServiceProvider);
  }

  /**
   * Constructs the view model straight from dependencies that have already been obtained, without
   * using any provider.
   */
  public static PushNotificationsSettingsViewModel newInstance(
      PushNotificationPreferencesAnalyticsHelper tracker, IDriverService driverService) {
    return new PushNotificationsSettingsViewModel(tracker, driverService);
  }
}
