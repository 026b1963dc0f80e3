package com.garvotia.driver.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.res.Resources;

import com.braze.Braze;
import com.contentful.java.cda.CDAClient;
import com.garvotia.analytics.AnalyticsHubManager;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.api.amazonKey.AmazonKeyApi;
import com.garvotia.api.authenticated.AuthenticatedApi;
import com.garvotia.api.availability.AvailabilityApi;
import com.garvotia.api.bankaccount.BankAccountApi;
import com.garvotia.api.comsMessaging.ComsMessagingApi;
import com.garvotia.api.course.CourseApi;
import com.garvotia.api.delivery.DeliveryApi;
import com.garvotia.api.deliveryCode.DeliveryCodeApi;
import com.garvotia.api.interceptor.AppCheckInterceptor;
import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.common.indirectAccess.CourierIdProvider;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.AccountProvider;
import com.garvotia.driver.GHDriver;
import com.garvotia.driver.GHDriver_MembersInjector;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryAnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper;
import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper;
import com.garvotia.driver.analytics.alert.AlertAnalyticsEventFactory;
import com.garvotia.driver.analytics.appsflyer.AppsflyerAnalyticsUtils;
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory;
import com.garvotia.driver.analytics.battery.BatteryAnalyticsEventFactory;
import com.garvotia.driver.analytics.contentful.ContentfulEventFactory;
import com.garvotia.driver.analytics.deepLinking.DeepLinkingAnalyticsEventFactory;
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper;
import com.garvotia.driver.analytics.neon.account.autoacceptoffers.AutoAcceptOffersAnalyticsEventFactory;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideAttestationDemoApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideCDAClientFactory;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideDeviceAttestationToggleFactory;
import com.garvotia.driver.di.module.workers.DaggerWorkerFactory;
import com.garvotia.driver.helpers.AppsflyerIntializationHelper;
import com.garvotia.driver.helpers.AudioPlayer;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.screens.debug.attestation.AttestationDemoApi;
import com.garvotia.driver.neon.common.SnackbarController;
import com.garvotia.driver.notification.OfferAlertService;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.scheduled_jobs.FileUploader;
import com.garvotia.driver.scheduled_jobs.FileUploader_MembersInjector;
import com.garvotia.driver.tasks.UnavailableItemsViewModel;
import com.garvotia.driver.tasks.UnavailableItemsViewModel_MembersInjector;
import com.garvotia.driver.tasks.dropoffTaskDetails.DeliveryCompletionCoordinator;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.ContentfulSyncInterval;
import com.garvotia.driver.toggle.config.ContentfulSyncInterval_Factory;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig_Factory;
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig;
import com.garvotia.driver.toggle.config.DropBlockInProgressConfig;
import com.garvotia.driver.toggle.config.HeatMapConfig;
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle;
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;
import com.garvotia.services.domain.alcohol.AlcoholDeliveryService;
import com.garvotia.services.domain.amazonKey.AmazonKeyService;
import com.garvotia.services.domain.auth.AuthenticationService;
import com.garvotia.services.domain.availability.AvailabilityService;
import com.garvotia.services.domain.bankAccount.BankAccountService;
import com.garvotia.services.domain.comsMessaging.ComsMessagingService;
import com.garvotia.services.domain.contentful.ContentfulContentSyncService;
import com.garvotia.services.domain.course.CourseService;
import com.garvotia.services.domain.deliveryCode.DeliveryCodeService;
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;

