package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.analytics.AnalyticsHubManager_Factory;
import com.garvotia.analytics.providers.ProviderCollection_Factory;
import com.garvotia.analytics.reporters.braze.BrazeReporter_Factory;
import com.garvotia.data.memory.InMemoryDriverCardRepository_Factory;
import com.garvotia.data.memory.InMemoryOffersPauseRepository_Factory;
import com.garvotia.data.memory.InMemoryPnpOrderTypeRepository_Factory;
import com.garvotia.data.memory.InMemorySNPRepository_Factory;
import com.garvotia.data.stores.DailyEarningsDataStore_Factory;
import com.garvotia.data.stores.SNPDataStore_Factory;
import com.garvotia.driver.AppStateController_Factory;
import com.garvotia.driver.analytics.AlvotiaAnalyticsHelper_Factory;
import com.garvotia.driver.analytics.alvotia.AlvotiaAnalyticsEventFactory_Factory;
import com.garvotia.driver.analytics.providers.LocationProvider_Factory;
import com.garvotia.driver.di.module.AndroidModule_ProvideResourcesFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideAuthenticatedApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideComsMessagingApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverCardApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideHomeAddressApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidePauseApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvidePushNotificationsApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideSingleThreadRetrofitFactory;
import com.garvotia.driver.di.module.GHModule_ProvideTasksApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideTasksApiMultiThreadedFactory;
import com.garvotia.driver.di.module.GHModule_ProvideToggleApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideUnauthenticatedApiFactory;
import com.garvotia.driver.di.module.GHModule_ProvideUnavailableItemServiceFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIDriverCardRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ThirdPartyModule_ProvideBrazeFactory;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideAlvotiaToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideOfferNotificationSettingsToggleFactory;
import com.garvotia.driver.di.module.workers.DaggerWorkerFactory_Factory;
import com.garvotia.driver.di.module.workers.WorkerSubcomponent;
import com.garvotia.driver.helpers.AppInitializationTimeHelper_Factory;
import com.garvotia.driver.helpers.AudioPlayer_Factory;
import com.garvotia.driver.helpers.BuildSdkVersionChecker_Factory;
import com.garvotia.driver.helpers.TimeProvider_Factory;
import com.garvotia.driver.helpers.VibrationHelper_Factory;
import com.garvotia.driver.alvotia.AlvotiaEventHelper_Factory;
import com.garvotia.driver.neon.account.driverCard.DriverCardDataStore_Factory;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.data.OfferNotificationSettingsDataStore_Factory;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.data.OfferNotificationSettingsRepository_Factory;
import com.garvotia.driver.notification.OfferAlertService_Factory;
import com.garvotia.driver.preferences.AmazonKeyDataStore_Factory;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore_Factory;
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore_Factory;
import com.garvotia.driver.toggle.config.OttDriverCardConfig_Factory;
import com.garvotia.driver.toggle.feature.AvailableBlockTestFeatureToggle_Factory;
import com.garvotia.services.domain.tasks.TasksService_Factory;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService_Factory;
import com.garvotia.services.preferences.EtagDataStore_Factory;
import com.garvotia.services.util.GarvotiaAuthenticatorWrapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Every provider field is the raw Provider type and several are cast to concrete factory types, so
 * unchecked and raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGHComponent {

  // Holds one Provider per binding. Each field is null until its initialize step assigns it, and a
  // factory captures the field values it is given at creation time. A dependency assigned later in
  // the sequence would therefore be captured as null and fail only when get() is first called.
  public static final class GHComponentImpl implements GHComponent {
    Provider amazonKeyDataStoreProvider;

    Provider analyticsHelperProvider;

    Provider analyticsHubManagerProvider;

    Provider appCheckInterceptorProvider;

    Provider appDataStoreProvider;

    Provider appInitializationTimeHelperProvider;

    Provider appProvider;

    Provider appStateControllerProvider;

    Provider audioPlayerProvider;

    Provider availableBlockTestFeatureToggleProvider;

    Provider brazeHelperProvider;

    Provider contextProvider;

    Provider daggerWorkerFactoryProvider;

    Provider dailyEarningsDataStoreProvider;

    Provider defaultFeatureFilterProvider;

    Provider degradedPerformanceUtilProvider;

    Provider deliveryTelemetryHelperProvider;

    Provider deviceProvider;

    Provider driverCacheProvider;

    Provider driverCardDataStoreProvider;

    Provider etagDataStoreProvider;

    Provider featureToggleDataStoreProvider;

    Provider garvotiaAuthenticatorWrapperProvider;

    Provider inMemoryDeliveryRepositoryProvider;

    Provider inMemoryDriverCardRepositoryProvider;

    Provider inMemoryOffersPauseRepositoryProvider;

    Provider inMemoryPnpOrderTypeRepositoryProvider;

    Provider inMemoryPositionRepositoryProvider;

    Provider inMemorySNPRepositoryProvider;

    Provider alvotiaAnalyticsEventFactoryProvider;

    Provider alvotiaAnalyticsHelperProvider;

    Provider alvotiaEventHelperProvider;

    Provider kinesisReporterProvider;

    Provider locationHistoryManagerProvider;

    Provider locationProvider;

    Provider locationServiceAssistantProvider;

    Provider offerAlertServiceProvider;

    Provider offerNotificationSettingsDataStoreProvider;

    Provider offerNotificationSettingsRepositoryProvider;

    Provider ottDriverCardConfigProvider;

    Provider photoAndThumbnailDataStoreProvider;

    Provider provideAuthenticatedApiProvider;

    Provider provideBrazeProvider;

    Provider provideChuckerInterceptorProvider;

    Provider provideComsMessagingApiProvider;

    Provider provideDriverApiProvider;

    Provider provideDriverCardApiProvider;

    Provider provideDriverDatabaseProvider;

    Provider provideGarvotiaAuthenticatorProvider;

    Provider provideHeaderInterceptorProvider;

    Provider provideHomeAddressApiProvider;

    Provider provideIDeliveryRepositoryProvider;

    Provider provideIDriverCardRepositoryProvider;

    Provider provideIDriverRepositoryProvider;

    Provider provideIOfferNotificationSettingsRepositoryProvider;

    Provider provideAlvotiaToggleProvider;

    Provider provideOfferNotificationSettingsToggleProvider;

    Provider providePauseApiProvider;

    Provider providePushNotificationsApiProvider;

    Provider provideResourcesProvider;

    Provider provideRetrofitProvider;

    Provider provideSessionFeaturesHttpRequestInterceptorProvider;

    Provider provideSingleThreadRetrofitProvider;

    Provider provideTasksApiMultiThreadedProvider;

    Provider provideTasksApiProvider;

    Provider provideToggleApiProvider;

    Provider provideToggleRepositoryProvider;

    Provider provideUnauthenticatedApiProvider;

    Provider provideUnavailableItemServiceProvider;

    Provider providerCollectionProvider;

    Provider providesIoDispatcherProvider;

    Provider sNPDataStoreProvider;

    Provider tasksServiceProvider;

    Provider unavailableItemServiceProvider;

    Provider unresponsiveDinerDataStoreProvider;

    Provider vibrationHelperProvider;

    Provider workerSubcomponentBuilderProvider;

    /**
     * Alias for this, so the anonymous worker-builder provider can hand the enclosing component to
     * each builder it creates.
     */
    private final GHComponentImpl gHComponentImpl = this;

    // Wires analytics, offer alerts, Alvotia, worker factory and local data store providers.
    private void initialize6(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam, final GrubAPIModule grubAPIModuleParam,
        final GHModule gHModuleParam, final Context applicationParam) {
      // locationHistoryManagerProvider must already be assigned before this runs, or the factory
      // keeps a null dependency.
      this.locationProvider = LocationProvider_Factory.create(locationHistoryManagerProvider);
      // This cast holds only because locationProvider was just assigned a bare
      // LocationProvider_Factory. Wrapping it in DoubleCheck would make this line throw
      // ClassCastException.
      this.providerCollectionProvider = ProviderCollection_Factory.create(appProvider, deviceProvider, (LocationProvider_Factory) locationProvider);
      // DoubleCheck makes this component create one AnalyticsHubManager lazily and return it on
      // every later get(). The Braze reporter factory takes no inputs, so a fresh one is passed
      // inline.
      this.analyticsHubManagerProvider = DoubleCheck.provider(AnalyticsHubManager_Factory.create(providesIoDispatcherProvider, kinesisReporterProvider, BrazeReporter_Factory.create(), providerCollectionProvider));
      // Not wrapped in DoubleCheck, so every get() calls the module method again. This one
      // provider is shared by the settings repository and the offer alert service.
      this.provideOfferNotificationSettingsToggleProvider = ToggleModule_ProvideOfferNotificationSettingsToggleFactory.create(toggleModuleParam);
      this.offerNotificationSettingsDataStoreProvider = OfferNotificationSettingsDataStore_Factory.create(contextProvider);
      this.offerNotificationSettingsRepositoryProvider = OfferNotificationSettingsRepository_Factory.create(offerNotificationSettingsDataStoreProvider, provideOfferNotificationSettingsToggleProvider);
      this.provideIOfferNotificationSettingsRepositoryProvider = RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory.create(repositoryModuleParam, offerNotificationSettingsRepositoryProvider);
      this.audioPlayerProvider = AudioPlayer_Factory.create(contextProvider, degradedPerformanceUtilProvider);
      this.vibrationHelperProvider = VibrationHelper_Factory.create(contextProvider, BuildSdkVersionChecker_Factory.create());
      // Scoped to one instance per component. provideIDeliveryRepositoryProvider and
      // providesIoDispatcherProvider must be assigned before this line.
      this.offerAlertServiceProvider = DoubleCheck.provider(OfferAlertService_Factory.create(provideOfferNotificationSettingsToggleProvider, provideIOfferNotificationSettingsRepositoryProvider, provideIDeliveryRepositoryProvider, TimeProvider_Factory.create(), audioPlayerProvider, vibrationHelperProvider, providesIoDispatcherProvider));
      this.provideAlvotiaToggleProvider = ToggleModule_ProvideAlvotiaToggleFactory.create(toggleModuleParam);
      this.alvotiaAnalyticsEventFactoryProvider = AlvotiaAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
      // The cast depends on the previous line storing an unwrapped
      // AlvotiaAnalyticsEventFactory_Factory.
      this.alvotiaAnalyticsHelperProvider = DoubleCheck.provider(AlvotiaAnalyticsHelper_Factory.create(analyticsHelperProvider, (AlvotiaAnalyticsEventFactory_Factory) alvotiaAnalyticsEventFactoryProvider, deliveryTelemetryHelperProvider));
      this.garvotiaAuthenticatorWrapperProvider = GarvotiaAuthenticatorWrapper_Factory.create(contextProvider, provideGarvotiaAuthenticatorProvider);
      // The cast depends on garvotiaAuthenticatorWrapperProvider being an unwrapped
      // GarvotiaAuthenticatorWrapper_Factory, as assigned just above.
      this.alvotiaEventHelperProvider = DoubleCheck.provider(AlvotiaEventHelper_Factory.create(degradedPerformanceUtilProvider, provideAlvotiaToggleProvider, alvotiaAnalyticsHelperProvider, (GarvotiaAuthenticatorWrapper_Factory) garvotiaAuthenticatorWrapperProvider));
      this.availableBlockTestFeatureToggleProvider = DoubleCheck.provider(AvailableBlockTestFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.provideResourcesProvider = DoubleCheck.provider(AndroidModule_ProvideResourcesFactory.create(contextProvider));
      // Unscoped: each get() returns a new WorkerSubcomponent.Builder bound to this component, so
      // builder state is never shared between workers.
      this.workerSubcomponentBuilderProvider = new Provider<WorkerSubcomponent.Builder>() {
        @Override
        public WorkerSubcomponent.Builder get() {
          return new WorkerSubcomponentBuilder(gHComponentImpl, 0);
        }
      };
      // The worker factory itself is a single instance, but it keeps the builder provider and so
      // can obtain a fresh builder per request.
      this.daggerWorkerFactoryProvider = DoubleCheck.provider(DaggerWorkerFactory_Factory.create(workerSubcomponentBuilderProvider));
      // Scoped here, while the neighbouring Photo, UnresponsiveDiner, AmazonKey and Etag stores
      // are unscoped and build a new instance on every get().
      this.sNPDataStoreProvider = DoubleCheck.provider(SNPDataStore_Factory.create(contextProvider));
      this.photoAndThumbnailDataStoreProvider = PhotoAndThumbnailDataStore_Factory.create(contextProvider);
      this.unresponsiveDinerDataStoreProvider = UnresponsiveDinerDataStore_Factory.create(contextProvider);
      this.amazonKeyDataStoreProvider = AmazonKeyDataStore_Factory.create(contextProvider);
      this.etagDataStoreProvider = EtagDataStore_Factory.create(contextProvider);
      this.inMemorySNPRepositoryProvider = DoubleCheck.provider(InMemorySNPRepository_Factory.create());
    }

    // Wires app state, network API, driver card and tasks providers.
    private void initialize7(final CoroutineDispatchersModule coroutineDispatchersModuleParam,
        final RepositoryModule repositoryModuleParam, final ThirdPartyModule thirdPartyModuleParam,
        final NamedStringModule namedStringModuleParam, final ToggleModule toggleModuleParam,
        final LocationServicesModule locationServicesModuleParam, final GrubAPIModule grubAPIModuleParam,
        final GHModule gHModuleParam, final Context applicationParam) {
      // Must run after initialize6. The AppStateController below captures the SNP, photo,
      // unresponsive-diner, Amazon key, etag and in-memory SNP providers assigned there, and would
      // hold nulls otherwise.
      this.dailyEarningsDataStoreProvider = DoubleCheck.provider(DailyEarningsDataStore_Factory.create(contextProvider));
      // Declared in the same step after dailyEarningsDataStoreProvider, because it captures that
      // field.
      this.appStateControllerProvider = DoubleCheck.provider(AppStateController_Factory.create(driverCacheProvider, appDataStoreProvider, contextProvider, brazeHelperProvider, featureToggleDataStoreProvider, sNPDataStoreProvider, locationServiceAssistantProvider, provideDriverDatabaseProvider, photoAndThumbnailDataStoreProvider, unresponsiveDinerDataStoreProvider, amazonKeyDataStoreProvider, etagDataStoreProvider, inMemoryDeliveryRepositoryProvider, inMemorySNPRepositoryProvider, dailyEarningsDataStoreProvider));
      // Every API provider in this group is scoped and built from the same
      // provideRetrofitProvider, so each API object is created once and shares that Retrofit
      // setup.
      this.provideAuthenticatedApiProvider = DoubleCheck.provider(GHModule_ProvideAuthenticatedApiFactory.create(provideRetrofitProvider));
      this.provideDriverApiProvider = DoubleCheck.provider(GHModule_ProvideDriverApiFactory.create(provideRetrofitProvider));
      this.provideHomeAddressApiProvider = DoubleCheck.provider(GHModule_ProvideHomeAddressApiFactory.create(provideRetrofitProvider));
      this.providePushNotificationsApiProvider = DoubleCheck.provider(GHModule_ProvidePushNotificationsApiFactory.create(provideRetrofitProvider));
      this.provideToggleApiProvider = DoubleCheck.provider(GHModule_ProvideToggleApiFactory.create(provideRetrofitProvider));
      // The only API here that also takes the context, alongside the shared Retrofit provider.
      this.provideUnauthenticatedApiProvider = DoubleCheck.provider(GHModule_ProvideUnauthenticatedApiFactory.create(contextProvider, provideRetrofitProvider));
      this.provideBrazeProvider = DoubleCheck.provider(ThirdPartyModule_ProvideBrazeFactory.create(thirdPartyModuleParam, contextProvider));
      this.driverCardDataStoreProvider = DriverCardDataStore_Factory.create(contextProvider);
      this.inMemoryDriverCardRepositoryProvider = DoubleCheck.provider(InMemoryDriverCardRepository_Factory.create());
      // Unscoped module binding, but it delegates to the scoped in-memory repository, so the same
      // repository object is returned through the interface.
      this.provideIDriverCardRepositoryProvider = RepositoryModule_ProvideIDriverCardRepositoryFactory.create(repositoryModuleParam, inMemoryDriverCardRepositoryProvider);
      // The cast requires provideIDriverCardRepositoryProvider to stay an unwrapped module
      // factory. Adding DoubleCheck to the line above would break it.
      this.ottDriverCardConfigProvider = DoubleCheck.provider(OttDriverCardConfig_Factory.create(provideToggleRepositoryProvider, driverCardDataStoreProvider, (RepositoryModule_ProvideIDriverCardRepositoryFactory) provideIDriverCardRepositoryProvider, featureToggleDataStoreProvider));
      this.provideDriverCardApiProvider = DoubleCheck.provider(GHModule_ProvideDriverCardApiFactory.create(provideRetrofitProvider));
      this.provideComsMessagingApiProvider = DoubleCheck.provider(GHModule_ProvideComsMessagingApiFactory.create(provideRetrofitProvider));
      this.providePauseApiProvider = DoubleCheck.provider(GHModule_ProvidePauseApiFactory.create(provideRetrofitProvider));
      this.inMemoryOffersPauseRepositoryProvider = DoubleCheck.provider(InMemoryOffersPauseRepository_Factory.create());
      this.appInitializationTimeHelperProvider = DoubleCheck.provider(AppInitializationTimeHelper_Factory.create(deliveryTelemetryHelperProvider));
      // A separate scoped Retrofit built from the header, app-check, authenticator,
      // session-features and Chucker interceptor providers. All of them must be assigned before
      // this step.
      this.provideSingleThreadRetrofitProvider = DoubleCheck.provider(GHModule_ProvideSingleThreadRetrofitFactory.create(contextProvider, provideHeaderInterceptorProvider, appCheckInterceptorProvider, provideGarvotiaAuthenticatorProvider, provideSessionFeaturesHttpRequestInterceptorProvider, provideChuckerInterceptorProvider));
      // Uses the single-thread Retrofit, while the multi-threaded tasks API below uses
      // provideRetrofitProvider, so TasksService receives two distinct API objects.
      this.provideTasksApiProvider = DoubleCheck.provider(GHModule_ProvideTasksApiFactory.create(provideSingleThreadRetrofitProvider));
      this.unavailableItemServiceProvider = UnavailableItemService_Factory.create(contextProvider, provideIDeliveryRepositoryProvider);
      // The inner service factory is unscoped. Wrapping the module provider keeps one
      // UnavailableItemService for the component.
      this.provideUnavailableItemServiceProvider = DoubleCheck.provider(GHModule_ProvideUnavailableItemServiceFactory.create(unavailableItemServiceProvider));
      this.provideTasksApiMultiThreadedProvider = DoubleCheck.provider(GHModule_ProvideTasksApiMultiThreadedFactory.create(provideRetrofitProvider));
      // Unscoped, so each get() builds a new TasksService over the shared scoped APIs and
      // repositories. inMemoryPositionRepositoryProvider and provideIDriverRepositoryProvider must
      // already be assigned.
      this.tasksServiceProvider = TasksService_Factory.create(contextProvider, provideTasksApiProvider, provideIDeliveryRepositoryProvider, provideIDriverRepositoryProvider, provideUnavailableItemServiceProvider, provideTasksApiMultiThreadedProvider, inMemoryPositionRepositoryProvider);
      this.inMemoryPnpOrderTypeRepositoryProvider = DoubleCheck.provider(InMemoryPnpOrderTypeRepository_Factory.create());
    }
  }
}
