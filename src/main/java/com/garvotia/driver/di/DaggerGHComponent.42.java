package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.data.memory.InMemoryAvailableSlotRepository_Factory;
import com.garvotia.data.memory.InMemoryGeofencesRepository_Factory;
import com.garvotia.driver.analytics.ChatAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper_Factory;
import com.garvotia.driver.analytics.LangugageSupportAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.OttAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.TasksAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.chat.ChatAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.closedRestaurant.ClosedRestaurantAnalyticFactory_Factory;
import com.garvotia.driver.analytics.languageSupport.LanguageSupportAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.navigationApp.NavigationAppAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.ott.OttAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory_Factory;
import com.garvotia.driver.chat.ChatController_Factory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideBankAccountApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideCourseApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDisbursementApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideEarningsApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideFlawApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideFlawCreationServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideGeolocationServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideMultiThreadedUnauthedRetrofitFactory;
import com.garvotia.driver.di.module.GHModule_ProvideProofOfHealthInsuranceApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideSchedulingApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideUploadProofOfHealthInsuranceApiFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIArrivalsRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIGeofencesRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIShopAndPayRepositoryFactory;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideEarningsBreakdownToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideLanguageSupportToggleFactory;
import com.garvotia.driver.helpers.MapHelper_Factory;
import com.garvotia.driver.helpers.NavigationAppDataStore_Factory;
import com.garvotia.driver.helpers.NavigationAppHelper_Factory;
import com.garvotia.driver.scheduling.network.SchedulingRequestController_Factory;
import com.garvotia.driver.tasks.OttDialogHelper_Factory;
import com.garvotia.driver.tasks.PlaceOrderNavigationController_Factory;
import com.garvotia.driver.tasks.TaskNavigationControllerV2_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig_Factory;
import com.garvotia.driver.toggle.config.compliance.ComplianceController_Factory;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.BikeNavigationFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.BundledOrdersHideAddressInfoFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.NavigationChooserFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.PreviousCashoutVisualToggle_Factory;
import com.garvotia.driver.toggle.feature.SchedulingDisableFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.filter.BuildFeatureFilter_Factory;
import com.garvotia.services.domain.GeolocationService_Factory;
import com.garvotia.services.flaw.FlawCreationService_Factory;
import com.garvotia.services.util.SynchronizedValueMap_LanguageTranslationPreference_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the object graph for the driver app; the component implementation below builds its
 * bindings in numbered initialize steps.
 */
public final class DaggerGHComponent {

    /**
     * Keeps one Provider field per binding. Each initialize step reads fields that earlier steps
     * or earlier lines have already assigned. Java passes the field's current value, so a field
     * that is still null when read stays null inside the factory that receives it, even if it is
     * assigned later.
     */
    public static final class GHComponentImpl implements GHComponent {

