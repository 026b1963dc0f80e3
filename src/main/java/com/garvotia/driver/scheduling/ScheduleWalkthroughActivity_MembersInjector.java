/*
 * Fills the injectable fields of a ScheduleWalkthroughActivity from providers supplied at
 * construction. Construction does no lookups, because providers are only resolved inside
 * injectMembers. injectMembers resolves each provider once per call and assigns in class-hierarchy
 * order: first the Android injector of the Dagger activity base, then the GHActivity fields
 * through that class's injector, and last the three fields declared on the activity itself. The
 * static inject methods write the activity's package-visible fields directly and can also be
 * called on their own.
 */
package com.garvotia.driver.scheduling;

import android.location.LocationManager;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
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
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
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
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class ScheduleWalkthroughActivity_MembersInjector implements MembersInjector<ScheduleWalkthroughActivity> {
  /**
   * Each provider is kept unresolved, and get() is only called inside injectMembers. Whether a
   * call yields a fresh object or a shared one depends on the provider passed in.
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

  /**
   * Feeds the AppDataStore handed to GHActivity's injector; appDataStoreProvider2 is a separate
   * provider for the activity's own field.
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

  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  /**
   * These last three providers serve the fields declared in ScheduleWalkthroughActivity rather
   * than those in its base classes.
   */
  private final Provider<SchedulingAnalyticsHelper> mSchedulingAnalyticsHelperProvider;

  /**
   * This second AppDataStore provider is read only in injectMembers, for the activity's own field;
   * nothing here ties it to the same instance that appDataStoreProvider returns.
   */
  private final Provider<AppDataStore> appDataStoreProvider2;

  /**
   * Whatever this provider returns becomes the view model that is both bound to the layout and
   * updated on page changes.
   */
  private final Provider<ScheduleWalkthroughActivityViewModel> mViewModelProvider;

  /**
   * Only stores the 27 providers. Several parameters share a type, such as the two AppDataStore
   * providers, so a swapped argument order still compiles but fills the wrong field.
   */
  public ScheduleWalkthroughActivity_MembersInjector(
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
      Provider<SchedulingAnalyticsHelper> mSchedulingAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider2,
      Provider<ScheduleWalkthroughActivityViewModel> mViewModelProvider) {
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
    this.mSchedulingAnalyticsHelperProvider = mSchedulingAnalyticsHelperProvider;
    this.appDataStoreProvider2 = appDataStoreProvider2;
    // All fields are final and set once here, so one injector can fill any number of activity
    // instances.
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static entry point that takes the same 27 providers in the same order and returns a new
   * injector; it adds no checks of its own.
   */
  public static MembersInjector<ScheduleWalkthroughActivity> create(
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
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<SchedulingAnalyticsHelper> mSchedulingAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider2,
      Provider<ScheduleWalkthroughActivityViewModel> mViewModelProvider) {
    return new ScheduleWalkthroughActivity_MembersInjector(androidInjectorProvider, trackerProvider, alertAnalyticsHelperProvider, ghNotificationPosterProvider, driverPropertiesProvider, driverValidatorProvider, heartbeatAnalyticsHelperProvider, playStoreHelperProvider, darkModePreferenceStoreProvider, serviceLifecycleHelperProvider, versionToggleProvider, appDataStoreProvider, setupAnalyticsHelperProvider, locationManagerProvider, locationServiceAssistantProvider, offersPauseRepositoryProvider, deliveryTelemetryHelperProvider, complianceControllerProvider, stateRegistryProvider, airplaneModeWarningFeatureToggleProvider, driverRepositoryProvider, enablePowerSaveModeWarningProvider, batteryStatsManagerProvider, batteryAnalyticsHelperProvider, mSchedulingAnalyticsHelperProvider, appDataStoreProvider2, mViewModelProvider);
  }

  /**
   * Each get() runs once per call, in the listed order, so providers with side effects run in that
   * sequence, and one that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(ScheduleWalkthroughActivity instance) {
    // The Android injector of the Dagger activity base is set before any GHActivity field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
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
    // GHActivity's AppDataStore comes from the first AppDataStore provider; the activity's own
    // appDataStore field is filled later from the second.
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
    // Subclass fields are assigned last, after every base-class field is already in place.
    injectMSchedulingAnalyticsHelper(instance, mSchedulingAnalyticsHelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider2.get());
    // The injector only assigns the view model; the activity itself calls initialize on it in
    // onCreate.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Writes the appDataStore field declared in ScheduleWalkthroughActivity, which finishActivity
   * uses to store the walkthrough flag. The direct write works because both classes share a
   * package and the field is package-visible.
   */
  public static void injectAppDataStore(ScheduleWalkthroughActivity instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  /**
   * Sets the analytics helper that logs the view, skip and completion events; the value is
   * assigned without any null check.
   */
  public static void injectMSchedulingAnalyticsHelper(ScheduleWalkthroughActivity instance,
      SchedulingAnalyticsHelper mSchedulingAnalyticsHelper) {
    instance.mSchedulingAnalyticsHelper = mSchedulingAnalyticsHelper;
  }

  /**
   * Sets the view model directly; the activity then hands this same object to the data binding and
   * to the page-change listener.
   */
  public static void injectMViewModel(ScheduleWalkthroughActivity instance,
      ScheduleWalkthroughActivityViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
