/*
 * Fills the dependency fields of an AlcoholActivity from twenty-six providers. The constructor, or
 * create, stores one provider per dependency. Later, injectMembers calls get() on each provider
 * and hands the value to a setter. It sets the Android injector first through
 * DaggerAppCompatActivity_MembersInjector, then thirteen base-activity dependencies through
 * GHActivity_MembersInjector, then twelve activity-specific ones through this class's own static
 * setters. The providers sit in final fields and are never replaced, so one injector can fill any
 * number of activity instances; the static setters assign straight to the activity's fields, which
 * therefore cannot be private.
 */
package com.garvotia.driver.tasks.alcohol;

import android.content.res.Resources;
import android.location.LocationManager;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.toggle.feature.EmergencyLevelOneToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelThreeToggle;
import com.garvotia.driver.toggle.feature.EmergencyLevelTwoToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The only state is the providers. Calling injectMembers twice on the same activity overwrites
 * every field with the results of new get() calls.
 */
public final class AlcoholActivity_MembersInjector implements MembersInjector<AlcoholActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the activity uses to inject its own children.
   * injectMembers writes it before any other dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * First of the thirteen providers whose values go to GHActivity_MembersInjector setters. The
   * value lands through injectTracker, not through a setter declared in this class.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  /**
   * Feeds GHActivity_MembersInjector.injectDriverValidator. A second provider of the same type,
   * driverValidatorProvider2, feeds this class's own injectDriverValidator.
   */
  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;


  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;



  /**
   * First of the twelve providers whose values go to setters declared in this class rather than to
   * GHActivity_MembersInjector.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider;

  private final Provider<TripCache> tripCacheProvider;

  /**
   * Second DriverValidator provider, used only by the local injectDriverValidator. Both
   * DriverValidator providers have the same type, so swapping them in a constructor or create call
   * would still compile; the sixth and eighteenth parameter positions must be kept apart by hand.
   */
  private final Provider<DriverValidator> driverValidatorProvider2;

  private final Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider;

  private final Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider;

  private final Provider<CallCareHelper> callCareHelperProvider;

  /**
   * The three emergency toggles are distinct types with their own providers and setters, so each
   * level is injected on its own and one can be replaced without touching the others.
   */
  private final Provider<EmergencyLevelOneToggle> emergencyLevelOneToggleProvider;

  private final Provider<EmergencyLevelTwoToggle> emergencyLevelTwoToggleProvider;

  private final Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider;

  private final Provider<RequestController> requestControllerProvider;

  /**
   * Last provider in both parameter lists and the last value written by injectMembers.
   */
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is built until
   * injectMembers runs. No argument is checked, so a null provider surfaces later as a
   * NullPointerException inside injectMembers.
   */
  public AlcoholActivity_MembersInjector(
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
      Provider<Resources> resourcesProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<DriverValidator> driverValidatorProvider2,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<EmergencyLevelOneToggle> emergencyLevelOneToggleProvider,
      Provider<EmergencyLevelTwoToggle> emergencyLevelTwoToggleProvider,
      Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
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
    this.resourcesProvider = resourcesProvider;
    this.alcoholAnalyticsHelperProvider = alcoholAnalyticsHelperProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.driverValidatorProvider2 = driverValidatorProvider2;
    this.maskedPhoneNumberManagerProvider = maskedPhoneNumberManagerProvider;
    this.maskedPhoneNumberDialogHelperProvider = maskedPhoneNumberDialogHelperProvider;
    this.callCareHelperProvider = callCareHelperProvider;
    this.emergencyLevelOneToggleProvider = emergencyLevelOneToggleProvider;
    this.emergencyLevelTwoToggleProvider = emergencyLevelTwoToggleProvider;
    this.emergencyLevelThreeToggleProvider = emergencyLevelThreeToggleProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  /**
   * Takes the same twenty-six providers in the same order as the constructor and forwards them
   * unchanged. Returning the MembersInjector interface keeps callers independent of this concrete
   * class.
   */
  public static MembersInjector<AlcoholActivity> create(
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
      Provider<Resources> resourcesProvider,
      Provider<AlcoholAnalyticsHelper> alcoholAnalyticsHelperProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<DriverValidator> driverValidatorProvider2,
      Provider<MaskedPhoneNumberManager> maskedPhoneNumberManagerProvider,
      Provider<MaskedPhoneNumberDialogHelper> maskedPhoneNumberDialogHelperProvider,
      Provider<CallCareHelper> callCareHelperProvider,
      Provider<EmergencyLevelOneToggle> emergencyLevelOneToggleProvider,
      Provider<EmergencyLevelTwoToggle> emergencyLevelTwoToggleProvider,
      Provider<EmergencyLevelThreeToggle> emergencyLevelThreeToggleProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    // Argument order must match the constructor's parameter list exactly. The compiler can catch a
    // swap between different types, but not between the two DriverValidator providers.
    return new AlcoholActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, resourcesProvider, alcoholAnalyticsHelperProvider, tripCacheProvider, driverValidatorProvider2, maskedPhoneNumberManagerProvider, maskedPhoneNumberDialogHelperProvider, callCareHelperProvider, emergencyLevelOneToggleProvider, emergencyLevelTwoToggleProvider, emergencyLevelThreeToggleProvider, requestControllerProvider, deliveryRepositoryProvider);
  }

  /**
   * Calls get() on every provider once per call, in field order, and writes each result straight
   * into the activity. Whether get() returns a new object or a shared one is up to each provider.
   * If any get() throws, the fields written before it stay set and the later ones are left as they
   * were.
   */
  @Override
  public void injectMembers(AlcoholActivity instance) {
    // The Android injector goes first, through the dagger.android support activity setter.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The next thirteen values belong to the base activity and are written through
    // GHActivity_MembersInjector rather than through setters in this class.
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
    // From here on, each value goes to a field declared by AlcoholActivity itself, through the
    // static setters below.
    injectResources(instance, resourcesProvider.get());
    injectAlcoholAnalyticsHelper(instance, alcoholAnalyticsHelperProvider.get());
    injectTripCache(instance, tripCacheProvider.get());
    // Uses driverValidatorProvider2, not the driverValidatorProvider handed to the base setter
    // above.
    injectDriverValidator(instance, driverValidatorProvider2.get());
    injectMaskedPhoneNumberManager(instance, maskedPhoneNumberManagerProvider.get());
    injectMaskedPhoneNumberDialogHelper(instance, maskedPhoneNumberDialogHelperProvider.get());
    injectCallCareHelper(instance, callCareHelperProvider.get());
    injectEmergencyLevelOneToggle(instance, emergencyLevelOneToggleProvider.get());
    injectEmergencyLevelTwoToggle(instance, emergencyLevelTwoToggleProvider.get());
    injectEmergencyLevelThreeToggle(instance, emergencyLevelThreeToggleProvider.get());
    injectRequestController(instance, requestControllerProvider.get());
    // Last write: once this returns, all twenty-six dependencies have been assigned.
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check. It can also be called alone
   * to replace a single dependency without running the full injectMembers.
   */
  public static void injectResources(AlcoholActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAlcoholAnalyticsHelper(AlcoholActivity instance,
      AlcoholAnalyticsHelper alcoholAnalyticsHelper) {
    instance.alcoholAnalyticsHelper = alcoholAnalyticsHelper;
  }

  public static void injectTripCache(AlcoholActivity instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  /**
   * Writes the driverValidator field reached through AlcoholActivity. The base-activity setter is
   * called separately, with the other DriverValidator provider.
   */
  public static void injectDriverValidator(AlcoholActivity instance, DriverValidator driverValidator) {
    instance.driverValidator = driverValidator;
  }

  public static void injectMaskedPhoneNumberManager(AlcoholActivity instance,
      MaskedPhoneNumberManager maskedPhoneNumberManager) {
    instance.maskedPhoneNumberManager = maskedPhoneNumberManager;
  }

  public static void injectMaskedPhoneNumberDialogHelper(AlcoholActivity instance,
      MaskedPhoneNumberDialogHelper maskedPhoneNumberDialogHelper) {
    instance.maskedPhoneNumberDialogHelper = maskedPhoneNumberDialogHelper;
  }

  public static void injectCallCareHelper(AlcoholActivity instance, CallCareHelper callCareHelper) {
    instance.callCareHelper = callCareHelper;
  }

  /**
   * Like the level-two and level-three setters, this assigns one toggle and leaves the other two
   * untouched.
   */
  public static void injectEmergencyLevelOneToggle(AlcoholActivity instance,
      EmergencyLevelOneToggle emergencyLevelOneToggle) {
    instance.emergencyLevelOneToggle = emergencyLevelOneToggle;
  }

  public static void injectEmergencyLevelTwoToggle(AlcoholActivity instance,
      EmergencyLevelTwoToggle emergencyLevelTwoToggle) {
    instance.emergencyLevelTwoToggle = emergencyLevelTwoToggle;
  }

  public static void injectEmergencyLevelThreeToggle(AlcoholActivity instance,
      EmergencyLevelThreeToggle emergencyLevelThreeToggle) {
    instance.emergencyLevelThreeToggle = emergencyLevelThreeToggle;
  }

  public static void injectRequestController(AlcoholActivity instance,
      RequestController requestController) {
    instance.requestController = requestController;
  }

  public static void injectDeliveryRepository(AlcoholActivity instance,
      IDeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }
}
