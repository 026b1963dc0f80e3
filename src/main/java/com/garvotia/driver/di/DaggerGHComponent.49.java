package com.garvotia.driver.di;
import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.RegularImmutableMap;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.api.authenticated.AuthenticatedApi;
import com.garvotia.api.courier.HomeAddressApi;
import com.garvotia.api.courier.PushNotificationsApi;
import com.garvotia.api.driver.DriverApi;
import com.garvotia.api.driverCard.DriverCardApi;
import com.garvotia.api.flaw.FlawApi;
import com.garvotia.api.mapdata.HeatMapDataApi;
import com.garvotia.api.notifications.FCMApi;
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.DriverDatabase;
import com.garvotia.data.dao.IArrivalsRepository;
import com.garvotia.data.dao.IAvailableSlotRepository;
import com.garvotia.data.dao.IClockInRestrictionRepository;
import com.garvotia.data.dao.IContentfulStateRepository;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverCardRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.data.dao.IGeofencesRepository;
import com.garvotia.data.dao.IHyperwalletTokenRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.dao.IOnboardingApplicantRepository;
import com.garvotia.data.dao.IPayRepository;
import com.garvotia.data.memory.InMemoryArrivalsRepository;
import com.garvotia.data.memory.InMemoryAvailableSlotRepository;
import com.garvotia.data.memory.InMemoryClockInRestrictionRepository;
import com.garvotia.data.memory.InMemoryDeliveryRepository;
import com.garvotia.data.memory.InMemoryDriverCardRepository;
import com.garvotia.data.memory.InMemoryDriverRepository;
import com.garvotia.data.memory.InMemoryGeofencesRepository;
import com.garvotia.data.memory.InMemoryOffersPauseRepository;
import com.garvotia.data.memory.InMemoryPayRepository;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper;
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper;
import com.garvotia.driver.analytics.deliveryFunnel.DeliveryFunnelAnalyticsEventFactory;
import com.garvotia.driver.analytics.digitalCard.DigitalCardEventFactory;
import com.garvotia.driver.analytics.dropoffTaskDetails.DropoffTaskDetailsEventFactory;
import com.garvotia.driver.di.module.GHModule;
import com.garvotia.driver.di.module.GHModule_ProvideAlcoholDeliveryServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideAvailabilityServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideBankAccountServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideComsMessagingServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideCourseServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDeliveryCodeServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverCardServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideDriverServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideFCMTokenUpdateServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideFlawCreationServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideGeolocationServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideHeatMapServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideIAuthenticationServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideJwtServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvideOnboardingServiceFactory;
import com.garvotia.driver.di.module.GHModule_ProvidePauseServiceFactory;
import com.garvotia.driver.di.module.LocationServicesModule;
import com.garvotia.driver.di.module.LocationServicesModule_ProvidesFusedLocationProviderClientFactory;
import com.garvotia.driver.di.module.RepositoryModule;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIArrivalsRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIAvailableSlotRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIClockInRestrictionRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIContentfulStateRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIDeliveryRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIDriverCardRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIDriverRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIFullscreenMessageRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIGeofencesRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIHyperwalletTokenRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIOffersPauseRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory;
import com.garvotia.driver.di.module.RepositoryModule_ProvideIPayRepositoryFactory;
import com.garvotia.driver.di.module.ToggleModule;
import com.garvotia.driver.di.module.ToggleModule_ProvideAvailableSlotStoreToggleFactory;
import com.garvotia.driver.neon.account.driverCard.DriverCardDataStore;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;
import com.garvotia.driver.preferences.DeviceDataStore;
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig;
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig_Factory;
import com.garvotia.driver.toggle.config.DropBlockInProgressConfig;
import com.garvotia.driver.toggle.config.DropBlockInProgressConfig_Factory;
import com.garvotia.driver.toggle.config.HeatMapConfig;
import com.garvotia.driver.toggle.config.HeatMapConfig_Factory;
import com.garvotia.services.domain.DriverCardService;
import com.garvotia.services.domain.GeolocationService;
import com.garvotia.services.domain.IDriverCardService;
import com.garvotia.services.domain.IGeolocationService;
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService;
import com.garvotia.services.domain.auth.IAuthenticationService;
import com.garvotia.services.domain.availability.IAvailabilityService;
import com.garvotia.services.domain.bankAccount.IBankAccountService;
import com.garvotia.services.domain.comsMessaging.IComsMessagingService;
import com.garvotia.services.domain.contentful.FullScreenContentProcessor;
import com.garvotia.services.domain.course.ICourseService;
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService;
import com.garvotia.services.domain.driver.DriverService;
import com.garvotia.services.domain.driver.IDriverService;
import com.garvotia.services.domain.jwt.IJwtService;
import com.garvotia.services.domain.mapdata.HeatMapDataService;
import com.garvotia.services.domain.mapdata.IHeatMapDataService;
import com.garvotia.services.domain.notification.FCMTokenUpdateService;
import com.garvotia.services.domain.notification.IFCMTokenUpdateService;
import com.garvotia.services.domain.onboarding.IOnboardingService;
import com.garvotia.services.domain.pause.IPauseService;
import com.garvotia.services.flaw.FlawCreationService;
import com.garvotia.services.flaw.IFlawCreationService;
import com.garvotia.services.preferences.EtagDataStore;
import com.garvotia.services.util.GarvotiaAuthenticatorWrapper;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the dependency graph for the driver app. Every accessor below builds its result on each
 * call unless it reads a Provider field.
 */
