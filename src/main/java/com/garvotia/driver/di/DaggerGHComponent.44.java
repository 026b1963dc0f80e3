package com.garvotia.driver.di;

import android.content.Context;
import com.garvotia.api.interceptor.AppCheckInterceptor_Factory;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper_Factory;
import com.garvotia.common.exceptions.logging.CrashlyticsLogger_Factory;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil_Factory;
import com.garvotia.common.exceptions.logging.DeliveryTelemetryLogger_Factory;
import com.garvotia.common.exceptions.logging.LogcatLogger_Factory;
import com.garvotia.data.memory.InMemoryDriverRepository_Factory;
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository_Factory;
import com.garvotia.driver.analytics.AnalyticsHelper_Factory;
import com.garvotia.driver.analytics.BatteryStatsManager_Factory;
import com.garvotia.driver.analytics.BrazeHelper_Factory;
import com.garvotia.driver.analytics.appsflyer.AppsflyerAnalyticsUtils_Factory;
import com.garvotia.driver.analytics.stepUp.StepUpAnalyticsEventFactory_Factory;
import com.garvotia.driver.di.module.AndroidModule_ProvideAudioManagerFactory;
import com.garvotia.driver.di.module.AndroidModule_ProvideWiFiManagerFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideChuckerInterceptorFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverDatabaseFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverPropertiesFactory;
import com.garvotia.driver.di.module.GHModule_ProvideHeaderInterceptorFactory;
import com.garvotia.driver.di.module.GHModule_ProvideToggleRepositoryFactory;
import com.garvotia.driver.di.module.GrubAPIModule;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideContextualBusEventObserverFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSessionFeaturesFactory;
import com.garvotia.driver.di.module.GrubAPIModule_ProvideSharedPreferencesFactory;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.NamedStringModule;
import com.garvotia.driver.di.module.NamedStringModule_ProvideDeviceIdFactory;
import com.garvotia.driver.di.module.ReceiversModule_BindAmazonKeyGeofenceReceiver;
import com.garvotia.driver.di.module.ReceiversModule_BindArrivalGeofenceReceiver;
import com.garvotia.driver.di.module.ReceiversModule_BindCashoutWidgetBroadcastReceiver;
import com.garvotia.driver.di.module.ReceiversModule_BindNavigationAppBroadcastReceiver;
import com.garvotia.driver.di.module.ReceiversModule_BindPushNotificationReceiverV2;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIDriverRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIRegionBoundaryRepositoryFactory;
import com.garvotia.driver.di.module.ServicesModule_BindClockOutIntentService;
import com.garvotia.driver.di.module.ServicesModule_BindGhFirebaseMessagingService;
import com.garvotia.driver.di.module.ServicesModule_BindPauseExpirationJobService;
import com.garvotia.driver.di.module.ServicesModule_BindTurboTaxService;
import com.garvotia.driver.di.module.ThirdPartyModule;
import com.garvotia.driver.di.module.ThirdPartyModule_ProvideCrashlyticsFactory;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideDeviceAttestationToggleFactory;
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider_Factory;
import com.garvotia.driver.di.module.grub_api.GrubApiPersistence_Factory;
import com.garvotia.driver.di.module.grub_api.GarvotiaAuthenticatorCallbackImpl_Factory;
import com.garvotia.driver.driver.network.DriverCache_Factory;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore_Factory;
import com.garvotia.driver.notification.FCMTokenManager_Factory;
import com.garvotia.driver.preferences.AppDataStore_Factory;
import com.garvotia.driver.preferences.DeviceDataStore_Factory;
import com.garvotia.driver.toggle.feature.DisableBrazeEventsFeatureToggle_Factory;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle_Factory;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/*
 * The component implementation's provider fields and the initialization steps that wire up the
 * subcomponent factories, repositories, analytics, and toggle providers.
 */
public final class DaggerGHComponent {
  /**
   * Component implementation that holds one provider per binding. Providers wrapped in DoubleCheck
   * keep one instance per component, and the rest build a new instance on every get(). The
   * initialize steps must run in order, because each factory takes in provider fields that earlier
   * steps have already assigned.
   */
  public static final class GHComponentImpl implements GHComponent {
    /**
     * Handed to every subcomponent factory so that the subcomponents it builds read their parent
     * bindings from this same component instance.
     */
    private final GHComponentImpl gHComponentImpl = this;

    Provider contextProvider;

    Provider driverCacheProvider;

    Provider provideDriverPropertiesProvider;

    Provider provideAudioManagerProvider;

    Provider appDataStoreProvider;

    Provider provideWiFiManagerProvider;

    Provider batteryStatsManagerProvider;

    Provider inMemoryDriverRepositoryProvider;

    Provider provideIRegionBoundaryRepositoryProvider;

    Provider inMemoryRegionBoundaryRepositoryProvider;

