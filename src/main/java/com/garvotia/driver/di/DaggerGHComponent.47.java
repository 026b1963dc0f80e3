package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.common.util.PXManagerUtil_Factory;
import com.garvotia.data.memory.InMemoryClockInRestrictionRepository_Factory;
import com.garvotia.driver.analytics.BatteryAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.DeliveryCompletionRateAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.MapsAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.OfferAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.OfferDispositionAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.OnboardingAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.battery.BatteryAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.deliveryCompletionRate.DeliveryCompletionRateAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.deliveryFunnel.DeliveryFunnelAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.maps.MapsAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.neon.account.autoacceptoffers.AutoAcceptOffersAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.notifications.NotificationsAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.offer.OfferAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.offerDisposition.OfferDispositionAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.onboarding.OnboardingAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.tripOffers.TripOffersAnalyticsEventFactory_Factory;
import com.garvotia.driver.di.module.AndroidModule_ProvideNotificationManagerFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideAvailabilityApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideFCMApiFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper_Factory;
import com.garvotia.driver.helpers.EmailHelper_Factory;
import com.garvotia.driver.helpers.OfferDispositionEventHelper_Factory;
import com.garvotia.driver.helpers.PlayStoreHelper_Factory;
import com.garvotia.driver.network.RequestController_Factory;
import com.garvotia.driver.network.RequestQueueHolder_Factory;
import com.garvotia.driver.notification.GHNotificationFactory_Factory;
import com.garvotia.driver.notification.GHNotificationPoster_Factory;
import com.garvotia.driver.notification.NotificationChannelManager_Factory;
import com.garvotia.driver.notification.PushNotificationTelemetryHelper_Factory;
import com.garvotia.driver.offer.TaskPollingManager_Factory;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore_Factory;
import com.garvotia.driver.preferences.OfferDispositionDataStore_Factory;
import com.garvotia.driver.scheduling.BlockViewModel;
import com.garvotia.driver.scheduling.BlockViewModel_MembersInjector;
import com.garvotia.driver.services.AndroidAutoConnectionService_Factory;
import com.garvotia.driver.tasks.network.TasksFetchManager_Factory;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager_Factory;
import com.garvotia.driver.toggle.config.AlcoholToolTipConfig_Factory;
import com.garvotia.driver.toggle.config.TripPollingIntervalConfig_Factory;
import com.garvotia.driver.toggle.config.UnresponsiveDinerConfig_Factory;
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle;
import com.garvotia.driver.toggle.feature.AvailableBlockTestFeatureToggle;
import com.garvotia.driver.toggle.feature.FeatureToggle_MembersInjector;
import com.garvotia.services.domain.PnpOrderTypeService_Factory;
import com.garvotia.services.domain.driver.DriverService_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the dependency graph for the driver app. Each binding is reached through a Provider field
 * on GHComponentImpl.
 */
public final class DaggerGHComponent {