public final class DaggerGHComponent {

  /**
   * Wires GHComponent's bindings from the four modules and the application Context. Module methods
   * receive the module instance, so any state a module keeps is shared by every object built here.
   */
  public static final class GHComponentImpl implements GHComponent {
    private final Context context;

    private final ToggleModule toggleModule;

    private final GHModule gHModule;

    private final RepositoryModule repositoryModule;

    private final LocationServicesModule locationServicesModule;

    /**
     * The Provider fields are raw types, so every get() result is cast at the call site. A wrong
     * binding fails with ClassCastException at that call, not at construction. They must be
     * assigned before any accessor runs, or the get() calls throw NullPointerException.
     */
    Provider provideDriverDatabaseProvider;

    Provider inMemoryArrivalsRepositoryProvider;

    Provider inMemoryAvailableSlotRepositoryProvider;

    Provider inMemoryClockInRestrictionRepositoryProvider;

    Provider inMemoryDeliveryRepositoryProvider;

    Provider inMemoryDriverCardRepositoryProvider;

    Provider inMemoryDriverRepositoryProvider;

    Provider inMemoryOffersPauseRepositoryProvider;

    Provider inMemoryPayRepositoryProvider;

    Provider provideDriverApiProvider;

    Provider provideHomeAddressApiProvider;

    Provider providePushNotificationsApiProvider;

    Provider provideToggleRepositoryProvider;

    Provider degradedPerformanceUtilProvider;

    Provider analyticsHelperProvider;

    Provider deliveryTelemetryHelperProvider;

    Provider provideDriverCardApiProvider;

    Provider provideAuthenticatedApiProvider;

    Provider provideHeatMapDataApiProvider;

    Provider provideFCMApiProvider;

    Provider provideFlawApiProvider;

    Provider provideGarvotiaAuthenticatorProvider;

    /**
     * Asks the module for a location client on every call and does not cache one here.
     */
    public FusedLocationProviderClient fusedLocationProviderClient() {
      return LocationServicesModule_ProvidesFusedLocationProviderClientFactory.providesFusedLocationProviderClient(locationServicesModule, context);
    }

    /**
     * The I-prefixed accessors all follow one pattern. They build the concrete service, then pass
     * it through the module method that exposes it as the interface. Any decoration or replacement
     * the module applies happens only on this path. Calling the concrete accessor directly skips
     * it.
     */
    public IAlcoholDeliveryService iAlcoholDeliveryService() {
      return GHModule_ProvideAlcoholDeliveryServiceFactory.provideAlcoholDeliveryService(gHModule, alcoholDeliveryService());
    }

    /**
     * The in-memory store comes from a Provider, so how widely it is shared depends on that
     * provider. This differs from the geofences repository below, which is rebuilt each time.
     */
    public IArrivalsRepository iArrivalsRepository() {
      return RepositoryModule_ProvideIArrivalsRepositoryFactory.provideIArrivalsRepository(repositoryModule, (InMemoryArrivalsRepository) inMemoryArrivalsRepositoryProvider.get());
    }

