/*
 * Fills the fields of an already constructed OnboardingActivity, taking each value from a provider
 * stored when the injector was built. injectMembers runs in three groups: first the Android
 * injector, then the members set through GHActivity_MembersInjector, and last the six fields that
 * this class assigns through its own static inject methods. AppDataStore and VersionToggle each
 * have two providers. The first of each pair feeds the GHActivity_MembersInjector call and the
 * second feeds OnboardingActivity's own field. The stored providers are the only state, and each
 * one is asked again on every injectMembers call.
 */
package com.garvotia.driver.onboarding;

import android.location.LocationManager;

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
import com.garvotia.services.domain.onboarding.IOnboardingService;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Supplies the DispatchingAndroidInjector, which is the first value set in injectMembers,
   * through DaggerAppCompatActivity_MembersInjector rather than the GHActivity injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds an AnalyticsHelper whose value reaches the activity through injectTracker, so the field
   * name follows that setter rather than the type.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * The provided type is the nested SynchronizedValueMap.DarkModePreference, and its value is
   * handed to injectDarkModePreferenceStore.
   */
  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  /**
   * First VersionToggle provider; its value goes only to
   * GHActivity_MembersInjector.injectVersionToggle and never to this class's own
   * injectVersionToggle.
   */
  private final Provider<VersionToggle> versionToggleProvider;

  /**
   * First AppDataStore provider; its value goes only to
   * GHActivity_MembersInjector.injectAppDataStore, while appDataStoreProvider2 feeds
   * OnboardingActivity's own field.
   */
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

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

  /**
   * Last provider of the GHActivity group; every provider from here down is consumed by the static
   * inject methods declared in this class.
   */
  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  /**
   * First of the six providers whose values are assigned directly to OnboardingActivity fields by
   * this class.
   */
  private final Provider<IOnboardingService> onboardingServiceProvider;

  /**
   * Second AppDataStore provider, read for the OnboardingActivity.appDataStore assignment in
   * injectAppDataStore.
   */
  private final Provider<AppDataStore> appDataStoreProvider2;

  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  /**
   * Its value is stored by injectDegradedPerformanceUtility into the field named
   * degradedPerformanceUtility, not into a field named after the DegradedPerformanceUtil type.
   */
  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider;

  /**
   * Second VersionToggle provider, read only for the OnboardingActivity.versionToggle assignment.
   */
  private final Provider<VersionToggle> versionToggleProvider2;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Stores all thirty providers without calling them or checking them for null, so a null provider
   * only fails with a NullPointerException once injectMembers reaches it. The parameters are
   * positional, and both the AppDataStore pair and the VersionToggle pair share a type. Swapping
   * either pair in a call still compiles but sends each value to the other field.
   */
  public OnboardingActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsHelper> trackerProvider, Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<DriverValidator> driverValidatorProvider, Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider, Provider<PlayStoreHelper> playStoreHelperProvider, Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider, Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider, Provider<VersionToggle> versionToggleProvider, Provider<AppDataStore> appDataStoreProvider, Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider, Provider<LocationManager> locationManagerProvider, Provider<LocationServiceAssistant> locationServiceAssistantProvider, Provider<IOffersPauseRepository> offersPauseRepositoryProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<ComplianceController> complianceControllerProvider, Provider<InMemoryStateRegistry> stateRegistryProvider, Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider, Provider<BatteryStatsManager> batteryStatsManagerProvider, Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider, Provider<IOnboardingService> onboardingServiceProvider, Provider<AppDataStore> appDataStoreProvider2, Provider<PreAccountCreationData> preAccountCreationDataProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider, Provider<VersionToggle> versionToggleProvider2, Provider<SnackbarController> snackbarControllerProvider) {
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
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.appDataStoreProvider2 = appDataStoreProvider2;
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.degradedPerformanceUtilityProvider = degradedPerformanceUtilityProvider;
    this.versionToggleProvider2 = versionToggleProvider2;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector. It forwards the thirty
   * providers unchanged and in the constructor's order, so the same ordering rule for the
   * duplicated types applies here.
   */
  public static MembersInjector<OnboardingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AnalyticsHelper> trackerProvider, Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<DriverValidator> driverValidatorProvider, Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider, Provider<PlayStoreHelper> playStoreHelperProvider, Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider, Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider, Provider<VersionToggle> versionToggleProvider, Provider<AppDataStore> appDataStoreProvider, Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider, Provider<LocationManager> locationManagerProvider, Provider<LocationServiceAssistant> locationServiceAssistantProvider, Provider<IOffersPauseRepository> offersPauseRepositoryProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<ComplianceController> complianceControllerProvider, Provider<InMemoryStateRegistry> stateRegistryProvider, Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider, Provider<BatteryStatsManager> batteryStatsManagerProvider, Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider, Provider<IOnboardingService> onboardingServiceProvider, Provider<AppDataStore> appDataStoreProvider2, Provider<PreAccountCreationData> preAccountCreationDataProvider, Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider, Provider<VersionToggle> versionToggleProvider2, Provider<SnackbarController> snackbarControllerProvider) {
    return new OnboardingActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, locationServiceAssistantProvider, offersPauseRepositoryProvider, deliveryTelemetryHelperProvider, complianceControllerProvider, stateRegistryProvider, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, enablePowerSaveModeWarningProvider, batteryStatsManagerProvider, batteryAnalyticsHelperProvider, onboardingServiceProvider, appDataStoreProvider2, preAccountCreationDataProvider, degradedPerformanceUtilityProvider, versionToggleProvider2, snackbarControllerProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation, so whether the activity receives a
   * shared object or a new one depends on how each provider was bound. If any provider throws,
   * injection stops at that point and every field set after it keeps its prior value.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Group one of three: only the Android injector, set through
    // DaggerAppCompatActivity_MembersInjector before any GHActivity member.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Group two begins here, and each call delegates the assignment to GHActivity_MembersInjector
    // instead of touching the activity's fields directly.
    GHActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
    GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
    GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreferenceStoreProvider.get());
    GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, serviceLifecycleHelperProvider.get());
    // Uses versionToggleProvider; the value from versionToggleProvider2 is assigned separately
    // near the end.
    GHActivity_MembersInjector.injectVersionToggle(instance, versionToggleProvider.get());
    // Uses appDataStoreProvider; this is the GHActivity half of the AppDataStore pair, and the
    // other half comes from appDataStoreProvider2 below.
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
    // Group three: from here on, values are assigned by this class's own static methods, after all
    // GHActivity members are already set.
    injectOnboardingService(instance, onboardingServiceProvider.get());
    // Reads appDataStoreProvider2, not the provider already passed to
    // GHActivity_MembersInjector.injectAppDataStore above, so the two calls may hand over
    // different objects.
    injectAppDataStore(instance, appDataStoreProvider2.get());
    injectPreAccountCreationData(instance, preAccountCreationDataProvider.get());
    injectDegradedPerformanceUtility(instance, degradedPerformanceUtilityProvider.get());
    // Reads versionToggleProvider2 for OnboardingActivity's own versionToggle field; the
    // GHActivity call above used versionToggleProvider.
    injectVersionToggle(instance, versionToggleProvider2.get());
    // Last assignment, so a failure in snackbarControllerProvider leaves every other field already
    // set.
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Assigns the field directly from another class, which needs OnboardingActivity.appDataStore to
   * be visible within this package. Making that field private or renaming it breaks this method at
   * compile time. The method is public and static, so it also works without an injector instance.
   */
  public static void injectAppDataStore(OnboardingActivity instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as given.
   */
  public static void injectDegradedPerformanceUtility(OnboardingActivity instance,
      DegradedPerformanceUtil degradedPerformanceUtility) {
    instance.degradedPerformanceUtility = degradedPerformanceUtility;
  }

  /**
   * Sets the onboardingService field, which is typed as the IOnboardingService interface, so any
   * implementation bound to that interface is accepted.
   */
  public static void injectOnboardingService(OnboardingActivity instance,
      IOnboardingService onboardingService) {
    instance.onboardingService = onboardingService;
  }

  /**
   * Stores whatever PreAccountCreationData the provider returned. Through
   * PreAccountCreationData_Factory, that is a new object on each injection.
   */
  public static void injectPreAccountCreationData(OnboardingActivity instance,
      PreAccountCreationData preAccountCreationData) {
    instance.preAccountCreationData = preAccountCreationData;
  }

  /**
   * Direct field write with the same package-visibility requirement as the other static inject
   * methods.
   */
  public static void injectSnackbarController(OnboardingActivity instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  /**
   * Sets only OnboardingActivity's versionToggle field. The VersionToggle handed to
   * GHActivity_MembersInjector.injectVersionToggle comes from a different provider.
   */
  public static void injectVersionToggle(OnboardingActivity instance, VersionToggle versionToggle) {
    instance.versionToggle = versionToggle;
  }
}
