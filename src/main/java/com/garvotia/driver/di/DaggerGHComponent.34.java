package com.garvotia.driver.di;

import android.location.LocationManager;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.memory.InMemoryStateRegistry;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.GHActivity_MembersInjector;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AppAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.PayAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.app.AppAnalyticsEventFactory;
import com.garvotia.driver.analytics.pay.PayAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.theresAProblem.TheresAProblemAnalyticsEventFactory_Factory;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.helpers.LogoutHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.home.HomeActivity_MembersInjector;
import com.garvotia.driver.location.utils.LocationServiceAssistant;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.personalinfo.editphone.data.EditPhoneViewModel_Factory;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.pay.version3.model.PayAndOrderDetailsModel_Factory;
import com.garvotia.driver.pay.version3.model.PayModel_Factory;
import com.garvotia.driver.tasks.RangeValidation_Factory;
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantModel_Factory;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingModel_Factory;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig;
import com.garvotia.driver.toggle.config.ArrivalDwellConfig_Factory;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig;
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig_Factory;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig;
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig;
import com.garvotia.driver.toggle.config.TutorialConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceController_Factory;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle;
import com.garvotia.driver.toggle.feature.AirplaneModeWarningFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.CashoutOptionExpiresToggle_Factory;
import com.garvotia.driver.toggle.feature.DipPhase2ExperimentToggle;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.NeonFeatureToggle;
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle;
import com.garvotia.driver.toggle.feature.PayHistoryFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.VersionToggle;
import com.garvotia.services.domain.earnings.EarningsService_Factory;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Root type holding the home activity subcomponent; the subcomponent reads shared bindings through
 * gHComponentImpl and keeps its own providers in package-private fields.
 */
public final class DaggerGHComponent {

  /*
   * Subcomponent that wires the providers used by the home activity and
   * injects the activity together with its toggles and configs.
   */
  public static final class HomeActivitySubcomponentImpl implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * These provider fields stay null until initialize8 runs, so nothing may call get() on them
     * before that.
     */
    Provider payHistoryFeatureToggleProvider;

    Provider earningsServiceProvider;

    Provider cashoutOptionExpiresToggleProvider;

    Provider complianceConfigProvider;

    Provider autoAcceptFeatureToggleProvider;

    Provider complianceControllerProvider;

    Provider payAnalyticsEventFactoryProvider;

    Provider payAnalyticsHelperProvider;

    Provider payModelProvider;

    Provider payAndOrderDetailsModelProvider;

    Provider enableRelaxedGeofenceToggleProvider;

    Provider arrivalRetryModalConfigProvider;

    Provider arrivalDwellConfigProvider;

    Provider rangeValidationProvider;

    Provider closedRestaurantModelProvider;

    Provider theresAProblemAnalyticsEventFactoryProvider;

    Provider theresAProblemAnalyticsHelperProvider;

    Provider orderIsMissingModelProvider;

    Provider editPhoneViewModelProvider;

    /**
     * Parent component; every binding not declared here is read from its providers or factory
     * methods.
     */
    private final GHComponentImpl gHComponentImpl;