    public IAuthenticationService iAuthenticationService() {
      return GHModule_ProvideIAuthenticationServiceFactory.provideIAuthenticationService(gHModule, authenticationService());
    }

    public IAvailabilityService iAvailabilityService() {
      return GHModule_ProvideAvailabilityServiceFactory.provideAvailabilityService(gHModule, availabilityService());
    }

    /**
     * The slot repository is given both the database and the in-memory store, plus the toggle
     * value. The toggle is read from ToggleModule each time this accessor runs, so a changed
     * toggle only reaches repositories built after the change.
     */
    public IAvailableSlotRepository iAvailableSlotRepository() {
      return RepositoryModule_ProvideIAvailableSlotRepositoryFactory.provideIAvailableSlotRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get(), (InMemoryAvailableSlotRepository) inMemoryAvailableSlotRepositoryProvider.get(), ToggleModule_ProvideAvailableSlotStoreToggleFactory.provideAvailableSlotStoreToggle(toggleModule));
    }

    public IBankAccountService iBankAccountService() {
      return GHModule_ProvideBankAccountServiceFactory.provideBankAccountService(gHModule, bankAccountService());
    }

    public IClockInRestrictionRepository iClockInRestrictionRepository() {
      return RepositoryModule_ProvideIClockInRestrictionRepositoryFactory.provideIClockInRestrictionRepository(repositoryModule, (InMemoryClockInRestrictionRepository) inMemoryClockInRestrictionRepositoryProvider.get());
    }

    public IComsMessagingService iComsMessagingService() {
      return GHModule_ProvideComsMessagingServiceFactory.provideComsMessagingService(gHModule, comsMessagingService());
    }

