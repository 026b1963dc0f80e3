/*
 * Builds ServiceLifecycleHelper objects for Dagger by holding one Provider for each of its 25
 * constructor dependencies and resolving them only when an instance is asked for. The constructor
 * and create() just store the providers, so nothing is resolved while the object graph is being
 * wired. At get() time every provider is queried once, in constructor-parameter order, and the
 * results go to newInstance(), which is the single place that calls the ServiceLifecycleHelper
 * constructor. Code that already holds concrete dependencies, such as a test, can call
 * newInstance() directly and skip the providers altogether.
 */
package com.garvotia.driver.helpers.lifecycle;

import android.content.Context;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.BrazeHelper;
import com.garvotia.driver.analytics.StartupAnalyticsHelper;
import com.garvotia.driver.helpers.AppInitializationTimeHelper;
import com.garvotia.driver.alvotia.AlvotiaEventHelper;
import com.garvotia.driver.neon.account.driverCard.DriverCardDataStore;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.notification.FCMTokenManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager;
import com.garvotia.driver.toggle.config.CourierUpdateIntervalConfig;
import com.garvotia.driver.toggle.config.OttDriverCardConfig;
import com.garvotia.services.domain.IDriverCardService;
import com.garvotia.services.domain.ToggleService;
import com.garvotia.services.domain.auth.AuthenticationService;
import com.garvotia.services.domain.comsMessaging.IComsMessagingService;
import com.garvotia.services.domain.contentful.ContentfulContentSyncService;
import com.garvotia.services.domain.driver.IDriverService;
import com.garvotia.services.domain.notification.IFCMTokenUpdateService;
import com.garvotia.services.domain.pause.IPauseService;
import com.garvotia.services.domain.regionbounds.IRegionBoundsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so a component can use it wherever a Provider of
 * ServiceLifecycleHelper is expected. The class keeps no state beyond the final provider
 * references, and it never caches the helper it builds.
 */
public final class ServiceLifecycleHelper_Factory implements Factory<ServiceLifecycleHelper> {
  /**
   * Holds a provider rather than a Context value, so obtaining the context is deferred until get()
   * runs; which Context object comes back is up to the provider passed in.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<IRegionBoundsService> regionBoundsServiceProvider;

  private final Provider<ContentfulContentSyncService> contentfulServiceProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<CourierUpdateIntervalConfig> courierUpdateIntervalConfigProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<OttDriverCardConfig> ottDriverCardConfigProvider;

  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<DriverCardDataStore> driverCardDataStoreProvider;

  private final Provider<IComsMessagingService> comsMessagingServiceProvider;

  private final Provider<ToggleService> toggleServiceProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<IPauseService> pauseServiceProvider;

  /**
   * Each provider field holds a reference fixed at construction; the factory never replaces a
   * provider and never wraps one with caching, so any scoping or reuse of the dependency comes
   * from the provider itself.
   */
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider;

  /**
   * Like the other fields, this provider is invoked once per get() call, so a provider that
   * creates a fresh object every time will give each new helper its own
   * AppInitializationTimeHelper.
   */
  private final Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider;

  private final Provider<AlvotiaEventHelper> alvotiaEventHelperProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  private final Provider<IFCMTokenUpdateService> fcmTokenUpdateServiceProvider;

  private final Provider<FCMTokenManager> fcmTokenManagerProvider;

