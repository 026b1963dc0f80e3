/*
 * Fills the nineteen dependency slots of an already constructed SplashScreenActivity: one on its
 * base class and eighteen fields of its own. The constructor or create keeps one provider per
 * slot. injectMembers calls get on each provider in a fixed order and passes the result to the
 * base class's setter or to a matching static setter, and each setter writes a single field of the
 * activity. The providers are asked again on every injectMembers call, so injecting the same
 * activity twice overwrites all nineteen slots with whatever the providers return the second time.
 */
package com.garvotia.driver.startup;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.AppStateController;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.AppsflyerIntializationHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.TutorialsDataStore;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.domain.ToggleService;
import com.garvotia.services.domain.driver.IDriverService;
import com.garvotia.services.util.GarvotiaAuthenticatorWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * Feeds the injector slot of the activity's base class rather than a field of
   * SplashScreenActivity itself. It is the only provider whose value is not passed to one of this
   * class's own setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AppStateController> appStateControllerProvider;

  private final Provider<VersionToggle> versionToggleProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider;

  private final Provider<AppsflyerIntializationHelper> appsflyerIntializationHelperProvider;

  private final Provider<DeepLinkingAnalyticsHelper> deepLinkingAnalyticsHelperProvider;

  private final Provider<ToggleService> toggleServiceProvider;

  private final Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider;

  private final Provider<GarvotiaAuthenticatorWrapper> garvotiaAuthenticatorWrapperProvider;

  private final Provider<TutorialsDataStore> tutorialsDataStoreProvider;

  private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

  private final Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * This is the last provider, and its place matches the last constructor parameter and the last
   * step of injectMembers. A new dependency needs a field, a parameter in both the constructor and
   * create, a step in injectMembers and a setter. Without the injectMembers step, its activity
   * field is never written.
   */
  private final Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider;

  /**
   * Stores all nineteen providers unchecked, so a null one is kept and only fails with a
   * NullPointerException when injectMembers calls get on it. Every parameter has a distinct
   * Provider type argument, so passing two in swapped positions is a compile error rather than a
   * silent mix-up.
   */
  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AppStateController> appStateControllerProvider,
      Provider<VersionToggle> versionToggleProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<AppsflyerIntializationHelper> appsflyerIntializationHelperProvider,
      Provider<DeepLinkingAnalyticsHelper> deepLinkingAnalyticsHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider,
      Provider<GarvotiaAuthenticatorWrapper> garvotiaAuthenticatorWrapperProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.appStateControllerProvider = appStateControllerProvider;
    this.versionToggleProvider = versionToggleProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.authenticationAnalyticsHelperProvider = authenticationAnalyticsHelperProvider;
    this.appsflyerIntializationHelperProvider = appsflyerIntializationHelperProvider;
    this.deepLinkingAnalyticsHelperProvider = deepLinkingAnalyticsHelperProvider;
    this.toggleServiceProvider = toggleServiceProvider;
    this.serviceLifecycleHelperProvider = serviceLifecycleHelperProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.appInitializationTimeHelperProvider = appInitializationTimeHelperProvider;
    this.garvotiaAuthenticatorWrapperProvider = garvotiaAuthenticatorWrapperProvider;
    this.tutorialsDataStoreProvider = tutorialsDataStoreProvider;
    this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
    this.startupAnalyticsHelperProvider = startupAnalyticsHelperProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    this.dropoffTaskDetailsAnalyticsHelperProvider = dropoffTaskDetailsAnalyticsHelperProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface. It passes its
   * arguments to the constructor in the same order, with no extra checks or caching, so each call
   * builds a separate injector.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AppStateController> appStateControllerProvider,
      Provider<VersionToggle> versionToggleProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<AuthenticationAnalyticsHelper> authenticationAnalyticsHelperProvider,
      Provider<AppsflyerIntializationHelper> appsflyerIntializationHelperProvider,
      Provider<DeepLinkingAnalyticsHelper> deepLinkingAnalyticsHelperProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<ServiceLifecycleHelper> serviceLifecycleHelperProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider,
      Provider<GarvotiaAuthenticatorWrapper> garvotiaAuthenticatorWrapperProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider,
      Provider<DropoffTaskDetailsAnalyticsHelper> dropoffTaskDetailsAnalyticsHelperProvider) {
    return new SplashScreenActivity_MembersInjector(
        androidInjectorProvider,
        appDataStoreProvider,
        appStateControllerProvider,
        versionToggleProvider,
        driverServiceProvider,
        authenticationAnalyticsHelperProvider,
        appsflyerIntializationHelperProvider,
        deepLinkingAnalyticsHelperProvider,
        toggleServiceProvider,
        serviceLifecycleHelperProvider,
        alertAnalyticsHelperProvider,
        playStoreHelperProvider,
        appInitializationTimeHelperProvider,
        garvotiaAuthenticatorWrapperProvider,
        tutorialsDataStoreProvider,
        alvotiaEventHelperProvider,
        startupAnalyticsHelperProvider,
        degradedPerformanceUtilProvider,
        dropoffTaskDetailsAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The base class's slot is written first, through DaggerAppCompatActivity_MembersInjector,
    // before any field that SplashScreenActivity declares.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get call runs just before its own setter. If one provider throws, the fields above it
    // keep their new values and every field below it keeps whatever it held before.
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectAppStateController(instance, appStateControllerProvider.get());
    injectVersionToggle(instance, versionToggleProvider.get());
    injectDriverService(instance, driverServiceProvider.get());
    injectAuthenticationAnalyticsHelper(instance, authenticationAnalyticsHelperProvider.get());
    injectAppsflyerIntializationHelper(instance, appsflyerIntializationHelperProvider.get());
    injectDeepLinkingAnalyticsHelper(instance, deepLinkingAnalyticsHelperProvider.get());
    // Each provider is asked exactly once per injectMembers call. Whether two calls hand back the
    // same object or new ones depends on how the provider was built, not on this class.
    injectToggleService(instance, toggleServiceProvider.get());
    injectServiceLifecycleHelper(instance, serviceLifecycleHelperProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    injectPlayStoreHelper(instance, playStoreHelperProvider.get());
    injectAppInitializationTimeHelper(instance, appInitializationTimeHelperProvider.get());
    injectGarvotiaAuthenticatorWrapper(instance, garvotiaAuthenticatorWrapperProvider.get());
    injectTutorialsDataStore(instance, tutorialsDataStoreProvider.get());
    injectAlvotiaEventHelper(instance, alvotiaEventHelperProvider.get());
    injectStartupAnalyticsHelper(instance, startupAnalyticsHelperProvider.get());
    injectDegradedPerformanceUtil(instance, degradedPerformanceUtilProvider.get());
    // After this step all eighteen own fields and the base slot have been written. No setter reads
    // another field, so the step order only matters when a get call throws or has side effects.
    injectDropoffTaskDetailsAnalyticsHelper(instance, dropoffTaskDetailsAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, which requires SplashScreenActivity.appDataStore to be non-private
   * and reachable from this package. The value is stored as given, null included, with no check.
   */
  public static void injectAppDataStore(
      SplashScreenActivity instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectAppStateController(
      SplashScreenActivity instance, AppStateController appStateController) {
    instance.appStateController = appStateController;
  }

  /**
   * Like every setter here, it is public and static, so a caller such as a test can set this one
   * field without building an injector or any provider.
   */
  public static void injectVersionToggle(
      SplashScreenActivity instance, VersionToggle versionToggle) {
    instance.versionToggle = versionToggle;
  }

  /**
   * Takes the interface type, so any IDriverService implementation, or null, can be assigned.
   */
  public static void injectDriverService(
      SplashScreenActivity instance, IDriverService driverService) {
    instance.driverService = driverService;
  }

  public static void injectAuthenticationAnalyticsHelper(
      SplashScreenActivity instance,
      AuthenticationAnalyticsHelper authenticationAnalyticsHelper) {
    instance.authenticationAnalyticsHelper = authenticationAnalyticsHelper;
  }

  /**
   * The activity's appsflyerIntializationHelper field is named directly here, so renaming that
   * field breaks this assignment at compile time.
   */
  public static void injectAppsflyerIntializationHelper(
      SplashScreenActivity instance,
      AppsflyerIntializationHelper appsflyerIntializationHelper) {
    instance.appsflyerIntializationHelper = appsflyerIntializationHelper;
  }

  /**
   * The DeepLinkingActivity injector writes the same helper type into a field named analytics, but
   * here it lands in deepLinkingAnalyticsHelper, so each activity reads it under a different name.
   */
  public static void injectDeepLinkingAnalyticsHelper(
      SplashScreenActivity instance,
      DeepLinkingAnalyticsHelper deepLinkingAnalyticsHelper) {
    instance.deepLinkingAnalyticsHelper = deepLinkingAnalyticsHelper;
  }

  public static void injectToggleService(
      SplashScreenActivity instance, ToggleService toggleService) {
    instance.toggleService = toggleService;
  }

  /**
   * Calling this after injectMembers replaces the value the provider gave, and nothing in this
   * class tracks or prevents a second assignment.
   */
  public static void injectServiceLifecycleHelper(
      SplashScreenActivity instance,
      ServiceLifecycleHelper serviceLifecycleHelper) {
    instance.serviceLifecycleHelper = serviceLifecycleHelper;
  }

  public static void injectAlertAnalyticsHelper(
      SplashScreenActivity instance,
      AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }

  public static void injectPlayStoreHelper(
      SplashScreenActivity instance, PlayStoreHelper playStoreHelper) {
    instance.playStoreHelper = playStoreHelper;
  }

  public static void injectAppInitializationTimeHelper(
      SplashScreenActivity instance,
      AppInitializationTimeHelper appInitializationTimeHelper) {
    instance.appInitializationTimeHelper = appInitializationTimeHelper;
  }

  public static void injectGarvotiaAuthenticatorWrapper(
      SplashScreenActivity instance,
      GarvotiaAuthenticatorWrapper garvotiaAuthenticatorWrapper) {
    instance.garvotiaAuthenticatorWrapper = garvotiaAuthenticatorWrapper;
  }

  public static void injectTutorialsDataStore(
      SplashScreenActivity instance, TutorialsDataStore tutorialsDataStore) {
    instance.tutorialsDataStore = tutorialsDataStore;
  }

  public static void injectAlvotiaEventHelper(
      SplashScreenActivity instance,
      AlvotiaEventHelper alvotiaEventHelper) {
    instance.alvotiaEventHelper = alvotiaEventHelper;
  }

  public static void injectStartupAnalyticsHelper(
      SplashScreenActivity instance,
      StartupAnalyticsHelper startupAnalyticsHelper) {
    instance.startupAnalyticsHelper = startupAnalyticsHelper;
  }

  public static void injectDegradedPerformanceUtil(
      SplashScreenActivity instance,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    instance.degradedPerformanceUtil = degradedPerformanceUtil;
  }

  /**
   * Last setter. Like the others, it returns nothing and has no effect beyond this single field
   * assignment.
   */
  public static void injectDropoffTaskDetailsAnalyticsHelper(
      SplashScreenActivity instance,
      DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper) {
    instance.dropoffTaskDetailsAnalyticsHelper = dropoffTaskDetailsAnalyticsHelper;
  }
}
