package com.garvotia.driver.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider;
import com.garvotia.api.driver.DriverApi;
import com.garvotia.api.pause.PauseApi;
import com.garvotia.api.personaInquiry.PersonaInquiryApi;
import com.garvotia.api.proofOfHealthInsurance.ProofOfHealthInsuranceApi;
import com.garvotia.api.proofOfHealthInsurance.UploadProofOfHealthInsuranceApi;
import com.garvotia.api.scheduling.SchedulingApi;
import com.garvotia.api.shopAndPay.ShopAndPayApi;
import com.garvotia.api.synchronizedValues.SynchronizedValuesApi;
import com.garvotia.api.tasks.TasksApi;
import com.garvotia.api.tasks.TasksApiMultiThreaded;
import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.common.grubApi.SecurityMetadataSetter;
import com.garvotia.common.util.PXManagerUtil;
import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.data.stores.InMemoryStoreToggleDataStore;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.analytics.SetupAnalyticsHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.analytics.phoneCall.PhoneCallAnalyticsEventFactory;
import com.garvotia.driver.analytics.scheduling.SchedulingAnalyticsEventFactory;
import com.garvotia.driver.analytics.setup.SetupAnalyticsEventFactory;
import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory;
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory;
import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory;
import com.garvotia.driver.analytics.tripOffers.TripOffersAnalyticsEventFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvidesTestOfferServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvidesTestOfferV2ServiceFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSecurityMetadataProviderFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSecurityMetadataSetterFactory;
import com.garvotia.driver.di.module.HomeModule_BindFutureHomeBottomSheetFragment;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.LocationServicesModule_ProvidesLocationSettingsClientFactory;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideDeviceAttestationToggleFactory;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindInterstialDialog;
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider;
import com.garvotia.driver.di.module.workers.WorkerSubcomponent;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper;
import com.garvotia.driver.home.bottomSheet.FutureHomeBottomSheetFragment;
import com.garvotia.driver.home.bottomSheet.FutureHomeBottomSheetFragment_MembersInjector;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetModel;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferApi;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Api;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Service;
import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog;
import com.garvotia.driver.notification.FCMTokenManager;
import com.garvotia.driver.notification.PushNotificationTelemetryHelper;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.preferences.TutorialsDataStore;
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore;
import com.garvotia.driver.services.PasswordValidatorService;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.ToggleV2Helper;
import com.garvotia.driver.toggle.config.OttDriverCardConfig;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle_Factory;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.SynchronizedValuesService;
import com.garvotia.services.domain.ToggleService;
import com.garvotia.services.domain.pause.PauseService;
import com.garvotia.services.domain.personaInquiry.PersonaInquiryService;
import com.garvotia.services.domain.proofOfHealthInsurance.ProofOfHealthInsuranceService;
import com.garvotia.services.domain.regionbounds.RegionBoundsService;
import com.garvotia.services.domain.scheduling.SchedulingService;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the root component and its subcomponents. Every dependency is reached through the root
 * GHComponentImpl, which children keep a reference to.
 */
public final class DaggerGHComponent {

    /**
     * Builds one subcomponent per FutureHomeBottomSheetFragment. Each subcomponent shares the root
     * and activity subcomponent instances passed in here rather than copying them.
     */
    public static final class FutureHomeBottomSheetFragmentSubcomponentFactory implements HomeModule_BindFutureHomeBottomSheetFragment.FutureHomeBottomSheetFragmentSubcomponent.Factory {
        private final GHComponentImpl gHComponentImpl;
        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        // The trailing argument is unused.
        public FutureHomeBottomSheetFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
            // The trailing int only gives this public constructor a different signature from the
            // private two-argument one, so both can exist side by side.
            this(gHComponentImpl, homeActivitySubcomponentImpl);
        }

