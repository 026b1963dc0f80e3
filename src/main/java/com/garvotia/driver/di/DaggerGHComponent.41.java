package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.data.memory.InMemoryPayRepository_Factory;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.StartupAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.availability.AvailabilityAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.contentful.ContentfulEventFactory_Factory;
import com.garvotia.driver.analytics.phoneCall.PhoneCallAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.scheduling.SchedulingAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.startup.StartupAnalyticsEventFactory_Factory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideCDAClientFactory;
import com.garvotia.driver.di.module.GHModule_ProvideComsMessagingServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideEduMeApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideEduMeServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideFCMTokenUpdateServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideIAuthenticationServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvidePauseServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideRegionBoundsServiceFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSecurityMetadataProviderFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSecurityMetadataSetterFactory;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIContentfulStateRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIFullscreenMessageRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIOffersPauseRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIPayRepositoryFactory;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.helpers.CallCareHelper_Factory;
import com.garvotia.driver.helpers.EduMeHelper_Factory;
import com.garvotia.driver.helpers.LogoutHelper_Factory;
import com.garvotia.driver.helpers.PhoneNumberHelper_Factory;
import com.garvotia.driver.helpers.lifecycle.ContentfulGateway_Factory;
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway_Factory;
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper_Factory;
import com.garvotia.driver.alvotia.grubApi.AlvotiaSecurityMetadataSetter_Factory;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager_Factory;
import com.garvotia.driver.scheduling.network.SchedulingCache_Factory;
import com.garvotia.driver.toggle.config.ContentfulSyncInterval_Factory;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig_Factory;
import com.garvotia.driver.toggle.feature.DriverSelfServiceFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.GasBuddyFeatureToggle_Factory;
import com.garvotia.services.domain.ToggleService_Factory;
import com.garvotia.services.domain.auth.AuthenticationService_Factory;
import com.garvotia.services.domain.comsMessaging.ComsMessagingService_Factory;
import com.garvotia.services.domain.contentful.ContentfulContentSyncService_Factory;
import com.garvotia.services.domain.contentful.FullScreenContentProcessor_Factory;
import com.garvotia.services.domain.eduMe.EduMeService_Factory;
import com.garvotia.services.domain.notification.FCMTokenUpdateService_Factory;
import com.garvotia.services.domain.pause.PauseService_Factory;
import com.garvotia.services.domain.regionbounds.RegionBoundsService_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation. initialize11 must run before initialize12, because
 * initialize12 passes on providers that initialize11 assigns
 * (contentfulContentSyncServiceProvider, provideRegionBoundsServiceProvider,
 * provideIPayRepositoryProvider).
 */
public final class DaggerGHComponent {

  /**
   * Each field holds the Provider for one binding. A factory's create() keeps the Provider
   * references it is handed, so a field must be assigned before any line passes it on. Passing it
   * while it is still null leaves the consumer holding null rather than the provider assigned
   * later.
   */
  public static final class GHComponentImpl implements GHComponent {
    Provider alertAnalyticsHelperProvider;

    Provider analyticsHelperProvider;

    Provider appDataStoreProvider;

    Provider appInitializationTimeHelperProvider;

    Provider appLifecycleAnalyticsHelperProvider;

    Provider appStateControllerProvider;

    Provider audioPlayerProvider;

    Provider authenticationAnalyticsEventFactoryProvider;

    Provider authenticationAnalyticsHelperProvider;

    Provider authenticationServiceProvider;

    Provider availabilityAnalyticsEventFactoryProvider;

    Provider availabilityAnalyticsHelperProvider;

    Provider brazeHelperProvider;

    Provider callCareHelperProvider;

    Provider comsMessagingServiceProvider;

    Provider contentfulAnalyticsHelperProvider;

    Provider contentfulContentSyncServiceProvider;

    Provider contentfulEventFactoryProvider;

    Provider contentfulGatewayProvider;

    Provider contentfulSyncIntervalProvider;

    Provider contextProvider;

    Provider courierUpdateIntervalConfigProvider;

    Provider defaultFeatureFilterProvider;

    Provider degradedPerformanceUtilProvider;

