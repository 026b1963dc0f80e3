/*
 * Sets every injected field of a GHActivityWithBannerBar from 29 providers. injectMembers works
 * from the base class downward: the Android injector of the DaggerAppCompatActivity layer first,
 * then 23 values through GHActivity_MembersInjector's static setters, then the five fields this
 * class declares itself. Each injectMembers call invokes get() once on every provider. The
 * constructor and create take the providers by position, so the argument order must match the
 * field each one feeds.
 */
package com.garvotia.driver;

import android.location.LocationManager;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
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

public final class GHActivityWithBannerBar_MembersInjector implements MembersInjector<GHActivityWithBannerBar> {
  /**
   * This file uses dagger.internal.Provider, while the other injectors here use
   * javax.inject.Provider; only get() is called on it.
   */
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * One of two DriverProperties providers: this one feeds GHActivity's setter, and
   * driverPropertiesProvider2 feeds this class's own driverProperties field.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<DarkModePreference> darkModePreferenceStoreProvider;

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

  /**
   * Paired with airplaneModeWarningFeatureToggleProvider2 in the same way: this one feeds the
   * GHActivity setter, and the second feeds this class's own field.
   */
  private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  /**
   * Fully qualified because this file also imports a different IDriverRepository, from
   * repos.accounts, which driverRepositoryProvider2 supplies for this class's own field.
   */
  private final Provider<com.garvotia.data.dao.IDriverRepository> driverRepositoryProvider;

  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  /**
   * The five providers from here down serve the fields GHActivityWithBannerBar declares itself;
   * they are injected last.
   */
  private final Provider<BannerController> mBannerControllerProvider;

  private final Provider<BannerViewModel> mBannerViewModelProvider;

  private final Provider<DriverProperties> driverPropertiesProvider2;

  private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider2;

  private final Provider<IDriverRepository> driverRepositoryProvider2;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency objects; those are resolved in injectMembers.
   */
  public GHActivityWithBannerBar_MembersInjector(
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
      Provider<com.garvotia.data.dao.IDriverRepository> driverRepositoryProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider2,
      Provider<IDriverRepository> driverRepositoryProvider2) {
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
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mBannerViewModelProvider = mBannerViewModelProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.airplaneModeWarningFeatureToggleProvider2 = airplaneModeWarningFeatureToggleProvider2;
    this.driverRepositoryProvider2 = driverRepositoryProvider2;
  }

  /**
   * Static factory that forwards all 29 providers in the same order.
   */
  public static MembersInjector<GHActivityWithBannerBar> create(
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
      Provider<com.garvotia.data.dao.IDriverRepository> driverRepositoryProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider2,
      Provider<IDriverRepository> driverRepositoryProvider2) {
    // Arguments pass by position. Swapping two of the same type, such as the two DriverProperties
    // providers, still compiles but sends each value to the other field.
    return new GHActivityWithBannerBar_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, locationServiceAssistantProvider, offersPauseRepositoryProvider, deliveryTelemetryHelperProvider, complianceControllerProvider, stateRegistryProvider, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, enablePowerSaveModeWarningProvider, batteryStatsManagerProvider, batteryAnalyticsHelperProvider, mBannerControllerProvider, mBannerViewModelProvider, driverPropertiesProvider2, airplaneModeWarningFeatureToggleProvider2, driverRepositoryProvider2);
  }

  @Override
  public void injectMembers(GHActivityWithBannerBar instance) {
    // Passing instance to DaggerAppCompatActivity_MembersInjector requires the activity to extend
    // that class; its field is set before any GHActivity field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each setter in this run writes one GHActivity value. Adding or removing an injected field
    // there changes both this list and the provider set.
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
    // The toggle here, like driverProperties above, is set again at the end for this class's
    // same-named field, from its own provider.
    GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    // This is the data.dao repository type. The repository this class reads in its airplane checks
    // is set at the end from driverRepositoryProvider2.
    GHActivity_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
    GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, enablePowerSaveModeWarningProvider.get());
    GHActivity_MembersInjector.injectBatteryStatsManager(instance, batteryStatsManagerProvider.get());
    GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, batteryAnalyticsHelperProvider.get());
    // This class's own fields come last: banner controller, view model, then the second driver
    // properties, toggle and repository values.
    injectMBannerController(instance, mBannerControllerProvider.get());
    injectMBannerViewModel(instance, mBannerViewModelProvider.get());
    // This get() is separate from the one for GHActivity's setter. With unscoped providers, the
    // two fields can therefore hold different DriverProperties objects.
    injectDriverProperties(instance, driverPropertiesProvider2.get());
    injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider2.get());
    injectDriverRepository(instance, driverRepositoryProvider2.get());
  }

  /**
   * Static setters let callers set one field directly without a provider, the same way
   * injectMembers uses GHActivity_MembersInjector above.
   */
  public static void injectMBannerController(GHActivityWithBannerBar instance,
      BannerController mBannerController) {
    instance.mBannerController = mBannerController;
  }

  public static void injectMBannerViewModel(GHActivityWithBannerBar instance,
      BannerViewModel mBannerViewModel) {
    instance.mBannerViewModel = mBannerViewModel;
  }

  public static void injectDriverProperties(GHActivityWithBannerBar instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectAirplaneModeWarningFeatureToggle(GHActivityWithBannerBar instance,
      AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle) {
    instance.airplaneModeWarningFeatureToggle = airplaneModeWarningFeatureToggle;
  }

  /**
   * Takes the repos.accounts IDriverRepository, the type this activity's own field declares, not
   * the data.dao type set through GHActivity.
   */
  public static void injectDriverRepository(GHActivityWithBannerBar instance,
      IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }
}
