/*
 * Builds PushSettingsModel objects for Dagger by taking a driver service and a push-preferences
 * analytics helper from two providers and passing them to the model constructor. The constructor
 * and create only store the providers, and get resolves them.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.model;

import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushSettingsModel_Factory implements Factory<PushSettingsModel> {
  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider;

  public PushSettingsModel_Factory(
      Provider<IDriverService> driverServiceProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushSettingsModel get() {
    // Each call asks both providers again and builds a new model, so two models share a dependency
    // only if a provider returns the same object.
    return newInstance(driverServiceProvider.get(), trackerProvider.get());
  }

  public static PushSettingsModel_Factory create(
      Provider<IDriverService> driverServiceProvider,
      Provider<PushNotificationPreferencesAnalyticsHelper> trackerProvider) {
    return new PushSettingsModel_Factory(driverServiceProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a model without providers. The
   * arguments are passed on unchanged, nulls included.
   */
  public static PushSettingsModel newInstance(
      IDriverService driverService, PushNotificationPreferencesAnalyticsHelper tracker) {
    return new PushSettingsModel(driverService, tracker);
  }
}
