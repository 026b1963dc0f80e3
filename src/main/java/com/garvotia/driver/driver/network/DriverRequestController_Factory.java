/*
 * Builds DriverRequestController objects from seventeen providers, one for each constructor
 * dependency. The constructor and the static create method only store those providers, and nothing
 * is resolved until get() is called. Each get() call asks every provider for a value and hands the
 * results to newInstance, which calls the controller's constructor. The providers decide whether a
 * dependency is shared or fresh, but the controller itself is new every time. newInstance can also
 * be called directly with dependencies that are already built, which skips the providers
 * altogether.
 */
package com.garvotia.driver.driver.network;

import android.content.Context;
import android.location.LocationManager;
import android.os.PowerManager;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.analytics.HeartbeatAnalyticsHelper;
import com.garvotia.driver.analytics.LocationServicesAnalyticsHelper;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.maps.MapDataRequestController;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.ExcludeStaleLocationUpdates;
import com.garvotia.driver.toggle.feature.PayRateInfoFeatureToggle;

import javax.inject.Provider;

/**
 * Implementing Provider lets this factory be handed to any code that expects a
 * Provider<DriverRequestController>.
 */
public final class DriverRequestController_Factory implements Provider<DriverRequestController> {
  /**
   * Every field holds a provider rather than the dependency itself, so the Context and the service
   * objects are looked up at each get() call instead of being captured once when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RequestController> requestControllerProvider;

  private final Provider<MapDataRequestController> mapDataRequestControllerProvider;

  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider;

  private final Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider;

  private final Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<ExcludeStaleLocationUpdates> excludeStaleLocationUpdatesProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  /**
   * Stores the providers as given, without checking for null. A null provider fails with a
   * NullPointerException only when get() reaches it.
   */
  public DriverRequestController_Factory(Provider<Context> contextProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<MapDataRequestController> mapDataRequestControllerProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<PowerManager> powerManagerProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<ExcludeStaleLocationUpdates> excludeStaleLocationUpdatesProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.mapDataRequestControllerProvider = mapDataRequestControllerProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.payRateInfoFeatureToggleProvider = payRateInfoFeatureToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.availabilityAnalyticsHelperProvider = availabilityAnalyticsHelperProvider;
    this.heartbeatAnalyticsHelperProvider = heartbeatAnalyticsHelperProvider;
    this.locationServicesAnalyticsHelperProvider = locationServicesAnalyticsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.excludeStaleLocationUpdatesProvider = excludeStaleLocationUpdatesProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
  }

  /**
   * Runs each time a DriverRequestController is requested through this provider.
   */
  @Override
  public DriverRequestController get() {
    // Java evaluates these arguments left to right, so the providers are called in constructor
    // order. If one of them throws, the later ones are never called and no controller is built.
    // Two get() calls produce two distinct controllers even when every provider returns a
    // singleton.
    return newInstance(contextProvider.get(), requestControllerProvider.get(),
        mapDataRequestControllerProvider.get(), driverCacheProvider.get(), ghNotificationPosterProvider.get(), locationHistoryManagerProvider.get(), paymentRateDataStoreProvider.get(), payRateInfoFeatureToggleProvider.get(), appDataStoreProvider.get(), availabilityAnalyticsHelperProvider.get(), heartbeatAnalyticsHelperProvider.get(), locationServicesAnalyticsHelperProvider.get(), locationManagerProvider.get(), powerManagerProvider.get(), driverRepoProvider.get(), excludeStaleLocationUpdatesProvider.get(), notificationsAnalyticsHelperProvider.get());
  }

  /**
   * Gives the same result as the constructor through a static entry point, and its parameter order
   * must match the constructor's exactly.
   */
  public static DriverRequestController_Factory create(Provider<Context> contextProvider,
      Provider<RequestController> requestControllerProvider,
      Provider<MapDataRequestController> mapDataRequestControllerProvider,
      Provider<DriverCache> driverCacheProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<PayRateInfoFeatureToggle> payRateInfoFeatureToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider,
      Provider<HeartbeatAnalyticsHelper> heartbeatAnalyticsHelperProvider,
      Provider<LocationServicesAnalyticsHelper> locationServicesAnalyticsHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<PowerManager> powerManagerProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<ExcludeStaleLocationUpdates> excludeStaleLocationUpdatesProvider,
      Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider) {
    return new DriverRequestController_Factory(contextProvider, requestControllerProvider, mapDataRequestControllerProvider, driverCacheProvider, ghNotificationPosterProvider, locationHistoryManagerProvider, paymentRateDataStoreProvider, payRateInfoFeatureToggleProvider, appDataStoreProvider, availabilityAnalyticsHelperProvider, heartbeatAnalyticsHelperProvider, locationServicesAnalyticsHelperProvider, locationManagerProvider, powerManagerProvider, driverRepoProvider, excludeStaleLocationUpdatesProvider, notificationsAnalyticsHelperProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a caller that already holds them can
   * build a controller without wrapping each one in a Provider.
   */
  public static DriverRequestController newInstance(Context context,
      RequestController requestController, MapDataRequestController mapDataRequestController,
      DriverCache driverCache, GHNotificationPoster ghNotificationPoster,
      LocationHistoryManager locationHistoryManager, PaymentRateDataStore paymentRateDataStore,
      PayRateInfoFeatureToggle payRateInfoFeatureToggle, AppDataStore appDataStore,
      AvailabilityAnalyticsHelper availabilityAnalyticsHelper,
      HeartbeatAnalyticsHelper heartbeatAnalyticsHelper,
      LocationServicesAnalyticsHelper locationServicesAnalyticsHelper,
      LocationManager locationManager, PowerManager powerManager,
      IDriverRepository driverRepo, ExcludeStaleLocationUpdates excludeStaleLocationUpdates,
      NotificationsAnalyticsHelper notificationsAnalyticsHelper) {
    // The argument order here must mirror DriverRequestController's constructor. A new dependency
    // has to be added in the same position to the fields, the constructor, create, get() and
    // newInstance, or values will reach the wrong parameters or fail to compile.
    return new DriverRequestController(context, requestController, mapDataRequestController, driverCache, ghNotificationPoster, locationHistoryManager, paymentRateDataStore, payRateInfoFeatureToggle, appDataStore, availabilityAnalyticsHelper, heartbeatAnalyticsHelper, locationServicesAnalyticsHelper, locationManager, powerManager, driverRepo, excludeStaleLocationUpdates, notificationsAnalyticsHelper);
  }
}
