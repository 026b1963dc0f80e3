package com.garvotia.driver.di;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;
import com.garvotia.api.onboarding.OnboardingApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IPnpOrderTypeRepository;
import com.garvotia.data.dao.IRegionBoundaryRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.data.dao.ISynchronizedValueRepository;
import com.garvotia.data.memory.InMemoryPnpOrderTypeRepository;
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository;
import com.garvotia.data.memory.InMemorySNPRepository;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.OfferAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.analytics.navigationApp.NavigationAppAnalyticsEventFactory;
import com.garvotia.driver.analytics.notifications.NotificationsAnalyticsEventFactory;
import com.garvotia.driver.analytics.offer.OfferAnalyticsEventFactory;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvidePersonaInquiryServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideProofOfHealthInsuranceServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideRegionBoundsServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideSchedulingServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideShopAndPayServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideSynchronizedValuesServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideTasksServiceFactory;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIRegionBoundaryRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIShopAndPayRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideISynchronizedValueRepositoryFactory;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideOfferNotificationSettingsToggleFactory;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.NavigationAppDataStore;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.alvotia.grubApi.AlvotiaSecurityMetadataSetter;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.maps.MapDataRequestController;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.data.OfferNotificationSettingsDataStore;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.data.OfferNotificationSettingsRepository;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.notification.NotificationChannelManager;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.preferences.OfferDispositionDataStore;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.services.AndroidAutoConnectionService;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig;
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig_Factory;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.ISynchronizedValuesService;
import com.garvotia.services.domain.TurboTaxService;
import com.garvotia.services.domain.jwt.JwtService;
import com.garvotia.services.domain.onboarding.OnboardingService;
import com.garvotia.services.domain.personaInquiry.IPersonaInquiryService;
import com.garvotia.services.domain.proofOfHealthInsurance.IProofOfHealthInsuranceService;
import com.garvotia.services.domain.regionbounds.IRegionBoundsService;
import com.garvotia.services.domain.scheduling.ISchedulingService;
import com.garvotia.services.domain.shopAndPay.IShopAndPayService;
import com.garvotia.services.domain.tasks.ITasksService;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holder for the application-level object graph; everything apps pull from it goes through
 * GHComponentImpl.
 */
public final class DaggerGHComponent {

    /**
     * Accessors that call "new" or a module method hand back a fresh object on every call.
     * Accessors that go through one of the Provider fields return whatever that provider yields,
     * so sharing depends on how the provider was built, not on the accessor.
     */
    public static final class GHComponentImpl implements GHComponent {
        /**
         * The Provider fields are raw and non-final, and the accessors dereference them without a
         * null check. Each one must be assigned before any accessor that uses it runs, or the call
         * fails with a NullPointerException.
         */
        Provider analyticsHelperProvider;

        Provider batteryStatsManagerProvider;

        Provider deliveryTelemetryHelperProvider;

        Provider gHNotificationPosterProvider;

        Provider alvotiaEventHelperProvider;

        Provider inMemoryPnpOrderTypeRepositoryProvider;

        Provider inMemoryRegionBoundaryRepositoryProvider;

        Provider inMemorySNPRepositoryProvider;

        Provider provideDriverDatabaseProvider;

        Provider provideToggleRepositoryProvider;

        Provider androidAutoConnectionServiceProvider;

        Provider provideDriverPropertiesProvider;

        Provider provideNotificationManagerProvider;

        Provider provideOnboardingApiProvider;

        Provider provideResourcesProvider;

        Provider offerDispositionDataStoreProvider;

        Provider mapDataRequestControllerProvider;

        /**
         * Module instances are passed into the static factory calls below, so a module's provide
         * method can read its own state on every call.
         */
        private final ToggleModule toggleModule;

        private final GHModule gHModule;

        private final Context context;

        private final RepositoryModule repositoryModule;

        private final CoroutineDispatchersModule coroutineDispatchersModule;

