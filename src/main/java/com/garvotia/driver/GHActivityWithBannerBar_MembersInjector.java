package com.garvotia.driver;

import android.location.LocationManager;

import com.garvotia.data.callbackwrapper.offers_pause.IOffersPauseCallbackRepository;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.banner.BannerViewModel;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills every injected field of GHActivityWithBannerBar from one set of providers, including the
 * fields declared on GHActivity.
 */
public final class GHActivityWithBannerBar_MembersInjector implements MembersInjector<GHActivityWithBannerBar> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * First of two DriverProperties providers. This one fills the field declared on GHActivity.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  private final Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<BannerController> mBannerControllerProvider;

  private final Provider<BannerViewModel> mBannerViewModelProvider;

  /**
   * Second DriverProperties provider, for the same-named field on GHActivityWithBannerBar. The two
   * fields can hold different instances unless the binding returns a shared one.
   */
  private final Provider<DriverProperties> driverPropertiesProvider2;

  private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * Argument order must match the field list and create(). The two DriverProperties arguments
   * share a type, so swapping them would still compile.
   */
  public GHActivityWithBannerBar_MembersInjector(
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
      Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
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
    this.offersPauseCallbackRepositoryProvider = offersPauseCallbackRepositoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.setupAnalyticsHelperProvider = setupAnalyticsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.disableDriveHomeFeatureToggleProvider = disableDriveHomeFeatureToggleProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.mBannerControllerProvider = mBannerControllerProvider;
    this.mBannerViewModelProvider = mBannerViewModelProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * Static factory that forwards all 22 providers in the same order.
   */
  public static MembersInjector<GHActivityWithBannerBar> create(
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
      Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<BannerController> mBannerControllerProvider,
      Provider<BannerViewModel> mBannerViewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider) {
    return new GHActivityWithBannerBar_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, offersPauseCallbackRepositoryProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, disableDriveHomeFeatureToggleProvider, unresponsiveDinerManagerProvider, mBannerControllerProvider, mBannerViewModelProvider, driverPropertiesProvider2, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider);
  }

  /**
   * Fields from GHActivity are set first, then this class's own. Each provider's get() is called
   * once per injection, and nothing is kept between calls.
   */
  @Override
  public void injectMembers(GHActivityWithBannerBar instance) {
    // androidInjector is assigned directly, not through a GHActivity_MembersInjector setter.
    instance.androidInjector = androidInjectorProvider.get();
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
    GHActivity_MembersInjector.injectOffersPauseCallbackRepository(instance, offersPauseCallbackRepositoryProvider.get());
    GHActivity_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
    GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, setupAnalyticsHelperProvider.get());
    GHActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    GHActivity_MembersInjector.injectDisableDriveHomeFeatureToggle(instance, disableDriveHomeFeatureToggleProvider.get());
    GHActivity_MembersInjector.injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
    injectMBannerController(instance, mBannerControllerProvider.get());
    injectMBannerViewModel(instance, mBannerViewModelProvider.get());
    // Sets this class's driverProperties. The inherited field was set from
    // driverPropertiesProvider above.
    injectDriverProperties(instance, driverPropertiesProvider2.get());
    injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggleProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
  }

  /**
   * Static so other injectors can reuse these setters, as this class does with
   * GHActivity_MembersInjector.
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

  public static void injectDriverRepository(GHActivityWithBannerBar instance,
      IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }
}
