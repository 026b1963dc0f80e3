/*
 * Performs member injection for SoSActivity across three layers of fields: the dagger.android
 * injector, twenty-three values passed to GHActivity_MembersInjector's static inject methods, and
 * three fields declared on SoSActivity itself. Twenty-seven providers are captured once, by the
 * constructor or the static create method. injectMembers reads each provider and writes the result
 * into the activity, starting with the DaggerAppCompatActivity injector, then GHActivity's values,
 * then SoSActivity's own. A new dependency must be added at the same position in the fields, the
 * constructor, create and injectMembers.
 */
package com.garvotia.driver.sos;

import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class SoSActivity_MembersInjector implements MembersInjector<SoSActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object>, the map-backed lookup where fragment
   * subcomponent factories, like the ones registered above, are found.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed AnalyticsHelper and passed to GHActivity's tracker. It is distinct from
   * analyticsHelperProvider further down, which carries a RapidSoSAnalyticsHelper for
   * SoSActivity's own analyticsHelper field.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * The same DriverProperties type also feeds GasBuddyModel_Factory; whether both receive one
   * shared object depends on that binding's scope.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  private final Provider<IOffersPauseRepository> offersPauseRepositoryProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<InMemoryStateRegistry> stateRegistryProvider;

  private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  /**
   * The same IDriverRepository type that TurboTaxInviteModel_Factory consumes; whether the object
   * is shared depends on scope.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  /**
   * Despite the generic name, this is typed RapidSoSAnalyticsHelper and feeds only SoSActivity's
   * own field, through injectAnalyticsHelper.
   */
  private final Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * This and the two fields above it serve SoSActivity's own fields. Like every provider here, it
   * is declared in the same position it takes in the constructor, create and injectMembers.
   */
  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider;

  /**
   * Stores all twenty-seven providers without calling any of them, so building this injector
   * resolves nothing; dependencies are first requested when injectMembers runs. Parameters are
   * positional and create passes them in the same order. Every provider has a distinct type
   * argument and Provider is invariant, so swapping two of them fails to compile instead of
   * miswiring.
   */
  public SoSActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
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
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider) {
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
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.degradedPerformanceUtilityProvider = degradedPerformanceUtilityProvider;
  }

  /**
   * Static counterpart of the constructor that returns the MembersInjector interface type, so
   * callers depend only on that interface.
   */
  public static MembersInjector<SoSActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DriverValidator> driverValidatorProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider,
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
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<RapidSoSAnalyticsHelper> analyticsHelperProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider) {
    return new SoSActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, locationServiceAssistantProvider, offersPauseRepositoryProvider, deliveryTelemetryHelperProvider, complianceControllerProvider, stateRegistryProvider, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, enablePowerSaveModeWarningProvider, batteryStatsManagerProvider, batteryAnalyticsHelperProvider, analyticsHelperProvider, snackbarControllerProvider, degradedPerformanceUtilityProvider);
  }

  /**
   * Calls each provider's get() exactly once, in the order below, and writes each result
   * immediately. If any get() throws, fields already written keep their new values and the rest
   * stay as they were. Calling this twice on the same activity re-runs every provider and
   * overwrites all twenty-seven fields.
   */
  @Override
  public void injectMembers(SoSActivity instance) {
    // DaggerAppCompatActivity returns this object from androidInjector(), and
    // AndroidSupportInjection uses it for fragments hosted by the activity, so those fragments
    // reach their factories through this value.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here to the battery analytics helper, twenty-three calls reuse
    // GHActivity_MembersInjector's public static methods, and this class writes none of those
    // fields itself. Renaming or retyping one of those GHActivity fields means changing the
    // matching method there; this line changes only if that method's signature does.
    GHActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
    GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreferenceStoreProvider.get());
    GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, serviceLifecycleHelperProvider.get());
    GHActivity_MembersInjector.injectVersionToggle(instance, versionToggleProvider.get());
    GHActivity_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
    GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, setupAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    GHActivity_MembersInjector.injectLocationServiceAssistant(instance, locationServiceAssistantProvider.get());
    GHActivity_MembersInjector.injectOffersPauseRepository(instance, offersPauseRepositoryProvider.get());
    GHActivity_MembersInjector.injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    GHActivity_MembersInjector.injectComplianceController(instance, complianceControllerProvider.get());
    GHActivity_MembersInjector.injectStateRegistry(instance, stateRegistryProvider.get());
    GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    GHActivity_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
    GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, enablePowerSaveModeWarningProvider.get());
    GHActivity_MembersInjector.injectBatteryStatsManager(instance, batteryStatsManagerProvider.get());
    GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, batteryAnalyticsHelperProvider.get());
    // The last three writes target fields declared on SoSActivity and use this class's own setters
    // below.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectDegradedPerformanceUtility(instance, degradedPerformanceUtilityProvider.get());
  }

  /**
   * Public static so it can be called without the full injector. It assigns directly, so
   * SoSActivity.analyticsHelper must be non-private and non-final.
   */
  public static void injectAnalyticsHelper(SoSActivity instance,
      RapidSoSAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Direct assignment to SoSActivity.snackbarController; a later call replaces the earlier
   * controller.
   */
  public static void injectSnackbarController(SoSActivity instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * The last write performed by injectMembers, with the same direct-assignment pattern.
   */
  public static void injectDegradedPerformanceUtility(SoSActivity instance,
      DegradedPerformanceUtil degradedPerformanceUtility) {
    instance.degradedPerformanceUtility = degradedPerformanceUtility;
  }
}