    Provider provideIDriverRepositoryProvider;

    Provider provideIOnboardingApplicantRepositoryProvider;

    Provider provideDriverDatabaseProvider;

    Provider provideToggleRepositoryProvider;

    Provider defaultFeatureFilterProvider;

    Provider featureToggleDataStoreProvider;

    Provider disableBrazeEventsFeatureToggleProvider;

    Provider deliveryTelemetryHelperProvider;

    Provider fCMTokenManagerProvider;

    Provider brazeHelperProvider;

    Provider analyticsHelperProvider;

    Provider appsflyerAnalyticsUtilsProvider;

    Provider provideDeviceIdProvider;

    Provider deviceDataStoreProvider;

    Provider provideHeaderInterceptorProvider;

    Provider provideDeviceAttestationToggleProvider;

    Provider provideCrashlyticsProvider;

    Provider crashlyticsLoggerProvider;

    Provider deliveryTelemetryLoggerProvider;

    Provider degradedPerformanceUtilProvider;

    Provider appCheckInterceptorProvider;

    Provider provideChuckerInterceptorProvider;

    Provider provideSessionFeaturesProvider;

    Provider provideSharedPreferencesProvider;

    Provider grubApiPersistenceProvider;

    Provider garvotiaAuthenticatorCallbackImplProvider;

    Provider disableLoginExclusiveSessionToggleProvider;

    Provider driverSecurityMetadataProvider;

    Provider provideContextualBusEventObserverProvider;

