package com.garvotia.driver.di;

import com.garvotia.driver.GHDriver;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.scheduled_jobs.FileUploader;
import com.garvotia.driver.scheduling.BlockViewModel;
import com.garvotia.driver.tasks.UnavailableItemsViewModel;
import dagger.internal.Provider;

/**
 * This final holder class exposes no members of its own besides the nested component
 * implementation.
 */
public final class DaggerGHComponent {

    /**
     * This is the single implementation of GHComponent shown here. It wires every provider at
     * construction time, and its inject overloads only delegate to the matching inject helper for
     * each target type.
     */
    public static final class GHComponentImpl implements GHComponent {
        /**
         * Every Provider field uses the raw dagger.internal.Provider type, so get() returns Object
         * and the caller must cast the result. The fields are package-private and not final
         * because they are filled in by the initialize steps rather than by the constructor body
         * itself.
         */
        Provider provideContextualBusEventObserverProvider;
        Provider provideCourseApiProvider;
        Provider provideCrashlyticsProvider;
        Provider provideDeliveryApiProvider;
        Provider provideDeviceAttestationToggleProvider;
        Provider provideDeviceIdProvider;
        Provider provideDisbursementApiProvider;
        Provider provideDriverApiProvider;
        Provider provideDriverCardApiProvider;
        Provider provideDriverCardServiceProvider;
        Provider provideDriverDatabaseProvider;
        Provider provideDriverPropertiesProvider;
        Provider provideDriverServiceProvider;
        Provider provideDropoffPhotoUploadApiProvider;
        Provider provideEarningsApiProvider;
        Provider provideEarningsBreakdownToggleProvider;
        Provider provideEduMeApiProvider;
        Provider provideEduMeServiceProvider;
        Provider provideEnablePowerSaveModeWarningToggleProvider;
        Provider provideFCMApiProvider;
        Provider provideFCMTokenUpdateServiceProvider;
        Provider provideFlawApiProvider;
        Provider provideFlawCreationServiceProvider;
        Provider provideGeolocationServiceProvider;
        Provider provideGarvotiaAuthenticatorProvider;
        Provider provideHeaderInterceptorProvider;
        Provider provideHeatMapDataApiProvider;
        Provider provideHomeAddressApiProvider;
        Provider provideHyperwalletApiProvider;
        Provider provideIArrivalsRepositoryProvider;
        Provider provideIAuthenticationServiceProvider;
        Provider provideIClockInRestrictionRepositoryProvider;
        Provider provideIContentfulStateRepositoryProvider;
        Provider provideIDeliveryRepositoryProvider;
        Provider provideIDriverCardRepositoryProvider;
        Provider provideIDriverRepositoryProvider;
        Provider provideIFullscreenMessageRepositoryProvider;
        Provider provideIGeofencesRepositoryProvider;
        Provider provideIOfferNotificationSettingsRepositoryProvider;
        Provider provideIOffersPauseRepositoryProvider;
        Provider provideIOnboardingApplicantRepositoryProvider;
        Provider provideIPayRepositoryProvider;
        Provider provideIPnpOrderTypeRepositoryProvider;
        Provider provideIRegionBoundaryRepositoryProvider;
        Provider provideIShopAndPayRepositoryProvider;
        Provider provideISynchronizedValueRepositoryProvider;
        Provider provideInMemoryPnpTypeStoreToggleProvider;
        Provider provideIncentivesApiProvider;
        Provider provideAlvotiaToggleProvider;
        Provider provideLanguageSupportToggleProvider;
        Provider provideLocationManagerProvider;
        Provider provideMultiThreadedUnauthedRetrofitProvider;
        Provider provideNotificationManagerProvider;
        Provider provideOfferNotificationSettingsToggleProvider;
        Provider provideOnboardingApiProvider;
        Provider providePauseApiProvider;
        Provider providePauseServiceProvider;
        Provider providePersonaInquiryApiProvider;
        Provider providePowerManagerProvider;
        Provider provideProofOfHealthInsuranceApiProvider;
        Provider providePushNotificationsApiProvider;
        Provider provideRealtimeDataDirectoryProvider;
        Provider provideRealtimeDataStreamNameProvider;
        Provider provideRealtimeWadeProvider;
        Provider provideRegionBoundsServiceProvider;
        Provider provideRequestAuthenticationEventHandlerProvider;
        Provider provideRequestStepUpEventHandlerProvider;
        Provider provideResourcesProvider;
        Provider provideRetrofitProvider;
        Provider provideSchedulingApiProvider;
        Provider provideSecurityMetadataProvider;
        Provider provideSecurityMetadataSetterProvider;
        Provider provideSessionFeaturesHttpRequestInterceptorProvider;
        Provider provideSessionFeaturesProvider;
        Provider provideSharedPreferencesProvider;
        Provider provideShopAndPayApiProvider;
        Provider provideSingleThreadRetrofitProvider;
        Provider provideStepUpAuthenticatorHandleSharedFlowProvider;
        Provider provideSynchronizedValuesApiProvider;
        Provider provideSynchronizedValuesServiceProvider;
        Provider provideTasksApiMultiThreadedProvider;
        Provider provideTasksApiProvider;
        Provider provideTasksServiceProvider;
        Provider provideToggleApiProvider;
        Provider provideToggleRepositoryProvider;
        Provider provideTurboTaxApiProvider;
        Provider provideUnauthenticatedApiProvider;
        Provider provideUnavailableItemServiceProvider;
        Provider provideUniversalCheckoutServiceProvider;
        Provider provideUploadProofOfHealthInsuranceApiProvider;
        Provider provideWiFiManagerProvider;
        /**
         * This name differs from the "provide..." and "provides..." fields above and is kept
         * exactly as it stands. Renaming it means updating every step that reads or assigns it.
         */
        Provider providerCollectionProvider;
        Provider providesAlcoholLicenseApiProvider;
        Provider providesAlcoholLicenseServiceProvider;
        Provider providesAmazonKeyApiProvider;
        Provider providesAmazonKeyServiceProvider;
        Provider providesAuthenticatorInformationProvider;
        Provider providesAutomationUtilsRetroFitProvider;
        Provider providesDeliveryCodeApiProvider;
        Provider providesDigitalWalletApiProvider;
        Provider providesDropoffPhotoApiProvider;
        Provider providesIoDispatcherProvider;
        Provider providesTestOfferApiProvider;
        Provider providesTestOfferV2ApiProvider;
        Provider providesUniversalCheckoutApiProvider;
        Provider pushNotificationReceiverSubcomponentFactoryProvider;
        Provider pushNotificationTelemetryHelperProvider;
        Provider rapidSOSFrictionToggleProvider;
        Provider reapStreakActivitySubcomponentFactoryProvider;
        Provider regionBoundsManagerProvider;
        Provider regionBoundsServiceProvider;
        Provider requestControllerProvider;
        Provider requestQueueHolderProvider;
        Provider resetPasswordModelProvider;
        Provider sNPDataStoreProvider;
        Provider safetyTrainingActivitySubcomponentFactoryProvider;
        Provider scheduleWalkthroughActivitySubcomponentFactoryProvider;
        Provider schedulingAnalyticsEventFactoryProvider;
        Provider schedulingAnalyticsHelperProvider;
        Provider schedulingCacheProvider;
        Provider schedulingDisableFeatureToggleProvider;
        Provider schedulingRequestControllerProvider;
        Provider serviceLifecycleHelperProvider;
        Provider setupAnalyticsEventFactoryProvider;
        Provider setupAnalyticsHelperProvider;
        Provider showRegionWarningsConfigProvider;
        Provider snackbarControllerProvider;
        Provider soSActivitySubcomponentFactoryProvider;
        Provider splashScreenActivitySubcomponentFactoryProvider;
        Provider startupAnalyticsEventFactoryProvider;
        Provider startupAnalyticsHelperProvider;
        Provider startupProfilePhotoActivitySubcomponentFactoryProvider;
        Provider stepUpAnalyticsEventFactoryProvider;
        Provider stepUpAnalyticsHelperProvider;
        Provider streakManagerProvider;
        Provider synchronizedValuesServiceProvider;
        Provider taskNavigationControllerV2Provider;
        Provider taskPollingManagerProvider;
        Provider tasksAnalyticsEventFactoryProvider;
        Provider tasksAnalyticsHelperProvider;
        Provider tasksFetchManagerProvider;
        Provider tasksServiceProvider;
        Provider termsOfUseActivitySubcomponentFactoryProvider;
        Provider toggleServiceProvider;
        Provider translationHelperProvider;
        Provider translationPreferencesDataStoreProvider;
        Provider tripOfferExperimentFeatureToggleProvider;
        Provider tripOffersAnalyticsEventFactoryProvider;
        Provider tripOffersAnalyticsHelperProvider;
        Provider tripPollingIntervalConfigProvider;
        Provider turboTaxServiceSubcomponentFactoryProvider;
        Provider tutorialsDataStoreProvider;
        Provider unavailableItemServiceProvider;
        Provider universalCheckoutManagerProvider;
        Provider universalCheckoutServiceProvider;
        Provider unresponsiveDinerConfigProvider;
        Provider unresponsiveDinerDataStoreProvider;
        Provider unresponsiveDinerManagerProvider;
        Provider updateAddressReminderConfigProvider;
        Provider vibrationHelperProvider;
        Provider webViewActivitySubcomponentFactoryProvider;
        Provider workerSubcomponentBuilderProvider;
        /**
         * This refers to the same instance as this. It lets code that takes the component as a
         * value receive it through a field.
         */
        private final GHComponentImpl gHComponentImpl = this;
        /**
         * The stored context is whatever the creator passed in. It is kept for the component's
         * whole lifetime, so the caller chooses how long that context stays reachable.
         */
        private final android.content.Context context;
        private final ToggleModule toggleModule;
        private final GHModule gHModule;
        private final RepositoryModule repositoryModule;
        private final GrubAPIModule grubAPIModule;
        private final CoroutineDispatchersModule coroutineDispatchersModule;
        private final LocationServicesModule locationServicesModule;

