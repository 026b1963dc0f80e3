/*
 * Fills the dependency fields of a LocationService object after it has been built, instead of
 * through its constructor. The injector keeps one Provider per dependency and holds no values of
 * its own. injectMembers asks every provider for a value and hands it to a matching static setter,
 * which writes the field on the service directly. Because the setters assign fields on the
 * instance, those fields on LocationService must be visible to this package and non-final. The
 * service should not use any of these fields until injectMembers (or the individual setters) has
 * run, since until then they hold their default values, typically null.
 */
package com.garvotia.driver.location;

import android.location.LocationManager;
import android.os.PowerManager;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.driver.analytics.AlertAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.analytics.heartbeat.HeartbeatMonitor;
import com.garvotia.driver.helpers.RegionBoundsManager;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.notification.NotificationChannelManager;
import com.garvotia.driver.notification.PersistentNotificationManager;
import com.garvotia.driver.offer.TaskPollingManager;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.services.AndroidAutoConnectionService;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.toggle.config.LocationHealthIntervalConfig;
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig;
import com.garvotia.driver.toggle.feature.ExcludeStaleLocationUpdates;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements the MembersInjector contract for one target type: the injector is built once with its
 * providers and can then be applied to any number of LocationService instances, each call filling
 * all 28 fields.
 */
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
   * injectMembers runs; whether repeated injections receive a shared object or a new one depends
   * on how each provider is bound, not on this class.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider;

  private final Provider<PersistentNotificationManager> persistentNotificationManagerProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<ShowRegionWarningsConfig> showRegionWarningsConfigProvider;

  private final Provider<TaskPollingManager> taskPollingManagerProvider;

  private final Provider<HeartbeatMonitor> heartbeatMonitorProvider;

  private final Provider<RegionBoundsManager> regionBoundsManagerProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<LocationHealthIntervalConfig> locationHealthIntervalConfigProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider;

  private final Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider;

  private final Provider<ExcludeStaleLocationUpdates> excludeStaleLocationUpdatesProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<IDriverService> driverServiceProvider;

  private final Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider;

  private final Provider<AndroidAutoConnectionService> autoConnectionServiceProvider;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  /**
   * Stores the 28 providers exactly as passed, without checking them; a null provider goes
   * unnoticed here and only fails with a NullPointerException when injectMembers calls get on it.
   * Every parameter has a distinct Provider type, so passing two of them in swapped positions is
   * rejected at compile time rather than silently wiring the wrong dependency.
   */
  public LocationService_MembersInjector(
      Provider<LocationManager> locationManagerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<PersistentNotificationManager> persistentNotificationManagerProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<ShowRegionWarningsConfig> showRegionWarningsConfigProvider,
      Provider<TaskPollingManager> taskPollingManagerProvider,
      Provider<HeartbeatMonitor> heartbeatMonitorProvider,
      Provider<RegionBoundsManager> regionBoundsManagerProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationHealthIntervalConfig> locationHealthIntervalConfigProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<ExcludeStaleLocationUpdates> excludeStaleLocationUpdatesProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider,
      Provider<AndroidAutoConnectionService> autoConnectionServiceProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider) {
    // The assignments run in the same order as the parameters; keeping the field list, the
    // parameter list and the assignments aligned makes it easier to add a dependency without
    // missing one of the places it must appear.
    this.locationManagerProvider = locationManagerProvider;
    this.alertAnalyticsHelperProvider = alertAnalyticsHelperProvider;
    this.persistentNotificationManagerProvider = persistentNotificationManagerProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.showRegionWarningsConfigProvider = showRegionWarningsConfigProvider;
    this.taskPollingManagerProvider = taskPollingManagerProvider;
    this.heartbeatMonitorProvider = heartbeatMonitorProvider;
    this.regionBoundsManagerProvider = regionBoundsManagerProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.locationServicesAnalyticsHelperProvider = locationServicesAnalyticsHelperProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.locationHealthIntervalConfigProvider = locationHealthIntervalConfigProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.arrivalGeofenceManagerProvider = arrivalGeofenceManagerProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.amazonKeyGeofenceManagerProvider = amazonKeyGeofenceManagerProvider;
    this.amazonKeyDataStoreProvider = amazonKeyDataStoreProvider;
    this.excludeStaleLocationUpdatesProvider = excludeStaleLocationUpdatesProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.driverServiceProvider = driverServiceProvider;
    this.inMemoryPositionRepositoryProvider = inMemoryPositionRepositoryProvider;
    this.autoConnectionServiceProvider = autoConnectionServiceProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * injector typed only as MembersInjector, so callers depend on the interface and not on this
   * class.
   */
  public static MembersInjector<LocationService> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<AlertAnalyticsHelper> alertAnalyticsHelperProvider,
      Provider<PersistentNotificationManager> persistentNotificationManagerProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<ShowRegionWarningsConfig> showRegionWarningsConfigProvider,
      Provider<TaskPollingManager> taskPollingManagerProvider,
      Provider<HeartbeatMonitor> heartbeatMonitorProvider,
      Provider<RegionBoundsManager> regionBoundsManagerProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<LocationHealthIntervalConfig> locationHealthIntervalConfigProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider,
      Provider<ArrivalGeofenceManager> arrivalGeofenceManagerProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<ExcludeStaleLocationUpdates> excludeStaleLocationUpdatesProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<IDriverService> driverServiceProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider,
      Provider<AndroidAutoConnectionService> autoConnectionServiceProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider) {
    // The argument order here must match the constructor's parameter order; as with the
    // constructor, a mismatch would fail to compile because each Provider type is different.
    return new LocationService_MembersInjector(locationManagerProvider, alertAnalyticsHelperProvider, persistentNotificationManagerProvider, driverPropertiesProvider, ghNotificationPosterProvider, locationHistoryManagerProvider, notificationChannelManagerProvider, showRegionWarningsConfigProvider, taskPollingManagerProvider, heartbeatMonitorProvider, regionBoundsManagerProvider, heartbeatAnalyticsHelperProvider, locationServicesAnalyticsHelperProvider, deliveryRepositoryProvider, deliveryTelemetryHelperProvider, locationHealthIntervalConfigProvider, notificationsAnalyticsHelperProvider, arrivalGeofenceManagerProvider, tasksFetchManagerProvider, appDataStoreProvider, amazonKeyGeofenceManagerProvider, amazonKeyDataStoreProvider, excludeStaleLocationUpdatesProvider, powerManagerProvider, driverServiceProvider, inMemoryPositionRepositoryProvider, autoConnectionServiceProvider, reapStreakManagerProvider);
  }

  /**
   * Runs the 28 setters one after another, calling get on each provider just before its value is
   * assigned. The calls follow a fixed order, so any provider with side effects or expensive
   * construction runs at this moment and in this sequence. If a get call throws, the fields set
   * before it keep their new values and the remaining ones are left as they were, so the instance
   * ends up only partly filled. Calling this method twice on one instance overwrites every field
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(LocationService instance) {
    // The LocationManager is fetched first; any dependency whose construction throws later in the
    // list cannot stop this field from already being set.
    injectLocationManager(instance, locationManagerProvider.get());
    injectAlertAnalyticsHelper(instance, alertAnalyticsHelperProvider.get());
    injectPersistentNotificationManager(instance, persistentNotificationManagerProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectLocationHistoryManager(instance, locationHistoryManagerProvider.get());
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
    injectShowRegionWarningsConfig(instance, showRegionWarningsConfigProvider.get());
    injectTaskPollingManager(instance, taskPollingManagerProvider.get());
    injectHeartbeatMonitor(instance, heartbeatMonitorProvider.get());
    injectRegionBoundsManager(instance, regionBoundsManagerProvider.get());
    injectHeartbeatAnalyticsHelper(instance, heartbeatAnalyticsHelperProvider.get());
    injectLocationServicesAnalyticsHelper(instance, locationServicesAnalyticsHelperProvider.get());
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
    injectDeliveryTelemetryHelper(instance, deliveryTelemetryHelperProvider.get());
    injectLocationHealthIntervalConfig(instance, locationHealthIntervalConfigProvider.get());
    injectNotificationsAnalyticsHelper(instance, notificationsAnalyticsHelperProvider.get());
    injectArrivalGeofenceManager(instance, arrivalGeofenceManagerProvider.get());
    injectTasksFetchManager(instance, tasksFetchManagerProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectAmazonKeyGeofenceManager(instance, amazonKeyGeofenceManagerProvider.get());
    injectAmazonKeyDataStore(instance, amazonKeyDataStoreProvider.get());
    injectExcludeStaleLocationUpdates(instance, excludeStaleLocationUpdatesProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectDriverService(instance, driverServiceProvider.get());
    injectInMemoryPositionRepository(instance, inMemoryPositionRepositoryProvider.get());
    injectAutoConnectionService(instance, autoConnectionServiceProvider.get());
    // The last assignment; after this line returns without an exception every dependency field on
    // the instance has been written once by this call.
    injectReapStreakManager(instance, reapStreakManagerProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else, with no null check, so passing null
   * stores null. Being public and static, these setters can be called without an injector, for
   * example to set a single dependency on a LocationService by hand. They are listed
   * alphabetically, which is not the order injectMembers calls them in.
   */
  public static void injectAlertAnalyticsHelper(LocationService instance,
      AlertAnalyticsHelper alertAnalyticsHelper) {
    instance.alertAnalyticsHelper = alertAnalyticsHelper;
  }

  public static void injectAmazonKeyDataStore(LocationService instance,
      AmazonKeyDataStore amazonKeyDataStore) {
    instance.amazonKeyDataStore = amazonKeyDataStore;
  }

  public static void injectAmazonKeyGeofenceManager(LocationService instance,
      AmazonKeyGeofenceManager amazonKeyGeofenceManager) {
    instance.amazonKeyGeofenceManager = amazonKeyGeofenceManager;
  }

  /**
   * Writes the same field that injectMembers fills from appDataStoreProvider; calling this after
   * injection replaces the value the provider supplied.
   */
  public static void injectAppDataStore(LocationService instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  /**
   * Sets only the arrival geofence dependency; the other geofence-related field is written
   * separately by its own setter, so the two can differ if set independently.
   */
  public static void injectArrivalGeofenceManager(LocationService instance,
      ArrivalGeofenceManager arrivalGeofenceManager) {
    instance.arrivalGeofenceManager = arrivalGeofenceManager;
  }

  public static void injectAutoConnectionService(LocationService instance,
      AndroidAutoConnectionService autoConnectionService) {
    instance.autoConnectionService = autoConnectionService;
  }

  public static void injectDeliveryRepository(LocationService instance,
      IDeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }

  public static void injectDeliveryTelemetryHelper(LocationService instance,
      DeliveryTelemetryHelper deliveryTelemetryHelper) {
    instance.deliveryTelemetryHelper = deliveryTelemetryHelper;
  }

  public static void injectDriverProperties(LocationService instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  /**
   * The field receives the IDriverService interface type, so any implementation the provider or
   * caller supplies is accepted and stored without inspection.
   */
  public static void injectDriverService(LocationService instance, IDriverService driverService) {
    instance.driverService = driverService;
  }

  /**
   * Stores the feature toggle object itself, not its current setting, so the service reads
   * whatever state that object holds at the time it is consulted rather than at injection time.
   */
  public static void injectExcludeStaleLocationUpdates(LocationService instance,
      ExcludeStaleLocationUpdates excludeStaleLocationUpdates) {
    instance.excludeStaleLocationUpdates = excludeStaleLocationUpdates;
  }

  public static void injectGhNotificationPoster(LocationService instance,
      GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectHeartbeatAnalyticsHelper(LocationService instance,
      HeartbeatAnalyticsHelper heartbeatAnalyticsHelper) {
    instance.heartbeatAnalyticsHelper = heartbeatAnalyticsHelper;
  }

  public static void injectHeartbeatMonitor(LocationService instance,
      HeartbeatMonitor heartbeatMonitor) {
    instance.heartbeatMonitor = heartbeatMonitor;
  }

  /**
   * Assigns the in-memory position store as given; if several LocationService instances are
   * injected from providers that return one shared object, they all see the same stored positions.
   */
  public static void injectInMemoryPositionRepository(LocationService instance,
      InMemoryPositionRepository inMemoryPositionRepository) {
    instance.inMemoryPositionRepository = inMemoryPositionRepository;
  }

  public static void injectLocationHealthIntervalConfig(LocationService instance,
      LocationHealthIntervalConfig locationHealthIntervalConfig) {
    instance.locationHealthIntervalConfig = locationHealthIntervalConfig;
  }

  public static void injectLocationHistoryManager(LocationService instance,
      LocationHistoryManager locationHistoryManager) {
    instance.locationHistoryManager = locationHistoryManager;
  }

  /**
   * The LocationManager is the Android platform location service type; this setter does not
   * request it from the system, it only stores whatever instance it is handed.
   */
  public static void injectLocationManager(LocationService instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectLocationServicesAnalyticsHelper(LocationService instance,
      LocationServicesAnalyticsHelper locationServicesAnalyticsHelper) {
    instance.locationServicesAnalyticsHelper = locationServicesAnalyticsHelper;
  }

  public static void injectNotificationChannelManager(LocationService instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }

  public static void injectNotificationsAnalyticsHelper(LocationService instance,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    instance.notificationsAnalyticsHelper = notificationsAnalyticsHelper;
  }

  public static void injectPersistentNotificationManager(LocationService instance,
      PersistentNotificationManager persistentNotificationManager) {
    instance.persistentNotificationManager = persistentNotificationManager;
  }

  /**
   * Stores the Android PowerManager instance as passed; as with the LocationManager, obtaining the
   * system service is left to the provider or caller.
   */
  public static void injectPowerManager(LocationService instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  /**
   * Sets the field from the ReapStreakManager parameter directly; the value is whatever the caller
   * passes, including null.
   */
  public static void injectReapStreakManager(LocationService instance,
      ReapStreakManager reapStreakManager) {
    instance.reapStreakManager = reapStreakManager;
  }

  public static void injectRegionBoundsManager(LocationService instance,
      RegionBoundsManager regionBoundsManager) {
    instance.regionBoundsManager = regionBoundsManager;
  }

  public static void injectShowRegionWarningsConfig(LocationService instance,
      ShowRegionWarningsConfig showRegionWarningsConfig) {
    instance.showRegionWarningsConfig = showRegionWarningsConfig;
  }

  /**
   * TaskPollingManager and TasksFetchManager are separate types with separate fields and setters;
   * setting one leaves the other unchanged.
   */
  public static void injectTaskPollingManager(LocationService instance,
      TaskPollingManager taskPollingManager) {
    instance.taskPollingManager = taskPollingManager;
  }

  /**
   * Last of the per-field setters; like the others, it overwrites any value already present on the
   * instance.
   */
  public static void injectTasksFetchManager(LocationService instance,
      TasksFetchManager tasksFetchManager) {
    instance.tasksFetchManager = tasksFetchManager;
  }
}
