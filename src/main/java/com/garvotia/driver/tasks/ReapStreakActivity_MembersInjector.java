/*
 * Injects every dependency of a ReapStreakActivity from 29 providers held by the injector.
 * injectMembers hands one provider value to the DaggerAppCompatActivity_MembersInjector setter,
 * then twenty to static setters on GHActivity_MembersInjector, then eight to this class's own
 * static setters, which assign ReapStreakActivity fields directly. Three types (DriverProperties,
 * GHNotificationPoster, IDriverRepository) are supplied twice, once for the GHActivity setter and
 * once for the activity's own field, each through its own provider. The constructor and create()
 * take the providers by position, in the same order as the fields.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.location.LocationManager;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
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
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReapStreakActivity_MembersInjector implements MembersInjector<ReapStreakActivity> {
  /**
   * Supplies the DispatchingAndroidInjector stored by the DaggerAppCompatActivity_MembersInjector
   * setter; it is the only provider routed there.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * AnalyticsHelper passed to GHActivity_MembersInjector.injectTracker; not to be confused with
   * trackerProvider2, which feeds this class's own tracker field with a ReapStreakAnalyticsHelper.
   */
  private final Provider<AnalyticsHelper> trackerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  /**
   * Feeds injectGhNotificationPoster on GHActivity_MembersInjector; notificationPosterProvider
   * carries the same type for the activity's own notificationPoster field.
   */
  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  /**
   * First of the two DriverProperties providers; this one goes to GHActivity_MembersInjector,
   * while driverPropertiesProvider2 goes to the activity's own field.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DriverValidator> driverValidatorProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  /**
   * Provider of SynchronizedValueMap.DarkModePreference, passed to injectDarkModePreferenceStore.
   */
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
   * Last of the twenty providers handed to GHActivity_MembersInjector; IDriverRepository comes
   * again as driverRepositoryProvider2 for the subclass field.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * From here down, the eight providers serve fields declared on ReapStreakActivity and set
   * through the static methods of this class.
   */
  private final Provider<ReapStreakViewModel> viewModelProvider;

  /**
   * A numbered suffix marks the second provider of a type already listed above; each is read
   * separately, so the two fields hold the same object only if the binding returns the same
   * instance.
   */
  private final Provider<DriverProperties> driverPropertiesProvider2;

  private final Provider<GHNotificationPoster> notificationPosterProvider;

  private final Provider<ReapStreakAnalyticsHelper> trackerProvider2;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider2;

  private final Provider<SnackbarController> snackbarControllerProvider;

  /**
   * Parameters are positional and several share a type (the DriverProperties, GHNotificationPoster
   * and IDriverRepository pairs), so swapping two of them still compiles but wires the wrong
   * field; keep this list, create() and the field list in the same order.
   */
  public ReapStreakActivity_MembersInjector(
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
      Provider<VersionToggle> versionToggleProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<InMemoryStateRegistry> stateRegistryProvider,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<ReapStreakViewModel> viewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider2,
      Provider<ReapStreakManager> reapStreakManagerProvider, Provider<Resources> resourcesProvider,
      Provider<IDriverRepository> driverRepositoryProvider2,
      Provider<SnackbarController> snackbarControllerProvider) {
    // Providers are only stored here, never called, so no dependency is created until
    // injectMembers runs.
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
    this.viewModelProvider = viewModelProvider;
    this.driverPropertiesProvider2 = driverPropertiesProvider2;
    this.notificationPosterProvider = notificationPosterProvider;
    this.trackerProvider2 = trackerProvider2;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.driverRepositoryProvider2 = driverRepositoryProvider2;
    this.snackbarControllerProvider = snackbarControllerProvider;
  }

  /**
   * Static entry point with the same 29 parameters in the same order; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<ReapStreakActivity> create(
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
      Provider<VersionToggle> versionToggleProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider<IOffersPauseRepository> offersPauseRepositoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<InMemoryStateRegistry> stateRegistryProvider,
      Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<ReapStreakViewModel> viewModelProvider,
      Provider<DriverProperties> driverPropertiesProvider2,
      Provider<GHNotificationPoster> notificationPosterProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider2,
      Provider<ReapStreakManager> reapStreakManagerProvider, Provider<Resources> resourcesProvider,
      Provider<IDriverRepository> driverRepositoryProvider2,
      Provider<SnackbarController> snackbarControllerProvider) {
    return new ReapStreakActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, locationServiceAssistantProvider, offersPauseRepositoryProvider, deliveryTelemetryHelperProvider, complianceControllerProvider, stateRegistryProvider, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, viewModelProvider, driverPropertiesProvider2, notificationPosterProvider, trackerProvider2, reapStreakManagerProvider, resourcesProvider, driverRepositoryProvider2, snackbarControllerProvider);
  }

  @Override
  public void injectMembers(ReapStreakActivity instance) {
    // Order of injection: the DaggerAppCompatActivity setter first, then the GHActivity setters,
    // then this class's own; each provider's get() is called exactly once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The class qualifier picks GHActivity_MembersInjector's setters; the unqualified
    // injectTracker, injectDriverProperties and injectDriverRepository calls below resolve to this
    // class's static methods and set ReapStreakActivity's own fields instead.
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
    // driverRepositoryProvider.get() here and driverRepositoryProvider2.get() below are separate
    // calls, so the two repository fields can end up as different objects if the binding is
    // unscoped.
    GHActivity_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
    // The subclass fields follow all the GHActivity setters, so by the time these run every value
    // above has already been stored on the instance.
    injectViewModel(instance, viewModelProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider2.get());
    injectNotificationPoster(instance, notificationPosterProvider.get());
    // Stores the ReapStreakAnalyticsHelper from trackerProvider2, not the AnalyticsHelper passed
    // to GHActivity_MembersInjector.injectTracker above.
    injectTracker(instance, trackerProvider2.get());
    injectReapStreakManager(instance, reapStreakManagerProvider.get());
    // Resources is taken from the provider rather than looked up through the activity.
    injectResources(instance, resourcesProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider2.get());
    // Last assignment; once it returns, all 29 values have been written to the instance.
    injectSnackbarController(instance, snackbarControllerProvider.get());
  }

  /**
   * Each setter below assigns one ReapStreakActivity field directly, so those fields must stay
   * visible to the com.garvotia.driver.tasks package; none of them checks for null.
   */
  public static void injectViewModel(ReapStreakActivity instance,
      ReapStreakViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the activity's own driverProperties field, filled from driverPropertiesProvider2 and
   * separate from the value GHActivity_MembersInjector.injectDriverProperties receives.
   */
  public static void injectDriverProperties(ReapStreakActivity instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  /**
   * Sets notificationPoster; the value given to injectGhNotificationPoster comes from a different
   * provider.
   */
  public static void injectNotificationPoster(ReapStreakActivity instance,
      GHNotificationPoster notificationPoster) {
    instance.notificationPoster = notificationPoster;
  }

  /**
   * Shares its name with GHActivity_MembersInjector.injectTracker, but this one takes a
   * ReapStreakAnalyticsHelper, while that one is called with an AnalyticsHelper.
   */
  public static void injectTracker(ReapStreakActivity instance,
      ReapStreakAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  /**
   * Whether this is the same ReapStreakManager instance that ReapStreakBroadcastReceiver gets
   * injected depends on how the binding is scoped.
   */
  public static void injectReapStreakManager(ReapStreakActivity instance,
      ReapStreakManager reapStreakManager) {
    instance.reapStreakManager = reapStreakManager;
  }

  /**
   * Plain assignment of the Resources object supplied by resourcesProvider.
   */
  public static void injectResources(ReapStreakActivity instance,
      Resources resources) {
    instance.resources = resources;
  }

  /**
   * Sets the activity's own driverRepository from driverRepositoryProvider2, separate from the
   * repository injected through GHActivity_MembersInjector.
   */
  public static void injectDriverRepository(ReapStreakActivity instance,
      IDriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }

  /**
   * Public and static, so it can be called on its own with a ready object, as injectMembers does.
   */
  public static void injectSnackbarController(ReapStreakActivity instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}
