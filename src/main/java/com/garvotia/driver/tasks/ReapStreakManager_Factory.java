/*
 * Builds ReapStreakManager objects for Dagger from seven providers, one per constructor argument.
 * The instance get method pulls a value from each provider in turn and passes them to the static
 * newInstance, which calls the constructor. create is a static way to build the factory, and
 * newInstance can be used directly when the seven collaborators are already at hand. The factory
 * keeps no manager of its own, so each get call constructs a new ReapStreakManager unless a caller
 * caches the result.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.availability.IAvailabilityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReapStreakManager_Factory implements Factory<ReapStreakManager> {
  private final Provider<AppDataStore> appDataStoreProvider;

  /**
   * Supplies the ReapStreakAnalyticsHelper passed as the manager's tracker argument; the field
   * name follows that constructor parameter rather than the type.
   */
  private final Provider<ReapStreakAnalyticsHelper> trackerProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<IAvailabilityService> availabilityServiceProvider;

  private final Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider;

  public ReapStreakManager_Factory(Provider<AppDataStore> appDataStoreProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.trackerProvider = trackerProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.legacyAvailabilityUpdateBridgeProvider = legacyAvailabilityUpdateBridgeProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are called in constructor-parameter
   * order, appDataStore first and legacyAvailabilityUpdateBridge last. If one throws, the later
   * ones are not asked and no manager is built.
   */
  @Override
  public ReapStreakManager get() {
    return newInstance(appDataStoreProvider.get(), trackerProvider.get(), ghNotificationPosterProvider.get(), driverPropertiesProvider.get(), complianceControllerProvider.get(), availabilityServiceProvider.get(), legacyAvailabilityUpdateBridgeProvider.get());
  }

  public static ReapStreakManager_Factory create(
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
    return new ReapStreakManager_Factory(appDataStoreProvider, trackerProvider, ghNotificationPosterProvider, driverPropertiesProvider, complianceControllerProvider, availabilityServiceProvider, legacyAvailabilityUpdateBridgeProvider);
  }

  /**
   * Keeps no reference to the arguments; they go straight to the ReapStreakManager constructor in
   * the same order, so any change to that constructor's parameters must be mirrored here and in
   * get.
   */
  public static ReapStreakManager newInstance(AppDataStore appDataStore,
      ReapStreakAnalyticsHelper tracker, GHNotificationPoster ghNotificationPoster,
      DriverProperties driverProperties, ComplianceController complianceController,
      IAvailabilityService availabilityService,
      LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge) {
    return new ReapStreakManager(appDataStore, tracker, ghNotificationPoster, driverProperties, complianceController, availabilityService, legacyAvailabilityUpdateBridge);
  }
}
