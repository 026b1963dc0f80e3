/*
 * Builds AvailabilityModel objects for Dagger's Factory interface from twenty dependency
 * providers. The constructor, or the static create method that wraps it, captures the providers
 * once. Each later call to get() draws one value from every provider and hands them, in a fixed
 * order, to the static newInstance, which calls the AvailabilityModel constructor. Between calls
 * the factory holds nothing but its final provider references, so a single factory can serve any
 * number of get() calls.
 */
package com.garvotia.driver.availability.v2.model;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.analytics.TakeAPauseAnalyticsHelper;
import com.garvotia.driver.availability.v2.ClockInValidator;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.ClockInWithLocationFeatureToggle;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;
import com.garvotia.services.domain.availability.IAvailabilityService;
import com.garvotia.services.domain.pause.IPauseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailabilityModel_Factory implements Factory<AvailabilityModel> {
  /**
   * Each field holds one Provider stored at construction and never reassigned. The twenty fields
   * match the twenty AvailabilityModel constructor parameters one for one, and no value is drawn
   * from any of them until get() runs.
   */
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<ClockInValidator> clockInValidatorProvider;

  private final Provider<IAvailabilityService> availabilityServiceProvider;

  /**
   * Named trackerProvider but typed for AvailabilityAnalyticsHelper; its value reaches
   * AvailabilityModel as the fourth argument, which newInstance calls tracker.
   */
  private final Provider<AvailabilityAnalyticsHelper> trackerProvider;

  private final Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider;

  private final Provider<IPauseService> pauseServiceProvider;

  private final Provider<IOffersPauseRepository> offerPauseRepoProvider;

  private final Provider<TakeAPauseAnalyticsHelper> takeAPauseAnalyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ClockInWithLocationFeatureToggle>
      clockInWithLocationFeatureToggleProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  /**
   * sosToggleProvider and sosAnalyticsHelperProvider carry different types, RapidSOSToggle and
   * RapidSoSAnalyticsHelper, whose names differ in letter case, so each needs its own binding.
   */
  private final Provider<RapidSOSToggle> sosToggleProvider;

  private final Provider<RapidSoSAnalyticsHelper> sosAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningToggleProvider;

  /**
   * Only stores references and checks none of them, so a null provider is accepted here and fails
   * with a NullPointerException only when get() dereferences it.
   */
  public AvailabilityModel_Factory(Provider<IDriverRepository> driverRepoProvider,
      Provider<ClockInValidator> clockInValidatorProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<AvailabilityAnalyticsHelper> trackerProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider,
      Provider<IPauseService> pauseServiceProvider,
      Provider<IOffersPauseRepository> offerPauseRepoProvider,
      Provider<TakeAPauseAnalyticsHelper> takeAPauseAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ClockInWithLocationFeatureToggle> clockInWithLocationFeatureToggleProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<RapidSOSToggle> sosToggleProvider,
      Provider<RapidSoSAnalyticsHelper> sosAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningToggleProvider) {
    // The assignments do not depend on one another, so their order has no effect, and no provider
    // is invoked during construction.
    this.driverRepoProvider = driverRepoProvider;
    this.clockInValidatorProvider = clockInValidatorProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.trackerProvider = trackerProvider;
    this.legacyAvailabilityUpdateBridgeProvider = legacyAvailabilityUpdateBridgeProvider;
    this.pauseServiceProvider = pauseServiceProvider;
    this.offerPauseRepoProvider = offerPauseRepoProvider;
    this.takeAPauseAnalyticsHelperProvider = takeAPauseAnalyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.clockInWithLocationFeatureToggleProvider = clockInWithLocationFeatureToggleProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.sosToggleProvider = sosToggleProvider;
    this.sosAnalyticsHelperProvider = sosAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
    this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.enablePowerSaveModeWarningToggleProvider = enablePowerSaveModeWarningToggleProvider;
  }

  @Override
  public AvailabilityModel get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order,
    // driverRepoProvider first and enablePowerSaveModeWarningToggleProvider last. If one throws,
    // the later providers are not called and no model is built. Whether two get() calls share
    // dependency objects depends on how each provider is bound, but newInstance always calls new,
    // so every call yields a distinct AvailabilityModel.
    return newInstance(driverRepoProvider.get(), clockInValidatorProvider.get(), availabilityServiceProvider.get(), trackerProvider.get(), legacyAvailabilityUpdateBridgeProvider.get(), pauseServiceProvider.get(), offerPauseRepoProvider.get(), takeAPauseAnalyticsHelperProvider.get(), appDataStoreProvider.get(), clockInWithLocationFeatureToggleProvider.get(), locationHistoryManagerProvider.get(), sosToggleProvider.get(), sosAnalyticsHelperProvider.get(), ghNotificationPosterProvider.get(), deliveryTelemetryHelperProvider.get(), locationServiceAssistantProvider.get(), alvotiaEventHelperProvider.get(), complianceControllerProvider.get(), batteryStatsManagerProvider.get(), enablePowerSaveModeWarningToggleProvider.get());
  }

  /**
   * Static counterpart of the public constructor: it forwards the same twenty providers in the
   * same order and adds no checks or caching, so each call returns a new factory.
   */
  public static AvailabilityModel_Factory create(Provider<IDriverRepository> driverRepoProvider,
      Provider<ClockInValidator> clockInValidatorProvider,
      Provider<IAvailabilityService> availabilityServiceProvider,
      Provider<AvailabilityAnalyticsHelper> trackerProvider,
      Provider<LegacyAvailabilityUpdateBridge> legacyAvailabilityUpdateBridgeProvider,
      Provider<IPauseService> pauseServiceProvider,
      Provider<IOffersPauseRepository> offerPauseRepoProvider,
      Provider<TakeAPauseAnalyticsHelper> takeAPauseAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<ClockInWithLocationFeatureToggle> clockInWithLocationFeatureToggleProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<RapidSOSToggle> sosToggleProvider,
      Provider<RapidSoSAnalyticsHelper> sosAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningToggleProvider) {
    // The argument order must line up with the constructor's parameter list. Swapping two
    // arguments of compatible types would still compile, but it would store a provider in the
    // wrong field.
    return new AvailabilityModel_Factory(driverRepoProvider, clockInValidatorProvider, availabilityServiceProvider, trackerProvider, legacyAvailabilityUpdateBridgeProvider, pauseServiceProvider, offerPauseRepoProvider, takeAPauseAnalyticsHelperProvider, appDataStoreProvider, clockInWithLocationFeatureToggleProvider, locationHistoryManagerProvider, sosToggleProvider, sosAnalyticsHelperProvider, ghNotificationPosterProvider, deliveryTelemetryHelperProvider, locationServiceAssistantProvider, alvotiaEventHelperProvider, complianceControllerProvider, batteryStatsManagerProvider, enablePowerSaveModeWarningToggleProvider);
  }

  /**
   * Builds a model from dependencies that are already resolved, with no Provider involved; get()
   * delegates here, and because the method is public and static, code that already holds all
   * twenty objects can call it directly.
   */
  public static AvailabilityModel newInstance(IDriverRepository driverRepo,
      ClockInValidator clockInValidator, IAvailabilityService availabilityService,
      AvailabilityAnalyticsHelper tracker,
      LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge, IPauseService pauseService,
      IOffersPauseRepository offerPauseRepo, TakeAPauseAnalyticsHelper takeAPauseAnalyticsHelper,
      AppDataStore appDataStore,
      ClockInWithLocationFeatureToggle clockInWithLocationFeatureToggle,
      LocationHistoryManager locationHistoryManager, RapidSOSToggle sosToggle,
      RapidSoSAnalyticsHelper sosAnalyticsHelper, GHNotificationPoster ghNotificationPoster,
      DeliveryTelemetryHelper deliveryTelemetryHelper,
      LocationServiceAssistant locationServiceAssistant,
      AlvotiaEventHelper alvotiaEventHelper, ComplianceController complianceController,
      BatteryStatsManager batteryStatsManager,
      EnablePowerSaveModeWarning enablePowerSaveModeWarningToggle) {
    // Every argument passes through unchanged and in parameter order with no null checks, so any
    // validation happens inside the AvailabilityModel constructor.
    return new AvailabilityModel(driverRepo, clockInValidator, availabilityService, tracker, legacyAvailabilityUpdateBridge, pauseService, offerPauseRepo, takeAPauseAnalyticsHelper, appDataStore, clockInWithLocationFeatureToggle, locationHistoryManager, sosToggle, sosAnalyticsHelper, ghNotificationPoster, deliveryTelemetryHelper, locationServiceAssistant, alvotiaEventHelper, complianceController, batteryStatsManager, enablePowerSaveModeWarningToggle);
  }
}