        /**
         * Stores the parent references as given, without null checks. A null parent only fails
         * later, when a binding is resolved through it.
         */
        private FutureHomeBottomSheetFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public HomeModule_BindFutureHomeBottomSheetFragment.FutureHomeBottomSheetFragmentSubcomponent create(
                FutureHomeBottomSheetFragment fragment) {
            // Fails fast with a NullPointerException on a null fragment, before any subcomponent
            // is built.
            Preconditions.checkNotNull(fragment);
            return new FutureHomeBottomSheetFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Per-fragment scope. The fragment passed to the constructor is not stored; inject() receives
     * the fragment again and works on that one.
     */
    public static final class FutureHomeBottomSheetFragmentSubcomponentImpl implements HomeModule_BindFutureHomeBottomSheetFragment.FutureHomeBottomSheetFragmentSubcomponent {
        private final FutureHomeBottomSheetFragmentSubcomponentImpl futureHomeBottomSheetFragmentSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public FutureHomeBottomSheetFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
                FutureHomeBottomSheetFragment fragment) {
            this.gHComponentImpl = gHComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public void inject(FutureHomeBottomSheetFragment fragment) {
            injectFutureHomeBottomSheetFragment(fragment);
        }

        /**
         * Builds a new model on every call. Its repositories and TranslationHelper come from the
         * root component, so their lifetime follows the root providers, not this fragment.
         */
        public HomeBottomSheetModel homeBottomSheetModel() {
            return new HomeBottomSheetModel(gHComponentImpl.iDriverRepository(), gHComponentImpl.iDeliveryRepository(), tasksV2AnalyticsHelper(), (TranslationHelper) gHComponentImpl.translationHelperProvider.get());
        }

        /**
         * Each call creates a new helper and a new event factory. Both are handed
         * analyticsHelperProvider.get(), so whether they share one AnalyticsHelper depends on how
         * that provider was set up.
         */
        public TasksV2AnalyticsHelper tasksV2AnalyticsHelper() {
            return new TasksV2AnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), tasksV2AnalyticsEventFactory());
        }

        public TasksV2AnalyticsEventFactory tasksV2AnalyticsEventFactory() {
            return new TasksV2AnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
        }