        /**
         * Each of these providers is registered under one Android class in
         * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf; adding a field here without a map
         * entry leaves that class without an injector factory.
         */
        Provider splashScreenActivitySubcomponentFactoryProvider;

        Provider webViewActivitySubcomponentFactoryProvider;

        Provider harassmentPolicyActivitySubcomponentFactoryProvider;

        Provider safetyTrainingActivitySubcomponentFactoryProvider;

        Provider barcodeXScanningActivitySubcomponentFactoryProvider;

        Provider offerActivitySubcomponentFactoryProvider;

        Provider homeActivitySubcomponentFactoryProvider;

        Provider cropPhotoFullScreenActivitySubcomponentFactoryProvider;

        Provider locationInfoActivitySubcomponentFactoryProvider;

        Provider locationNagActivitySubcomponentFactoryProvider;

        Provider onboardingActivitySubcomponentFactoryProvider;

        Provider alcoholDeliveryActivitySubcomponentFactoryProvider;

        Provider soSActivitySubcomponentFactoryProvider;

        Provider problemActivitySubcomponentFactoryProvider;

        Provider scheduleWalkthroughActivitySubcomponentFactoryProvider;

        Provider reapStreakActivitySubcomponentFactoryProvider;

        Provider termsOfUseActivitySubcomponentFactoryProvider;

        Provider deepLinkingActivitySubcomponentFactoryProvider;

        Provider preferredSchedulingFragmentSubcomponentFactoryProvider;

        Provider hybridWebActivitySubcomponentFactoryProvider;

        Provider startupProfilePhotoActivitySubcomponentFactoryProvider;

        Provider passwordValidationBottomSheetSubcomponentFactoryProvider;

        Provider digitalCardActivitySubcomponentFactoryProvider;

        Provider locationServiceSubcomponentFactoryProvider;

        Provider fetchScheduleServiceSubcomponentFactoryProvider;

        Provider clockOutIntentServiceSubcomponentFactoryProvider;

        Provider turboTaxServiceSubcomponentFactoryProvider;

        Provider pauseExpirationJobServiceSubcomponentFactoryProvider;

        Provider gHFirebaseMessagingServiceSubcomponentFactoryProvider;

        Provider pushNotificationReceiverSubcomponentFactoryProvider;

        Provider arrivalGeofenceReceiverSubcomponentFactoryProvider;

        Provider navigationAppBroadcastReceiverSubcomponentFactoryProvider;

        Provider cashoutWidgetSubcomponentFactoryProvider;

        Provider amazonKeyGeofenceReceiverSubcomponentFactoryProvider;

        /**
         * The concrete service is built fresh on each call and handed to the module, which decides
         * what is exposed as the interface.
         */
        public IPersonaInquiryService iPersonaInquiryService() {
            return GHModule_ProvidePersonaInquiryServiceFactory.providePersonaInquiryService(gHModule, personaInquiryService());
        }

        /**
         * Both the database-backed path and the in-memory repository are always passed, together
         * with the toggle value. The toggle is read on every call rather than stored, so a changed
         * toggle takes effect on the next call.
         */
        public IPnpOrderTypeRepository iPnpOrderTypeRepository() {
            return RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory.provideIPnpOrderTypeRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get(), (InMemoryPnpOrderTypeRepository) inMemoryPnpOrderTypeRepositoryProvider.get(), ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory.provideInMemoryPnpTypeStoreToggle(toggleModule));
        }

        public IProofOfHealthInsuranceService iProofOfHealthInsuranceService() {
            return GHModule_ProvideProofOfHealthInsuranceServiceFactory.provideProofOfHealthInsuranceService(gHModule, proofOfHealthInsuranceService());
        }