  private final Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * Stores the 25 providers exactly as given, with no null checks; a null provider is only noticed
   * later, when get() calls get() on it and throws NullPointerException.
   */
  public ServiceLifecycleHelper_Factory(Provider<Context> appContextProvider,
      Provider<IRegionBoundsService> regionBoundsServiceProvider,
      Provider<ContentfulContentSyncService> contentfulServiceProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<CourierUpdateIntervalConfig> courierUpdateIntervalConfigProvider,
      Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<OttDriverCardConfig> ottDriverCardConfigProvider,
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<IComsMessagingService> comsMessagingServiceProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<IPauseService> pauseServiceProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<IFCMTokenUpdateService> fcmTokenUpdateServiceProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    // Assignments only; no provider is called here, which keeps building the factory cheap and
    // avoids forcing dependencies to exist before the helper is actually needed.
    this.appContextProvider = appContextProvider;
    this.regionBoundsServiceProvider = regionBoundsServiceProvider;
    this.contentfulServiceProvider = contentfulServiceProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.courierUpdateIntervalConfigProvider = courierUpdateIntervalConfigProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.ottDriverCardConfigProvider = ottDriverCardConfigProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.driverCardDataStoreProvider = driverCardDataStoreProvider;
    this.comsMessagingServiceProvider = comsMessagingServiceProvider;
    this.toggleServiceProvider = toggleServiceProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.pauseServiceProvider = pauseServiceProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.startupAnalyticsHelperProvider = startupAnalyticsHelperProvider;
    this.appInitializationTimeHelperProvider = appInitializationTimeHelperProvider;
    this.alvotiaEventHelperProvider = alvotiaEventHelperProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
    this.fcmTokenUpdateServiceProvider = fcmTokenUpdateServiceProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.unresponsiveDinerManagerProvider = unresponsiveDinerManagerProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  /**
   * Satisfies Factory/Provider; every call produces a separate ServiceLifecycleHelper, because
   * newInstance always uses new.
   */
  @Override
  public ServiceLifecycleHelper get() {
    // Resolves all 25 providers left to right in the same order as newInstance's parameters, then
    // passes the results on positionally. Since the arguments are matched by position, inserting a
    // dependency means changing the field list, this argument list and newInstance's signature
    // together. If any provider throws, the exception propagates and no helper is built.
    return newInstance(appContextProvider.get(), regionBoundsServiceProvider.get(), contentfulServiceProvider.get(), brazeHelperProvider.get(), courierUpdateIntervalConfigProvider.get(), driverServiceProvider.get(), appDataStoreProvider.get(), ottDriverCardConfigProvider.get(), driverCardServiceProvider.get(), driverCardDataStoreProvider.get(), comsMessagingServiceProvider.get(), toggleServiceProvider.get(), alertAnalyticsHelperProvider.get(), pauseServiceProvider.get(), driverRepoProvider.get(), deliveryTelemetryHelperProvider.get(), startupAnalyticsHelperProvider.get(), appInitializationTimeHelperProvider.get(), alvotiaEventHelperProvider.get(), tasksFetchManagerProvider.get(), fcmTokenUpdateServiceProvider.get(), fcmTokenManagerProvider.get(), unresponsiveDinerManagerProvider.get(), toggleDataStoreProvider.get(), authenticationServiceProvider.get());
  }

  /**
   * Static entry point that a component can call in place of the constructor; it does nothing but
   * forward its 25 providers to it, so the same null and ordering rules apply.
   */
  public static ServiceLifecycleHelper_Factory create(Provider<Context> appContextProvider,
      Provider<IRegionBoundsService> regionBoundsServiceProvider,
      Provider<ContentfulContentSyncService> contentfulServiceProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<CourierUpdateIntervalConfig> courierUpdateIntervalConfigProvider,
      Provider<IDriverService> driverServiceProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<OttDriverCardConfig> ottDriverCardConfigProvider,
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<IComsMessagingService> comsMessagingServiceProvider,
      Provider<ToggleService> toggleServiceProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<IPauseService> pauseServiceProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<StartupAnalyticsHelper> startupAnalyticsHelperProvider,
      Provider<AppInitializationTimeHelper> appInitializationTimeHelperProvider,
      Provider<AlvotiaEventHelper> alvotiaEventHelperProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<IFCMTokenUpdateService> fcmTokenUpdateServiceProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider,
      Provider<UnresponsiveDinerManager> unresponsiveDinerManagerProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    // Passes the providers through unchanged and in declaration order; none of them is evaluated.
    return new ServiceLifecycleHelper_Factory(appContextProvider, regionBoundsServiceProvider, contentfulServiceProvider, brazeHelperProvider, courierUpdateIntervalConfigProvider, driverServiceProvider, appDataStoreProvider, ottDriverCardConfigProvider, driverCardServiceProvider, driverCardDataStoreProvider, comsMessagingServiceProvider, toggleServiceProvider, alertAnalyticsHelperProvider, pauseServiceProvider, driverRepoProvider, deliveryTelemetryHelperProvider, startupAnalyticsHelperProvider, appInitializationTimeHelperProvider, alvotiaEventHelperProvider, tasksFetchManagerProvider, fcmTokenUpdateServiceProvider, fcmTokenManagerProvider, unresponsiveDinerManagerProvider, toggleDataStoreProvider, authenticationServiceProvider);
  }

  /**
   * Takes already-resolved dependencies and forwards them in the same positions to the
   * ServiceLifecycleHelper constructor. This lets callers such as tests supply plain objects
   * without constructing providers.
   */
  public static ServiceLifecycleHelper newInstance(Context appContext,
      IRegionBoundsService regionBoundsService, ContentfulContentSyncService contentfulService,
      BrazeHelper brazeHelper, CourierUpdateIntervalConfig courierUpdateIntervalConfig,
      IDriverService driverService, AppDataStore appDataStore,
      OttDriverCardConfig ottDriverCardConfig, IDriverCardService driverCardService,
      DriverCardDataStore driverCardDataStore, IComsMessagingService comsMessagingService,
      ToggleService toggleService, AlertAnalyticsHelper alertAnalyticsHelper,
      IPauseService pauseService, IDriverRepository driverRepo,
      DeliveryTelemetryHelper deliveryTelemetryHelper,
      StartupAnalyticsHelper startupAnalyticsHelper,
      AppInitializationTimeHelper appInitializationTimeHelper,
      AlvotiaEventHelper alvotiaEventHelper, TasksFetchManager tasksFetchManager,
      IFCMTokenUpdateService fcmTokenUpdateService, FCMTokenManager fcmTokenManager,
      UnresponsiveDinerManager unresponsiveDinerManager, FeatureToggleDataStore toggleDataStore,
      AuthenticationService authenticationService) {
    // The only place in this file where a ServiceLifecycleHelper is created, so a change to that
    // class's constructor signature only needs to be reflected here and in the matching get()
    // argument list.
    return new ServiceLifecycleHelper(appContext, regionBoundsService, contentfulService, brazeHelper, courierUpdateIntervalConfig, driverService, appDataStore, ottDriverCardConfig, driverCardService, driverCardDataStore, comsMessagingService, toggleService, alertAnalyticsHelper, pauseService, driverRepo, deliveryTelemetryHelper, startupAnalyticsHelper, appInitializationTimeHelper, alvotiaEventHelper, tasksFetchManager, fcmTokenUpdateService, fcmTokenManager, unresponsiveDinerManager, toggleDataStore, authenticationService);
  }
}
