/*
 * Fills the dependency fields of the GHDriver application object from twenty-one stored providers.
 * The constructor, or create, only keeps the providers. injectMembers sets the android injector
 * through DaggerApplication_MembersInjector and then fills the remaining fields in two groups.
 * Seven fields receive a dagger Lazy built with DoubleCheck.lazy over their provider: tracker, the
 * appsflyer helper, the alert helper, the location service assistant, the app-lifecycle helper,
 * the setup helper and the step-up helper. Their objects are created only on the first get() of
 * that Lazy and are reused afterwards. The other thirteen fields receive a value from an immediate
 * provider get().
 */
package com.garvotia.driver;

import android.accounts.AccountManager;

import com.garvotia.analytics.AnalyticsHubManager;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.OfferAlertService;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.DeviceDataStore;
import com.garvotia.driver.toggle.ToggleV2Helper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class GHDriver_MembersInjector implements MembersInjector<GHDriver> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsHelper> trackerProvider;

  /**
   * Declared as a raw Provider with no type argument, so the value type is not checked here; the
   * matching inject method likewise takes a raw Lazy.
   */
  private final Provider appsflyerIntializationHelperProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

  /**
   * Raw Provider like the appsflyer one; its value reaches GHDriver only through a raw Lazy.
   */
  private final Provider appLifecycleAnalyticsHelperProvider;

  private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

  /**
   * Also raw; wrapped in a Lazy by injectMembers, so the step-up helper is not created while the
   * application object is being injected.
   */
  private final Provider stepUpServiceLifecycleHelperProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Provides AccountProvider instances; the field drops the usual Provider suffix, so
   * accountProvider here is the dagger provider, not the account value itself.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<PXManagerUtil> pxManagerUtilProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  private final Provider<GarvotiaAuthenticator> authenticatorProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<ToggleV2Helper> toggleV2HelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<SnackbarController> snackbarControllerProvider;

  private final Provider<AnalyticsHubManager> analyticsHubManagerProvider;

  private final Provider<OfferAlertService> offerAlertServiceProvider;

  private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

  /**
   * Stores the twenty-one providers without calling any of them; resolution happens only in
   * injectMembers.
   */
  public GHDriver_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider appsflyerIntializationHelperProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider appLifecycleAnalyticsHelperProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider stepUpServiceLifecycleHelperProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountProvider> accountProvider,
      Provider<PXManagerUtil> pxManagerUtilProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ToggleV2Helper> toggleV2HelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<AnalyticsHubManager> analyticsHubManagerProvider,
      Provider<OfferAlertService> offerAlertServiceProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider) {
    // A null provider is accepted here and would fail with a NullPointerException only when
    // injectMembers uses it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.appsflyerIntializationHelperProvider = appsflyerIntializationHelperProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.locationServiceAssistantProvider = locationServiceAssistantProvider;
    this.appLifecycleAnalyticsHelperProvider = appLifecycleAnalyticsHelperProvider;
    this.setupAnalyticsHelperProvider = setupAnalyticsHelperProvider;
    this.stepUpServiceLifecycleHelperProvider = stepUpServiceLifecycleHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountProvider = accountProvider;
    this.pxManagerUtilProvider = pxManagerUtilProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.toggleV2HelperProvider = toggleV2HelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.snackbarControllerProvider = snackbarControllerProvider;
    this.analyticsHubManagerProvider = analyticsHubManagerProvider;
    this.offerAlertServiceProvider = offerAlertServiceProvider;
    this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
  }

  /**
   * Static factory that returns the injector typed only as MembersInjector, passing every argument
   * to the constructor in the same order.
   */
  public static MembersInjector<GHDriver> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsHelper> trackerProvider,
      Provider appsflyerIntializationHelperProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<LocationServiceAssistant> locationServiceAssistantProvider,
      Provider appLifecycleAnalyticsHelperProvider,
      Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider,
      Provider stepUpServiceLifecycleHelperProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountProvider> accountProvider,
      Provider<PXManagerUtil> pxManagerUtilProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<ToggleV2Helper> toggleV2HelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<SnackbarController> snackbarControllerProvider,
      Provider<AnalyticsHubManager> analyticsHubManagerProvider,
      Provider<OfferAlertService> offerAlertServiceProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider) {
    return new GHDriver_MembersInjector(androidInjectorProvider, trackerProvider, appsflyerIntializationHelperProvider, alertAnalyticsHelperProvider, locationServiceAssistantProvider, appLifecycleAnalyticsHelperProvider, setupAnalyticsHelperProvider, stepUpServiceLifecycleHelperProvider, accountManagerProvider, accountProvider, pxManagerUtilProvider, batteryStatsManagerProvider, deviceDataStoreProvider, authenticatorProvider, deliveryTelemetryHelperProvider, toggleV2HelperProvider, appDataStoreProvider, snackbarControllerProvider, analyticsHubManagerProvider, offerAlertServiceProvider, alvotiaEventHelperProvider);
  }

  public static void injectAccountManager(
      GHDriver instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAccountProvider(
      GHDriver instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  /**
   * Takes a Lazy rather than an AlertAnalyticsHelper, so GHDriver must call get() on the field to
   * reach the helper.
   */
  public static void injectAlertAnalyticsHelper(
      GHDriver instance, Lazy<AlertAnalyticsHelper> alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }

  public static void injectAnalyticsHubManager(
      GHDriver instance, AnalyticsHubManager analyticsHubManager) {
    instance.analyticsHubManager = analyticsHubManager;
  }

  public static void injectAppDataStore(GHDriver instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  /**
   * Raw Lazy parameter, matching the raw provider it is built from; the element type is whatever
   * that provider supplies.
   */
  public static void injectAppLifecycleAnalyticsHelper(
      GHDriver instance, Lazy appLifecycleAnalyticsHelper) {
    instance.appLifecycleAnalyticsHelper = appLifecycleAnalyticsHelper;
  }

  public static void injectAppsflyerIntializationHelper(
      GHDriver instance, Lazy appsflyerIntializationHelper) {
    instance.appsflyerIntializationHelper = appsflyerIntializationHelper;
  }

  public static void injectAuthenticator(
      GHDriver instance, GarvotiaAuthenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectBatteryStatsManager(
      GHDriver instance, BatteryStatsManager batteryStatsManager) {
    instance.batteryStatsManager = batteryStatsManager;
  }

  public static void injectDeliveryTelemetryHelper(
      GHDriver instance, DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectDeviceDataStore(
      GHDriver instance, DeviceDataStore deviceDataStore) {
    instance.deviceDataStore = deviceDataStore;
  }

  public static void injectAlvotiaEventHelper(
      GHDriver instance, AlvotiaEventHelper alvotiaEventHelper) {
    instance.alvotiaEventHelper = alvotiaEventHelper;
  }

  /**
   * Stores a Lazy, so the LocationServiceAssistant is not constructed until GHDriver first calls
   * get() on it.
   */
  public static void injectLocationServiceAssistant(
      GHDriver instance, Lazy<LocationServiceAssistant> locationServiceAssistant) {
    instance.locationServiceAssistant = locationServiceAssistant;
  }

  public static void injectOfferAlertService(
      GHDriver instance, OfferAlertService offerAlertService) {
    instance.offerAlertService = offerAlertService;
  }

  public static void injectPxManagerUtil(GHDriver instance, PXManagerUtil pxManagerUtil) {
    instance.pxManagerUtil = pxManagerUtil;
  }

  public static void injectSetupAnalyticsHelper(
      GHDriver instance, Lazy<SetupAnalyticsHelper> setupAnalyticsHelper) {
    instance.setupAnalyticsHelper = setupAnalyticsHelper;
  }

  public static void injectSnackbarController(
      GHDriver instance, SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  public static void injectStepUpServiceLifecycleHelper(
      GHDriver instance, Lazy stepUpServiceLifecycleHelper) {
    instance.stepUpServiceLifecycleHelper = stepUpServiceLifecycleHelper;
  }

  public static void injectToggleV2Helper(GHDriver instance, ToggleV2Helper toggleV2Helper) {
    instance.toggleV2Helper = toggleV2Helper;
  }

  /**
   * Tracker is held as a Lazy here, unlike GHActivity_MembersInjector, which stores an
   * AnalyticsHelper directly in its tracker field.
   */
  public static void injectTracker(GHDriver instance, Lazy<AnalyticsHelper> tracker) {
    instance.tracker = tracker;
  }

  /**
   * Sets all dependencies on the application object. Each call builds new Lazy wrappers, so
   * calling it again replaces the stored Lazy objects, and any value cached in the old wrappers is
   * not reused.
   */
  @Override
  public void injectMembers(GHDriver instance) {
    // Runs first so the android injector is set before the application's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy wraps trackerProvider without calling it; the first get() on the returned
    // Lazy calls the provider, and later get() calls return that same cached object.
    injectTracker(instance, DoubleCheck.lazy(trackerProvider));
    injectAppsflyerIntializationHelper(instance, DoubleCheck.lazy(appsflyerIntializationHelperProvider));
    injectAlertAnalyticsHelper(instance, DoubleCheck.lazy(alertAnalyticsHelperProvider));
    injectLocationServiceAssistant(instance, DoubleCheck.lazy(locationServiceAssistantProvider));
    injectAppLifecycleAnalyticsHelper(instance, DoubleCheck.lazy(appLifecycleAnalyticsHelperProvider));
    injectSetupAnalyticsHelper(instance, DoubleCheck.lazy(setupAnalyticsHelperProvider));
    injectStepUpServiceLifecycleHelper(instance, DoubleCheck.lazy(stepUpServiceLifecycleHelperProvider));
    // From here every provider is called right away, so these thirteen objects exist by the time
    // injectMembers returns; an exception in any of these get() calls leaves the fields after it
    // unset.
    injectAccountManager(instance, accountManagerProvider.get());
    injectAccountProvider(instance, accountProvider.get());
    injectPxManagerUtil(instance, pxManagerUtilProvider.get());
    injectBatteryStatsManager(instance, batteryStatsManagerProvider.get());
    injectDeviceDataStore(instance, deviceDataStoreProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectToggleV2Helper(instance, toggleV2HelperProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectSnackbarController(instance, snackbarControllerProvider.get());
    injectAnalyticsHubManager(instance, analyticsHubManagerProvider.get());
    injectOfferAlertService(instance, offerAlertServiceProvider.get());
    // Last eager assignment; after it, every GHDriver field this injector handles holds either a
    // direct value or a Lazy wrapper.
    injectAlvotiaEventHelper(instance, alvotiaEventHelperProvider.get());
  }
}
