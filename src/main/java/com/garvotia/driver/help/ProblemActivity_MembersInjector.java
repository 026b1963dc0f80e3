/*
 * Fills the injectable fields of a ProblemActivity from eighteen providers. The constructor and
 * the static create factory only keep the providers, so nothing is fetched until injectMembers
 * runs. injectMembers then calls get() once on each provider, in a fixed order. It writes the
 * android injector field directly and passes sixteen values to the static setters of
 * GHActivity_MembersInjector. The activity's own tripCache is set last, through injectTripCache.
 * Every injectMembers call asks each provider again, so whether two activities share an instance
 * depends on how each provider is scoped.
 */
package com.garvotia.driver.help;

import android.location.LocationManager;

import com.garvotia.data.callbackwrapper.offers_pause.IOffersPauseCallbackRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and each provider feeds exactly one assignment in
 * injectMembers.
 */
public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
  /**
   * This provider's value is written straight to instance.androidInjector, not through a
   * GHActivity_MembersInjector setter.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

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

  /**
   * The only provider whose value goes through this class's own injectTripCache rather than a
   * GHActivity_MembersInjector setter.
   */
  private final Provider<TripCache> tripCacheProvider;

  /**
   * The providers are final fields, so a given injector always draws from the same eighteen
   * sources for every activity it fills.
   */
  public ProblemActivity_MembersInjector(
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
      Provider<TripCache> tripCacheProvider) {
    // These are plain assignments and no provider is called, so building the injector creates none
    // of the dependencies.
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
    this.tripCacheProvider = tripCacheProvider;
  }

  /**
   * Static factory with the constructor's exact parameter list; it adds no logic of its own.
   */
  public static MembersInjector<ProblemActivity> create(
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
      Provider<TripCache> tripCacheProvider) {
    // Arguments go in the constructor's order. Every provider has a different type, so swapping
    // two of them would fail to compile rather than inject the wrong object.
    return new ProblemActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, offersPauseCallbackRepositoryProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, disableDriveHomeFeatureToggleProvider, unresponsiveDinerManagerProvider, tripCacheProvider);
  }

  /**
   * A public static setter that needs no injector instance or provider, so a caller holding a
   * TripCache can set the field directly. It assigns whatever reference it is given.
   */
  public static void injectTripCache(ProblemActivity instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  /**
   * Performs the eighteen fetch-and-assign steps in sequence. If a provider's get() throws, the
   * method stops there: fields assigned earlier keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(ProblemActivity instance) {
    // Direct field access, so the androidInjector field has to stay visible from this package for
    // this line to compile.
    instance.androidInjector = androidInjectorProvider.get();
    // This call and the fifteen after it fill fields through GHActivity_MembersInjector's static
    // setters. Each provider's get() runs just before its own setter, so dependencies are created
    // in this order.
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
    // tripCache is assigned only after all sixteen GHActivity_MembersInjector setters have run.
    injectTripCache(instance, tripCacheProvider.get());
  }
}