    Provider stepUpAnalyticsEventFactoryProvider;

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
     * Must run before initialize3, which passes contextProvider, the toggle providers,
     * defaultFeatureFilterProvider and both driver repository providers into its factories. A
     * field still null at that point would be taken in as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoroutineDispatchersModule coroutineDispatchersModule,
        final RepositoryModule repositoryModule, final ThirdPartyModule thirdPartyModule,
        final NamedStringModule namedStringModule, final ToggleModule toggleModule,
        final LocationServicesModule locationServicesModule, final GrubAPIModule grubAPIModule,
        final GHModule gHModule, final Context contextParam) {
      // These subcomponent factory providers only build a factory when get() is called, so they
      // can come first even though the subcomponents use fields assigned below. Each get() returns
      // a new factory rather than a cached one.
      this.clockOutIntentServiceSubcomponentFactoryProvider = new Provider<ServicesModule_BindClockOutIntentService.ClockOutIntentServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_BindClockOutIntentService.ClockOutIntentServiceSubcomponent.Factory get() {
          return new ClockOutIntentServiceSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.turboTaxServiceSubcomponentFactoryProvider = new Provider<ServicesModule_BindTurboTaxService.TurboTaxServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_BindTurboTaxService.TurboTaxServiceSubcomponent.Factory get() {
          return new TurboTaxServiceSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.pauseExpirationJobServiceSubcomponentFactoryProvider = new Provider<ServicesModule_BindPauseExpirationJobService.PauseExpirationJobServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_BindPauseExpirationJobService.PauseExpirationJobServiceSubcomponent.Factory get() {
          return new PauseExpirationJobServiceSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.gHFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_BindGhFirebaseMessagingService.GHFirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_BindGhFirebaseMessagingService.GHFirebaseMessagingServiceSubcomponent.Factory get() {
          return new GHFirebaseMessagingServiceSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.pushNotificationReceiverSubcomponentFactoryProvider = new Provider<ReceiversModule_BindPushNotificationReceiverV2.PushNotificationReceiverSubcomponent.Factory>() {
        @Override
        public ReceiversModule_BindPushNotificationReceiverV2.PushNotificationReceiverSubcomponent.Factory get() {
          return new PushNotificationReceiverSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.arrivalGeofenceReceiverSubcomponentFactoryProvider = new Provider<ReceiversModule_BindArrivalGeofenceReceiver.ArrivalGeofenceReceiverSubcomponent.Factory>() {
        @Override
        public ReceiversModule_BindArrivalGeofenceReceiver.ArrivalGeofenceReceiverSubcomponent.Factory get() {
          return new ArrivalGeofenceReceiverSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.navigationAppBroadcastReceiverSubcomponentFactoryProvider = new Provider<ReceiversModule_BindNavigationAppBroadcastReceiver.NavigationAppBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public ReceiversModule_BindNavigationAppBroadcastReceiver.NavigationAppBroadcastReceiverSubcomponent.Factory get() {
          return new NavigationAppBroadcastReceiverSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.cashoutWidgetSubcomponentFactoryProvider = new Provider<ReceiversModule_BindCashoutWidgetBroadcastReceiver.CashoutWidgetSubcomponent.Factory>() {
        @Override
        public ReceiversModule_BindCashoutWidgetBroadcastReceiver.CashoutWidgetSubcomponent.Factory get() {
          return new CashoutWidgetSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      this.amazonKeyGeofenceReceiverSubcomponentFactoryProvider = new Provider<ReceiversModule_BindAmazonKeyGeofenceReceiver.AmazonKeyGeofenceReceiverSubcomponent.Factory>() {
        @Override
        public ReceiversModule_BindAmazonKeyGeofenceReceiver.AmazonKeyGeofenceReceiverSubcomponent.Factory get() {
          return new AmazonKeyGeofenceReceiverSubcomponentFactory(gHComponentImpl, 0);
        }
      };
      // InstanceFactory rejects a null instance, so a null context fails here while the component
      // is being built.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Scoped, so the driver properties built from it and everything reading them share one
      // cache.
      this.driverCacheProvider = DoubleCheck.provider((Provider) DriverCache_Factory.create());
      this.provideDriverPropertiesProvider = DoubleCheck.provider((Provider) GHModule_ProvideDriverPropertiesFactory.create(this.driverCacheProvider));
      this.provideAudioManagerProvider = DoubleCheck.provider((Provider) AndroidModule_ProvideAudioManagerFactory.create(contextProvider));
      // Unscoped, so each get() builds a new AppDataStore. The scoped battery stats and FCM token
      // managers each keep the one they were given when first created.
      this.appDataStoreProvider = AppDataStore_Factory.create(contextProvider);
      this.provideWiFiManagerProvider = DoubleCheck.provider((Provider) AndroidModule_ProvideWiFiManagerFactory.create(contextProvider));
      this.batteryStatsManagerProvider = DoubleCheck.provider((Provider) BatteryStatsManager_Factory.create(appDataStoreProvider));
      // The driver repository and the region boundary repository depend on each other,
      // so the driver repository is bound through a delegate that is filled in afterwards.
      this.provideIDriverRepositoryProvider = new DelegateFactory();
      // This receives the delegate while it is still empty. Nothing may call get() on it until
      // setDelegate below has run, or DelegateFactory throws IllegalStateException.
      this.inMemoryRegionBoundaryRepositoryProvider = DoubleCheck.provider((Provider) InMemoryRegionBoundaryRepository_Factory.create(provideIDriverRepositoryProvider));
      this.provideIRegionBoundaryRepositoryProvider = RepositoryModule_ProvideIRegionBoundaryRepositoryFactory.create(repositoryModule, inMemoryRegionBoundaryRepositoryProvider);
      this.inMemoryDriverRepositoryProvider = DoubleCheck.provider((Provider) InMemoryDriverRepository_Factory.create(provideIRegionBoundaryRepositoryProvider));
      // Setting the delegate a second time throws, so this binding must be completed exactly once
      // and only here.
      DelegateFactory iDriverRepositoryDelegateFactory = (DelegateFactory) provideIDriverRepositoryProvider;
      DelegateFactory.setDelegate(iDriverRepositoryDelegateFactory, RepositoryModule_ProvideIDriverRepositoryFactory.create(repositoryModule, inMemoryDriverRepositoryProvider));
      this.provideDriverDatabaseProvider = DoubleCheck.provider((Provider) GHModule_ProvideDriverDatabaseFactory.create(gHModule, contextProvider));
      // Not scoped at this level, so whether callers share one repository depends on the scoped
      // driver database beneath it.
      this.provideIOnboardingApplicantRepositoryProvider = RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory.create(repositoryModule, provideDriverDatabaseProvider);
      // One toggle repository per component, so every feature toggle built from it reads the same
      // source.
      this.provideToggleRepositoryProvider = DoubleCheck.provider((Provider) GHModule_ProvideToggleRepositoryFactory.create(gHModule));
      this.defaultFeatureFilterProvider = DefaultFeatureFilter_Factory.create(provideDriverPropertiesProvider);
    }

    /**
     * Depends on everything set in initialize2.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final CoroutineDispatchersModule coroutineDispatchersModule,
        final RepositoryModule repositoryModule, final ThirdPartyModule thirdPartyModule,
        final NamedStringModule namedStringModule, final ToggleModule toggleModule,
        final LocationServicesModule locationServicesModule, final GrubAPIModule grubAPIModule,
        final GHModule gHModule, final Context contextParam) {
      this.featureToggleDataStoreProvider = FeatureToggleDataStore_Factory.create(contextProvider);
      // Scoped, so the Braze helper and any later consumer see the same toggle instance. The login
      // exclusive session toggle below takes the same inputs but is unscoped.
      this.disableBrazeEventsFeatureToggleProvider = DoubleCheck.provider((Provider) DisableBrazeEventsFeatureToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider));
      this.deliveryTelemetryHelperProvider = DoubleCheck.provider((Provider) DeliveryTelemetryHelper_Factory.create(contextProvider));
      this.fCMTokenManagerProvider = DoubleCheck.provider((Provider) FCMTokenManager_Factory.create(appDataStoreProvider));
      // Receives the driver repository through the delegate set in initialize2, so this must stay
      // after that step.
      this.brazeHelperProvider = DoubleCheck.provider((Provider) BrazeHelper_Factory.create(contextProvider, provideIDriverRepositoryProvider, provideIOnboardingApplicantRepositoryProvider, disableBrazeEventsFeatureToggleProvider, deliveryTelemetryHelperProvider, fCMTokenManagerProvider));
      // Scoped and built from the scoped Braze helper, so the analytics helper and the step-up
      // event factory share one Braze helper.
      this.analyticsHelperProvider = DoubleCheck.provider((Provider) AnalyticsHelper_Factory.create(contextProvider, provideDriverPropertiesProvider, provideAudioManagerProvider, appDataStoreProvider, provideWiFiManagerProvider, batteryStatsManagerProvider, brazeHelperProvider));
      this.appsflyerAnalyticsUtilsProvider = AppsflyerAnalyticsUtils_Factory.create(contextProvider);
      this.deviceDataStoreProvider = DeviceDataStore_Factory.create(contextProvider);
      // The device ID is read through an unscoped data store each time it is requested. The header
      // interceptor gets a provider here, not a fixed value.
      this.provideDeviceIdProvider = NamedStringModule_ProvideDeviceIdFactory.create(namedStringModule, deviceDataStoreProvider);
      this.provideHeaderInterceptorProvider = GHModule_ProvideHeaderInterceptorFactory.create(provideDeviceIdProvider);
      this.provideDeviceAttestationToggleProvider = ToggleModule_ProvideDeviceAttestationToggleFactory.create(toggleModule);
      // Wrapped in DoubleCheck, so the Crashlytics instance is obtained from the module once per
      // component. The unscoped logger below reuses it.
      this.provideCrashlyticsProvider = DoubleCheck.provider((Provider) ThirdPartyModule_ProvideCrashlyticsFactory.create(thirdPartyModule));
      this.crashlyticsLoggerProvider = CrashlyticsLogger_Factory.create(provideCrashlyticsProvider);
      this.deliveryTelemetryLoggerProvider = DeliveryTelemetryLogger_Factory.create(deliveryTelemetryHelperProvider);
      // The Logcat logger is created inline and unscoped, since nothing else in this component
      // refers to it.
      this.degradedPerformanceUtilProvider = DoubleCheck.provider((Provider) DegradedPerformanceUtil_Factory.create(crashlyticsLoggerProvider, deliveryTelemetryLoggerProvider, LogcatLogger_Factory.create()));
      // Takes the scoped in-memory driver repository directly, not the repository module binding
      // that goes through the delegate.
      this.appCheckInterceptorProvider = AppCheckInterceptor_Factory.create(provideDeviceAttestationToggleProvider, degradedPerformanceUtilProvider, inMemoryDriverRepositoryProvider, deliveryTelemetryHelperProvider);
      this.provideChuckerInterceptorProvider = GHModule_ProvideChuckerInterceptorFactory.create(contextProvider);
      this.provideSessionFeaturesProvider = DoubleCheck.provider((Provider) GrubAPIModule_ProvideSessionFeaturesFactory.create(grubAPIModule, contextProvider));
      this.provideSharedPreferencesProvider = GrubAPIModule_ProvideSharedPreferencesFactory.create(grubAPIModule, contextProvider);
      // Scoped over unscoped shared preferences, so the preferences are fetched only when this
      // persistence object is first created.
      this.grubApiPersistenceProvider = DoubleCheck.provider((Provider) GrubApiPersistence_Factory.create(provideSharedPreferencesProvider));
      this.garvotiaAuthenticatorCallbackImplProvider = DoubleCheck.provider((Provider) GarvotiaAuthenticatorCallbackImpl_Factory.create(grubApiPersistenceProvider));
      // Unscoped, so each get() builds a new toggle over the shared toggle repository, filter and
      // data store.
      this.disableLoginExclusiveSessionToggleProvider = DisableLoginExclusiveSessionToggle_Factory.create(provideToggleRepositoryProvider, defaultFeatureFilterProvider, featureToggleDataStoreProvider);
      this.driverSecurityMetadataProvider = DoubleCheck.provider((Provider) DriverSecurityMetadataProvider_Factory.create());
      this.provideContextualBusEventObserverProvider = DoubleCheck.provider((Provider) GrubAPIModule_ProvideContextualBusEventObserverFactory.create(grubAPIModule));
      // Each get() builds a new event factory, but all of them share the scoped analytics helper.
      this.stepUpAnalyticsEventFactoryProvider = StepUpAnalyticsEventFactory_Factory.create(analyticsHelperProvider);
    }
  }
}