    /**
     * Builds a new event factory on every call, because no provider caches it.
     */
    public AppAnalyticsEventFactory appAnalyticsEventFactory() {
      return new AppAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each helper gets its own event factory instance from appAnalyticsEventFactory() rather than
     * a shared one.
     */
    public AppAnalyticsHelper appAnalyticsHelper() {
      return new AppAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), appAnalyticsEventFactory());
    }

    /**
     * Order matters: Factory.create captures the current value of each provider field it is
     * passed, so a field must be assigned before any provider that depends on it. For example,
     * complianceControllerProvider must follow complianceConfigProvider and
     * autoAcceptFeatureToggleProvider, or it would capture null and fail on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize8(final HomeActivity homeActivity) {
      this.payHistoryFeatureToggleProvider = PayHistoryFeatureToggle_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.defaultFeatureFilterProvider, gHComponentImpl.featureToggleDataStoreProvider);
      this.earningsServiceProvider = EarningsService_Factory.create(gHComponentImpl.provideEarningsApiProvider, gHComponentImpl.provideIPayRepositoryProvider, gHComponentImpl.provideIDriverRepositoryProvider, gHComponentImpl.dailyEarningsDataStoreProvider, gHComponentImpl.degradedPerformanceUtilProvider);
      this.cashoutOptionExpiresToggleProvider = CashoutOptionExpiresToggle_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.defaultFeatureFilterProvider, gHComponentImpl.appDataStoreProvider, gHComponentImpl.featureToggleDataStoreProvider);
      this.complianceConfigProvider = ComplianceConfig_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.featureToggleDataStoreProvider);
      this.autoAcceptFeatureToggleProvider = AutoAcceptFeatureToggle_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.defaultFeatureFilterProvider, gHComponentImpl.featureToggleDataStoreProvider);
      // Unscoped, so each get() builds a new ComplianceController; payModelProvider and
      // payAndOrderDetailsModelProvider each receive their own rather than a shared one.
      this.complianceControllerProvider = ComplianceController_Factory.create(complianceConfigProvider, autoAcceptFeatureToggleProvider, gHComponentImpl.appDataStoreProvider);
      this.payAnalyticsEventFactoryProvider = PayAnalyticsEventFactory_Factory.create(gHComponentImpl.analyticsHelperProvider);
      this.payAnalyticsHelperProvider = PayAnalyticsHelper_Factory.create(gHComponentImpl.analyticsHelperProvider, payAnalyticsEventFactoryProvider);
      // DoubleCheck caches the first instance it builds, thread-safely, for the lifetime of this
      // subcomponent. Every provider this one reads must already be assigned above, including
      // complianceControllerProvider and payAnalyticsHelperProvider.
      this.payModelProvider = DoubleCheck.provider((Provider) PayModel_Factory.create(gHComponentImpl.provideIPayRepositoryProvider, payHistoryFeatureToggleProvider, earningsServiceProvider, gHComponentImpl.paymentRateDataStoreProvider, gHComponentImpl.schedulingDisableFeatureToggleProvider, gHComponentImpl.provideIDriverRepositoryProvider, cashoutOptionExpiresToggleProvider, gHComponentImpl.appDataStoreProvider, complianceControllerProvider, gHComponentImpl.provideEarningsBreakdownToggleProvider, payAnalyticsHelperProvider));
      // Scoped the same way: a single PayAndOrderDetailsModel per subcomponent.
      this.payAndOrderDetailsModelProvider = DoubleCheck.provider((Provider) PayAndOrderDetailsModel_Factory.create(complianceControllerProvider));
      this.enableRelaxedGeofenceToggleProvider = EnableRelaxedGeofenceToggle_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.defaultFeatureFilterProvider, gHComponentImpl.featureToggleDataStoreProvider);
      this.arrivalRetryModalConfigProvider = ArrivalRetryModalConfig_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.featureToggleDataStoreProvider);
      this.arrivalDwellConfigProvider = ArrivalDwellConfig_Factory.create(gHComponentImpl.provideToggleRepositoryProvider, gHComponentImpl.featureToggleDataStoreProvider);
      // Must come after both arrival config providers, which it captures.
      this.rangeValidationProvider = RangeValidation_Factory.create(arrivalRetryModalConfigProvider, gHComponentImpl.provideGeolocationServiceProvider, arrivalDwellConfigProvider);
      // Cached once per subcomponent; it must follow rangeValidationProvider and
      // enableRelaxedGeofenceToggleProvider.
      this.closedRestaurantModelProvider = DoubleCheck.provider((Provider) ClosedRestaurantModel_Factory.create(enableRelaxedGeofenceToggleProvider, rangeValidationProvider, gHComponentImpl.provideFlawCreationServiceProvider, gHComponentImpl.provideIDeliveryRepositoryProvider, gHComponentImpl.closedRestaurantAnalyticHelperProvider, gHComponentImpl.photoAndThumbnailDataStoreProvider));
      this.theresAProblemAnalyticsEventFactoryProvider = TheresAProblemAnalyticsEventFactory_Factory.create(gHComponentImpl.analyticsHelperProvider);
      this.theresAProblemAnalyticsHelperProvider = TheresAProblemAnalyticsHelper_Factory.create(gHComponentImpl.analyticsHelperProvider, theresAProblemAnalyticsEventFactoryProvider);
      // Must follow theresAProblemAnalyticsHelperProvider, which in turn must follow its event
      // factory provider.
      this.orderIsMissingModelProvider = DoubleCheck.provider((Provider) OrderIsMissingModel_Factory.create(gHComponentImpl.disableChatFeatureToggleProvider, gHComponentImpl.provideIDeliveryRepositoryProvider, theresAProblemAnalyticsHelperProvider, gHComponentImpl.tasksServiceProvider, gHComponentImpl.tasksAnalyticsHelperProvider));
      this.editPhoneViewModelProvider = DoubleCheck.provider((Provider) EditPhoneViewModel_Factory.create(gHComponentImpl.provideDriverServiceProvider, gHComponentImpl.phoneNumberHelperProvider, gHComponentImpl.provideIAuthenticationServiceProvider));
    }

    /**
     * Sets the activity's dependencies, then returns the same instance. The android injector is
     * set first, then the members of the GHActivity base class, then those of HomeActivity, so
     * base-class fields are filled before subclass ones. Providers return Object, so each cast
     * fails with ClassCastException during injection if a binding yields the wrong type.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      AndroidSupportInjection.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GHActivity_MembersInjector.injectTracker(instance, (AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
      GHActivity_MembersInjector.injectAlertAnalyticsHelper(instance, gHComponentImpl.alertAnalyticsHelper());
      GHActivity_MembersInjector.injectGhNotificationPoster(instance, (GHNotificationPoster) gHComponentImpl.gHNotificationPosterProvider.get());
      GHActivity_MembersInjector.injectDriverProperties(instance, (DriverProperties) gHComponentImpl.provideDriverPropertiesProvider.get());
      GHActivity_MembersInjector.injectDriverValidator(instance, driverValidator());
      GHActivity_MembersInjector.injectHeartbeatAnalyticsHelper(instance, (HeartbeatAnalyticsHelper) gHComponentImpl.heartbeatAnalyticsHelperProvider.get());
      GHActivity_MembersInjector.injectPlayStoreHelper(instance, (PlayStoreHelper) gHComponentImpl.playStoreHelperProvider.get());
      GHActivity_MembersInjector.injectDarkModePreferenceStore(instance, darkModePreference());
      GHActivity_MembersInjector.injectServiceLifecycleHelper(instance, serviceLifecycleHelper());
      GHActivity_MembersInjector.injectVersionToggle(instance, versionToggle());
      GHActivity_MembersInjector.injectAppDataStore(instance, gHComponentImpl.appDataStore());
      GHActivity_MembersInjector.injectSetupAnalyticsHelper(instance, gHComponentImpl.setupAnalyticsHelper());
      GHActivity_MembersInjector.injectLocationManager(instance, (LocationManager) gHComponentImpl.provideLocationManagerProvider.get());
      GHActivity_MembersInjector.injectLocationServiceAssistant(instance, (LocationServiceAssistant) gHComponentImpl.locationServiceAssistantProvider.get());
      GHActivity_MembersInjector.injectOffersPauseRepository(instance, gHComponentImpl.iOffersPauseRepository());
      GHActivity_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) gHComponentImpl.deliveryTelemetryHelperProvider.get());
      GHActivity_MembersInjector.injectComplianceController(instance, complianceController());
      GHActivity_MembersInjector.injectStateRegistry(instance, (InMemoryStateRegistry) gHComponentImpl.inMemoryStateRegistryProvider.get());
      GHActivity_MembersInjector.injectAirplaneModeWarningFeatureToggle(instance, airplaneModeWarningFeatureToggle());
      GHActivity_MembersInjector.injectDriverRepository(instance, gHComponentImpl.iDriverRepository());
      // Resolved through a static call on the module on each injection; no provider caches this
      // value.
      GHActivity_MembersInjector.injectEnablePowerSaveModeWarning(instance, ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
      GHActivity_MembersInjector.injectBatteryStatsManager(instance, (BatteryStatsManager) gHComponentImpl.batteryStatsManagerProvider.get());
      GHActivity_MembersInjector.injectBatteryAnalyticsHelper(instance, gHComponentImpl.batteryAnalyticsHelper());
      // From here on, only members declared by HomeActivity itself are set.
      HomeActivity_MembersInjector.injectTripOfferAnalyticsHelper(instance, gHComponentImpl.tripOffersAnalyticsHelper());
      HomeActivity_MembersInjector.injectHomeActivityModel(instance, homeActivityModel());
      HomeActivity_MembersInjector.injectFullscreenTakeoverHelper(instance, fullscreenTakeoverHelper());
      HomeActivity_MembersInjector.injectLifecycleGateway(instance, (LifecycleInterceptGateway) gHComponentImpl.lifecycleInterceptGatewayProvider.get());
      HomeActivity_MembersInjector.injectLegacyActivityLifecycleBridge(instance, legacyActivityLifecycleBridge());
      HomeActivity_MembersInjector.injectDeepLinkNavigationController(instance, deepLinkNavigationController());
      HomeActivity_MembersInjector.injectRapidSoSToggle(instance, rapidSOSToggle());
      HomeActivity_MembersInjector.injectRapidSoSAnalyticsHelper(instance, rapidSoSAnalyticsHelper());
      HomeActivity_MembersInjector.injectLogoutHelper(instance, (LogoutHelper) gHComponentImpl.logoutHelperProvider.get());
      HomeActivity_MembersInjector.injectDegradedPerformanceUtility(instance, (DegradedPerformanceUtil) gHComponentImpl.degradedPerformanceUtilProvider.get());
      HomeActivity_MembersInjector.injectOnboardingAppsflyerAnalyticsHelper(instance, gHComponentImpl.onboardingAppsflyerAnalyticsHelper());
      HomeActivity_MembersInjector.injectDriverRepo(instance, gHComponentImpl.iDriverRepository());
      HomeActivity_MembersInjector.injectBottomTabAnalyticHelper(instance, bottomTabAnalyticsHelper());
      HomeActivity_MembersInjector.injectAppAnalyticsHelper(instance, appAnalyticsHelper());
      HomeActivity_MembersInjector.injectNavigationAnalyticsHelper(instance, navigationAnalyticsHelper());
      HomeActivity_MembersInjector.injectStartupAnalyticsHelper(instance, startupAnalyticsHelper());
      // HomeActivity has its own complianceController field, separate from the base-class one set
      // above, so both need a value.
      HomeActivity_MembersInjector.injectComplianceController(instance, complianceController());
      HomeActivity_MembersInjector.injectSnackbarController(instance, (SnackbarController) gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * The constructor does not take the toggle data store, so the new instance is passed through
     * injectAirplaneModeWarningFeatureToggle before it is returned; skipping that step leaves the
     * store unset.
     */
    public AirplaneModeWarningFeatureToggle airplaneModeWarningFeatureToggle() {
      return injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get(), gHComponentImpl.defaultFeatureFilter()));
    }

    /**
     * Toggles and configs receive the data store by member injection after construction. Each
     * inject method like this one sets only that store and returns the same instance so it can
     * wrap a constructor call.
     */
    private EnableRelaxedGeofenceToggle injectEnableRelaxedGeofenceToggle(EnableRelaxedGeofenceToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private PayHistoryFeatureToggle injectPayHistoryFeatureToggle(PayHistoryFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private NeonFeatureToggle injectNeonFeatureToggle(NeonFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private AutoAcceptFeatureToggle injectAutoAcceptFeatureToggle(AutoAcceptFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private DipPhase2ExperimentToggle injectDipPhase2ExperimentToggle(DipPhase2ExperimentToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private AirplaneModeWarningFeatureToggle injectAirplaneModeWarningFeatureToggle(AirplaneModeWarningFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private VersionToggle injectVersionToggle(VersionToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private RapidSOSToggle injectRapidSOSToggle(RapidSOSToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Configs use Config_MembersInjector instead of FeatureToggle_MembersInjector, but they
     * receive the same featureToggleDataStore().
     */
    private TutorialConfig injectTutorialConfig(TutorialConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private ComplianceConfig injectComplianceConfig(ComplianceConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private CourierUpdateIntervalConfig injectCourierUpdateIntervalConfig(CourierUpdateIntervalConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private HarassmentPolicyVersionConfig injectHarassmentPolicyVersionConfig(HarassmentPolicyVersionConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private ArrivalRetryModalConfig injectArrivalRetryModalConfig(ArrivalRetryModalConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private ArrivalDwellConfig injectArrivalDwellConfig(ArrivalDwellConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    /**
     * Builds a new config on each call and adds the data store afterwards; unlike
     * arrivalDwellConfigProvider in initialize8, which passes featureToggleDataStoreProvider
     * straight to the factory.
     */
    public ArrivalDwellConfig arrivalDwellConfig() {
      return injectArrivalDwellConfig(ArrivalDwellConfig_Factory.newInstance((IToggleRepository) gHComponentImpl.provideToggleRepositoryProvider.get()));
    }
  }
}
