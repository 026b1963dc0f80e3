/*
 * Fills every injectable field of an existing TripOfferActivity from Dagger providers. The
 * constructor, reached through create, only stores 27 providers and resolves nothing. Each call to
 * injectMembers calls get() once on every provider and hands the values on. The first 14 values go
 * through the helpers of DaggerAppCompatActivity_MembersInjector and GHActivity_MembersInjector,
 * in that order. The other 13 are written straight into TripOfferActivity's own fields by the
 * static inject methods here. These methods assign the fields directly from this package, so those
 * activity fields cannot be private.
 */
package com.garvotia.driver.offer;

import android.location.LocationManager;

import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.callbackwrapper.delivery.IOfferCallbackRepository;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.DisableOttOfferScreenFeatureToggle;
import com.garvotia.driver.toggle.feature.NycOfferComplianceToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.views.Toaster;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it sets fields on an activity that is already
 * constructed rather than creating one; none of these values exist yet while the activity's
 * constructor runs.
 */
public final class TripOfferActivity_MembersInjector implements MembersInjector<TripOfferActivity> {
  /**
   * Supplies the DispatchingAndroidInjector handed to DaggerAppCompatActivity_MembersInjector;
   * injectMembers resolves it before every other dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Yields an AnalyticsHelper even though the field is named for a tracker; the name matches the
   * injectTracker helper it feeds, not the type.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  /**
   * One of two GHNotificationPoster providers. This one feeds the base activity helper, and
   * gHNotificationPosterProvider feeds TripOfferActivity's own gHNotificationPoster field. Because
   * each is resolved by its own get() call, whether both fields end up holding the same object
   * depends on how the binding is scoped.
   */
  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * One of two DriverProperties providers. This one goes to the base activity helper, and
   * driverPropertiesProvider2 goes to TripOfferActivity's own driverProperties field, each through
   * a separate get() call.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * The value type is nested in SynchronizedValueMap. It is passed to the base helper
   * injectDarkModePreferenceStore under that name.
   */
  private final Provider<SynchronizedValueMap.DarkModePreference> darkModePreferenceStoreProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<VersionToggle> versionToggleProvider;


  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  /**
   * Last of the 14 providers whose values go to base activity helpers; every provider declared
   * after it targets a field of TripOfferActivity itself.
   */
  private final Provider<LocationManager> locationManagerProvider;



  /**
   * First of the 13 providers for TripOfferActivity's own fields, consumed by
   * injectTripOffersAnalyticsHelper.
   */
  private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<TripRequestController> tripsControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<TripCache> tripCacheProvider;

  /**
   * Second GHNotificationPoster provider, used only for TripOfferActivity's own
   * gHNotificationPoster field.
   */
  private final Provider<GHNotificationPoster> gHNotificationPosterProvider;

  private final Provider<DisableOttOfferScreenFeatureToggle> ottToggleProvider;

  /**
   * Second DriverProperties provider, used only by the static injectDriverProperties in this
   * class.
   */
  private final Provider<DriverProperties> driverPropertiesProvider2;

  /**
   * Typed by the IOfferCallbackRepository interface, so injectOfferRepo stores whatever
   * implementation the graph binds, without knowing its concrete class.
   */
  private final Provider<IOfferCallbackRepository> offerRepoProvider;

  /**
   * This feeds the activity's own disableDriveHomeFeatureToggle field; its base activities declare none.
   */
  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider2;

  private final Provider<NewRelicEventHelper> newRelicEventHelperProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  /**
   * Resolved last in injectMembers, so a failure here comes only after every other field has
   * already been assigned.
   */
  private final Provider<NycOfferComplianceToggle> nycToggleProvider;

  /**
   * Only stores references and calls no provider, so building the injector cannot fail on a
   * missing or failing dependency; such failures surface only when injectMembers runs. Several
   * parameters share a type, namely two GHNotificationPoster and two DriverProperties providers.
   * Swapping two of them would still compile but send values to the wrong fields, so the argument
   * order must stay aligned with the field assignments below.
   */
  public TripOfferActivity_MembersInjector(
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
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TripRequestController> tripsControllerProvider, Provider<Toaster> toasterProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<GHNotificationPoster> gHNotificationPosterProvider,
      Provider<DisableOttOfferScreenFeatureToggle> ottToggleProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<IOfferCallbackRepository> offerRepoProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider2,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<NycOfferComplianceToggle> nycToggleProvider) {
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
    this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.tripsControllerProvider = tripsControllerProvider;
    this.toasterProvider = toasterProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.gHNotificationPosterProvider = gHNotificationPosterProvider;
    this.ottToggleProvider = ottToggleProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.offerRepoProvider = offerRepoProvider;
    this.disableDriveHomeFeatureToggleProvider2 = disableDriveHomeFeatureToggleProvider2;
    this.newRelicEventHelperProvider = newRelicEventHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.nycToggleProvider = nycToggleProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface. It forwards
   * all 27 arguments to the constructor in the same order, so the same risk of silently swapping
   * two providers of one type applies to callers here.
   */
  public static MembersInjector<TripOfferActivity> create(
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
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TripRequestController> tripsControllerProvider, Provider<Toaster> toasterProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<GHNotificationPoster> gHNotificationPosterProvider,
      Provider<DisableOttOfferScreenFeatureToggle> ottToggleProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<IOfferCallbackRepository> offerRepoProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider2,
      Provider<NewRelicEventHelper> newRelicEventHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<NycOfferComplianceToggle> nycToggleProvider) {
    return new TripOfferActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, tripOffersAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, tripsControllerProvider, toasterProvider, tripCacheProvider, gHNotificationPosterProvider, ottToggleProvider, driverPropertiesProvider2, offerRepoProvider, disableDriveHomeFeatureToggleProvider2, newRelicEventHelperProvider, deliveryCompletionRateEventHelperProvider, nycToggleProvider);
  }

