/*
 * Fills the injectable fields of a GHMviActivityWithBannerBar from 29 Dagger providers. The
 * constructor and create only store one provider per field. injectMembers later calls get() once
 * on each provider and passes the value to the static inject methods of three other injectors:
 * first DaggerAppCompatActivity's Android injector, then the 23 GHActivity fields, then the 5
 * banner-bar fields. The class keeps no state besides the providers, so one injector can serve any
 * number of activity instances.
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
import com.garvotia.mvi.intent.MviIntent;
import com.garvotia.mvi.model.MviState;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GHMviActivityWithBannerBar_MembersInjector<S extends MviState, I extends MviIntent>
    implements MembersInjector<GHMviActivityWithBannerBar<S, I>> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatActivity's own injector writes
   * into the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * Feeds GHActivity's DriverProperties field. bannerDriverPropertiesProvider below has the same
   * type but feeds the banner-bar field, so the two must stay in their own positions.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  private final Provider<IOffersPauseRepository> offersPauseRepositoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<InMemoryStateRegistry> stateRegistryProvider;

  /**
   * Paired with airplaneModeWarningFeatureToggleProvider, which has the same type: this one goes
   * to GHActivity and the other goes to the banner-bar class.
   */
  private final Provider<AirplaneModeWarningFeatureToggle> activityAirplaneModeWarningFeatureToggleProvider;

  /**
   * Written fully qualified because the imported IDriverRepository name already means
   * com.garvotia.data.repos.accounts.IDriverRepository. This dao type goes to GHActivity.
   */
  private final Provider<com.garvotia.data.dao.IDriverRepository> activityDriverRepositoryProvider;

  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  private final Provider<BannerController> mBannerControllerProvider;

  private final Provider<BannerViewModel> mBannerViewModelProvider;

  /**
   * Same type as driverPropertiesProvider but injected only into the banner-bar class's field.
   */
  private final Provider<DriverProperties> bannerDriverPropertiesProvider;

  /**
   * The banner-bar copy of the airplane-mode toggle, kept apart from
   * activityAirplaneModeWarningFeatureToggleProvider.
   */
  private final Provider<AirplaneModeWarningFeatureToggle>
      airplaneModeWarningFeatureToggleProvider;

  /**
   * Uses the imported accounts-package IDriverRepository, which is a different type from the dao
   * one in activityDriverRepositoryProvider.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. Parameters are positional, and swapping one of the same-typed pairs (the two
   * DriverProperties or the two AirplaneModeWarningFeatureToggle) would still compile while wiring
   * the wrong field.
   */
  public GHMviActivityWithBannerBar_MembersInjector(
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
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<InMemoryStateRegistry> stateRegistryProvider,
      Provider<AirplaneModeWarningFeatureToggle> activityAirplaneModeWarningFeatureToggleProvider,
      Provider<com.garvotia.data.dao.IDriverRepository> activityDriverRepositoryProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> bannerDriverPropertiesProvider,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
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
    this.offersPauseRepositoryProvider = offersPauseRepositoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.setupAnalyticsHelperProvider = setupAnalyticsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.stateRegistryProvider = stateRegistryProvider;
    this.activityAirplaneModeWarningFeatureToggleProvider = activityAirplaneModeWarningFeatureToggleProvider;
    this.activityDriverRepositoryProvider = activityDriverRepositoryProvider;
    this.enablePowerSaveModeWarningProvider = enablePowerSaveModeWarningProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.batteryAnalyticsHelperProvider = batteryAnalyticsHelperProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mBannerViewModelProvider = mBannerViewModelProvider;
    this.bannerDriverPropertiesProvider = bannerDriverPropertiesProvider;
    this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  public static <S extends MviState, I extends MviIntent> MembersInjector<
          GHMviActivityWithBannerBar<S, I>>
      create(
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
          Provider<IOffersPauseRepository> offersPauseRepositoryProvider,
          Provider<AppDataStore> appDataStoreProvider,
          Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
          Provider<LocationManager> locationManagerProvider,
          Provider<LocationServiceAssistant> locationServiceAssistantProvider,
          Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
          Provider<ComplianceController> complianceControllerProvider,
          Provider<InMemoryStateRegistry> stateRegistryProvider,
          Provider<AirplaneModeWarningFeatureToggle> activityAirplaneModeWarningFeatureToggleProvider,
          Provider<com.garvotia.data.dao.IDriverRepository> activityDriverRepositoryProvider,
          Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
          Provider<BatteryStatsManager> batteryStatsManagerProvider,
          Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
          Provider<BannerController> mBannerControllerProvider,
          Provider<BannerViewModel> mBannerViewModelProvider,
          Provider<DriverProperties> bannerDriverPropertiesProvider,
          Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
          Provider<IDriverRepository> driverRepositoryProvider) {
    return new GHMviActivityWithBannerBar_MembersInjector<>(
        androidInjectorProvider,
        trackerProvider,
        alertAnalyticsHelperProvider,
        ghNotificationPosterProvider,
        driverPropertiesProvider,
        driverValidatorProvider,
        heartbeatAnalyticsHelperProvider,
        playStoreHelperProvider,
        darkModePreferenceStoreProvider,
        serviceLifecycleHelperProvider,
        versionToggleProvider,
        offersPauseRepositoryProvider,
        appDataStoreProvider,
        setupAnalyticsHelperProvider,
        locationManagerProvider,
        locationServiceAssistantProvider,
        deliveryTelemetryHelperProvider,
        complianceControllerProvider,
        stateRegistryProvider,
        activityAirplaneModeWarningFeatureToggleProvider,
        activityDriverRepositoryProvider,
        enablePowerSaveModeWarningProvider,
        batteryStatsManagerProvider,
        batteryAnalyticsHelperProvider,
        mBannerControllerProvider,
        mBannerViewModelProvider,
        bannerDriverPropertiesProvider,
        airplaneModeWarningFeatureToggleProvider,
        driverRepositoryProvider);
  }

  /**
   * Each call makes 29 get() calls, one per field, in a fixed order. Whether a call returns a
   * fresh or a shared object depends on the binding behind that provider, not on this class. If a
   * get() throws, the fields set before it stay set and the rest stay unassigned.
   */
  @Override
  public void injectMembers(GHMviActivityWithBannerBar<S, I> instance) {
    // The most general class is filled first, then GHActivity, then the banner-bar class,
    // following the class order from base to subclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These 23 calls write GHActivity's fields through the static methods of that class's own
    // injector, so the field access stays there.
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
    GHActivity_MembersInjector.injectOffersPauseRepository(instance, offersPauseRepositoryProvider.get());
    GHActivity_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
    GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, setupAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    GHActivity_MembersInjector.injectLocationServiceAssistant(instance, locationServiceAssistantProvider.get());
    GHActivity_MembersInjector.injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    GHActivity_MembersInjector.injectComplianceController(instance, complianceControllerProvider.get());
    GHActivity_MembersInjector.injectStateRegistry(instance, stateRegistryProvider.get());
    // Takes the activity-level toggle; the banner-bar copy comes from a separate provider near the
    // end.
    GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, activityAirplaneModeWarningFeatureToggleProvider.get());
    // Receives the dao IDriverRepository, not the accounts one injected in the last step.
    GHActivity_MembersInjector.injectDriverRepository(instance, activityDriverRepositoryProvider.get());
    GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, enablePowerSaveModeWarningProvider.get());
    GHActivity_MembersInjector.injectBatteryStatsManager(instance, batteryStatsManagerProvider.get());
    GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, batteryAnalyticsHelperProvider.get());
    // The last five calls fill the banner-bar fields through
    // GHActivityWithBannerBar_MembersInjector.
    GHActivityWithBannerBar_MembersInjector.injectMBannerController(instance, mBannerControllerProvider.get());
    GHActivityWithBannerBar_MembersInjector.injectMBannerViewModel(instance, mBannerViewModelProvider.get());
    // Separate from the GHActivity driverProperties injection above. Each class gets its own get()
    // result, which may or may not be the same object.
    GHActivityWithBannerBar_MembersInjector.injectDriverProperties(instance, bannerDriverPropertiesProvider.get());
    GHActivityWithBannerBar_MembersInjector.injectAirplaneModeWarningFeatureToggle(
        instance, airplaneModeWarningFeatureToggleProvider.get());
    // Receives the accounts-package repository type, which completes the 29 injections.
    GHActivityWithBannerBar_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
  }
}