        /**
         * Only the in-memory repository is passed here; no database is involved, unlike the PnP
         * order type and synchronized value repositories.
         */
        public IRegionBoundaryRepository iRegionBoundaryRepository() {
            return RepositoryModule_ProvideIRegionBoundaryRepositoryFactory.provideIRegionBoundaryRepository(repositoryModule, (InMemoryRegionBoundaryRepository) inMemoryRegionBoundaryRepositoryProvider.get());
        }

        public IRegionBoundsService iRegionBoundsService() {
            return GHModule_ProvideRegionBoundsServiceFactory.provideRegionBoundsService(gHModule, regionBoundsService());
        }

        public ISchedulingService iSchedulingService() {
            return GHModule_ProvideSchedulingServiceFactory.provideSchedulingService(gHModule, schedulingService());
        }

        public IShopAndPayRepository iShopAndPayRepository() {
            return RepositoryModule_ProvideIShopAndPayRepositoryFactory.provideIShopAndPayRepository(repositoryModule, (InMemorySNPRepository) inMemorySNPRepositoryProvider.get());
        }

        public IShopAndPayService iShopAndPayService() {
            return GHModule_ProvideShopAndPayServiceFactory.provideShopAndPayService(gHModule, shopAndPayService());
        }

        /**
         * Backed by the database only, with no in-memory layer or toggle.
         */
        public ISynchronizedValueRepository iSynchronizedValueRepository() {
            return RepositoryModule_ProvideISynchronizedValueRepositoryFactory.provideISynchronizedValueRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get());
        }

        public ISynchronizedValuesService iSynchronizedValuesService() {
            return GHModule_ProvideSynchronizedValuesServiceFactory.provideSynchronizedValuesService(gHModule, synchronizedValuesService());
        }

        public ITasksService iTasksService() {
            return GHModule_ProvideTasksServiceFactory.provideTasksService(gHModule, tasksService());
        }

        /**
         * Wraps the shared event helper from its provider; the setter itself is a new object per
         * call.
         */
        public AlvotiaSecurityMetadataSetter alvotiaSecurityMetadataSetter() {
            return new AlvotiaSecurityMetadataSetter((AlvotiaEventHelper) alvotiaEventHelperProvider.get());
        }

        /**
         * Only the application context is passed; a new JwtService is built on each call.
         */
        public JwtService jwtService() {
            return new JwtService(context);
        }

        /**
         * Each call builds a new synchronized values service through the module before wrapping
         * it, so two preferences never share that service instance.
         */
        public SynchronizedValueMap.LanguageTranslationPreference languageTranslationPreference() {
            return new SynchronizedValueMap.LanguageTranslationPreference(iSynchronizedValuesService());
        }

        /**
         * Mixes shared objects (the poster and map request controller come from providers) with
         * per-call objects (repository, data store, analytics helper). Only the shared ones are
         * common to other consumers.
         */
        public LegacyAvailabilityUpdateBridge legacyAvailabilityUpdateBridge() {
            return new LegacyAvailabilityUpdateBridge(context, iDriverRepository(), paymentRateDataStore(), (GHNotificationPoster) gHNotificationPosterProvider.get(), notificationsAnalyticsHelper(), (MapDataRequestController) mapDataRequestControllerProvider.get());
        }

        /**
         * The instance is created first and then member-injected, so its injected fields are set
         * before it is returned. Skipping the inject step would leave them unset.
         */
        public LocationPatchIntervalConfig locationPatchIntervalConfig() {
            return injectLocationPatchIntervalConfig(LocationPatchIntervalConfig_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get()));
        }

        /**
         * Maps each Android entry-point class to the provider of its injector factory. The
         * expected size of 34 matches the number of put calls; it is only a sizing hint, so adding
         * an entry still works if it is not updated.
         */
        public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // buildOrThrow throws IllegalArgumentException if the same class is put twice, so each
            // class may appear only once. Lookup is by exact class, so a subclass does not match
            // its parent's entry.
            return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(34).put(SplashScreenActivity.class, (javax.inject.Provider) splashScreenActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (javax.inject.Provider) webViewActivitySubcomponentFactoryProvider).put(HarassmentPolicyActivity.class, (javax.inject.Provider) harassmentPolicyActivitySubcomponentFactoryProvider).put(SafetyTrainingActivity.class, (javax.inject.Provider) safetyTrainingActivitySubcomponentFactoryProvider).put(BarcodeXScanningActivity.class, (javax.inject.Provider) barcodeXScanningActivitySubcomponentFactoryProvider).put(OfferActivity.class, (javax.inject.Provider) offerActivitySubcomponentFactoryProvider).put(HomeActivity.class, (javax.inject.Provider) homeActivitySubcomponentFactoryProvider).put(CropPhotoFullScreenActivity.class, (javax.inject.Provider) cropPhotoFullScreenActivitySubcomponentFactoryProvider).put(LocationInfoActivity.class, (javax.inject.Provider) locationInfoActivitySubcomponentFactoryProvider).put(LocationNagActivity.class, (javax.inject.Provider) locationNagActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (javax.inject.Provider) onboardingActivitySubcomponentFactoryProvider).put(AlcoholDeliveryActivity.class, (javax.inject.Provider) alcoholDeliveryActivitySubcomponentFactoryProvider).put(SoSActivity.class, (javax.inject.Provider) soSActivitySubcomponentFactoryProvider).put(ProblemActivity.class, (javax.inject.Provider) problemActivitySubcomponentFactoryProvider).put(ScheduleWalkthroughActivity.class, (javax.inject.Provider) scheduleWalkthroughActivitySubcomponentFactoryProvider).put(ReapStreakActivity.class, (javax.inject.Provider) reapStreakActivitySubcomponentFactoryProvider).put(TermsOfUseActivity.class, (javax.inject.Provider) termsOfUseActivitySubcomponentFactoryProvider).put(DeepLinkingActivity.class, (javax.inject.Provider) deepLinkingActivitySubcomponentFactoryProvider).put(PreferredSchedulingFragment.class, (javax.inject.Provider) preferredSchedulingFragmentSubcomponentFactoryProvider).put(HybridWebActivity.class, (javax.inject.Provider) hybridWebActivitySubcomponentFactoryProvider).put(StartupProfilePhotoActivity.class, (javax.inject.Provider) startupProfilePhotoActivitySubcomponentFactoryProvider).put(PasswordValidationBottomSheet.class, (javax.inject.Provider) passwordValidationBottomSheetSubcomponentFactoryProvider).put(DigitalCardActivity.class, (javax.inject.Provider) digitalCardActivitySubcomponentFactoryProvider).put(LocationService.class, (javax.inject.Provider) locationServiceSubcomponentFactoryProvider).put(FetchScheduleService.class, (javax.inject.Provider) fetchScheduleServiceSubcomponentFactoryProvider).put(ClockOutIntentService.class, (javax.inject.Provider) clockOutIntentServiceSubcomponentFactoryProvider).put(TurboTaxService.class, (javax.inject.Provider) turboTaxServiceSubcomponentFactoryProvider).put(PauseExpirationJobService.class, (javax.inject.Provider) pauseExpirationJobServiceSubcomponentFactoryProvider).put(GHFirebaseMessagingService.class, (javax.inject.Provider) gHFirebaseMessagingServiceSubcomponentFactoryProvider).put(PushNotificationReceiver.class, (javax.inject.Provider) pushNotificationReceiverSubcomponentFactoryProvider).put(ArrivalGeofenceReceiver.class, (javax.inject.Provider) arrivalGeofenceReceiverSubcomponentFactoryProvider).put(NavigationAppBroadcastReceiver.class, (javax.inject.Provider) navigationAppBroadcastReceiverSubcomponentFactoryProvider).put(CashoutWidget.class, (javax.inject.Provider) cashoutWidgetSubcomponentFactoryProvider).put(AmazonKeyGeofenceReceiver.class, (javax.inject.Provider) amazonKeyGeofenceReceiverSubcomponentFactoryProvider).buildOrThrow();
        }

        /**
         * The event factory and the helper built from it use the same shared AnalyticsHelper
         * instance from the provider.
         */
        public NavigationAppAnalyticsEventFactory navigationAppAnalyticsEventFactory() {
            return new NavigationAppAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public NavigationAppAnalyticsHelper navigationAppAnalyticsHelper() {
            return new NavigationAppAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), navigationAppAnalyticsEventFactory());
        }

        public NavigationAppDataStore navigationAppDataStore() {
            return new NavigationAppDataStore(context);
        }

        /**
         * The notification manager and resources come from shared providers, while the offer
         * notification settings repository is built per call.
         */
        public NotificationChannelManager notificationChannelManager() {
            return new NotificationChannelManager(context, (Resources) provideResourcesProvider.get(), (NotificationManager) provideNotificationManagerProvider.get(), iOfferNotificationSettingsRepository());
        }

        public NotificationsAnalyticsEventFactory notificationsAnalyticsEventFactory() {
            return new NotificationsAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        /**
         * The helper receives its own new event factory on each call, but both the helper and that
         * factory wrap the same shared AnalyticsHelper.
         */
        public NotificationsAnalyticsHelper notificationsAnalyticsHelper() {
            return new NotificationsAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), notificationsAnalyticsEventFactory(), appDataStore());
        }

        public OfferAnalyticsEventFactory offerAnalyticsEventFactory() {
            return new OfferAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        /**
         * Takes eleven dependencies in a fixed constructor order; the casts on provider values are
         * unchecked, so a provider yielding the wrong type fails with a ClassCastException here,
         * not at wiring time. The power-save toggle is read at construction and passed in as a
         * value.
         */
        public OfferAnalyticsHelper offerAnalyticsHelper() {
            // The IO dispatcher is requested from the module on each call, so the helper runs its
            // background work on whatever dispatcher that method returns.
            return new OfferAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), offerAnalyticsEventFactory(), (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get(), deliveryCompletionHelperDataStore(), iDeliveryRepository(), (OfferDispositionDataStore) offerDispositionDataStoreProvider.get(), (AndroidAutoConnectionService) androidAutoConnectionServiceProvider.get(), ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(toggleModule), batteryAnalyticsHelper(), (BatteryStatsManager) batteryStatsManagerProvider.get(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutineDispatchersModule));
        }

        /**
         * A new store is built from the context on every call; callers don't share one instance.
         */
        public OfferNotificationSettingsDataStore offerNotificationSettingsDataStore() {
            return new OfferNotificationSettingsDataStore(context);
        }

        /**
         * The toggle value is read when the repository is built, so an already-built repository
         * keeps the value it was given.
         */
        public OfferNotificationSettingsRepository offerNotificationSettingsRepository() {
            return new OfferNotificationSettingsRepository(offerNotificationSettingsDataStore(), ToggleModule_ProvideOfferNotificationSettingsToggleFactory.provideOfferNotificationSettingsToggle(toggleModule));
        }

        /**
         * Each preference and config here is built per call; only DriverProperties comes from a
         * shared provider.
         */
        public OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper() {
            return new OnboardingAppsflyerAnalyticsHelper(appsflyerAnalyticsUtils(), firstCourierLoginPreference(), firstDeliveryCompletedPreference(), driverAttributionEventsMinCreatedAtThresholdConfig(), (DriverProperties) provideDriverPropertiesProvider.get());
        }

        public OnboardingDataStore onboardingDataStore() {
            return new OnboardingDataStore(context);
        }

        /**
         * The API client comes from a shared provider, while the applicant repository is a new
         * instance for each service.
         */
        public OnboardingService onboardingService() {
            return new OnboardingService(context, (OnboardingApi) provideOnboardingApiProvider.get(), iOnboardingApplicantRepository());
        }

    }

}