    public IContentfulStateRepository iContentfulStateRepository() {
      return RepositoryModule_ProvideIContentfulStateRepositoryFactory.provideIContentfulStateRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get());
    }

    public ICourseService iCourseService() {
      return GHModule_ProvideCourseServiceFactory.provideCourseService(gHModule, courseService());
    }

    public IDeliveryCodeService iDeliveryCodeService() {
      return GHModule_ProvideDeliveryCodeServiceFactory.provideDeliveryCodeService(gHModule, deliveryCodeService());
    }

    public IDeliveryRepository iDeliveryRepository() {
      return RepositoryModule_ProvideIDeliveryRepositoryFactory.provideIDeliveryRepository(repositoryModule, (InMemoryDeliveryRepository) inMemoryDeliveryRepositoryProvider.get());
    }

    public IDriverCardRepository iDriverCardRepository() {
      return RepositoryModule_ProvideIDriverCardRepositoryFactory.provideIDriverCardRepository(repositoryModule, (InMemoryDriverCardRepository) inMemoryDriverCardRepositoryProvider.get());
    }

    public IDriverCardService iDriverCardService() {
      return GHModule_ProvideDriverCardServiceFactory.provideDriverCardService(gHModule, driverCardService());
    }

    public IDriverRepository iDriverRepository() {
      return RepositoryModule_ProvideIDriverRepositoryFactory.provideIDriverRepository(repositoryModule, (InMemoryDriverRepository) inMemoryDriverRepositoryProvider.get());
    }

    public IDriverService iDriverService() {
      return GHModule_ProvideDriverServiceFactory.provideDriverService(gHModule, driverService());
    }

    public IFCMTokenUpdateService iFCMTokenUpdateService() {
      return GHModule_ProvideFCMTokenUpdateServiceFactory.provideFCMTokenUpdateService(gHModule, fCMTokenUpdateService());
    }

    public IFlawCreationService iFlawCreationService() {
      return GHModule_ProvideFlawCreationServiceFactory.provideFlawCreationService(gHModule, flawCreationService());
    }

    public IFullscreenMessagesRepository iFullscreenMessagesRepository() {
      return RepositoryModule_ProvideIFullscreenMessageRepositoryFactory.provideIFullscreenMessageRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get());
    }

    /**
     * A new InMemoryGeofencesRepository is created on every call. Two GeolocationService instances
     * therefore never see each other's geofences, unlike the arrivals repository, which comes from
     * a Provider.
     */
    public IGeofencesRepository iGeofencesRepository() {
      return RepositoryModule_ProvideIGeofencesRepositoryFactory.provideIGeofencesRepository(repositoryModule, new InMemoryGeofencesRepository());
    }

    public IGeolocationService iGeolocationService() {
      return GHModule_ProvideGeolocationServiceFactory.provideGeolocationService(gHModule, geolocationService());
    }

    public IHeatMapDataService iHeatMapDataService() {
      return GHModule_ProvideHeatMapServiceFactory.provideHeatMapService(gHModule, heatMapDataService());
    }

    public IHyperwalletTokenRepository iHyperwalletTokenRepository() {
      return RepositoryModule_ProvideIHyperwalletTokenRepositoryFactory.provideIHyperwalletTokenRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get());
    }

    public IJwtService iJwtService() {
      return GHModule_ProvideJwtServiceFactory.provideJwtService(gHModule, jwtService());
    }

    public IOfferNotificationSettingsRepository iOfferNotificationSettingsRepository() {
      return RepositoryModule_ProvideIOfferNotificationSettingsRepositoryFactory.provideIOfferNotificationSettingsRepository(repositoryModule, offerNotificationSettingsRepository());
    }

    public IOffersPauseRepository iOffersPauseRepository() {
      return RepositoryModule_ProvideIOffersPauseRepositoryFactory.provideIOffersPauseRepository(repositoryModule, (InMemoryOffersPauseRepository) inMemoryOffersPauseRepositoryProvider.get());
    }

    public IOnboardingApplicantRepository iOnboardingApplicantRepository() {
      return RepositoryModule_ProvideIOnboardingApplicantRepositoryFactory.provideIOnboardingApplicantRepository(repositoryModule, (DriverDatabase) provideDriverDatabaseProvider.get());
    }

    public IOnboardingService iOnboardingService() {
      return GHModule_ProvideOnboardingServiceFactory.provideOnboardingService(gHModule, onboardingService());
    }

    public IPauseService iPauseService() {
      return GHModule_ProvidePauseServiceFactory.providePauseService(gHModule, pauseService());
    }

    public IPayRepository iPayRepository() {
      return RepositoryModule_ProvideIPayRepositoryFactory.provideIPayRepository(repositoryModule, (InMemoryPayRepository) inMemoryPayRepositoryProvider.get());
    }

    /**
     * Each call creates a new data store over the same Context. Any state shared between instances
     * lives behind the Context, not in this object.
     */
    public DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore() {
      return new DeliveryCompletionHelperDataStore(context, (DegradedPerformanceUtil) degradedPerformanceUtilProvider.get());
    }

    public DeliveryFunnelAnalyticsEventFactory deliveryFunnelAnalyticsEventFactory() {
      return new DeliveryFunnelAnalyticsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    /**
     * Builds its event factory, delivery repository and completion data store fresh on every call.
     * Only the analytics and telemetry helpers come from Providers. The same AnalyticsHelper
     * provider feeds both this helper and its event factory.
     */
    public DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper() {
      return new DeliveryFunnelAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), deliveryFunnelAnalyticsEventFactory(), (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get(), iDeliveryRepository(), deliveryCompletionHelperDataStore());
    }

    public DeviceDataStore deviceDataStore() {
      return new DeviceDataStore(context);
    }

    public DigitalCardAnalyticsHelper digitalCardAnalyticsHelper() {
      return new DigitalCardAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), digitalCardEventFactory());
    }

    public DigitalCardEventFactory digitalCardEventFactory() {
      return new DigitalCardEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    /**
     * The class-keyed injector map is rebuilt on every call. The second map is always empty, so no
     * injector factory is registered by string key, and lookups rely only on the class-keyed map.
     */
    public DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      Map map = mapOfClassOfAndProviderOfAndroidInjectorFactoryOf();
      return new DispatchingAndroidInjector(map, RegularImmutableMap.EMPTY);
    }

    /**
     * Creates the config from the toggle repository, then runs member injection on it. The config
     * is therefore only complete after both steps. Constructing it with newInstance alone leaves
     * its injected members unset.
     */
    public DriverAttributionEventsMinCreatedAtThresholdConfig driverAttributionEventsMinCreatedAtThresholdConfig(
        ) {
      return injectDriverAttributionEventsMinCreatedAtThresholdConfig(DriverAttributionEventsMinCreatedAtThresholdConfig_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get()));
    }

    public DriverCardDataStore driverCardDataStore() {
      return new DriverCardDataStore(context);
    }

    /**
     * Depends on iDriverCardRepository(), which pulls its store from a Provider. Card data shared
     * across services goes through that provider, not through this service.
     */
    public DriverCardService driverCardService() {
      return new DriverCardService(context, (DriverCardApi) provideDriverCardApiProvider.get(), iDriverCardRepository());
    }

    /**
     * Has the widest set of dependencies in this class: the driver, home address, push and
     * authenticated APIs, plus the driver and region boundary repositories and telemetry. A
     * failure in any one of those providers' get() calls prevents the whole service from being
     * built.
     */
    public DriverService driverService() {
      return new DriverService(context, (AuthenticatedApi) provideAuthenticatedApiProvider.get(), iDriverRepository(), iRegionBoundaryRepository(), (DriverApi) provideDriverApiProvider.get(), (HomeAddressApi) provideHomeAddressApiProvider.get(), (PushNotificationsApi) providePushNotificationsApiProvider.get(), (DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get());
    }

    /**
     * Built in the same two steps as the threshold config: construct from the toggle repository,
     * then inject members.
     */
    public DropBlockInProgressConfig dropBlockInProgressConfig() {
      return injectDropBlockInProgressConfig(DropBlockInProgressConfig_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get()));
    }

    public DropoffTaskDetailsAnalyticsHelper dropoffTaskDetailsAnalyticsHelper() {
      return new DropoffTaskDetailsAnalyticsHelper((AnalyticsHelper) analyticsHelperProvider.get(), dropoffTaskDetailsEventFactory());
    }

    public DropoffTaskDetailsEventFactory dropoffTaskDetailsEventFactory() {
      return new DropoffTaskDetailsEventFactory((AnalyticsHelper) analyticsHelperProvider.get());
    }

    public EtagDataStore etagDataStore() {
      return new EtagDataStore(context);
    }

    /**
     * Shares the DegradedPerformanceUtil provider with DeliveryCompletionHelperDataStore, and the
     * driver repository path with DriverService and HeatMapDataService.
     */
    public FCMTokenUpdateService fCMTokenUpdateService() {
      return new FCMTokenUpdateService((FCMApi) provideFCMApiProvider.get(), iDriverRepository(), (DegradedPerformanceUtil) degradedPerformanceUtilProvider.get());
    }

    public FeatureToggleDataStore featureToggleDataStore() {
      return new FeatureToggleDataStore(context);
    }

    /**
     * Both preference objects wrap the synchronized values service. Each call builds a new
     * wrapper.
     */
    public SynchronizedValueMap.FirstCourierLoginPreference firstCourierLoginPreference() {
      return new SynchronizedValueMap.FirstCourierLoginPreference(iSynchronizedValuesService());
    }

    public SynchronizedValueMap.FirstDeliveryCompletedPreference firstDeliveryCompletedPreference() {
      return new SynchronizedValueMap.FirstDeliveryCompletedPreference(iSynchronizedValuesService());
    }

    public FlawCreationService flawCreationService() {
      return new FlawCreationService((FlawApi) provideFlawApiProvider.get());
    }

    public FullScreenContentProcessor fullScreenContentProcessor() {
      return new FullScreenContentProcessor(iFullscreenMessagesRepository());
    }

    /**
     * Combines a fresh geofences repository with the provider-backed arrivals repository. Arrivals
     * can outlive this service, but its geofences do not.
     */
    public GeolocationService geolocationService() {
      return new GeolocationService(context, iGeofencesRepository(), iArrivalsRepository());
    }

    /**
     * Each call wraps whatever authenticator the provider returns together with the Context. The
     * wrapper itself is never reused.
     */
    public GarvotiaAuthenticatorWrapper garvotiaAuthenticatorWrapper() {
      return new GarvotiaAuthenticatorWrapper(context, (GarvotiaAuthenticator) provideGarvotiaAuthenticatorProvider.get());
    }

    /**
     * Each call builds and injects a new HeatMapConfig over the current toggle repository.
     */
    public HeatMapConfig heatMapConfig() {
      return injectHeatMapConfig(HeatMapConfig_Factory.newInstance((IToggleRepository) provideToggleRepositoryProvider.get()));
    }

    /**
     * Receives a newly built HeatMapConfig, so two HeatMapDataService instances never share a
     * config object.
     */
    public HeatMapDataService heatMapDataService() {
      return new HeatMapDataService(context, (HeatMapDataApi) provideHeatMapDataApiProvider.get(), iDriverRepository(), heatMapConfig());
    }
  }
}
