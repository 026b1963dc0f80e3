/*
 * Fills the dependency fields of an already-created HomeActivity, following Dagger's
 * members-injection contract. The injector holds one Provider per dependency, 42 in all. They are
 * set once through the constructor or create and never changed afterwards. A Provider is asked for
 * its value only when injectMembers runs, not when the injector is built. injectMembers first
 * hands over the Android injector, then passes twenty-three values to GHActivity_MembersInjector,
 * and finally sets eighteen HomeActivity fields through the static helpers at the end of the
 * class, which can also be called on their own.
 */
package com.garvotia.driver.home;

import android.location.LocationManager;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.driver.DriverValidator;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AppAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.BottomTabAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.NavigationAnalyticsHelper;
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.helpers.DeepLinkNavigationController;
import com.garvotia.driver.helpers.FullscreenTakeoverHelper;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Implements MembersInjector because Android, not Dagger, constructs activities; the fields can
 * only be filled after the object exists, so a component passes the live activity to injectMembers
 * instead of calling a constructor with these values.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Supplies the DispatchingAndroidInjector given to DaggerAppCompatActivity_MembersInjector; it
     * is the first provider read in injectMembers, ahead of every other dependency.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Goes to GHActivity_MembersInjector.injectTracker even though its type is AnalyticsHelper, so
     * when tracing this dependency search by the inject method name rather than by the type name.
     */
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

    private final Provider<AppDataStore> appDataStoreProvider;

    private final Provider<SetupAnalyticsHelper> setupAnalyticsHelperProvider;

    /**
     * Only a Provider of the Android LocationManager is stored here; the system service is not
     * fetched until injectMembers calls get().
     */
    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<LocationServiceAssistant> locationServiceAssistantProvider;

    private final Provider<IOffersPauseRepository> offersPauseRepositoryProvider;

    private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

    /**
     * First of two ComplianceController providers. This one feeds
     * GHActivity_MembersInjector.injectComplianceController, while complianceControllerProvider2
     * feeds this class's own helper of the same name. Both have the same type, so only their
     * position in the constructor arguments keeps them apart.
     */
    private final Provider<ComplianceController> complianceControllerProvider;

    private final Provider<InMemoryStateRegistry> stateRegistryProvider;

    private final Provider<AirplaneModeWarningFeatureToggle> airplaneModeWarningFeatureToggleProvider;

    /**
     * First of two IDriverRepository providers; this one goes to
     * GHActivity_MembersInjector.injectDriverRepository, and driverRepoProvider goes to this
     * class's injectDriverRepo.
     */
    private final Provider<IDriverRepository> driverRepositoryProvider;

    private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider;

    private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

    /**
     * Last provider whose value goes through GHActivity_MembersInjector; every provider declared
     * after it feeds one of the static helpers in this class.
     */
    private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

    /**
     * First of the eighteen providers handled by this class's own static helpers, so its value is
     * the first HomeActivity field written directly by this injector.
     */
    private final Provider<TripOffersAnalyticsHelper> tripOfferAnalyticsHelperProvider;

    private final Provider<HomeActivityModel> homeActivityModelProvider;

    private final Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider;

    private final Provider<LifecycleInterceptGateway> lifecycleGatewayProvider;

    private final Provider<LegacyActivityLifecycleBridge> legacyActivityLifecycleBridgeProvider;

    private final Provider<DeepLinkNavigationController> deepLinkNavigationControllerProvider;

    private final Provider<RapidSOSToggle> rapidSoSToggleProvider;

    private final Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider;

    private final Provider<LogoutHelper> logoutHelperProvider;

    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider;

    private final Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider;

    /**
     * Second IDriverRepository provider, distinct as a field from driverRepositoryProvider even
     * though both have the same type; keep the two in their fixed positions when adding or
     * removing dependencies.
     */
    private final Provider<IDriverRepository> driverRepoProvider;

    private final Provider<BottomTabAnalyticsHelper> bottomTabAnalyticHelperProvider;

    private final Provider<AppAnalyticsHelper> appAnalyticsHelperProvider;

    private final Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider;

    private final Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider;

    /**
     * Second ComplianceController provider, read near the end of injectMembers for this class's
     * injectComplianceController rather than the GHActivity_MembersInjector method of the same
     * name.
     */
    private final Provider<ComplianceController> complianceControllerProvider2;

    /**
     * Last provider in declaration order and the last one read in injectMembers.
     */
    private final Provider<SnackbarController> snackbarControllerProvider;

    /**
     * Only stores the 42 providers; no get() call happens here, so building the injector creates
     * no dependency objects, and a binding that throws only fails once injectMembers runs.
     * Arguments are matched purely by position, in the same order as the fields.
     */
    public HomeActivity_MembersInjector(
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
            Provider<TripOffersAnalyticsHelper> tripOfferAnalyticsHelperProvider,
            Provider<HomeActivityModel> homeActivityModelProvider,
            Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
            Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
            Provider<LegacyActivityLifecycleBridge> legacyActivityLifecycleBridgeProvider,
            Provider<DeepLinkNavigationController> deepLinkNavigationControllerProvider,
            Provider<RapidSOSToggle> rapidSoSToggleProvider,
            Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider,
            Provider<LogoutHelper> logoutHelperProvider,
            Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider,
            Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
            Provider<IDriverRepository> driverRepoProvider,
            Provider<BottomTabAnalyticsHelper> bottomTabAnalyticHelperProvider,
            Provider<AppAnalyticsHelper> appAnalyticsHelperProvider,
            Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
            Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
            Provider<ComplianceController> complianceControllerProvider2,
            Provider<SnackbarController> snackbarControllerProvider) {
        // Plain field assignments with no null checks; a null provider passed here is only noticed
        // as a NullPointerException when injectMembers calls get() on it.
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
        // Stores the first ComplianceController provider; swapping it with
        // complianceControllerProvider2 in a call would still compile, because the types match,
        // but each value would land in the other field.
        this.complianceControllerProvider = complianceControllerProvider;
        this.stateRegistryProvider = stateRegistryProvider;
        this.airplaneModeWarningFeatureToggleProvider = airplaneModeWarningFeatureToggleProvider;
        // Same positional risk as the ComplianceController pair: driverRepositoryProvider and
        // driverRepoProvider share the IDriverRepository type, so the compiler cannot catch them
        // being passed in the wrong order.
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.enablePowerSaveModeWarningProvider = enablePowerSaveModeWarningProvider;
        this.batteryStatsManagerProvider = batteryStatsManagerProvider;
        this.batteryAnalyticsHelperProvider = batteryAnalyticsHelperProvider;
        this.tripOfferAnalyticsHelperProvider = tripOfferAnalyticsHelperProvider;
        this.homeActivityModelProvider = homeActivityModelProvider;
        this.fullscreenTakeoverHelperProvider = fullscreenTakeoverHelperProvider;
        this.lifecycleGatewayProvider = lifecycleGatewayProvider;
        this.legacyActivityLifecycleBridgeProvider = legacyActivityLifecycleBridgeProvider;
        this.deepLinkNavigationControllerProvider = deepLinkNavigationControllerProvider;
        this.rapidSoSToggleProvider = rapidSoSToggleProvider;
        this.rapidSoSAnalyticsHelperProvider = rapidSoSAnalyticsHelperProvider;
        this.logoutHelperProvider = logoutHelperProvider;
        this.degradedPerformanceUtilityProvider = degradedPerformanceUtilityProvider;
        this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
        this.driverRepoProvider = driverRepoProvider;
        this.bottomTabAnalyticHelperProvider = bottomTabAnalyticHelperProvider;
        this.appAnalyticsHelperProvider = appAnalyticsHelperProvider;
        this.navigationAnalyticsHelperProvider = navigationAnalyticsHelperProvider;
        this.startupAnalyticsHelperProvider = startupAnalyticsHelperProvider;
        this.complianceControllerProvider2 = complianceControllerProvider2;
        // After this line every field is final and set, so one injector can be reused for any
        // number of activities.
        this.snackbarControllerProvider = snackbarControllerProvider;
    }

    /**
     * Static factory taking the same 42 providers in the same order as the constructor; it returns
     * the injector typed as the MembersInjector interface, so the caller only sees injectMembers.
     */
    public static MembersInjector<HomeActivity> create(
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
            Provider<TripOffersAnalyticsHelper> tripOfferAnalyticsHelperProvider,
            Provider<HomeActivityModel> homeActivityModelProvider,
            Provider<FullscreenTakeoverHelper> fullscreenTakeoverHelperProvider,
            Provider<LifecycleInterceptGateway> lifecycleGatewayProvider,
            Provider<LegacyActivityLifecycleBridge> legacyActivityLifecycleBridgeProvider,
            Provider<DeepLinkNavigationController> deepLinkNavigationControllerProvider,
            Provider<RapidSOSToggle> rapidSoSToggleProvider,
            Provider<RapidSoSAnalyticsHelper> rapidSoSAnalyticsHelperProvider,
            Provider<LogoutHelper> logoutHelperProvider,
            Provider<DegradedPerformanceUtil> degradedPerformanceUtilityProvider,
            Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
            Provider<IDriverRepository> driverRepoProvider,
            Provider<BottomTabAnalyticsHelper> bottomTabAnalyticHelperProvider,
            Provider<AppAnalyticsHelper> appAnalyticsHelperProvider,
            Provider<NavigationAnalyticsHelper> navigationAnalyticsHelperProvider,
            Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
            Provider<ComplianceController> complianceControllerProvider2,
            Provider<SnackbarController> snackbarControllerProvider) {
        // Builds a new injector on every call with no caching; two calls give two injectors that
        // share the same provider objects and therefore the same scoping of each dependency.
        return new HomeActivity_MembersInjector(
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
                appDataStoreProvider,
                setupAnalyticsHelperProvider,
                locationManagerProvider,
                locationServiceAssistantProvider,
                offersPauseRepositoryProvider,
                deliveryTelemetryHelperProvider,
                complianceControllerProvider,
                stateRegistryProvider,
                airplaneModeWarningFeatureToggleProvider,
                driverRepositoryProvider,
                enablePowerSaveModeWarningProvider,
                batteryStatsManagerProvider,
                batteryAnalyticsHelperProvider,
                tripOfferAnalyticsHelperProvider,
                homeActivityModelProvider,
                fullscreenTakeoverHelperProvider,
                lifecycleGatewayProvider,
                legacyActivityLifecycleBridgeProvider,
                deepLinkNavigationControllerProvider,
                rapidSoSToggleProvider,
                rapidSoSAnalyticsHelperProvider,
                logoutHelperProvider,
                degradedPerformanceUtilityProvider,
                onboardingAppsflyerAnalyticsHelperProvider,
                driverRepoProvider,
                bottomTabAnalyticHelperProvider,
                appAnalyticsHelperProvider,
                navigationAnalyticsHelperProvider,
                startupAnalyticsHelperProvider,
                complianceControllerProvider2,
                snackbarControllerProvider);
    }

    /**
     * Calls get() on each of the 42 providers once per call, in field order, and passes the value
     * straight on. A scoped binding gives back its shared instance, while an unscoped one builds a
     * fresh object for this activity. Nothing is rolled back: if the fourth get() throws, the
     * Android injector, tracker and alert-analytics calls have already run and every later call is
     * skipped. Calling it twice on one activity repeats all 42 calls with new get() results.
     */
    @Override
    public void injectMembers(HomeActivity instance) {
        // Goes first and gives the activity the DispatchingAndroidInjector that dagger.android
        // uses to inject fragments and other children attached to it; this step is independent of
        // the values written below.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        // From here through the battery analytics helper, twenty-three values go to static methods
        // of GHActivity_MembersInjector; how each one is stored is decided in that class, not
        // here.
        GHActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
        GHActivity_MembersInjector.injectAlertAnalyticsHelper(
                instance, alertAnalyticsHelperProvider.get());
        GHActivity_MembersInjector.injectGhNotificationPoster(
                instance, ghNotificationPosterProvider.get());
        GHActivity_MembersInjector.injectDriverProperties(instance, driverPropertiesProvider.get());
        GHActivity_MembersInjector.injectDriverValidator(instance, driverValidatorProvider.get());
        GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(
                instance, heartbeatAnalyticsHelperProvider.get());
        GHActivity_MembersInjector.injectPlayStoreHelper(instance, playStoreHelperProvider.get());
        GHActivity_MembersInjector.injectDarkModePreferenceStore(
                instance, darkModePreferenceStoreProvider.get());
        GHActivity_MembersInjector.injectServiceLifecycleHelper(
                instance, serviceLifecycleHelperProvider.get());
        GHActivity_MembersInjector.injectVersionToggle(instance, versionToggleProvider.get());
        GHActivity_MembersInjector.injectAppDataStore(instance, appDataStoreProvider.get());
        GHActivity_MembersInjector.injectSetupAnalyticsHelper(
                instance, setupAnalyticsHelperProvider.get());
        GHActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
        GHActivity_MembersInjector.injectLocationServiceAssistant(
                instance, locationServiceAssistantProvider.get());
        GHActivity_MembersInjector.injectOffersPauseRepository(
                instance, offersPauseRepositoryProvider.get());
        GHActivity_MembersInjector.injectDeliveryTelemetryHelper(
                instance, deliveryTelemetryHelperProvider.get());
        // Reads complianceControllerProvider, the first of the two ComplianceController providers;
        // the second one is read near the end of this method for the helper declared in this
        // class.
        GHActivity_MembersInjector.injectComplianceController(
                instance, complianceControllerProvider.get());
        GHActivity_MembersInjector.injectStateRegistry(instance, stateRegistryProvider.get());
        GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(
                instance, airplaneModeWarningFeatureToggleProvider.get());
        // First IDriverRepository value, passed to GHActivity_MembersInjector; a second value from
        // driverRepoProvider is written further down, and with an unscoped binding the two are
        // different objects.
        GHActivity_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
        GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(
                instance, enablePowerSaveModeWarningProvider.get());
        GHActivity_MembersInjector.injectBatteryStatsManager(
                instance, batteryStatsManagerProvider.get());
        GHActivity_MembersInjector.injectBatteryAnalyticsHelper(
                instance, batteryAnalyticsHelperProvider.get());
        // The remaining eighteen values go through this class's own static helpers; each is an
        // unqualified call that resolves to the method declared below.
        injectTripOfferAnalyticsHelper(instance, tripOfferAnalyticsHelperProvider.get());
        injectHomeActivityModel(instance, homeActivityModelProvider.get());
        injectFullscreenTakeoverHelper(instance, fullscreenTakeoverHelperProvider.get());
        injectLifecycleGateway(instance, lifecycleGatewayProvider.get());
        injectLegacyActivityLifecycleBridge(instance, legacyActivityLifecycleBridgeProvider.get());
        injectDeepLinkNavigationController(instance, deepLinkNavigationControllerProvider.get());
        injectRapidSoSToggle(instance, rapidSoSToggleProvider.get());
        injectRapidSoSAnalyticsHelper(instance, rapidSoSAnalyticsHelperProvider.get());
        injectLogoutHelper(instance, logoutHelperProvider.get());
        injectDegradedPerformanceUtility(instance, degradedPerformanceUtilityProvider.get());
        injectOnboardingAppsflyerAnalyticsHelper(
                instance, onboardingAppsflyerAnalyticsHelperProvider.get());
        // Second IDriverRepository value, written to instance.driverRepo; whether it is the same
        // object as the one passed to injectDriverRepository above depends only on how the binding
        // is scoped.
        injectDriverRepo(instance, driverRepoProvider.get());
        injectBottomTabAnalyticHelper(instance, bottomTabAnalyticHelperProvider.get());
        injectAppAnalyticsHelper(instance, appAnalyticsHelperProvider.get());
        injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelperProvider.get());
        injectStartupAnalyticsHelper(instance, startupAnalyticsHelperProvider.get());
        // This unqualified injectComplianceController resolves to the static method in this class,
        // not to the GHActivity_MembersInjector method used earlier, and it takes its value from
        // complianceControllerProvider2.
        injectComplianceController(instance, complianceControllerProvider2.get());
        // Last step; when injectMembers returns normally, every provider has been read exactly
        // once for this activity.
        injectSnackbarController(instance, snackbarControllerProvider.get());
    }

    /**
     * Each static helper below writes one field directly, with no null check. The target fields
     * must stay visible from package com.garvotia.driver.home. The helpers are public static so
     * that other injectors or tests can set a single field without building this injector.
     */
    public static void injectTripOfferAnalyticsHelper(
            HomeActivity instance, TripOffersAnalyticsHelper tripOfferAnalyticsHelper) {
        // Takes the value of tripOfferAnalyticsHelperProvider, the first write done by this class
        // itself in injectMembers.
        instance.tripOfferAnalyticsHelper = tripOfferAnalyticsHelper;
    }

    public static void injectHomeActivityModel(
            HomeActivity instance, HomeActivityModel homeActivityModel) {
        // Set second among the HomeActivity fields, right after the trip-offer analytics helper;
        // no code in this class reads it back.
        instance.homeActivityModel = homeActivityModel;
    }

    public static void injectFullscreenTakeoverHelper(
            HomeActivity instance, FullscreenTakeoverHelper fullscreenTakeoverHelper) {
        instance.fullscreenTakeoverHelper = fullscreenTakeoverHelper;
    }

    public static void injectLifecycleGateway(
            HomeActivity instance, LifecycleInterceptGateway lifecycleGateway) {
        // The field is named lifecycleGateway while its type is LifecycleInterceptGateway; search
        // by the field name when tracing its uses in HomeActivity.
        instance.lifecycleGateway = lifecycleGateway;
    }

    public static void injectLegacyActivityLifecycleBridge(
            HomeActivity instance, LegacyActivityLifecycleBridge legacyActivityLifecycleBridge) {
        // Written fifth among the HomeActivity fields, right after the lifecycle gateway, matching
        // the provider order.
        instance.legacyActivityLifecycleBridge = legacyActivityLifecycleBridge;
    }

    public static void injectDeepLinkNavigationController(
            HomeActivity instance, DeepLinkNavigationController deepLinkNavigationController) {
        // Receives deepLinkNavigationControllerProvider's value; like the other helpers it
        // overwrites any value already in the field.
        instance.deepLinkNavigationController = deepLinkNavigationController;
    }

    public static void injectRapidSoSToggle(HomeActivity instance, RapidSOSToggle rapidSoSToggle) {
        // Toggle value written as-is; this class neither reads nor evaluates the toggle.
        instance.rapidSoSToggle = rapidSoSToggle;
    }

    public static void injectRapidSoSAnalyticsHelper(
            HomeActivity instance, RapidSoSAnalyticsHelper rapidSoSAnalyticsHelper) {
        // Paired in injectMembers with the toggle written just before it; the two calls are
        // independent, and either can be set alone through its helper.
        instance.rapidSoSAnalyticsHelper = rapidSoSAnalyticsHelper;
    }

    public static void injectLogoutHelper(HomeActivity instance, LogoutHelper logoutHelper) {
        // Receives logoutHelperProvider's value, the ninth of the eighteen HomeActivity fields
        // written by this class.
        instance.logoutHelper = logoutHelper;
    }

    public static void injectDegradedPerformanceUtility(
            HomeActivity instance, DegradedPerformanceUtil degradedPerformanceUtility) {
        // Field name degradedPerformanceUtility differs from its type DegradedPerformanceUtil; use
        // the names as written when searching.
        instance.degradedPerformanceUtility = degradedPerformanceUtility;
    }

    public static void injectOnboardingAppsflyerAnalyticsHelper(
            HomeActivity instance,
            OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper) {
        // Receives the onboarding analytics helper value, written just before the second driver
        // repository.
        instance.onboardingAppsflyerAnalyticsHelper = onboardingAppsflyerAnalyticsHelper;
    }

    public static void injectDriverRepo(HomeActivity instance, IDriverRepository driverRepo) {
        // Writes instance.driverRepo only; calling this helper alone does not call
        // GHActivity_MembersInjector.injectDriverRepository, so a test that sets one repository
        // leaves the other as it was.
        instance.driverRepo = driverRepo;
    }

    public static void injectBottomTabAnalyticHelper(
            HomeActivity instance, BottomTabAnalyticsHelper bottomTabAnalyticHelper) {
        // Receives bottomTabAnalyticHelperProvider's value, the first of the four analytics
        // helpers written back to back near the end of injectMembers.
        instance.bottomTabAnalyticHelper = bottomTabAnalyticHelper;
    }

    public static void injectAppAnalyticsHelper(
            HomeActivity instance, AppAnalyticsHelper appAnalyticsHelper) {
        // Written between the bottom-tab and navigation analytics helpers; the order carries no
        // dependency between them.
        instance.appAnalyticsHelper = appAnalyticsHelper;
    }

    public static void injectNavigationAnalyticsHelper(
            HomeActivity instance, NavigationAnalyticsHelper navigationAnalyticsHelper) {
        // Receives navigationAnalyticsHelperProvider's value.
        instance.navigationAnalyticsHelper = navigationAnalyticsHelper;
    }

    public static void injectStartupAnalyticsHelper(
            HomeActivity instance, StartupAnalyticsHelper startupAnalyticsHelper) {
        // Last of the four analytics helpers written in a row, just before the second
        // ComplianceController.
        instance.startupAnalyticsHelper = startupAnalyticsHelper;
    }

    public static void injectComplianceController(
            HomeActivity instance, ComplianceController complianceController) {
        // Same name as GHActivity_MembersInjector.injectComplianceController but declared here for
        // HomeActivity; in injectMembers it receives the value from complianceControllerProvider2,
        // not complianceControllerProvider.
        instance.complianceController = complianceController;
    }

    public static void injectSnackbarController(
            HomeActivity instance, SnackbarController snackbarController) {
        // Called last in injectMembers, so if this field holds the injected value after a full
        // injectMembers run, every earlier get() call and write has succeeded.
        instance.snackbarController = snackbarController;
    }
}