    /**
     * One Provider per binding. A field wrapped in DoubleCheck.provider keeps a single instance
     * for the life of this component. An unwrapped factory builds a new object on every get().
     */
    public static final class GHComponentImpl implements GHComponent {
        /**
         * Fields use the raw Provider type, so get() returns Object. Callers must cast the result,
         * as injectBlockViewModel does.
         */
        Provider alcoholToolTipConfigProvider;
        Provider alertAnalyticsHelperProvider;
        Provider amazonKeyDataStoreProvider;
        Provider analyticsHelperProvider;
        Provider androidAutoConnectionServiceProvider;
        Provider appCheckInterceptorProvider;
        Provider appDataStoreProvider;
        Provider autoAcceptOffersAnalyticsEventFactoryProvider;
        Provider autoAcceptOffersAnalyticsHelperProvider;
        Provider availableBlockTestFeatureToggleProvider;
        Provider batteryAnalyticsEventFactoryProvider;
        Provider batteryAnalyticsHelperProvider;
        Provider batteryStatsManagerProvider;
        Provider contextProvider;
        Provider degradedPerformanceUtilProvider;
        Provider deliveryCompletionHelperDataStoreProvider;
        Provider deliveryCompletionRateAnalyticsEventFactoryProvider;
        Provider deliveryCompletionRateAnalyticsHelperProvider;
        Provider deliveryCompletionRateEventHelperProvider;
        Provider deliveryFunnelAnalyticsEventFactoryProvider;
        Provider deliveryFunnelAnalyticsHelperProvider;
        Provider deliveryTelemetryHelperProvider;
        Provider driverServiceProvider;
        Provider emailHelperProvider;
        Provider featureToggleDataStoreProvider;
        Provider gHNotificationFactoryProvider;
        Provider gHNotificationPosterProvider;
        Provider inMemoryClockInRestrictionRepositoryProvider;
        Provider inMemoryPnpOrderTypeRepositoryProvider;
        Provider locationServiceAssistantProvider;
        Provider mapsAnalyticsEventFactoryProvider;
        Provider mapsAnalyticsHelperProvider;
        Provider notificationChannelManagerProvider;
        Provider notificationsAnalyticsEventFactoryProvider;
        Provider notificationsAnalyticsHelperProvider;
        Provider offerAlertServiceProvider;
        Provider offerAnalyticsEventFactoryProvider;
        Provider offerAnalyticsHelperProvider;
        Provider offerDispositionAnalyticsEventFactoryProvider;
        Provider offerDispositionAnalyticsHelperProvider;
        Provider offerDispositionDataStoreProvider;
        Provider offerDispositionEventHelperProvider;
        Provider onboardingAnalyticsEventFactoryProvider;
        Provider onboardingAnalyticsHelperProvider;
        Provider pXManagerUtilProvider;
        Provider photoAndThumbnailDataStoreProvider;
        Provider playStoreHelperProvider;
        Provider pnpOrderTypeServiceProvider;
        Provider provideAuthenticatedApiProvider;
        Provider provideAvailabilityApiProvider;
        Provider provideDriverApiProvider;
        Provider provideDriverDatabaseProvider;
        Provider provideDriverPropertiesProvider;
        Provider provideDriverServiceProvider;
        Provider provideEnablePowerSaveModeWarningToggleProvider;
        Provider provideFCMApiProvider;
        Provider provideHomeAddressApiProvider;
        Provider provideIDeliveryRepositoryProvider;
        Provider provideIDriverRepositoryProvider;
        Provider provideIOfferNotificationSettingsRepositoryProvider;
        Provider provideIPnpOrderTypeRepositoryProvider;
        Provider provideIRegionBoundaryRepositoryProvider;
        Provider provideInMemoryPnpTypeStoreToggleProvider;
        Provider provideNotificationManagerProvider;
        Provider providePushNotificationsApiProvider;
        Provider provideResourcesProvider;
        Provider provideRetrofitProvider;
        Provider provideSingleThreadRetrofitProvider;
        Provider provideToggleRepositoryProvider;
        Provider providesIoDispatcherProvider;
        Provider pushNotificationTelemetryHelperProvider;
        Provider requestControllerProvider;
        Provider requestQueueHolderProvider;
        Provider sNPDataStoreProvider;
        Provider taskPollingManagerProvider;
        Provider tasksFetchManagerProvider;
        Provider tasksServiceProvider;
        Provider tripOffersAnalyticsEventFactoryProvider;
        Provider tripOffersAnalyticsHelperProvider;
        Provider tripPollingIntervalConfigProvider;
        Provider unresponsiveDinerConfigProvider;
        Provider unresponsiveDinerDataStoreProvider;
        Provider unresponsiveDinerManagerProvider;

