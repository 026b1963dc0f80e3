/*
 * Sets five dependency fields on an existing ClockOutIntentService: the telemetry helper, the
 * location services analytics helper, the notification poster, the availability service and the
 * legacy availability bridge. The constructor keeps one Provider per field. injectMembers asks
 * each provider for a value and writes it through a matching static inject method. Each static
 * method assigns a single field and can be called on its own, for example to set one dependency on
 * a service built by hand.
 */
package com.garvotia.driver.availability;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.services.domain.availability.IAvailabilityService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClockOutIntentService_MembersInjector implements MembersInjector<ClockOutIntentService> {
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<IAvailabilityService> availabilityServiceProvider;

  private final Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider;

  /**
   * The providers are only stored here and none is called until injectMembers runs, so building
   * the injector creates no dependency.
   */
  public ClockOutIntentService_MembersInjector(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.locationServicesAnalyticsHelperProvider = locationServicesAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.legacyAvailabilityUpdateBridgeProvider = legacyAvailabilityUpdateBridgeProvider;
  }

  public static MembersInjector<ClockOutIntentService> create(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
    return new ClockOutIntentService_MembersInjector(deliveryTelemetryHelperProvider, locationServicesAnalyticsHelperProvider, ghNotificationPosterProvider, availabilityServiceProvider, legacyAvailabilityUpdateBridgeProvider);
  }

  @Override
  public void injectMembers(ClockOutIntentService instance) {
    // Fields are filled in a fixed order, from the telemetry helper first to the legacy bridge
    // last. If a later provider throws, the fields already set stay set and the remaining ones
    // keep whatever value they had.
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectLocationServicesAnalyticsHelper(instance, locationServicesAnalyticsHelperProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectAvailabilityService(instance, availabilityServiceProvider.get());
    injectLegacyAvailabilityUpdateBridge(instance, legacyAvailabilityUpdateBridgeProvider.get());
  }

  /**
   * Each static inject method overwrites its field without any check. Calling injectMembers twice
   * replaces all five dependencies with whatever the providers return next.
   */
  public static void injectAvailabilityService(ClockOutIntentService instance,
      IAvailabilityService availabilityService) {
    instance.availabilityService = availabilityService;
  }

  public static void injectDeliveryTelemetryHelper(ClockOutIntentService instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectGhNotificationPoster(ClockOutIntentService instance,
      GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectLegacyAvailabilityUpdateBridge(ClockOutIntentService instance,
      LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge) {
    instance.legacyAvailabilityUpdateBridge = legacyAvailabilityUpdateBridge;
  }

  public static void injectLocationServicesAnalyticsHelper(ClockOutIntentService instance,
      LocationServicesAnalyticsHelper locationServicesAnalyticsHelper) {
    // The inject methods are listed alphabetically, not in the order injectMembers calls them.
    instance.locationServicesAnalyticsHelper = locationServicesAnalyticsHelper;
  }
}
