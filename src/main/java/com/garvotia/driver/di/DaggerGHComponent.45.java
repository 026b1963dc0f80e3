package com.garvotia.driver.di;
import android.content.Context;
import com.garvotia.analytics.reporters.kinesis.KinesisReporter_Factory;
import com.garvotia.data.memory.InMemoryDeliveryRepository_Factory;
import com.garvotia.data.memory.InMemoryPositionRepository_Factory;
import com.garvotia.data.stores.AutoAcceptOffersDataStore_Factory;
import com.garvotia.data.stores.InMemoryStoreToggleDataStore_Factory;
import com.garvotia.driver.AccountProvider_Factory;
import com.garvotia.driver.analytics.AlertAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.AppLifecycleAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.AttestationAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.SetupAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.StepUpAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.alert.AlertAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.attestation.AttestationAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.deepLinking.DeepLinkingAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.lifecycle.AppLifecycleAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.providers.AppProvider_Factory;
import com.garvotia.driver.analytics.providers.DeviceProvider_Factory;
import com.garvotia.driver.analytics.setup.SetupAnalyticsEventFactory_Factory;
import com.garvotia.driver.di.module.AndroidModule_ProvideAccountManagerFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideRealtimeDataDirectoryFactory;
import com.garvotia.driver.di.module.GHModule_ProvideRealtimeDataStreamNameFactory;
import com.garvotia.driver.di.module.GHModule_ProvideRealtimeWadeFactory;
import com.garvotia.driver.di.module.GHModule_ProvideRetrofitFactory;
import com.garvotia.driver.di.module.GHModule_ProvideSynchronizedValuesApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideSynchronizedValuesServiceFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideAuthenticationStepUpFlowLauncherFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideAuthenticatorHandleSharedFlowFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideGarvotiaAuthenticatorFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideRequestAuthenticationEventHandlerFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideRequestStepUpEventHandlerFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSessionFeaturesHttpRequestInterceptorFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideStepUpAuthenticatorHandleSharedFlowFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvidesAuthenticatorInformationFactory;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIDeliveryRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideISynchronizedValueRepositoryFactory;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.helpers.AppsflyerIntializationHelper_Factory;
import com.garvotia.driver.helpers.lifecycle.AuthenticatorLifecycleHelper_Factory;
import com.garvotia.driver.location.LocationHistoryManager_Factory;
import com.garvotia.driver.location.utils.LocationServiceAssistant_Factory;
import com.garvotia.driver.neon.common.SnackbarController_Factory;
import com.garvotia.driver.onboarding.OnboardingDataStore_Factory;
import com.garvotia.driver.preferences.TutorialsDataStore_Factory;
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig_Factory;
import com.garvotia.driver.toggle.config.LocationPatchIntervalConfig_Factory;
import com.garvotia.services.domain.SynchronizedValuesService_Factory;
import com.garvotia.services.util.SynchronizedValueMap_FirstCourierLoginPreference_Factory;
import com.garvotia.services.util.SynchronizedValueMap_FirstDeliveryCompletedPreference_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerGHComponent {

/**
 * Generated component implementation. It wires the analytics helpers, authentication
 * handlers, synchronized value stores and location related providers, and stores each
 * provider in its field.
 */
    public static final class GHComponentImpl implements GHComponent {
        /**
         * Every field uses the raw Provider type, so element types are not checked. A provider
         * passed to the wrong create argument still compiles.
         */
        Provider alertAnalyticsHelperProvider;

        Provider alertAnalyticsEventFactoryProvider;

        Provider accountProvider;

        Provider inMemoryDeliveryRepositoryProvider;

        Provider locationServiceAssistantProvider;

        Provider appLifecycleAnalyticsHelperProvider;

        Provider appLifecycleAnalyticsEventFactoryProvider;

        Provider locationPatchIntervalConfigProvider;

        Provider inMemoryPositionRepositoryProvider;

        Provider locationHistoryManagerProvider;

        Provider autoAcceptOffersDataStoreProvider;

        Provider provideIDeliveryRepositoryProvider;

        Provider appsflyerAnalyticsUtilsProvider;

        Provider onboardingAppsflyerAnalyticsHelperProvider;

        Provider onboardingDataStoreProvider;

        Provider tutorialsDataStoreProvider;

        Provider deepLinkingAnalyticsEventFactoryProvider;

        Provider deepLinkingAnalyticsHelperProvider;

        Provider appsflyerIntializationHelperProvider;

        Provider firstCourierLoginPreferenceProvider;

        Provider firstDeliveryCompletedPreferenceProvider;

        Provider driverAttributionEventsMinCreatedAtThresholdConfigProvider;

        Provider provideAuthenticationStepUpFlowLauncherProvider;

        Provider providesAuthenticatorInformationProvider;

        Provider provideRequestStepUpEventHandlerProvider;

        Provider provideRequestAuthenticationEventHandlerProvider;

        Provider provideStepUpAuthenticatorHandleSharedFlowProvider;

        Provider provideAuthenticatorHandleSharedFlowProvider;

        Provider authenticatorLifecycleHelperProvider;

        Provider provideAccountManagerProvider;

        Provider inMemoryStoreToggleDataStoreProvider;

        Provider attestationAnalyticsEventFactoryProvider;

        Provider attestationAnalyticsHelperProvider;

        Provider snackbarControllerProvider;

        Provider deliveryTelemetryHelperProvider;

        Provider provideChuckerInterceptorProvider;

        Provider provideContextualBusEventObserverProvider;

        Provider appCheckInterceptorProvider;

        Provider provideHeaderInterceptorProvider;

        Provider provideSessionFeaturesProvider;

        Provider garvotiaAuthenticatorCallbackImplProvider;

        Provider grubApiPersistenceProvider;

        Provider disableLoginExclusiveSessionToggleProvider;

        Provider driverSecurityMetadataProvider;

        Provider degradedPerformanceUtilProvider;

        Provider stepUpAnalyticsEventFactoryProvider;

        Provider stepUpAnalyticsHelperProvider;

        Provider provideIDriverRepositoryProvider;

        Provider providesIoDispatcherProvider;

        Provider provideRealtimeWadeProvider;

        Provider provideRealtimeDataDirectoryProvider;

        Provider provideRealtimeDataStreamNameProvider;

        Provider kinesisReporterProvider;

        Provider appProvider;

        Provider deviceDataStoreProvider;

        Provider deviceProvider;

        Provider appDataStoreProvider;

        Provider provideDriverDatabaseProvider;

        Provider provideToggleRepositoryProvider;

        Provider featureToggleDataStoreProvider;

        Provider provideSessionFeaturesHttpRequestInterceptorProvider;

        Provider provideRetrofitProvider;

        Provider provideISynchronizedValueRepositoryProvider;

        Provider synchronizedValuesServiceProvider;

        Provider provideSynchronizedValuesServiceProvider;

        Provider provideSynchronizedValuesApiProvider;

        Provider setupAnalyticsEventFactoryProvider;

        Provider setupAnalyticsHelperProvider;

        Provider analyticsHelperProvider;

        Provider contextProvider;

        Provider provideDriverPropertiesProvider;

        Provider provideGarvotiaAuthenticatorProvider;

        /**
         * Assigns providers in dependency order. Each create call keeps the provider objects it is
         * handed at that moment, so every field read here has to be assigned earlier in this
         * method or before this method runs. That includes analyticsHelperProvider,
         * contextProvider, garvotiaAuthenticatorCallbackImplProvider,
         * provideToggleRepositoryProvider and the other fields read but not set here. Moving a
         * line above the one that sets what it reads leaves the factory holding null, which shows
         * up only when that dependency is first requested.
         */
        private void initialize4(final CoroutineDispatchersModule coroutineDispatchersModuleParam, final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam, final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam, final LocationServicesModule locationServicesModuleParam, final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam, final Context contextParam) {
            // This is set first because the authenticator on the next line and
            // AuthenticatorLifecycleHelper in initialize5 both read it. It is not wrapped in
            // DoubleCheck, so each get() yields a new helper.
            this.stepUpAnalyticsHelperProvider = StepUpAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.stepUpAnalyticsEventFactoryProvider);
            // DoubleCheck keeps the first instance it builds, so every consumer of this provider,
            // including each Retrofit built below, shares one authenticator. The fourteen
            // arguments are positional and untyped here, so their order must match the factory's
            // create parameters exactly.
            this.provideGarvotiaAuthenticatorProvider = DoubleCheck.provider((Provider) GrubAPIModule_ProvideGarvotiaAuthenticatorFactory.create(grubAPIModuleParam, this.contextProvider, this.provideChuckerInterceptorProvider, this.provideHeaderInterceptorProvider, this.appCheckInterceptorProvider, this.provideSessionFeaturesProvider, this.garvotiaAuthenticatorCallbackImplProvider, this.grubApiPersistenceProvider, this.disableLoginExclusiveSessionToggleProvider, this.driverSecurityMetadataProvider, this.degradedPerformanceUtilProvider, this.provideContextualBusEventObserverProvider, this.deliveryTelemetryHelperProvider, this.stepUpAnalyticsHelperProvider));
            this.provideSessionFeaturesHttpRequestInterceptorProvider = DoubleCheck.provider((Provider) GrubAPIModule_ProvideSessionFeaturesHttpRequestInterceptorFactory.create(grubAPIModuleParam, this.provideSessionFeaturesProvider));
            // This is unscoped, so every get() builds a new Retrofit. The header, app check and
            // Chucker interceptor providers are passed both here and into the authenticator above.
            this.provideRetrofitProvider = GHModule_ProvideRetrofitFactory.create(this.contextProvider, this.provideHeaderInterceptorProvider, this.appCheckInterceptorProvider, this.provideGarvotiaAuthenticatorProvider, this.provideSessionFeaturesHttpRequestInterceptorProvider, this.provideChuckerInterceptorProvider);
            // Cached, so Retrofit is requested only once through this path, on the first get().
            // Later gets return the same API object.
            this.provideSynchronizedValuesApiProvider = DoubleCheck.provider((Provider) GHModule_ProvideSynchronizedValuesApiFactory.create(this.provideRetrofitProvider));
            this.provideISynchronizedValueRepositoryProvider = RepositoryModule_ProvideISynchronizedValueRepositoryFactory.create(repositoryModuleParam, this.provideDriverDatabaseProvider);
            // Nothing here caches the service. It is built from the cached API and from an
            // unscoped repository that reads provideDriverDatabaseProvider, which must already be
            // set.
            this.synchronizedValuesServiceProvider = SynchronizedValuesService_Factory.create(this.contextProvider, this.provideSynchronizedValuesApiProvider, this.provideISynchronizedValueRepositoryProvider);
            this.provideSynchronizedValuesServiceProvider = GHModule_ProvideSynchronizedValuesServiceFactory.create(gHModuleParam, this.synchronizedValuesServiceProvider);
            // Both preference maps go through provideSynchronizedValuesServiceProvider, which is
            // not wrapped in DoubleCheck, so nothing in this method makes the two maps share one
            // service instance.
            this.firstCourierLoginPreferenceProvider = SynchronizedValueMap_FirstCourierLoginPreference_Factory.create(this.provideSynchronizedValuesServiceProvider);
            this.firstDeliveryCompletedPreferenceProvider = SynchronizedValueMap_FirstDeliveryCompletedPreference_Factory.create(this.provideSynchronizedValuesServiceProvider);
            this.driverAttributionEventsMinCreatedAtThresholdConfigProvider = DriverAttributionEventsMinCreatedAtThresholdConfig_Factory.create(this.provideToggleRepositoryProvider, this.featureToggleDataStoreProvider);
            // This reads the two preference maps and the threshold config set on the three lines
            // above, so it must stay below them.
            this.onboardingAppsflyerAnalyticsHelperProvider = OnboardingAppsflyerAnalyticsHelper_Factory.create(this.appsflyerAnalyticsUtilsProvider, this.firstCourierLoginPreferenceProvider, this.firstDeliveryCompletedPreferenceProvider, this.driverAttributionEventsMinCreatedAtThresholdConfigProvider, this.provideDriverPropertiesProvider);
            this.onboardingDataStoreProvider = OnboardingDataStore_Factory.create(this.contextProvider);
            this.tutorialsDataStoreProvider = TutorialsDataStore_Factory.create(this.contextProvider);
            this.deepLinkingAnalyticsEventFactoryProvider = DeepLinkingAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.deepLinkingAnalyticsHelperProvider = DeepLinkingAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.deepLinkingAnalyticsEventFactoryProvider);
            // This depends on the onboarding helper, both data stores and the deep linking helper
            // assigned above. appDataStoreProvider must already be set when this method runs.
            this.appsflyerIntializationHelperProvider = AppsflyerIntializationHelper_Factory.create(this.onboardingAppsflyerAnalyticsHelperProvider, this.onboardingDataStoreProvider, this.tutorialsDataStoreProvider, this.appDataStoreProvider, this.deepLinkingAnalyticsHelperProvider);
            this.alertAnalyticsEventFactoryProvider = AlertAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.alertAnalyticsHelperProvider = AlertAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.alertAnalyticsEventFactoryProvider);
            // Cached, so every InMemoryDeliveryRepository built from it sees the same data store.
            this.autoAcceptOffersDataStoreProvider = DoubleCheck.provider((Provider) AutoAcceptOffersDataStore_Factory.create(this.contextProvider));
            // Cached, so the in-memory delivery state is held by a single repository for the
            // component's lifetime.
            this.inMemoryDeliveryRepositoryProvider = DoubleCheck.provider((Provider) InMemoryDeliveryRepository_Factory.create(this.autoAcceptOffersDataStoreProvider));
            // This line is not wrapped, but its only input is the single cached
            // InMemoryDeliveryRepository. It must come after the line above and before
            // LocationServiceAssistant reads it.
            this.provideIDeliveryRepositoryProvider = RepositoryModule_ProvideIDeliveryRepositoryFactory.create(repositoryModuleParam, this.inMemoryDeliveryRepositoryProvider);
            // Cached. provideIDriverRepositoryProvider must already be set when this method runs.
            this.locationServiceAssistantProvider = DoubleCheck.provider((Provider) LocationServiceAssistant_Factory.create(this.provideIDriverRepositoryProvider, this.provideIDeliveryRepositoryProvider));
            this.appLifecycleAnalyticsEventFactoryProvider = AppLifecycleAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.appLifecycleAnalyticsHelperProvider = AppLifecycleAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.appLifecycleAnalyticsEventFactoryProvider);
        }

        /**
         * Second part of the wiring, under the same ordering rule. It reads fields set in
         * initialize4, such as stepUpAnalyticsHelperProvider, so it must run after initialize4.
         */
        private void initialize5(final CoroutineDispatchersModule coroutineDispatchersModuleParam, final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam, final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam, final LocationServicesModule locationServicesModuleParam, final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam, final Context contextParam) {
            this.setupAnalyticsEventFactoryProvider = SetupAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.setupAnalyticsHelperProvider = SetupAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.setupAnalyticsEventFactoryProvider);
            this.provideAuthenticationStepUpFlowLauncherProvider = GrubAPIModule_ProvideAuthenticationStepUpFlowLauncherFactory.create(grubAPIModuleParam);
            this.providesAuthenticatorInformationProvider = GrubAPIModule_ProvidesAuthenticatorInformationFactory.create(grubAPIModuleParam, this.contextProvider);
            // This reads the launcher and authenticator information providers from the two lines
            // above, so those must be assigned first.
            this.provideRequestStepUpEventHandlerProvider = GrubAPIModule_ProvideRequestStepUpEventHandlerFactory.create(grubAPIModuleParam, this.contextProvider, this.provideAuthenticationStepUpFlowLauncherProvider, this.providesAuthenticatorInformationProvider);
            this.provideRequestAuthenticationEventHandlerProvider = GrubAPIModule_ProvideRequestAuthenticationEventHandlerFactory.create(grubAPIModuleParam, this.contextProvider);
            // Both shared flows are cached and built from the same callback provider. Every
            // AuthenticatorLifecycleHelper therefore observes the same two flow instances.
            this.provideStepUpAuthenticatorHandleSharedFlowProvider = DoubleCheck.provider((Provider) GrubAPIModule_ProvideStepUpAuthenticatorHandleSharedFlowFactory.create(grubAPIModuleParam, this.garvotiaAuthenticatorCallbackImplProvider));
            this.provideAuthenticatorHandleSharedFlowProvider = DoubleCheck.provider((Provider) GrubAPIModule_ProvideAuthenticatorHandleSharedFlowFactory.create(grubAPIModuleParam, this.garvotiaAuthenticatorCallbackImplProvider));
            // Unscoped, so each get() returns a new helper. The helpers still share the cached
            // flows above and the step-up analytics helper set in initialize4.
            this.authenticatorLifecycleHelperProvider = AuthenticatorLifecycleHelper_Factory.create(this.provideRequestStepUpEventHandlerProvider, this.provideRequestAuthenticationEventHandlerProvider, this.provideStepUpAuthenticatorHandleSharedFlowProvider, this.provideAuthenticatorHandleSharedFlowProvider, this.degradedPerformanceUtilProvider, this.deliveryTelemetryHelperProvider, this.stepUpAnalyticsHelperProvider);
            this.provideAccountManagerProvider = DoubleCheck.provider((Provider) AndroidModule_ProvideAccountManagerFactory.create(this.contextProvider));
            // The account manager is assigned on the line above. Because both are cached, the
            // single AccountProvider is built with a single AccountManager.
            this.accountProvider = DoubleCheck.provider((Provider) AccountProvider_Factory.create(this.contextProvider, this.provideAccountManagerProvider));
            // Cached, so the in-memory toggle state is one instance shared by all consumers.
            this.inMemoryStoreToggleDataStoreProvider = DoubleCheck.provider((Provider) InMemoryStoreToggleDataStore_Factory.create(this.contextProvider, this.degradedPerformanceUtilProvider));
            this.attestationAnalyticsEventFactoryProvider = AttestationAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.attestationAnalyticsHelperProvider = AttestationAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.attestationAnalyticsEventFactoryProvider);
            // Cached, so every consumer drives the same SnackbarController.
            this.snackbarControllerProvider = DoubleCheck.provider((Provider) SnackbarController_Factory.create(this.degradedPerformanceUtilProvider));
            this.providesIoDispatcherProvider = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.create(coroutineDispatchersModuleParam);
            this.provideRealtimeWadeProvider = GHModule_ProvideRealtimeWadeFactory.create(this.contextProvider);
            this.provideRealtimeDataDirectoryProvider = GHModule_ProvideRealtimeDataDirectoryFactory.create(this.contextProvider);
            this.provideRealtimeDataStreamNameProvider = GHModule_ProvideRealtimeDataStreamNameFactory.create(this.contextProvider);
            // Unscoped, so each get() builds a new reporter. The three realtime values it reads
            // are also unscoped and are derived from the context on each request.
            this.kinesisReporterProvider = KinesisReporter_Factory.create(this.contextProvider, this.provideRealtimeWadeProvider, this.provideRealtimeDataDirectoryProvider, this.provideRealtimeDataStreamNameProvider, this.degradedPerformanceUtilProvider);
            // This reads the IO dispatcher provider assigned a few lines above.
            this.appProvider = AppProvider_Factory.create(this.provideIDriverRepositoryProvider, this.providesIoDispatcherProvider);
            this.deviceProvider = DeviceProvider_Factory.create(this.contextProvider, this.deviceDataStoreProvider);
            this.locationPatchIntervalConfigProvider = LocationPatchIntervalConfig_Factory.create(this.provideToggleRepositoryProvider, this.featureToggleDataStoreProvider);
            // Cached with no dependencies, so one position repository backs the location history
            // manager.
            this.inMemoryPositionRepositoryProvider = DoubleCheck.provider((Provider) InMemoryPositionRepository_Factory.create());
            // Cached, and it reads the interval config and position repository from the two lines
            // above, so both must be assigned first.
            this.locationHistoryManagerProvider = DoubleCheck.provider((Provider) LocationHistoryManager_Factory.create(this.locationPatchIntervalConfigProvider, this.inMemoryPositionRepositoryProvider));
        }
    }
}
