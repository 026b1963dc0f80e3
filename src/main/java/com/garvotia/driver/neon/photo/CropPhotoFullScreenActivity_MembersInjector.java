/*
 * Fills every injected field of a CropPhotoFullScreenActivity from seventeen providers.
 * injectMembers assigns the Android injector directly and passes the other sixteen values to the
 * static setters of GHActivity_MembersInjector. No inject method here targets a field of the photo
 * activity itself, so all its injected state comes from those base-activity setters. Construction
 * only stores the providers. Each injectMembers call then asks every provider for one value, in
 * the same order as the constructor parameters, and writes it into the instance.
 */
package com.garvotia.driver.neon.photo;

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
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CropPhotoFullScreenActivity_MembersInjector implements MembersInjector<CropPhotoFullScreenActivity> {
  /**
   * The only provider whose value is written with a plain field assignment rather than a setter.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its AnalyticsHelper value ends up in the activity through injectTracker, so the field and
   * setter are named tracker, not after the type.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * Typed with the nested DarkModePreference type of SynchronizedValueMap, and handed to
   * injectDarkModePreferenceStore.
   */
  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  /**
   * Typed with the repository interface, so whichever implementation the provider returns is what
   * the activity receives.
   */
  private final Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  /**
   * Supplies an Android LocationManager. Which instance the activity gets depends entirely on this
   * provider.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  /**
   * Every parameter has a distinct type argument, so passing two providers in swapped positions
   * fails to compile rather than cross-wiring fields.
   */
  public CropPhotoFullScreenActivity_MembersInjector(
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
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider) {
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
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor and returns a new
   * injector wrapping them.
   */
  public static MembersInjector<CropPhotoFullScreenActivity> create(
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
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider) {
    // The argument order here must match the constructor's parameter list exactly.
    return new CropPhotoFullScreenActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, offersPauseCallbackRepositoryProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, disableDriveHomeFeatureToggleProvider, unresponsiveDinerManagerProvider);
  }

  /**
   * The activity must already exist; this only writes fields and does not create or start
   * anything.
   */
  @Override
  public void injectMembers(CropPhotoFullScreenActivity instance) {
    // This value is assigned directly, so the androidInjector field must be accessible from this
    // package.
    instance.androidInjector = androidInjectorProvider.get();
    // The other sixteen values go through GHActivity_MembersInjector. Each provider's get() is
    // called once here, in constructor order, so any side effect of a provider happens in this
    // sequence.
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
    // Whatever LocationManager the provider returns, including null, is stored as is.
    GHActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    GHActivity_MembersInjector.injectDisableDriveHomeFeatureToggle(instance, disableDriveHomeFeatureToggleProvider.get());
    // Last of the sixteen setter calls; after it returns, every provider held by this class has
    // been read once for this instance.
    GHActivity_MembersInjector.injectUnresponsiveDinerManager(instance, unresponsiveDinerManagerProvider.get());
  }
}