    Provider deliveryTelemetryHelperProvider;

    Provider digitalCardAnalyticsHelperProvider;

    Provider digitalCardManagerProvider;

    Provider driverCardDataStoreProvider;

    Provider driverSecurityMetadataProvider;

    Provider driverSelfServiceFeatureToggleProvider;

    Provider eduMeHelperProvider;

    Provider eduMeServiceProvider;

    Provider fCMTokenManagerProvider;

    Provider fCMTokenUpdateServiceProvider;

    Provider featureToggleDataStoreProvider;

    Provider fullScreenContentProcessorProvider;

    Provider gHNotificationPosterProvider;

    Provider gasBuddyFeatureToggleProvider;

    Provider inMemoryOffersPauseRepositoryProvider;

    Provider inMemoryPayRepositoryProvider;

    Provider alvotiaEventHelperProvider;

    Provider alvotiaSecurityMetadataSetterProvider;

    Provider legacyAvailabilityUpdateBridgeProvider;

    Provider lifecycleInterceptGatewayProvider;

    Provider logoutHelperProvider;

    Provider ottDriverCardConfigProvider;

    Provider pauseServiceProvider;

    Provider phoneCallAnalyticsEventFactoryProvider;

    Provider phoneCallAnalyticsHelperProvider;

    Provider phoneNumberHelperProvider;

    Provider provideAuthenticatedApiProvider;

    Provider provideAvailabilityServiceProvider;

    Provider provideBrazeProvider;

    Provider provideCDAClientProvider;

    Provider provideComsMessagingApiProvider;

    Provider provideComsMessagingServiceProvider;

    Provider provideDriverApiProvider;

    Provider provideDriverCardServiceProvider;

    Provider provideDriverDatabaseProvider;

    Provider provideDriverPropertiesProvider;

    Provider provideDriverServiceProvider;

    Provider provideEduMeApiProvider;

    Provider provideEduMeServiceProvider;

    Provider provideFCMApiProvider;

    Provider provideFCMTokenUpdateServiceProvider;

    Provider provideGarvotiaAuthenticatorProvider;

    Provider provideIAuthenticationServiceProvider;

    Provider provideIContentfulStateRepositoryProvider;

    Provider provideIDeliveryRepositoryProvider;

    Provider provideIDriverRepositoryProvider;

    Provider provideIFullscreenMessageRepositoryProvider;

    Provider provideIOfferNotificationSettingsRepositoryProvider;

    Provider provideIOffersPauseRepositoryProvider;

    Provider provideIPayRepositoryProvider;

    Provider provideIRegionBoundaryRepositoryProvider;

    Provider providePauseApiProvider;

    Provider providePauseServiceProvider;

    Provider provideRegionBoundsServiceProvider;

    Provider provideResourcesProvider;

    Provider provideRetrofitProvider;

    Provider provideSecurityMetadataProvider;

    Provider provideSecurityMetadataSetterProvider;

    Provider provideToggleApiProvider;

    Provider provideToggleRepositoryProvider;

    Provider provideUnauthenticatedApiProvider;

    Provider pushNotificationTelemetryHelperProvider;

    Provider regionBoundsServiceProvider;

    Provider schedulingAnalyticsEventFactoryProvider;

    Provider schedulingAnalyticsHelperProvider;

    Provider schedulingCacheProvider;

    Provider serviceLifecycleHelperProvider;

    Provider startupAnalyticsEventFactoryProvider;

    Provider startupAnalyticsHelperProvider;

    Provider tasksFetchManagerProvider;

    Provider toggleServiceProvider;

    Provider unresponsiveDinerManagerProvider;