        Provider analyticsHelperProvider;
        Provider appCheckInterceptorProvider;
        Provider appDataStoreProvider;
        Provider autoAcceptFeatureToggleProvider;
        Provider bikeNavigationFeatureToggleProvider;
        Provider bundledOrdersHideAddressInfoFeatureToggleProvider;
        Provider callCareHelperProvider;
        Provider chatAnalyticsEventFactoryProvider;
        Provider chatAnalyticsHelperProvider;
        Provider chatControllerProvider;
        Provider closedRestaurantAnalyticFactoryProvider;
        Provider closedRestaurantAnalyticHelperProvider;
        Provider complianceConfigProvider;
        Provider complianceControllerProvider;
        Provider contextProvider;
        Provider defaultFeatureFilterProvider;
        Provider disableChatFeatureToggleProvider;
        Provider driverServiceProvider;
        Provider featureToggleDataStoreProvider;
        Provider flawCreationServiceProvider;
        Provider geolocationServiceProvider;
        Provider inMemoryArrivalsRepositoryProvider;
        Provider inMemoryAvailableSlotRepositoryProvider;
        Provider inMemorySNPRepositoryProvider;
        Provider languageSupportAnalyticsEventFactoryProvider;
        Provider languageTranslationPreferenceProvider;
        Provider langugageSupportAnalyticsHelperProvider;
        Provider mapHelperProvider;
        Provider navigationAppAnalyticsEventFactoryProvider;
        Provider navigationAppAnalyticsHelperProvider;
        Provider navigationAppDataStoreProvider;
        Provider navigationAppHelperProvider;
        Provider navigationChooserFeatureToggleProvider;
        Provider ottAnalyticsEventFactoryProvider;
        Provider ottAnalyticsHelperProvider;
        Provider ottDialogHelperProvider;
        Provider placeOrderNavigationControllerProvider;
        Provider preferredSchedulingFeatureToggleProvider;
        Provider previousCashoutVisualToggleProvider;
        Provider provideBankAccountApiProvider;
        Provider provideChuckerInterceptorProvider;
        Provider provideCourseApiProvider;
        Provider provideDisbursementApiProvider;
        Provider provideDriverPropertiesProvider;
        Provider provideEarningsApiProvider;
        Provider provideEarningsBreakdownToggleProvider;
        Provider provideFlawApiProvider;
        Provider provideFlawCreationServiceProvider;
        Provider provideGeolocationServiceProvider;
        Provider provideGarvotiaAuthenticatorProvider;
        Provider provideHeaderInterceptorProvider;
        Provider provideIArrivalsRepositoryProvider;
        Provider provideIDeliveryRepositoryProvider;
        Provider provideIDriverRepositoryProvider;
        Provider provideIGeofencesRepositoryProvider;
        Provider provideIShopAndPayRepositoryProvider;
        Provider provideLanguageSupportToggleProvider;
        Provider provideMultiThreadedUnauthedRetrofitProvider;
        Provider provideProofOfHealthInsuranceApiProvider;
        Provider provideRetrofitProvider;
        Provider provideSchedulingApiProvider;
        Provider provideSessionFeaturesHttpRequestInterceptorProvider;
        Provider provideSynchronizedValuesServiceProvider;
        Provider provideToggleRepositoryProvider;
        Provider provideUploadProofOfHealthInsuranceApiProvider;
        Provider requestControllerProvider;
        Provider schedulingAnalyticsHelperProvider;
        Provider schedulingCacheProvider;
        Provider schedulingDisableFeatureToggleProvider;
        Provider schedulingRequestControllerProvider;
        Provider taskNavigationControllerV2Provider;
        Provider tasksAnalyticsEventFactoryProvider;
        Provider tasksAnalyticsHelperProvider;

