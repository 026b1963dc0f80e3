/*
 * Supplies ReapStreakManager instances to Dagger by gathering nine collaborators from their
 * providers: a Context, delivery and driver repositories, the TrackedOfferStore, a
 * ComplianceController, the analytics helper, a GHNotificationPoster, the availability service and
 * a LegacyAvailabilityUpdateBridge. The constructor only keeps the providers. get() asks each
 * provider for a value and forwards them, by position, through newInstance() to the
 * ReapStreakManager constructor. create() is the static way to build this factory.
 */
package com.garvotia.driver.tasks.reapStreak;

import android.content.Context;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.services.domain.availability.IAvailabilityService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReapStreakManager_Factory implements Factory<ReapStreakManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  /**
   * Gives the TrackedOfferStore, the same type ReapModel_Factory asks for. Whether both receive
   * one shared store depends on how that type is bound, which this class does not decide.
   */
  private final Provider<TrackedOfferStore> streakStoreProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  /**
   * Named tracker, but it supplies the ReapStreakAnalyticsHelper that becomes the sixth
   * constructor argument.
   */
  private final Provider<ReapStreakAnalyticsHelper> trackerProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<IAvailabilityService> availabilityServiceProvider;

  private final Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider;

  /**
   * No provider is called here, so none of the nine dependencies is built until get() runs.
   */
  public ReapStreakManager_Factory(
      Provider<Context> contextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TrackedOfferStore> streakStoreProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
    this.contextProvider = contextProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.streakStoreProvider = streakStoreProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.trackerProvider = trackerProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.legacyAvailabilityUpdateBridgeProvider = legacyAvailabilityUpdateBridgeProvider;
  }

  @Override
  public ReapStreakManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // If one throws, the later providers are never asked and no manager is built.
    return newInstance(contextProvider.get(), deliveryRepoProvider.get(), streakStoreProvider.get(), driverRepoProvider.get(), complianceControllerProvider.get(), trackerProvider.get(), ghNotificationPosterProvider.get(), availabilityServiceProvider.get(), legacyAvailabilityUpdateBridgeProvider.get());
  }

  /**
   * Builds the factory from the same nine providers, in the same order as the public constructor.
   */
  public static ReapStreakManager_Factory create(Provider<Context> contextProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TrackedOfferStore> streakStoreProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider) {
    return new ReapStreakManager_Factory(contextProvider, deliveryRepoProvider, streakStoreProvider, driverRepoProvider, complianceControllerProvider, trackerProvider, ghNotificationPosterProvider, availabilityServiceProvider, legacyAvailabilityUpdateBridgeProvider);
  }

  /**
   * Arguments are positional and every type differs, so reordering the constructor parameters of
   * ReapStreakManager breaks compilation here instead of silently mixing up the values.
   */
  public static ReapStreakManager newInstance(Context context, IDeliveryRepository deliveryRepository,
      TrackedOfferStore streakStore, IDriverRepository driverRepo,
      ComplianceController complianceController, ReapStreakAnalyticsHelper tracker,
      GHNotificationPoster ghNotificationPoster, IAvailabilityService availabilityService,
      LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge) {
    return new ReapStreakManager(context, deliveryRepository, streakStore, driverRepo, complianceController, tracker, ghNotificationPoster, availabilityService, legacyAvailabilityUpdateBridge);
  }
}
