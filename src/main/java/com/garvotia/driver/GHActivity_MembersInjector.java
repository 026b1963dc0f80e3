/*
 * Fills the dependency fields of a GHActivity from a fixed set of providers. The constructor, or
 * create, only stores one Provider per dependency, and nothing is resolved at that point. Each
 * injectMembers call then asks every provider for a value once and hands it to a public static
 * inject method, which assigns the matching field on the activity. The android injector is set
 * first through DaggerAppCompatActivity_MembersInjector, and the twenty-three activity fields
 * follow in constructor-parameter order. Because each static inject method sets exactly one field,
 * a caller can set a single field without resolving the others.
 */
package com.garvotia.driver;

import android.location.LocationManager;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;
import com.garvotia.services.util.SynchronizedValueMap.DarkModePreference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class GHActivity_MembersInjector implements MembersInjector<GHActivity> {
  /**
   * Its value goes to DaggerAppCompatActivity_MembersInjector.injectAndroidInjector rather than to
   * one of this class's own inject methods, because the receiving field belongs to the superclass
   * side of GHActivity.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  /**
   * Its value is written to the activity field named tracker, so the provider name and the field
   * name differ; injectTracker is the method that links them.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * The field it fills on GHActivity is called darkModePreferenceStore, and its type is
   * DarkModePreference nested in SynchronizedValueMap.
   */
  private final Provider<DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  /**
   * Holds the Android LocationManager system service type, supplied through a provider the same
   * way as the app's own helpers.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  private final Provider<IOffersPauseRepository> offersPauseRepositoryProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<InMemoryStateRegistry> stateRegistryProvider;

  private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  /**
   * The parameter order here is the same order that injectMembers later uses to assign fields, so
   * reordering parameters here does not change which provider feeds which field; the field
   * assignments below do that.
   */
  public GHActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<DarkModePreference> darkModePreferenceStoreProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<VersionToggle> versionToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<InMemoryStateRegistry> stateRegistryProvider,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider) {
    // Only stores references; no provider is called here. A null provider is not checked and would
    // surface as a NullPointerException at its get() call inside injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.driverValidatorProvider = driverValidatorProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.darkModePreferenceStoreProvider = darkModePreferenceStoreProvider;
    this.serviceLifecycleHelperProvider = serviceLifecycleHelperProvider;
    this.versionToggleProvider = versionToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.setupAnalyticsHelperProvider = setupAnalyticsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
    this.offersPauseRepositoryProvider = offersPauseRepositoryProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.stateRegistryProvider = stateRegistryProvider;
    this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.enablePowerSaveModeWarningProvider = enablePowerSaveModeWarningProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.batteryAnalyticsHelperProvider = batteryAnalyticsHelperProvider;
  }

  /**
   * Static factory that returns the injector typed only as MembersInjector, so callers see nothing
   * but injectMembers; its arguments are passed through unchanged.
   */
  public static MembersInjector<GHActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<DarkModePreference> darkModePreferenceStoreProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<VersionToggle> versionToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<InMemoryStateRegistry> stateRegistryProvider,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider) {
    // Forwards all twenty-four providers in exactly the constructor's order; adding a dependency
    // means adding it to the fields, the constructor, this call and injectMembers together.
    return new GHActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, locationServiceAssistantProvider, offersPauseRepositoryProvider, deliveryTelemetryHelperProvider, complianceControllerProvider, stateRegistryProvider, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, enablePowerSaveModeWarningProvider, batteryStatsManagerProvider, batteryAnalyticsHelperProvider);
  }

  /**
   * Each static inject method assigns one field directly, so that field on GHActivity must be
   * visible from this class in package com.garvotia.driver. No null check is made, and a null
   * argument simply leaves the field null.
   */
  public static void injectAirplaneModeWarningFeatureToggle(
      GHActivity instance, AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle) {
    instance.airplaneModeWarningFeatureToggle = airplaneModeWarningFeatureToggle;
  }

  public static void injectAlertAnalyticsHelper(
      GHActivity instance, AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }

  public static void injectAppDataStore(GHActivity instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectBatteryAnalyticsHelper(
      GHActivity instance, BatteryAnalyticsHelper batteryAnalyticsHelper) {
    instance.batteryAnalyticsHelper = batteryAnalyticsHelper;
  }

  public static void injectBatteryStatsManager(
      GHActivity instance, BatteryStatsManager batteryStatsManager) {
    instance.batteryStatsManager = batteryStatsManager;
  }

  public static void injectComplianceController(
      GHActivity instance, ComplianceController complianceController) {
    instance.complianceController = complianceController;
  }

  /**
   * Called by injectMembers with the value from darkModePreferenceStoreProvider; the parameter and
   * field keep the store suffix even though the type is DarkModePreference.
   */
  public static void injectDarkModePreferenceStore(
      GHActivity instance, DarkModePreference darkModePreferenceStore) {
    instance.darkModePreferenceStore = darkModePreferenceStore;
  }

  public static void injectDeliveryTelemetryHelper(
      GHActivity instance, DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectDriverProperties(
      GHActivity instance, DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectDriverRepository(
      GHActivity instance, IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  public static void injectDriverValidator(
      GHActivity instance, DriverValidator driverValidator) {
    instance.driverValidator = driverValidator;
  }

  public static void injectEnablePowerSaveModeWarning(
      GHActivity instance, EnablePowerSaveModeWarning enablePowerSaveModeWarning) {
    instance.enablePowerSaveModeWarning = enablePowerSaveModeWarning;
  }

  public static void injectGhNotificationPoster(
      GHActivity instance, GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectHeartbeatAnalyticsHelper(
      GHActivity instance, HeartbeatAnalyticsHelper heartbeatAnalyticsHelper) {
    instance.heartbeatAnalyticsHelper = heartbeatAnalyticsHelper;
  }

  /**
   * The LocationManager arrives ready-made from its provider; this method only stores it and does
   * not register listeners or query locations.
   */
  public static void injectLocationManager(
      GHActivity instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectLocationServiceAssistant(
      GHActivity instance, LocationServiceAssistant locationServiceAssistant) {
    instance.locationServiceAssistant = locationServiceAssistant;
  }

  public static void injectOffersPauseRepository(
      GHActivity instance, IOffersPauseRepository offersPauseRepository) {
    instance.offersPauseRepository = offersPauseRepository;
  }

  public static void injectPlayStoreHelper(GHActivity instance, PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }

  public static void injectServiceLifecycleHelper(
      GHActivity instance, ServiceLifecycleHelper serviceLifecycleHelper) {
    instance.serviceLifecycleHelper = serviceLifecycleHelper;
  }

  public static void injectSetupAnalyticsHelper(
      GHActivity instance, SetupAnalyticsHelper setupAnalyticsHelper) {
    instance.setupAnalyticsHelper = setupAnalyticsHelper;
  }

  public static void injectStateRegistry(
      GHActivity instance, InMemoryStateRegistry stateRegistry) {
    instance.stateRegistry = stateRegistry;
  }

  /**
   * Sets the activity field tracker from an AnalyticsHelper; this is the method injectMembers
   * calls with trackerProvider's value.
   */
  public static void injectTracker(GHActivity instance, AnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectVersionToggle(GHActivity instance, VersionToggle versionToggle) {
    instance.versionToggle = versionToggle;
  }

  /**
   * Sets every dependency on the given activity. Every call asks each provider again, so calling
   * it twice on one activity overwrites the fields with whatever the providers return the second
   * time, which may or may not be the same objects depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(GHActivity instance) {
    // Runs first so that the superclass-side android injector is present before any activity field
    // is filled.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here the calls follow constructor-parameter order, not the alphabetical order in which
    // the static inject methods are declared above.
    injectTracker(instance, trackerProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectDriverValidator(instance, driverValidatorProvider.get());
    injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    injectDarkModePreferenceStore(instance, darkModePreferenceStoreProvider.get());
    injectServiceLifecycleHelper(instance, serviceLifecycleHelperProvider.get());
    injectVersionToggle(instance, versionToggleProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectSetupAnalyticsHelper(instance, setupAnalyticsHelperProvider.get());
    // Each get() runs inline on the calling thread, so any exception thrown by a provider stops
    // the remaining assignments and leaves later fields unset.
    injectLocationManager(instance, locationManagerProvider.get());
    injectLocationServiceAssistant(instance, locationServiceAssistantProvider.get());
    injectOffersPauseRepository(instance, offersPauseRepositoryProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectComplianceController(instance, complianceControllerProvider.get());
    injectStateRegistry(instance, stateRegistryProvider.get());
    injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
    injectEnablePowerSaveModeWarning(instance, enablePowerSaveModeWarningProvider.get());
    injectBatteryStatsManager(instance, batteryStatsManagerProvider.get());
    // After this last assignment every listed field has been written once, possibly with null if a
    // provider returned null.
    injectBatteryAnalyticsHelper(instance, batteryAnalyticsHelperProvider.get());
  }
}