        /**
         * Must run after the earlier steps have assigned the providers it reads, such as
         * provideRetrofitProvider, provideToggleRepositoryProvider, analyticsHelperProvider,
         * contextProvider and inMemoryArrivalsRepositoryProvider. Only repositoryModule,
         * toggleModule and ghModule are used here.
         */
        private void initialize13(CoroutineDispatchersModule coroutineDispatchersModule, RepositoryModule repositoryModule,
                ThirdPartyModule thirdPartyModule, NamedStringModule namedStringModule, ToggleModule toggleModule,
                LocationServicesModule locationServicesModule, GrubAPIModule grubAPIModule, GHModule ghModule,
                Context context) {
            // DoubleCheck.provider caches the first instance returned by get(), so every consumer
            // in this component shares one SchedulingRequestController.
            schedulingRequestControllerProvider = DoubleCheck.provider(SchedulingRequestController_Factory.create(requestControllerProvider, schedulingCacheProvider, schedulingAnalyticsHelperProvider));
            preferredSchedulingFeatureToggleProvider = DoubleCheck.provider(PreferredSchedulingFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, appDataStoreProvider, featureToggleDataStoreProvider));
            provideSchedulingApiProvider = DoubleCheck.provider(GHModule_ProvideSchedulingApiFactory.create(provideRetrofitProvider));
            // The factory has no inputs, but the DoubleCheck wrapper means one repository
            // instance, and so one set of in-memory slot data, is shared by everything that
            // injects it.
            inMemoryAvailableSlotRepositoryProvider = DoubleCheck.provider(InMemoryAvailableSlotRepository_Factory.create());
            provideEarningsApiProvider = DoubleCheck.provider(GHModule_ProvideEarningsApiFactory.create(provideRetrofitProvider));
            // Unlike the other toggles, which share defaultFeatureFilterProvider, this one gets
            // its own BuildFeatureFilter factory. That factory is not stored in a field and is not
            // cached.
            schedulingDisableFeatureToggleProvider = DoubleCheck.provider(SchedulingDisableFeatureToggle_Factory.create(provideToggleRepositoryProvider, BuildFeatureFilter_Factory.create(), featureToggleDataStoreProvider));
            // Not wrapped in DoubleCheck, so every get() calls the ToggleModule method again.
            provideEarningsBreakdownToggleProvider = ToggleModule_ProvideEarningsBreakdownToggleFactory.create(toggleModule);
            provideDisbursementApiProvider = DoubleCheck.provider(GHModule_ProvideDisbursementApiFactory.create(provideRetrofitProvider));
            provideProofOfHealthInsuranceApiProvider = DoubleCheck.provider(GHModule_ProvideProofOfHealthInsuranceApiFactory.create(provideRetrofitProvider));
            // Unscoped, so each get() calls the module method again. Its only consumer here is the
            // cached upload API on the next line, so through that path it is invoked at most once.
            provideMultiThreadedUnauthedRetrofitProvider = GHModule_ProvideMultiThreadedUnauthedRetrofitFactory.create(contextProvider, provideHeaderInterceptorProvider, appCheckInterceptorProvider, provideGarvotiaAuthenticatorProvider, provideSessionFeaturesHttpRequestInterceptorProvider, provideChuckerInterceptorProvider);
            // The upload API is built on the multi-threaded unauthenticated Retrofit, not on
            // provideRetrofitProvider like the other APIs. Swapping the two changes which client
            // and interceptors handle the upload.
            provideUploadProofOfHealthInsuranceApiProvider = DoubleCheck.provider(GHModule_ProvideUploadProofOfHealthInsuranceApiFactory.create(provideMultiThreadedUnauthedRetrofitProvider));
            provideBankAccountApiProvider = DoubleCheck.provider(GHModule_ProvideBankAccountApiFactory.create(provideRetrofitProvider));
            previousCashoutVisualToggleProvider = DoubleCheck.provider(PreviousCashoutVisualToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
            placeOrderNavigationControllerProvider = DoubleCheck.provider(PlaceOrderNavigationController_Factory.create());
            // This event factory is unscoped. The cached helper on the next line resolves it once,
            // when the helper is first created.
            closedRestaurantAnalyticFactoryProvider = ClosedRestaurantAnalyticFactory_Factory.create(analyticsHelperProvider);
            closedRestaurantAnalyticHelperProvider = DoubleCheck.provider(ClosedRestaurantAnalyticHelper_Factory.create(analyticsHelperProvider, closedRestaurantAnalyticFactoryProvider));
            // The in-memory geofences factory is passed inline and is not cached at this level.
            // Whether the same repository is reused depends on the module method.
            provideIGeofencesRepositoryProvider = RepositoryModule_ProvideIGeofencesRepositoryFactory.create(repositoryModule, InMemoryGeofencesRepository_Factory.create());
            // inMemoryArrivalsRepositoryProvider comes from an earlier step and must already be
            // non-null here.
            provideIArrivalsRepositoryProvider = RepositoryModule_ProvideIArrivalsRepositoryFactory.create(repositoryModule, inMemoryArrivalsRepositoryProvider);
            // Neither the service nor the ghModule wrapper on the next line is cached, so each
            // get() on provideGeolocationServiceProvider runs the whole chain again.
            geolocationServiceProvider = GeolocationService_Factory.create(contextProvider, provideIGeofencesRepositoryProvider, provideIArrivalsRepositoryProvider);
            provideGeolocationServiceProvider = GHModule_ProvideGeolocationServiceFactory.create(ghModule, geolocationServiceProvider);
            provideFlawApiProvider = DoubleCheck.provider(GHModule_ProvideFlawApiFactory.create(provideRetrofitProvider));
            // Unscoped, but it always receives the same cached flaw API from the line above.
            flawCreationServiceProvider = FlawCreationService_Factory.create(provideFlawApiProvider);
            provideFlawCreationServiceProvider = GHModule_ProvideFlawCreationServiceFactory.create(ghModule, flawCreationServiceProvider);
            ottAnalyticsEventFactoryProvider = OttAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
            // Assigned here because initialize14 passes it to OttDialogHelper; this step must run
            // first.
            ottAnalyticsHelperProvider = OttAnalyticsHelper_Factory.create(analyticsHelperProvider, ottAnalyticsEventFactoryProvider);
        }