        /**
         * Each Factory.create call keeps the provider references it is handed. So every field used
         * as an argument must already be assigned when its line runs, or null is captured for
         * good. initialize9 reads several fields set here, such as gHNotificationPosterProvider,
         * offerDispositionDataStoreProvider and provideEnablePowerSaveModeWarningToggleProvider.
         * This method must therefore run before initialize9.
         */
        private void initialize8(final CoroutineDispatchersModule coroutineDispatchersModule,
                final RepositoryModule repositoryModule, final ThirdPartyModule thirdPartyModule,
                final NamedStringModule namedStringModule, final ToggleModule toggleModule,
                final LocationServicesModule locationServicesModule,
                final GrubAPIModule grubAPIModule, final GHModule ghModule,
                final Context ghContextProviderParam) {

            // Unscoped, so the module method runs again on each get() rather than caching the
            // toggle. It must be assigned before the next line, which captures it.
            this.provideInMemoryPnpTypeStoreToggleProvider = ToggleModule_ProvideInMemoryPnpTypeStoreToggleFactory.create(toggleModule);
            this.provideIPnpOrderTypeRepositoryProvider = RepositoryModule_ProvideIPnpOrderTypeRepositoryFactory.create(repositoryModule, this.provideDriverDatabaseProvider, this.inMemoryPnpOrderTypeRepositoryProvider, this.provideInMemoryPnpTypeStoreToggleProvider);
            // Scoped so that NotificationChannelManager and GHNotificationPoster share one
            // NotificationManager. It must precede both of their lines.
            this.provideNotificationManagerProvider = DoubleCheck.provider((Provider)AndroidModule_ProvideNotificationManagerFactory.create(this.contextProvider));
            this.notificationsAnalyticsEventFactoryProvider = NotificationsAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.notificationsAnalyticsHelperProvider = NotificationsAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.notificationsAnalyticsEventFactoryProvider, this.appDataStoreProvider);
            // Unscoped, so each consumer that calls get() receives its own channel manager
            // instance.
            this.notificationChannelManagerProvider = NotificationChannelManager_Factory.create(this.contextProvider, this.provideResourcesProvider, this.provideNotificationManagerProvider, this.provideIOfferNotificationSettingsRepositoryProvider);
            this.gHNotificationFactoryProvider = GHNotificationFactory_Factory.create(this.contextProvider, this.notificationChannelManagerProvider);
            this.pushNotificationTelemetryHelperProvider = PushNotificationTelemetryHelper_Factory.create(this.deliveryTelemetryHelperProvider);
            // Scoped. TasksFetchManager and UnresponsiveDinerManager in initialize9 both take this
            // provider, so they post through the same poster instance. This assignment must stay
            // before those lines.
            this.gHNotificationPosterProvider = DoubleCheck.provider((Provider)GHNotificationPoster_Factory.create(this.contextProvider, this.provideNotificationManagerProvider, this.notificationsAnalyticsHelperProvider, this.notificationChannelManagerProvider, this.gHNotificationFactoryProvider, this.pushNotificationTelemetryHelperProvider, this.locationServiceAssistantProvider));
            this.autoAcceptOffersAnalyticsEventFactoryProvider = AutoAcceptOffersAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            // Unscoped data store. It is read by the auto-accept, delivery-funnel and offer
            // analytics helpers and by the completion-rate event helper. Each get() builds a new
            // one.
            this.deliveryCompletionHelperDataStoreProvider = DeliveryCompletionHelperDataStore_Factory.create(this.contextProvider, this.degradedPerformanceUtilProvider);
            this.autoAcceptOffersAnalyticsHelperProvider = AutoAcceptOffersAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.autoAcceptOffersAnalyticsEventFactoryProvider, this.deliveryTelemetryHelperProvider, this.deliveryCompletionHelperDataStoreProvider);
            this.tripOffersAnalyticsEventFactoryProvider = TripOffersAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.tripOffersAnalyticsHelperProvider = TripOffersAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.tripOffersAnalyticsEventFactoryProvider, this.provideDriverPropertiesProvider);
            this.deliveryFunnelAnalyticsEventFactoryProvider = DeliveryFunnelAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.deliveryFunnelAnalyticsHelperProvider = DeliveryFunnelAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.deliveryFunnelAnalyticsEventFactoryProvider, this.deliveryTelemetryHelperProvider, this.provideIDeliveryRepositoryProvider, this.deliveryCompletionHelperDataStoreProvider);
            this.deliveryCompletionRateAnalyticsEventFactoryProvider = DeliveryCompletionRateAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.deliveryCompletionRateAnalyticsHelperProvider = DeliveryCompletionRateAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.deliveryCompletionRateAnalyticsEventFactoryProvider);
            // Scoped, so all nine inputs are resolved once, on the first get(). Every later caller
            // sees that same helper.
            this.deliveryCompletionRateEventHelperProvider = DoubleCheck.provider((Provider)DeliveryCompletionRateEventHelper_Factory.create(this.deliveryTelemetryHelperProvider, this.deliveryCompletionRateAnalyticsHelperProvider, this.provideIDeliveryRepositoryProvider, this.deliveryCompletionHelperDataStoreProvider, this.appDataStoreProvider, this.photoAndThumbnailDataStoreProvider, this.unresponsiveDinerDataStoreProvider, this.amazonKeyDataStoreProvider, this.sNPDataStoreProvider));
            // Unscoped config. TaskPollingManager is scoped, though, so it holds a single config
            // instance taken when it is first built.
            this.tripPollingIntervalConfigProvider = TripPollingIntervalConfig_Factory.create(this.provideToggleRepositoryProvider, this.featureToggleDataStoreProvider);
            this.taskPollingManagerProvider = DoubleCheck.provider((Provider)TaskPollingManager_Factory.create(this.tripPollingIntervalConfigProvider, this.deliveryTelemetryHelperProvider));
            this.offerAnalyticsEventFactoryProvider = OfferAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            // Scoped so that the offer analytics helper and the offer disposition event helper in
            // initialize9 write to the same data store instance.
            this.offerDispositionDataStoreProvider = DoubleCheck.provider((Provider)OfferDispositionDataStore_Factory.create(this.contextProvider));
            // No constructor dependencies. DoubleCheck still limits it to one instance per
            // component.
            this.androidAutoConnectionServiceProvider = DoubleCheck.provider((Provider)AndroidAutoConnectionService_Factory.create());
            // Set here but first consumed by offerAnalyticsHelperProvider in initialize9. Moving
            // initialize9 ahead of this method would capture null there.
            this.provideEnablePowerSaveModeWarningToggleProvider = ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.create(toggleModule);
        }

        private void initialize9(final CoroutineDispatchersModule coroutineDispatchersModule,
                final RepositoryModule repositoryModule, final ThirdPartyModule thirdPartyModule,
                final NamedStringModule namedStringModule, final ToggleModule toggleModule,
                final LocationServicesModule locationServicesModule,
                final GrubAPIModule grubAPIModule, final GHModule ghModule,
                final Context ghContextProviderParam) {

            this.batteryAnalyticsEventFactoryProvider = BatteryAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.batteryAnalyticsHelperProvider = BatteryAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.batteryAnalyticsEventFactoryProvider);
            // Unscoped, with eleven dependencies. Every get() rebuilds the helper. Inside the
            // scoped TasksFetchManager it is built only once, because that manager is built once.
            this.offerAnalyticsHelperProvider = OfferAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.offerAnalyticsEventFactoryProvider, this.deliveryTelemetryHelperProvider, this.deliveryCompletionHelperDataStoreProvider, this.provideIDeliveryRepositoryProvider, this.offerDispositionDataStoreProvider, this.androidAutoConnectionServiceProvider, this.provideEnablePowerSaveModeWarningToggleProvider, this.batteryAnalyticsHelperProvider, this.batteryStatsManagerProvider, this.providesIoDispatcherProvider);
            this.offerDispositionAnalyticsEventFactoryProvider = OfferDispositionAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.offerDispositionAnalyticsHelperProvider = OfferDispositionAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.offerDispositionAnalyticsEventFactoryProvider);
            // Scoped. It uses the shared offerDispositionDataStoreProvider assigned in
            // initialize8.
            this.offerDispositionEventHelperProvider = DoubleCheck.provider((Provider)OfferDispositionEventHelper_Factory.create(this.deliveryTelemetryHelperProvider, this.offerDispositionAnalyticsHelperProvider, this.offerDispositionDataStoreProvider));
            this.pnpOrderTypeServiceProvider = PnpOrderTypeService_Factory.create(this.contextProvider, this.provideIPnpOrderTypeRepositoryProvider);
            // Largest graph in this method. It needs pnpOrderTypeServiceProvider and
            // offerDispositionEventHelperProvider from just above, plus many providers from
            // initialize8. It has to remain after all of them. Being scoped, the whole chain is
            // built once, on first use.
            this.tasksFetchManagerProvider = DoubleCheck.provider((Provider)TasksFetchManager_Factory.create(this.contextProvider, this.tasksServiceProvider, this.degradedPerformanceUtilProvider, this.provideIDeliveryRepositoryProvider, this.provideIPnpOrderTypeRepositoryProvider, this.gHNotificationPosterProvider, this.autoAcceptOffersAnalyticsHelperProvider, this.notificationsAnalyticsHelperProvider, this.tripOffersAnalyticsHelperProvider, this.provideDriverPropertiesProvider, this.alertAnalyticsHelperProvider, this.deliveryFunnelAnalyticsHelperProvider, this.deliveryCompletionRateEventHelperProvider, this.taskPollingManagerProvider, this.deliveryTelemetryHelperProvider, this.offerAnalyticsHelperProvider, this.offerDispositionEventHelperProvider, this.pnpOrderTypeServiceProvider, this.offerAlertServiceProvider));
            // Built from the single-thread Retrofit provider, unlike the availability API below,
            // which uses provideRetrofitProvider. Swapping them changes which Retrofit instance
            // serves each API.
            this.provideFCMApiProvider = DoubleCheck.provider((Provider)GHModule_ProvideFCMApiFactory.create(this.provideSingleThreadRetrofitProvider));
            // Scoped, unlike TripPollingIntervalConfig above. Every consumer gets the same config
            // object.
            this.unresponsiveDinerConfigProvider = DoubleCheck.provider((Provider)UnresponsiveDinerConfig_Factory.create(this.provideToggleRepositoryProvider, this.featureToggleDataStoreProvider));
            // Shares the scoped notification poster with TasksFetchManager.
            this.unresponsiveDinerManagerProvider = DoubleCheck.provider((Provider)UnresponsiveDinerManager_Factory.create(this.contextProvider, this.unresponsiveDinerDataStoreProvider, this.unresponsiveDinerConfigProvider, this.gHNotificationPosterProvider));
            this.onboardingAnalyticsEventFactoryProvider = OnboardingAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            this.onboardingAnalyticsHelperProvider = OnboardingAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.onboardingAnalyticsEventFactoryProvider);
            // The onboarding helper beneath it is unscoped. This scoped wrapper keeps one helper
            // for the component's lifetime.
            this.playStoreHelperProvider = DoubleCheck.provider((Provider)PlayStoreHelper_Factory.create(this.onboardingAnalyticsHelperProvider));
            this.emailHelperProvider = DoubleCheck.provider((Provider)EmailHelper_Factory.create(this.contextProvider, this.provideIDriverRepositoryProvider));
            this.alcoholToolTipConfigProvider = DoubleCheck.provider((Provider)AlcoholToolTipConfig_Factory.create(this.provideToggleRepositoryProvider, this.featureToggleDataStoreProvider));
            this.provideAvailabilityApiProvider = DoubleCheck.provider((Provider)GHModule_ProvideAvailabilityApiFactory.create(this.provideRetrofitProvider));
            // No dependencies. Scoping is the only thing that keeps one repository instance, so
            // the in-memory contents are shared by every consumer.
            this.inMemoryClockInRestrictionRepositoryProvider = DoubleCheck.provider((Provider)InMemoryClockInRestrictionRepository_Factory.create());
            // Unscoped holder. RequestController below is scoped, so it keeps the single holder it
            // receives first.
            this.requestQueueHolderProvider = RequestQueueHolder_Factory.create(this.contextProvider, this.appCheckInterceptorProvider);
            this.pXManagerUtilProvider = PXManagerUtil_Factory.create(this.deliveryTelemetryHelperProvider, this.degradedPerformanceUtilProvider);
            // Scoped. Its unscoped inputs, such as pXManagerUtilProvider and
            // requestQueueHolderProvider, are therefore resolved only once, on first use.
            this.requestControllerProvider = DoubleCheck.provider((Provider)RequestController_Factory.create(this.provideResourcesProvider, this.requestQueueHolderProvider, this.appDataStoreProvider, this.notificationsAnalyticsHelperProvider, this.pXManagerUtilProvider));
            this.mapsAnalyticsEventFactoryProvider = MapsAnalyticsEventFactory_Factory.create(this.analyticsHelperProvider);
            // The event factory is unscoped, but this scoped helper holds one factory instance.
            this.mapsAnalyticsHelperProvider = DoubleCheck.provider((Provider)MapsAnalyticsHelper_Factory.create(this.analyticsHelperProvider, this.mapsAnalyticsEventFactoryProvider));
            // Unscoped. Each get() of provideDriverServiceProvider below creates a new
            // DriverService.
            this.driverServiceProvider = DriverService_Factory.create(this.contextProvider, this.provideAuthenticatedApiProvider, this.provideIDriverRepositoryProvider, this.provideIRegionBoundaryRepositoryProvider, this.provideDriverApiProvider, this.provideHomeAddressApiProvider, this.providePushNotificationsApiProvider, this.deliveryTelemetryHelperProvider);
            // Goes through the GHModule instance passed in, so the module's provide method decides
            // what is exposed for DriverService. It must follow the previous line, which it
            // captures.
            this.provideDriverServiceProvider = GHModule_ProvideDriverServiceFactory.create(ghModule, this.driverServiceProvider);
        }

        /**
         * Sets the toggle data store on an existing instance and returns that same object. This
         * lets a caller build and inject in one expression.
         */
        private AutoAcceptFeatureToggle injectAutoAcceptFeatureToggle(final AutoAcceptFeatureToggle toggle) {
            FeatureToggle_MembersInjector.injectSetToggleDataStore(toggle, featureToggleDataStore());
            return toggle;
        }

        private BlockViewModel injectBlockViewModel(final BlockViewModel model) {
            // Members are set in this order on the passed-in model. The model is returned so the
            // call can be chained.
            BlockViewModel_MembersInjector.injectDropBlockInProgressConfig(model, dropBlockInProgressConfig());
            // The cast is required because the raw Provider returns Object. Scoping of
            // availableBlockTestFeatureToggleProvider decides whether models share one toggle.
            BlockViewModel_MembersInjector.injectAvailableBlockTestFeatureToggle(model, (AvailableBlockTestFeatureToggle) this.availableBlockTestFeatureToggleProvider.get());
            return model;
        }
    }
}
