/*
 * Injects eight dependencies into a ReapStreakManager, among them preferences, a streak tracker, a
 * notification poster, request and cache objects, and resources. The Providers passed in are kept
 * in final fields. injectMembers asks each one for a value and hands it to a static inject method
 * that assigns the manager's field directly. The static methods can also be called alone to set a
 * single field, which requires the manager's fields to be reachable from this package.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.tasks.network.TripCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-target state, so one injector can serve every manager it is applied to.
 */
public final class ReapStreakManager_MembersInjector implements MembersInjector<ReapStreakManager> {
  public final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public final Provider<ReapStreakAnalyticsHelper> trackerProvider;

  public final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  public final Provider<DriverRequestController> driverRequestControllerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<DriverCache> driverCacheProvider;

  public final Provider<DriverProperties> driverPropertiesProvider;

  public final Provider<TripCache> tripCacheProvider;

  /**
   * Only records the Providers and defers resolving them to injectMembers. A null Provider is
   * accepted here and fails only when get is called on it during injection.
   */
  public ReapStreakManager_MembersInjector(
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<TripCache> tripCacheProvider) {
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverRequestControllerProvider = driverRequestControllerProvider;
    this.resourcesProvider = resourcesProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.tripCacheProvider = tripCacheProvider;
  }

  /**
   * Positional wrapper around the constructor. Because every Provider has a distinct type
   * argument, the compiler rejects a reordered argument list.
   */
  public static MembersInjector<ReapStreakManager> create(
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<ReapStreakAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<DriverRequestController> driverRequestControllerProvider,
      Provider<Resources> resourcesProvider, Provider<DriverCache> driverCacheProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<TripCache> tripCacheProvider) {
    return new ReapStreakManager_MembersInjector(appSharedPreferencesProvider, trackerProvider, ghNotificationPosterProvider, driverRequestControllerProvider, resourcesProvider, driverCacheProvider, driverPropertiesProvider, tripCacheProvider);
  }

  /**
   * Plain field write with no validation; a null value is stored as given, and a second call
   * overwrites the first value.
   */
  public static void injectAppSharedPreferences(ReapStreakManager instance,
      AppSharedPreferences appSharedPreferences) {
    instance.appSharedPreferences = appSharedPreferences;
  }

  public static void injectDriverCache(ReapStreakManager instance, DriverCache driverCache) {
    instance.driverCache = driverCache;
  }

  public static void injectDriverProperties(ReapStreakManager instance,
      DriverProperties driverProperties) {
    instance.driverProperties = driverProperties;
  }

  public static void injectDriverRequestController(ReapStreakManager instance,
      DriverRequestController driverRequestController) {
    instance.driverRequestController = driverRequestController;
  }

  public static void injectGhNotificationPoster(ReapStreakManager instance,
      GHNotificationPoster ghNotificationPoster) {
    instance.ghNotificationPoster = ghNotificationPoster;
  }

  public static void injectResources(ReapStreakManager instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectTracker(ReapStreakManager instance, ReapStreakAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectTripCache(ReapStreakManager instance, TripCache tripCache) {
    instance.tripCache = tripCache;
  }

  /**
   * Resolves the Providers in declaration order, one get per Provider per call. An exception from
   * any get stops injection partway, leaving earlier fields assigned and later ones unset.
   */
  @Override
  public void injectMembers(ReapStreakManager instance) {
    injectAppSharedPreferences(instance, appSharedPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectGhNotificationPoster(instance, ghNotificationPosterProvider.get());
    injectDriverRequestController(instance, driverRequestControllerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectDriverCache(instance, driverCacheProvider.get());
    injectDriverProperties(instance, driverPropertiesProvider.get());
    injectTripCache(instance, tripCacheProvider.get());
  }
}