    /**
     * Wires the digital card, lifecycle, call care, EduMe, pay, content sync and region bounds
     * providers.
     */
    private void initialize11(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam,
        final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam,
        final Context contextParam) {
      // DoubleCheck.provider memoizes the result. The first get() builds the DigitalCardManager,
      // and every later get() returns that same instance. Locking ensures that concurrent first
      // calls still build only one. Unwrapped factories in these methods build a new object on
      // every get().
      this.digitalCardManagerProvider = DoubleCheck.provider(DigitalCardManager_Factory.create(contextProvider, provideDriverCardServiceProvider, digitalCardAnalyticsHelperProvider));
      // Assigned here because the lines after it capture it: ContentfulGateway,
      // FullScreenContentProcessor and ContentfulContentSyncService.
      this.provideIFullscreenMessageRepositoryProvider = RepositoryModule_ProvideIFullscreenMessageRepositoryFactory.create(repositoryModuleParam, provideDriverDatabaseProvider);
      // Unscoped. The scoped LifecycleInterceptGateway on the next line asks for it once and keeps
      // the ContentfulGateway it receives.
      this.contentfulGatewayProvider = ContentfulGateway_Factory.create(provideIFullscreenMessageRepositoryProvider, provideIDriverRepositoryProvider, appDataStoreProvider, degradedPerformanceUtilProvider);
      this.lifecycleInterceptGatewayProvider = DoubleCheck.provider(LifecycleInterceptGateway_Factory.create(contentfulGatewayProvider, appLifecycleAnalyticsHelperProvider, pushNotificationTelemetryHelperProvider, degradedPerformanceUtilProvider));
      // Has no dependencies, so its position only has to precede CallCareHelper below.
      this.phoneNumberHelperProvider = DoubleCheck.provider(PhoneNumberHelper_Factory.create());
      // Each analytics event factory is assigned before the helper that takes it. The same pairing
      // repeats for contentful, startup, authentication, availability and scheduling analytics.
      this.phoneCallAnalyticsEventFactoryProvider = PhoneCallAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      this.phoneCallAnalyticsHelperProvider = PhoneCallAnalyticsHelper_Factory.create(analyticsHelperProvider, phoneCallAnalyticsEventFactoryProvider);
      this.callCareHelperProvider = DoubleCheck.provider(CallCareHelper_Factory.create(provideResourcesProvider, phoneNumberHelperProvider, phoneCallAnalyticsHelperProvider, deliveryTelemetryHelperProvider));
      this.gasBuddyFeatureToggleProvider = DoubleCheck.provider(GasBuddyFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      // Scoped, so the EduMe API is created from Retrofit once rather than on every EduMeService
      // construction.
      this.provideEduMeApiProvider = DoubleCheck.provider(GHModule_ProvideEduMeApiFactory.create(provideRetrofitProvider));
      this.eduMeServiceProvider = EduMeService_Factory.create(contextProvider, provideEduMeApiProvider, provideIDriverRepositoryProvider);
      // Unscoped. Each get() builds a new EduMeService, while the scoped EduMeHelper keeps the one
      // it received.
      this.provideEduMeServiceProvider = GHModule_ProvideEduMeServiceFactory.create(gHModuleParam, eduMeServiceProvider);
      this.eduMeHelperProvider = DoubleCheck.provider(EduMeHelper_Factory.create(contextProvider, provideIDriverRepositoryProvider, provideEduMeServiceProvider));
      this.driverSelfServiceFeatureToggleProvider = DoubleCheck.provider(DriverSelfServiceFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      // Scoped, so every get() through the module binding on the next line receives the same
      // InMemoryPayRepository.
      this.inMemoryPayRepositoryProvider = DoubleCheck.provider(InMemoryPayRepository_Factory.create());
      this.provideIPayRepositoryProvider = RepositoryModule_ProvideIPayRepositoryFactory.create(repositoryModuleParam, inMemoryPayRepositoryProvider);
      this.provideIContentfulStateRepositoryProvider = RepositoryModule_ProvideIContentfulStateRepositoryFactory.create(repositoryModuleParam, provideDriverDatabaseProvider);
      this.provideCDAClientProvider = GHModule_ProvideCDAClientFactory.create(gHModuleParam, contextProvider);
      // Must be assigned before ContentfulContentSyncService captures it.
      this.contentfulSyncIntervalProvider = ContentfulSyncInterval_Factory.create(provideToggleRepositoryProvider, featureToggleDataStoreProvider);
      this.contentfulEventFactoryProvider = ContentfulEventFactory_Factory.create(analyticsHelperProvider);
      this.contentfulAnalyticsHelperProvider = ContentfulAnalyticsHelper_Factory.create(analyticsHelperProvider, contentfulEventFactoryProvider);
      this.fullScreenContentProcessorProvider = FullScreenContentProcessor_Factory.create(provideIFullscreenMessageRepositoryProvider);
      // Unscoped and handed to both ServiceLifecycleHelper and LogoutHelper in initialize12. Each
      // get() builds a separate ContentfulContentSyncService, so those consumers do not share one
      // instance.
      this.contentfulContentSyncServiceProvider = ContentfulContentSyncService_Factory.create(contextProvider, provideBrazeProvider, provideToggleApiProvider, provideIFullscreenMessageRepositoryProvider, provideIContentfulStateRepositoryProvider, provideDriverServiceProvider, provideIDriverRepositoryProvider, provideCDAClientProvider, contentfulSyncIntervalProvider, contentfulAnalyticsHelperProvider, fullScreenContentProcessorProvider);
      // Assigned before the module binding on the next line, which initialize12 hands to
      // ServiceLifecycleHelper.
      this.regionBoundsServiceProvider = RegionBoundsService_Factory.create(contextProvider, provideIDriverRepositoryProvider, provideIRegionBoundaryRepositoryProvider, provideDriverApiProvider);
      this.provideRegionBoundsServiceProvider = GHModule_ProvideRegionBoundsServiceFactory.create(gHModuleParam, regionBoundsServiceProvider);
    }

    /**
     * Wires the coms messaging, security metadata, authentication, toggle, pause, service
     * lifecycle, logout, analytics and scheduling providers.
     */
    private void initialize12(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam,
        final GrubAPIModule grubAPIModuleParam, final GHModule gHModuleParam,
        final Context contextParam) {
      // Must be assigned before ServiceLifecycleHelper captures it.
      this.courierUpdateIntervalConfigProvider = CourierUpdateIntervalConfig_Factory.create(provideToggleRepositoryProvider, appDataStoreProvider, featureToggleDataStoreProvider);
      this.comsMessagingServiceProvider = ComsMessagingService_Factory.create(contextProvider, provideComsMessagingApiProvider);
      this.provideComsMessagingServiceProvider = GHModule_ProvideComsMessagingServiceFactory.create(gHModuleParam, comsMessagingServiceProvider);
      // The security metadata provider and setter bindings must both exist before
      // AuthenticationService captures them.
      this.provideSecurityMetadataProvider = GrubAPIModule_ProvideSecurityMetadataProviderFactory.create(grubAPIModuleParam, driverSecurityMetadataProvider);
      this.alvotiaSecurityMetadataSetterProvider = AlvotiaSecurityMetadataSetter_Factory.create(alvotiaEventHelperProvider);
      this.provideSecurityMetadataSetterProvider = GrubAPIModule_ProvideSecurityMetadataSetterFactory.create(grubAPIModuleParam, alvotiaSecurityMetadataSetterProvider);
      // Reached along two paths. It is wrapped by the module binding on the next line, which
      // ToggleService and LogoutHelper take, and it is also passed directly to
      // ServiceLifecycleHelper. Because it is unscoped, each get() on either path builds a
      // distinct AuthenticationService.
      this.authenticationServiceProvider = AuthenticationService_Factory.create(contextProvider, provideUnauthenticatedApiProvider, provideAuthenticatedApiProvider, provideIDriverRepositoryProvider, provideGarvotiaAuthenticatorProvider, provideSecurityMetadataProvider, provideSecurityMetadataSetterProvider);
      this.provideIAuthenticationServiceProvider = GHModule_ProvideIAuthenticationServiceFactory.create(gHModuleParam, authenticationServiceProvider);
      // Takes provideIAuthenticationServiceProvider, so it must follow the line that assigns it.
      this.toggleServiceProvider = ToggleService_Factory.create(contextProvider, provideToggleApiProvider, provideIDriverRepositoryProvider, provideToggleRepositoryProvider, provideUnauthenticatedApiProvider, provideIAuthenticationServiceProvider);
      // inMemoryOffersPauseRepositoryProvider must already be assigned before this method runs.
      this.provideIOffersPauseRepositoryProvider = RepositoryModule_ProvideIOffersPauseRepositoryFactory.create(repositoryModuleParam, inMemoryOffersPauseRepositoryProvider);
      this.pauseServiceProvider = PauseService_Factory.create(contextProvider, providePauseApiProvider, provideIOffersPauseRepositoryProvider);
      this.providePauseServiceProvider = GHModule_ProvidePauseServiceFactory.create(gHModuleParam, pauseServiceProvider);
      this.startupAnalyticsEventFactoryProvider = StartupAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      this.startupAnalyticsHelperProvider = StartupAnalyticsHelper_Factory.create(analyticsHelperProvider, startupAnalyticsEventFactoryProvider);
      // Assigned before its module binding, which ServiceLifecycleHelper takes.
      this.fCMTokenUpdateServiceProvider = FCMTokenUpdateService_Factory.create(provideFCMApiProvider, provideIDriverRepositoryProvider, degradedPerformanceUtilProvider);
      this.provideFCMTokenUpdateServiceProvider = GHModule_ProvideFCMTokenUpdateServiceFactory.create(gHModuleParam, fCMTokenUpdateServiceProvider);
      // Every one of these providers must be assigned by this point, including those set in
      // initialize11. The helper is unscoped, so each get() builds a new one; the scoped
      // LogoutHelper holds the single instance it receives.
      this.serviceLifecycleHelperProvider = ServiceLifecycleHelper_Factory.create(contextProvider, provideRegionBoundsServiceProvider, contentfulContentSyncServiceProvider, brazeHelperProvider, courierUpdateIntervalConfigProvider, provideDriverServiceProvider, appDataStoreProvider, ottDriverCardConfigProvider, provideDriverCardServiceProvider, driverCardDataStoreProvider, provideComsMessagingServiceProvider, toggleServiceProvider, alertAnalyticsHelperProvider, providePauseServiceProvider, provideIDriverRepositoryProvider, deliveryTelemetryHelperProvider, startupAnalyticsHelperProvider, appInitializationTimeHelperProvider, alvotiaEventHelperProvider, tasksFetchManagerProvider, provideFCMTokenUpdateServiceProvider, fCMTokenManagerProvider, unresponsiveDinerManagerProvider, featureToggleDataStoreProvider, authenticationServiceProvider);
      this.authenticationAnalyticsEventFactoryProvider = AuthenticationAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      this.authenticationAnalyticsHelperProvider = AuthenticationAnalyticsHelper_Factory.create(analyticsHelperProvider, authenticationAnalyticsEventFactoryProvider);
      this.availabilityAnalyticsEventFactoryProvider = AvailabilityAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      this.availabilityAnalyticsHelperProvider = AvailabilityAnalyticsHelper_Factory.create(analyticsHelperProvider, availabilityAnalyticsEventFactoryProvider);
      // Scoped, and wired after all of its dependencies. These include
      // serviceLifecycleHelperProvider, the authentication and availability analytics helpers
      // above, and provideIPayRepositoryProvider from initialize11.
      this.logoutHelperProvider = DoubleCheck.provider(LogoutHelper_Factory.create(contextProvider, gHNotificationPosterProvider, provideIOfferNotificationSettingsRepositoryProvider, provideIDeliveryRepositoryProvider, provideIDriverRepositoryProvider, provideIPayRepositoryProvider, contentfulContentSyncServiceProvider, appStateControllerProvider, serviceLifecycleHelperProvider, degradedPerformanceUtilProvider, authenticationAnalyticsHelperProvider, alvotiaEventHelperProvider, provideAvailabilityServiceProvider, legacyAvailabilityUpdateBridgeProvider, availabilityAnalyticsHelperProvider, provideIAuthenticationServiceProvider, audioPlayerProvider));
      // Scoped, so every consumer reads and writes one SchedulingCache for the lifetime of this
      // component.
      this.schedulingCacheProvider = DoubleCheck.provider(SchedulingCache_Factory.create(provideDriverPropertiesProvider, degradedPerformanceUtilProvider));
      this.schedulingAnalyticsEventFactoryProvider = SchedulingAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      this.schedulingAnalyticsHelperProvider = SchedulingAnalyticsHelper_Factory.create(analyticsHelperProvider, schedulingAnalyticsEventFactoryProvider);
    }
  }
}