        /**
         * Reads ottAnalyticsHelperProvider from initialize13 and assigns fields in dependency
         * order. For example, the compliance config and auto-accept toggle are created before the
         * compliance controller, and the shop-and-pay repository before the task navigation
         * controller. Moving a line above the one that assigns its input passes null.
         */
        private void initialize14(CoroutineDispatchersModule coroutineDispatchersModule, RepositoryModule repositoryModule,
                ThirdPartyModule thirdPartyModule, NamedStringModule namedStringModule, ToggleModule toggleModule,
                LocationServicesModule locationServicesModule, GrubAPIModule grubAPIModule, GHModule ghModule,
                Context context) {
            complianceConfigProvider = ComplianceConfig_Factory.create(provideToggleRepositoryProvider, featureToggleDataStoreProvider);
            autoAcceptFeatureToggleProvider = AutoAcceptFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider);
            // Unscoped, so a new controller is built on each get(). Its consumer below is cached,
            // so the dialog helper keeps the single controller it received.
            complianceControllerProvider = ComplianceController_Factory.create(complianceConfigProvider, autoAcceptFeatureToggleProvider, appDataStoreProvider);
            // The helper is cached, so it keeps the single OTT analytics helper and compliance
            // controller it first resolved.
            ottDialogHelperProvider = DoubleCheck.provider(OttDialogHelper_Factory.create(ottAnalyticsHelperProvider, complianceControllerProvider));
            disableChatFeatureToggleProvider = DoubleCheck.provider(DisableChatFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
            chatAnalyticsEventFactoryProvider = ChatAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
            chatAnalyticsHelperProvider = ChatAnalyticsHelper_Factory.create(analyticsHelperProvider, chatAnalyticsEventFactoryProvider);
            // The controller is cached, so the unscoped chat analytics helper is resolved only
            // once, when the controller is first created. callCareHelperProvider,
            // driverServiceProvider, provideDriverPropertiesProvider and
            // provideIDeliveryRepositoryProvider come from earlier steps.
            chatControllerProvider = DoubleCheck.provider(ChatController_Factory.create(contextProvider, provideIDeliveryRepositoryProvider, provideDriverPropertiesProvider, disableChatFeatureToggleProvider, callCareHelperProvider, driverServiceProvider, chatAnalyticsHelperProvider));
            provideCourseApiProvider = DoubleCheck.provider(GHModule_ProvideCourseApiFactory.create(provideRetrofitProvider));
            languageSupportAnalyticsEventFactoryProvider = LanguageSupportAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
            langugageSupportAnalyticsHelperProvider = DoubleCheck.provider(LangugageSupportAnalyticsHelper_Factory.create(analyticsHelperProvider, languageSupportAnalyticsEventFactoryProvider));
            // Must stay above the task navigation controller, which reads this field.
            provideIShopAndPayRepositoryProvider = RepositoryModule_ProvideIShopAndPayRepositoryFactory.create(repositoryModule, inMemorySNPRepositoryProvider);
            bundledOrdersHideAddressInfoFeatureToggleProvider = BundledOrdersHideAddressInfoFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider);
            tasksAnalyticsEventFactoryProvider = TasksAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
            tasksAnalyticsHelperProvider = TasksAnalyticsHelper_Factory.create(analyticsHelperProvider, tasksAnalyticsEventFactoryProvider);
            // Cached, so its inputs are resolved once: the delivery repository, the shop-and-pay
            // repository, the address-hiding toggle and the tasks analytics helper.
            taskNavigationControllerV2Provider = DoubleCheck.provider(TaskNavigationControllerV2_Factory.create(contextProvider, provideIDeliveryRepositoryProvider, provideIShopAndPayRepositoryProvider, bundledOrdersHideAddressInfoFeatureToggleProvider, tasksAnalyticsHelperProvider));
            mapHelperProvider = DoubleCheck.provider(MapHelper_Factory.create());
            navigationAppAnalyticsEventFactoryProvider = NavigationAppAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
            navigationAppAnalyticsHelperProvider = NavigationAppAnalyticsHelper_Factory.create(analyticsHelperProvider, navigationAppAnalyticsEventFactoryProvider);
            bikeNavigationFeatureToggleProvider = DoubleCheck.provider(BikeNavigationFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
            navigationChooserFeatureToggleProvider = DoubleCheck.provider(NavigationChooserFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
            // Unscoped data store. The cached helper below keeps whichever instance it receives
            // first.
            navigationAppDataStoreProvider = NavigationAppDataStore_Factory.create(contextProvider);
            // provideIDriverRepositoryProvider comes from an earlier step. The two navigation
            // toggles above are cached, so this helper shares them with any other consumer.
            navigationAppHelperProvider = DoubleCheck.provider(NavigationAppHelper_Factory.create(provideIDriverRepositoryProvider, navigationAppAnalyticsHelperProvider, bikeNavigationFeatureToggleProvider, navigationChooserFeatureToggleProvider, navigationAppDataStoreProvider));
            // Unscoped, so each get() builds a new preference object over the shared synchronized
            // values service.
            languageTranslationPreferenceProvider = SynchronizedValueMap_LanguageTranslationPreference_Factory.create(provideSynchronizedValuesServiceProvider);
            // Like the earnings breakdown toggle, this is not cached, so each get() calls the
            // ToggleModule method again.
            provideLanguageSupportToggleProvider = ToggleModule_ProvideLanguageSupportToggleFactory.create(toggleModule);
        }

    }
}