        @Override
        public void inject(Object object)
        {
            // Any argument that is not a GHDriver makes this cast throw ClassCastException. A null
            // reference passes the cast and reaches the GHDriver overload unchanged.
            this.inject((GHDriver)object);
        }
        
        public void inject(GHDriver driver) {
            injectGHDriver(driver);
        }

        /**
         * Injection for this type is delegated unchanged to its helper. The same pattern holds for
         * FileUploader and UnavailableItemsViewModel below.
         */
        @Override
        public void inject(BlockViewModel model) {
            injectBlockViewModel(model);
        }

        @Override
        public void inject(FileUploader uploader) {
            injectFileUploader(uploader);
        }

        @Override
        public void inject(UnavailableItemsViewModel model) {
            injectUnavailableItemsViewModel(model);
        }

        /**
         * ThirdPartyModule and NamedStringModule are not kept in fields. They are reachable only
         * through the initialize arguments during construction, and nothing can use them
         * afterwards.
         */
        public GHComponentImpl(CoroutineDispatchersModule coroutineDispatchersModule, RepositoryModule repositoryModule, ThirdPartyModule thirdPartyModule, NamedStringModule namedStringModule, ToggleModule toggleModule, LocationServicesModule locationServicesModule, GrubAPIModule grubAPIModule, GHModule gHModule, android.content.Context context)
        {
            // The seven stored modules and the context are assigned before any initialize step
            // runs. Those steps can therefore already read them through the fields.
            this.context = context;
            this.toggleModule = toggleModule;
            this.gHModule = gHModule;
            this.repositoryModule = repositoryModule;
            this.grubAPIModule = grubAPIModule;
            this.coroutineDispatchersModule = coroutineDispatchersModule;
            this.locationServicesModule = locationServicesModule;

            // The seventeen initialize steps always run in this fixed sequence, and each receives
            // the same module instances. Every Provider field below stays null until the step that
            // assigns it has run, so nothing may read those fields before the constructor returns.
            initialize(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize2(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize3(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize4(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize5(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize6(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize7(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize8(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize9(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize10(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize11(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize12(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize13(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize14(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize15(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize16(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
            initialize17(coroutineDispatchersModule, repositoryModule, thirdPartyModule, namedStringModule, toggleModule, locationServicesModule, grubAPIModule, gHModule, context);
        }

    }
}