        /**
         * Field order is model first, then helper. Because tasksV2AnalyticsHelper() is called once
         * inside homeBottomSheetModel() and once more here, the model and the fragment each hold a
         * separate TasksV2AnalyticsHelper instance.
         */
        private FutureHomeBottomSheetFragment injectFutureHomeBottomSheetFragment(
                FutureHomeBottomSheetFragment fragment) {
            FutureHomeBottomSheetFragment_MembersInjector.injectHomeBottomSheetModel(fragment, homeBottomSheetModel());
            FutureHomeBottomSheetFragment_MembersInjector.injectTasksV2AnalyticsHelper(fragment, tasksV2AnalyticsHelper());
            // Returns the same fragment it was given. inject() discards the result.
            return fragment;
        }
    }

    /**
     * Per-dialog subcomponent for FullscreenMessageDialog, holding the same root and activity
     * parents as the bottom sheet subcomponent.
     */
    public static final class FullscreenMessageDialogSubcomponentImpl implements DialogsModule_BindInterstialDialog.FullscreenMessageDialogSubcomponent {
        private final FullscreenMessageDialogSubcomponentImpl fullscreenMessageDialogSubcomponentImpl = this;

        private final GHComponentImpl gHComponentImpl;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public void inject(FullscreenMessageDialog dialog) {
            injectFullscreenMessageDialog(dialog);
        }
    }

    /**
     * Application-level component. Provider fields are package-private so that subcomponents read
     * them directly, for example gHComponentImpl.analyticsHelperProvider. The Provider type is
     * raw, so every get() needs a cast. A binding of the wrong type surfaces as a
     * ClassCastException at the call site, not at build time.
     */
    public static final class GHComponentImpl implements GHComponent {
        private final GrubAPIModule grubAPIModule;

        private final ToggleModule toggleModule;

        private final LocationServicesModule locationServicesModule;

        private final GHModule gHModule;

        private final CoroutineDispatchersModule coroutineDispatchersModule;

        private final Context context;

        /**
         * Self reference handed to child builders and factories so that they resolve bindings
         * through this component.
         */
        private final GHComponentImpl gHComponentImpl = this;

        /**
         * Whether get() on these providers returns a shared or a fresh instance is decided when
         * each provider is assigned. Methods below that call new return a fresh object on every
         * call.
         */
        Provider appInitializationTimeHelperProvider;

        Provider inMemoryPositionRepositoryProvider;

        Provider attestationAnalyticsHelperProvider;

        Provider provideDriverPropertiesProvider;

        Provider analyticsHelperProvider;

        Provider ottDriverCardConfigProvider;

        Provider provideSchedulingApiProvider;

        Provider tasksFetchManagerProvider;

        Provider fCMTokenManagerProvider;

        Provider provideToggleApiProvider;

        Provider alvotiaEventHelperProvider;

        Provider providePersonaInquiryApiProvider;

        Provider provideToggleRepositoryProvider;

        Provider provideUnavailableItemServiceProvider;

        Provider provideShopAndPayApiProvider;

        Provider provideUnauthenticatedApiProvider;

        Provider provideUploadProofOfHealthInsuranceApiProvider;

        Provider provideGarvotiaAuthenticatorProvider;

        Provider provideDriverApiProvider;

        Provider providesTestOfferV2ApiProvider;

        Provider provideProofOfHealthInsuranceApiProvider;

        Provider providePauseApiProvider;

        Provider provideTasksApiMultiThreadedProvider;

        Provider unresponsiveDinerManagerProvider;

        Provider providesTestOfferApiProvider;

        Provider provideSynchronizedValuesApiProvider;

        Provider degradedPerformanceUtilProvider;

        Provider deliveryTelemetryHelperProvider;

        Provider brazeHelperProvider;

        Provider inMemoryStoreToggleDataStoreProvider;

        Provider driverSecurityMetadataProvider;

        Provider provideTasksApiProvider;

        public PXManagerUtil pXManagerUtil() {
            // A new PXManagerUtil on every call. Only the telemetry and performance helpers behind
            // the providers can be shared.
            return new PXManagerUtil((DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get(), (DegradedPerformanceUtil) degradedPerformanceUtilProvider.get());
        }

        public UnresponsiveDinerDataStore unresponsiveDinerDataStore() {
            // Every call builds another data store over the same Context. Callers that need one
            // shared instance must keep the returned object themselves.
            return new UnresponsiveDinerDataStore(context);
        }

        public PasswordValidatorService passwordValidatorService() {
            return new PasswordValidatorService((DriverProperties) provideDriverPropertiesProvider.get(), (GarvotiaAuthenticator) provideGarvotiaAuthenticatorProvider.get());
        }

        public PauseService pauseService() {
            return new PauseService(context, (PauseApi) providePauseApiProvider.get(), iOffersPauseRepository());
        }

        public PaymentRateDataStore paymentRateDataStore() {
            return new PaymentRateDataStore(context);
        }

        public PersonaInquiryService personaInquiryService() {
            return new PersonaInquiryService((PersonaInquiryApi) providePersonaInquiryApiProvider.get());
        }

        public PhoneCallAnalyticsEventFactory phoneCallAnalyticsEventFactory() {
            return new PhoneCallAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public PhoneCallAnalyticsHelper phoneCallAnalyticsHelper() {
            return new PhoneCallAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), phoneCallAnalyticsEventFactory());
        }

        public PhotoAndThumbnailDataStore photoAndThumbnailDataStore() {
            return new PhotoAndThumbnailDataStore(context);
        }

        public PnpOrderTypeService pnpOrderTypeService() {
            return new PnpOrderTypeService(context, iPnpOrderTypeRepository());
        }

        public ProofOfHealthInsuranceService proofOfHealthInsuranceService() {
            return new ProofOfHealthInsuranceService(context, (ProofOfHealthInsuranceApi) provideProofOfHealthInsuranceApiProvider.get(), (UploadProofOfHealthInsuranceApi) provideUploadProofOfHealthInsuranceApiProvider.get());
        }

        @Override
        public WorkerSubcomponent.Builder workerSubcomponentBuilder() {
            // Each call returns a new worker builder parented to this component. Builders are not
            // reused.
            return new WorkerSubcomponentBuilder(gHComponentImpl, 0);
        }

        public PushNotificationTelemetryHelper pushNotificationTelemetryHelper() {
            return new PushNotificationTelemetryHelper((DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get());
        }

        public RegionBoundsService regionBoundsService() {
            return new RegionBoundsService(context, iDriverRepository(), iRegionBoundaryRepository(), (DriverApi) provideDriverApiProvider.get());
        }

        public SchedulingAnalyticsEventFactory schedulingAnalyticsEventFactory() {
            return new SchedulingAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public SchedulingAnalyticsHelper schedulingAnalyticsHelper() {
            return new SchedulingAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), schedulingAnalyticsEventFactory());
        }

        public SchedulingService schedulingService() {
            return new SchedulingService(context, (SchedulingApi) provideSchedulingApiProvider.get(), iDriverRepository(), etagDataStore(), iAvailableSlotRepository());
        }

        public SecurityMetadataProvider securityMetadataProvider() {
            // The module method receives the DriverSecurityMetadataProvider instance held by
            // driverSecurityMetadataProvider and decides what is exposed as
            // SecurityMetadataProvider.
            return GrubAPIModule_ProvideSecurityMetadataProviderFactory.provideSecurityMetadataProvider(grubAPIModule, (DriverSecurityMetadataProvider) driverSecurityMetadataProvider.get());
        }

        public SecurityMetadataSetter securityMetadataSetter() {
            // The setter comes from the Alvotia-specific setter, passed through the GrubAPIModule
            // method.
            return GrubAPIModule_ProvideSecurityMetadataSetterFactory.provideSecurityMetadataSetter(grubAPIModule, alvotiaSecurityMetadataSetter());
        }

        public ServiceLifecycleHelper serviceLifecycleHelper() {
            // Arguments are positional and must follow the constructor order exactly. Several are
            // built fresh here (toggleService(), startupAnalyticsHelper(), driverCardDataStore()
            // and others), so each call allocates a whole new set of those services. Only the
            // provider-backed arguments may be shared.
            return new ServiceLifecycleHelper(context, iRegionBoundsService(), contentfulContentSyncService(), (BrazeHelper) brazeHelperProvider.get(), courierUpdateIntervalConfig(), iDriverService(), appDataStore(), (OttDriverCardConfig) ottDriverCardConfigProvider.get(), iDriverCardService(), driverCardDataStore(), iComsMessagingService(), toggleService(), alertAnalyticsHelper(), iPauseService(), iDriverRepository(), (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get(), startupAnalyticsHelper(), (AppInitializationTimeHelper) appInitializationTimeHelperProvider.get(), (AlvotiaEventHelper) alvotiaEventHelperProvider.get(), (TasksFetchManager) tasksFetchManagerProvider.get(), iFCMTokenUpdateService(), (FCMTokenManager) fCMTokenManagerProvider.get(), (UnresponsiveDinerManager) unresponsiveDinerManagerProvider.get(), featureToggleDataStore(), authenticationService());
        }

        public SettingsClient settingsClient() {
            // The module builds the SettingsClient from the component Context on every call.
            return LocationServicesModule_ProvidesLocationSettingsClientFactory.providesLocationSettingsClient(locationServicesModule, context);
        }

        public SetupAnalyticsEventFactory setupAnalyticsEventFactory() {
            return new SetupAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public SetupAnalyticsHelper setupAnalyticsHelper() {
            return new SetupAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), setupAnalyticsEventFactory());
        }

        public ShopAndPayService shopAndPayService() {
            // The IO dispatcher is fetched from the module on each call rather than held in a
            // provider field.
            return new ShopAndPayService(context, (ShopAndPayApi) provideShopAndPayApiProvider.get(), iShopAndPayRepository(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutineDispatchersModule));
        }

        public StartupAnalyticsEventFactory startupAnalyticsEventFactory() {
            return new StartupAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public StartupAnalyticsHelper startupAnalyticsHelper() {
            return new StartupAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), startupAnalyticsEventFactory());
        }

        public SynchronizedValuesService synchronizedValuesService() {
            return new SynchronizedValuesService(context, (SynchronizedValuesApi) provideSynchronizedValuesApiProvider.get(), iSynchronizedValueRepository());
        }

        public TasksAnalyticsEventFactory tasksAnalyticsEventFactory() {
            return new TasksAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public TasksAnalyticsHelper tasksAnalyticsHelper() {
            return new TasksAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), tasksAnalyticsEventFactory());
        }

        public TasksService tasksService() {
            // Both TasksApi and TasksApiMultiThreaded are passed. The two are distinct bindings
            // and must not be swapped, since the constructor order fixes which is which.
            return new TasksService(context, (TasksApi) provideTasksApiProvider.get(), iDeliveryRepository(), iDriverRepository(), (IUnavailableItemService) provideUnavailableItemServiceProvider.get(), (TasksApiMultiThreaded) provideTasksApiMultiThreadedProvider.get(), (InMemoryPositionRepository) inMemoryPositionRepositoryProvider.get());
        }

        public TestOfferService testOfferService() {
            // Created through a GHModule method that takes the Context and the TestOfferApi from
            // providesTestOfferApiProvider. The V2 variant below uses the separate TestOfferV2Api
            // provider.
            return GHModule_ProvidesTestOfferServiceFactory.providesTestOfferService(gHModule, context, (TestOfferApi) providesTestOfferApiProvider.get());
        }

        public TestOfferV2Service testOfferV2Service() {
            return GHModule_ProvidesTestOfferV2ServiceFactory.providesTestOfferV2Service(gHModule, context, (TestOfferV2Api) providesTestOfferV2ApiProvider.get());
        }

        public ToggleService toggleService() {
            // Takes both the authenticated ToggleApi and the UnauthenticatedApi, along with the
            // shared toggle repository.
            return new ToggleService(context, (ToggleApi) provideToggleApiProvider.get(), iDriverRepository(), (IToggleRepository) provideToggleRepositoryProvider.get(), (UnauthenticatedApi) provideUnauthenticatedApiProvider.get(), iAuthenticationService());
        }

        public ToggleV2Helper toggleV2Helper() {
            // DoubleCheck.lazy defers resolving the attestation analytics helper until the first
            // Lazy.get(). Later get() calls on that same Lazy return the cached instance. Each
            // toggleV2Helper() call wraps a new Lazy.
            return new ToggleV2Helper((InMemoryStoreToggleDataStore) inMemoryStoreToggleDataStoreProvider.get(), ToggleModule_ProvideDeviceAttestationToggleFactory.provideDeviceAttestationToggle(toggleModule), DoubleCheck.lazy(attestationAnalyticsHelperProvider));
        }

        public TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle() {
            // The factory constructs the toggle with its repository and filter first. Member
            // injection then runs on the constructed object, so injected fields are not yet set
            // while the constructor runs.
            return injectTripOfferExperimentFeatureToggle(TripOfferExperimentFeatureToggle_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get(), defaultFeatureFilter()));
        }

        public TripOffersAnalyticsEventFactory tripOffersAnalyticsEventFactory() {
            return new TripOffersAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
        }

        public TripOffersAnalyticsHelper tripOffersAnalyticsHelper() {
            // Unlike the other analytics helpers, this one also needs DriverProperties from
            // provideDriverPropertiesProvider.
            return new TripOffersAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), tripOffersAnalyticsEventFactory(), (DriverProperties) provideDriverPropertiesProvider.get());
        }

        public TutorialsDataStore tutorialsDataStore() {
            return new TutorialsDataStore(context);
        }

        public UnavailableItemService unavailableItemService() {
            // A new service per call, bound to the delivery repository returned by
            // iDeliveryRepository().
            return new UnavailableItemService(context, iDeliveryRepository());
        }
    }
}