  /**
   * Each static inject method writes one field with a plain assignment and no checks, so a null
   * argument is stored as null. Being public and static, they let code outside this injector set a
   * single field without running the full injection.
   */
  public static void injectDeliveryCompletionRateEventHelper(TripOfferActivity instance,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper) {
    instance.deliveryCompletionRateEventHelper = deliveryCompletionRateEventHelper;
  }

  public static void injectDeliveryFunnelAnalyticsHelper(TripOfferActivity instance,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    instance.deliveryFunnelAnalyticsHelper = deliveryFunnelAnalyticsHelper;
  }

  public static void injectDisableDriveHomeFeatureToggle(TripOfferActivity instance,
      DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle) {
    instance.disableDriveHomeFeatureToggle = disableDriveHomeFeatureToggle;
  }

  /**
   * Sets TripOfferActivity's own driverProperties field. The base activity's value comes from a
   * separate provider through GHActivity_MembersInjector.injectDriverProperties.
   */
  public static void injectDriverProperties(TripOfferActivity instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  /**
   * Sets TripOfferActivity's gHNotificationPoster field. The differently capitalized
   * ghNotificationPoster value for the base activity is set through GHActivity_MembersInjector
   * instead.
   */
  public static void injectGHNotificationPoster(TripOfferActivity instance,
      GHNotificationPoster gHNotificationPoster) {
    instance.gHNotificationPoster = gHNotificationPoster;
  }

  public static void injectNewRelicEventHelper(TripOfferActivity instance,
      NewRelicEventHelper newRelicEventHelper) {
    instance.newRelicEventHelper = newRelicEventHelper;
  }

  public static void injectNycToggle(TripOfferActivity instance,
      NycOfferComplianceToggle nycToggle) {
    instance.nycToggle = nycToggle;
  }

  public static void injectOfferRepo(TripOfferActivity instance,
      IOfferCallbackRepository offerRepo) {
    instance.offerRepo = offerRepo;
  }

  public static void injectOttToggle(TripOfferActivity instance,
      DisableOttOfferScreenFeatureToggle ottToggle) {
    instance.ottToggle = ottToggle;
  }

  public static void injectToaster(TripOfferActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectTripCache(TripOfferActivity instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  public static void injectTripOffersAnalyticsHelper(TripOfferActivity instance,
      TripOffersAnalyticsHelper tripOffersAnalyticsHelper) {
    instance.tripOffersAnalyticsHelper = tripOffersAnalyticsHelper;
  }

  public static void injectTripsController(TripOfferActivity instance,
      TripRequestController tripsController) {
    instance.tripsController = tripsController;
  }

  /**
   * Runs from superclass to subclass: the DaggerAppCompatActivity field first, then the GHActivity
   * fields, then this activity's own. Every injection calls get() on all 27 providers, so
   * injecting the same instance twice resolves and overwrites every field again. If a provider
   * throws, injection stops there, and the fields after it keep whatever values they held before.
   */
  @Override
  public void injectMembers(TripOfferActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These 13 calls fill fields through GHActivity_MembersInjector, drawing on the first group of
    // providers.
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
    // From here on, values go into TripOfferActivity's own fields through the static methods of
    // this class.
    injectTripOffersAnalyticsHelper(instance, tripOffersAnalyticsHelperProvider.get());
    injectDeliveryFunnelAnalyticsHelper(instance, deliveryFunnelAnalyticsHelperProvider.get());
    injectTripsController(instance, tripsControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectTripCache(instance, tripCacheProvider.get());
    // Draws on the second GHNotificationPoster provider, which is independent of the one passed to
    // injectGhNotificationPoster above.
    injectGHNotificationPoster(instance, gHNotificationPosterProvider.get());
    injectOttToggle(instance, ottToggleProvider.get());
    // Draws on driverPropertiesProvider2, which is independent of the provider passed to the base
    // helper injectDriverProperties above.
    injectDriverProperties(instance, driverPropertiesProvider2.get());
    injectOfferRepo(instance, offerRepoProvider.get());
    // This uses the second toggle provider and targets the activity's own field.
    injectDisableDriveHomeFeatureToggle(instance, disableDriveHomeFeatureToggleProvider2.get());
    injectNewRelicEventHelper(instance, newRelicEventHelperProvider.get());
    injectDeliveryCompletionRateEventHelper(instance, deliveryCompletionRateEventHelperProvider.get());
    injectNycToggle(instance, nycToggleProvider.get());
  }
}