import dagger.android.AndroidInjection;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Dagger component implementation: injects dependencies into driver app objects
 * and builds the services, analytics helpers and toggle configs they need.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGHComponent {
  // Component implementation. Methods that call a constructor or a factory build a new object on
  // every call. Only values taken from the Provider fields can be shared, and whether they are
  // depends on how those providers are bound.
  public static final class GHComponentImpl implements GHComponent {
    private final GHModule gHModule;

    private final ToggleModule toggleModule;

    private final Context context;

    /**
     * The Provider fields are raw, so get() returns Object and each use site casts it to the
     * expected type. A mismatched binding therefore fails with a ClassCastException at that call,
     * not at compile time, which is why the outer class suppresses "unchecked" and "rawtypes".
     */
    Provider accountProvider;

    Provider alertAnalyticsHelperProvider;

    Provider analyticsHelperProvider;

    Provider analyticsHubManagerProvider;

    Provider appLifecycleAnalyticsHelperProvider;

    Provider appsflyerIntializationHelperProvider;

    Provider authenticatorLifecycleHelperProvider;

    Provider batteryStatsManagerProvider;

    Provider daggerWorkerFactoryProvider;

    Provider dailyEarningsDataStoreProvider;

    Provider degradedPerformanceUtilProvider;

    Provider deliveryCompletionRateEventHelperProvider;

    Provider deliveryTelemetryHelperProvider;

    Provider inMemoryDriverRepositoryProvider;

    Provider alvotiaEventHelperProvider;

    Provider locationServiceAssistantProvider;

    Provider offerAlertServiceProvider;

    Provider provideAccountManagerProvider;

    Provider provideAuthenticatedApiProvider;

    Provider provideAvailabilityApiProvider;

    Provider provideBankAccountApiProvider;

    Provider provideBrazeProvider;

    Provider provideComsMessagingApiProvider;

    Provider provideCourseApiProvider;

    Provider provideDeliveryApiProvider;

    Provider provideDriverPropertiesProvider;

    Provider provideGarvotiaAuthenticatorProvider;

    Provider provideResourcesProvider;

    Provider provideToggleApiProvider;

    Provider provideToggleRepositoryProvider;

    Provider provideUnauthenticatedApiProvider;

    Provider provideUnavailableItemServiceProvider;

    Provider providesAmazonKeyApiProvider;

    Provider providesDeliveryCodeApiProvider;

    Provider setupAnalyticsHelperProvider;

    Provider snackbarControllerProvider;

    /**
     * Each call builds a new ComplianceConfig, AutoAcceptFeatureToggle and AppDataStore. A caller
     * that needs one shared controller must keep the returned instance.
     */
    public ComplianceController complianceController() {
      return new ComplianceController(complianceConfig(), autoAcceptFeatureToggle(), appDataStore());
    }

    /**
     * The toggle is built with the repository and a new filter, then gets its toggle data store by
     * member injection. It is fully wired only once this method returns.
     */
    public AutoAcceptFeatureToggle autoAcceptFeatureToggle() {
      return injectAutoAcceptFeatureToggle(AutoAcceptFeatureToggle_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get(), defaultFeatureFilter()));
    }

    public AutoAcceptOffersAnalyticsEventFactory autoAcceptOffersAnalyticsEventFactory() {
      return new AutoAcceptOffersAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public AutoAcceptOffersAnalyticsHelper autoAcceptOffersAnalyticsHelper() {
      return new AutoAcceptOffersAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), autoAcceptOffersAnalyticsEventFactory(), (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get(), deliveryCompletionHelperDataStore());
    }

    public AppCheckInterceptor appCheckInterceptor() {
      // The degraded-performance util is wrapped in DoubleCheck.lazy, so it is not obtained until
      // the interceptor first calls get(); later calls reuse that first value. The device
      // attestation toggle is read from the module when the interceptor is built, and each new
      // interceptor asks the module again.
      return new AppCheckInterceptor(ToggleModule_ProvideDeviceAttestationToggleFactory.provideDeviceAttestationToggle(toggleModule), DoubleCheck.lazy(degradedPerformanceUtilProvider), (CourierIdProvider) inMemoryDriverRepositoryProvider.get(), (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get());
    }

    public AlcoholDeliveryService alcoholDeliveryService() {
      return new AlcoholDeliveryService(context, (DeliveryApi) provideDeliveryApiProvider.get());
    }

    public AlertAnalyticsEventFactory alertAnalyticsEventFactory() {
      return new AlertAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public AlertAnalyticsHelper alertAnalyticsHelper() {
      return new AlertAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), alertAnalyticsEventFactory());
    }

    public AmazonKeyDataStore amazonKeyDataStore() {
      return new AmazonKeyDataStore(context);
    }

    public AmazonKeyService amazonKeyService() {
      return new AmazonKeyService((AmazonKeyApi) providesAmazonKeyApiProvider.get());
    }

    public AppDataStore appDataStore() {
      return new AppDataStore(context);
    }

    public AppsflyerAnalyticsUtils appsflyerAnalyticsUtils() {
      return new AppsflyerAnalyticsUtils(context);
    }

    public AppsflyerIntializationHelper appsflyerIntializationHelper() {
      return new AppsflyerIntializationHelper(onboardingAppsflyerAnalyticsHelper(), onboardingDataStore(), tutorialsDataStore(), appDataStore(), deepLinkingAnalyticsHelper());
    }

    public AttestationDemoApi attestationDemoApi() {
      // Each call creates a new AppCheckInterceptor for the API, so AttestationDemoApi instances
      // built here never share an interceptor.
      return GHModule_ProvideAttestationDemoApiFactory.provideAttestationDemoApi(gHModule, context, appCheckInterceptor());
    }

    public AudioPlayer audioPlayer() {
      return new AudioPlayer(context, (DegradedPerformanceUtil) degradedPerformanceUtilProvider.get());
    }

    public AuthenticationAnalyticsEventFactory authenticationAnalyticsEventFactory() {
      return new AuthenticationAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public AuthenticationAnalyticsHelper authenticationAnalyticsHelper() {
      return new AuthenticationAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), authenticationAnalyticsEventFactory());
    }

    public AuthenticationService authenticationService() {
      return new AuthenticationService(context, (UnauthenticatedApi) provideUnauthenticatedApiProvider.get(), (AuthenticatedApi) provideAuthenticatedApiProvider.get(), iDriverRepository(), (GarvotiaAuthenticator) provideGarvotiaAuthenticatorProvider.get(), securityMetadataProvider(), securityMetadataSetter());
    }

    public AvailabilityService availabilityService() {
      return new AvailabilityService(context, (AvailabilityApi) provideAvailabilityApiProvider.get(), iClockInRestrictionRepository());
    }

    public BankAccountService bankAccountService() {
      return new BankAccountService(context, (BankAccountApi) provideBankAccountApiProvider.get());
    }

    public BatteryAnalyticsEventFactory batteryAnalyticsEventFactory() {
      return new BatteryAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public BatteryAnalyticsHelper batteryAnalyticsHelper() {
      return new BatteryAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), batteryAnalyticsEventFactory());
    }

    public BundledOrdersHideAddressInfoFeatureToggle bundledOrdersHideAddressInfoFeatureToggle() {
      return injectBundledOrdersHideAddressInfoFeatureToggle(BundledOrdersHideAddressInfoFeatureToggle_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get(), defaultFeatureFilter()));
    }

    public CDAClient cDAClient() {
      return GHModule_ProvideCDAClientFactory.provideCDAClient(gHModule, context);
    }

    public ComplianceConfig complianceConfig() {
      return injectComplianceConfig(ComplianceConfig_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get()));
    }

    public ComsMessagingService comsMessagingService() {
      return new ComsMessagingService(context, (ComsMessagingApi) provideComsMessagingApiProvider.get());
    }

    public ContentfulAnalyticsHelper contentfulAnalyticsHelper() {
      return new ContentfulAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), contentfulEventFactory());
    }

    public ContentfulContentSyncService contentfulContentSyncService() {
      // Besides the provider values, each call creates a new CDAClient, sync interval, analytics
      // helper and the other factory-built dependencies for this one service.
      return new ContentfulContentSyncService(context, (Braze) provideBrazeProvider.get(), (ToggleApi) provideToggleApiProvider.get(), iFullscreenMessagesRepository(), iContentfulStateRepository(), iDriverService(), iDriverRepository(), cDAClient(), contentfulSyncInterval(), contentfulAnalyticsHelper(), fullScreenContentProcessor());
    }

    public ContentfulEventFactory contentfulEventFactory() {
      return new ContentfulEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public ContentfulSyncInterval contentfulSyncInterval() {
      // The sync interval reads from the toggle repository, with its data store injected after
      // construction like the other configs.
      return injectContentfulSyncInterval(ContentfulSyncInterval_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get()));
    }

    public CourierUpdateIntervalConfig courierUpdateIntervalConfig() {
      // This config receives its own new AppDataStore, separate from the one any other object
      // built here receives.
      return injectCourierUpdateIntervalConfig(CourierUpdateIntervalConfig_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get(), appDataStore()));
    }

    public CourseService courseService() {
      return new CourseService((CourseApi) provideCourseApiProvider.get());
    }

    @Override
    public DaggerWorkerFactory daggerWorkerFactory() {
      // This is the only GHComponent override here. It returns whatever
      // daggerWorkerFactoryProvider yields instead of constructing a factory itself.
      return (DaggerWorkerFactory) daggerWorkerFactoryProvider.get();
    }

    public DeepLinkingAnalyticsEventFactory deepLinkingAnalyticsEventFactory() {
      return new DeepLinkingAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public DeepLinkingAnalyticsHelper deepLinkingAnalyticsHelper() {
      return new DeepLinkingAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), deepLinkingAnalyticsEventFactory());
    }

    public DefaultFeatureFilter defaultFeatureFilter() {
      // DriverProperties is taken from the provider when the filter is built, and each toggle
      // built in this class gets its own filter.
      return new DefaultFeatureFilter((DriverProperties) provideDriverPropertiesProvider.get());
    }

    public DeliveryCodeService deliveryCodeService() {
      return new DeliveryCodeService((DeliveryCodeApi) providesDeliveryCodeApiProvider.get());
    }

    public DeliveryCompletionCoordinator deliveryCompletionCoordinator() {
      // This combines provider values with objects created fresh for this coordinator, such as the
      // tasks service and analytics helpers. Two coordinators share only what the providers share.
      return new DeliveryCompletionCoordinator(iTasksService(), onboardingAppsflyerAnalyticsHelper(), (IUnavailableItemService) provideUnavailableItemServiceProvider.get(), (DeliveryCompletionRateEventHelper) deliveryCompletionRateEventHelperProvider.get(), deliveryFunnelAnalyticsHelper(), (DailyEarningsDataStore) dailyEarningsDataStoreProvider.get(), dropoffTaskDetailsAnalyticsHelper());
    }

    private BundledOrdersHideAddressInfoFeatureToggle injectBundledOrdersHideAddressInfoFeatureToggle(BundledOrdersHideAddressInfoFeatureToggle instance) {
      // The data store is set only after construction, so the toggle's constructor cannot rely on
      // it. A toggle built outside this method does not have it set.
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private ComplianceConfig injectComplianceConfig(ComplianceConfig instance) {
      // Config objects follow the same rule: the setter runs after construction, and every call
      // here injects a fresh featureToggleDataStore().
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private ContentfulSyncInterval injectContentfulSyncInterval(ContentfulSyncInterval instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private CourierUpdateIntervalConfig injectCourierUpdateIntervalConfig(
        CourierUpdateIntervalConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private DriverAttributionEventsMinCreatedAtThresholdConfig injectDriverAttributionEventsMinCreatedAtThresholdConfig(
        DriverAttributionEventsMinCreatedAtThresholdConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private DropBlockInProgressConfig injectDropBlockInProgressConfig(DropBlockInProgressConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private FileUploader injectFileUploader(FileUploader instance) {
      // Only the application context is injected. The FileUploader instance itself is created
      // elsewhere and passed in.
      FileUploader_MembersInjector.injectAppContext(instance, context);
      return instance;
    }

    private GHDriver injectGHDriver(GHDriver instance) {
      // Fields are set in this order before the instance is returned. The DoubleCheck.lazy
      // wrappers below keep injection from building these helpers; each one is created on its
      // first get() and cached for later calls.
      AndroidInjection.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GHDriver_MembersInjector.injectTracker(instance, DoubleCheck.lazy(analyticsHelperProvider));
      GHDriver_MembersInjector.injectAppsflyerIntializationHelper(instance, DoubleCheck.lazy(appsflyerIntializationHelperProvider));
      GHDriver_MembersInjector.injectAlertAnalyticsHelper(instance, DoubleCheck.lazy(alertAnalyticsHelperProvider));
      GHDriver_MembersInjector.injectLocationServiceAssistant(instance, DoubleCheck.lazy(locationServiceAssistantProvider));
      GHDriver_MembersInjector.injectAppLifecycleAnalyticsHelper(instance, DoubleCheck.lazy(appLifecycleAnalyticsHelperProvider));
      GHDriver_MembersInjector.injectSetupAnalyticsHelper(instance, DoubleCheck.lazy(setupAnalyticsHelperProvider));
      // The step-up slot is filled from authenticatorLifecycleHelperProvider.
      GHDriver_MembersInjector.injectStepUpServiceLifecycleHelper(instance, DoubleCheck.lazy(authenticatorLifecycleHelperProvider));
      // From here on, every dependency is resolved eagerly during injection, so building any of
      // these runs before GHDriver receives its fields.
      GHDriver_MembersInjector.injectAccountManager(instance, (AccountManager) provideAccountManagerProvider.get());
      GHDriver_MembersInjector.injectAccountProvider(instance, (AccountProvider) accountProvider.get());
      GHDriver_MembersInjector.injectPxManagerUtil(instance, pXManagerUtil());
      GHDriver_MembersInjector.injectBatteryStatsManager(instance, (BatteryStatsManager) batteryStatsManagerProvider.get());
      GHDriver_MembersInjector.injectDeviceDataStore(instance, deviceDataStore());
      GHDriver_MembersInjector.injectAuthenticator(instance, (GarvotiaAuthenticator) provideGarvotiaAuthenticatorProvider.get());
      GHDriver_MembersInjector.injectDeliveryTelemetryHelper(instance, (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get());
      GHDriver_MembersInjector.injectToggleV2Helper(instance, toggleV2Helper());
      GHDriver_MembersInjector.injectAppDataStore(instance, appDataStore());
      GHDriver_MembersInjector.injectSnackbarController(instance, (SnackbarController) snackbarControllerProvider.get());
      GHDriver_MembersInjector.injectAnalyticsHubManager(instance, (AnalyticsHubManager) analyticsHubManagerProvider.get());
      GHDriver_MembersInjector.injectOfferAlertService(instance, (OfferAlertService) offerAlertServiceProvider.get());
      GHDriver_MembersInjector.injectAlvotiaEventHelper(instance, (AlvotiaEventHelper) alvotiaEventHelperProvider.get());
      return instance;
    }

    private HeatMapConfig injectHeatMapConfig(HeatMapConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private LocationPatchIntervalConfig injectLocationPatchIntervalConfig(LocationPatchIntervalConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private TripOfferExperimentFeatureToggle injectTripOfferExperimentFeatureToggle(
        TripOfferExperimentFeatureToggle instance) {
      FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, featureToggleDataStore());
      return instance;
    }

    private UnavailableItemsViewModel injectUnavailableItemsViewModel(UnavailableItemsViewModel instance) {
      // Resources and DriverProperties are taken from providers at injection time and set after
      // the view model has been constructed.
      UnavailableItemsViewModel_MembersInjector.injectResources(instance, (Resources) provideResourcesProvider.get());
      UnavailableItemsViewModel_MembersInjector.injectDriverProperties(instance, (DriverProperties) provideDriverPropertiesProvider.get());
      return instance;
    }
  }
}
