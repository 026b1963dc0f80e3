/*
 * Builds UnresponsiveDinerManager instances for Dagger from seven injected dependencies. The
 * constructor stores one Provider per dependency; get() resolves all seven and passes them to
 * newInstance, which calls the manager's constructor. Because newInstance is static and takes
 * plain values, a manager can also be built from objects already resolved, with no providers
 * involved.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import android.content.Context;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.UnresponsiveDinerFeatureToggle;

import javax.inject.Provider;

public final class UnresponsiveDinerManager_Factory implements Provider<UnresponsiveDinerManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<BannerController> bannerControllerProvider;

  private final Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public UnresponsiveDinerManager_Factory(Provider<Context> appContextProvider,
      Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.unresponsiveDinerFeatureToggleProvider = unresponsiveDinerFeatureToggleProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.bannerControllerProvider = bannerControllerProvider;
    this.trackerProvider = trackerProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public UnresponsiveDinerManager get() {
    // Java evaluates arguments left to right, so the providers are called in the listed order; if
    // any throws, the later ones are not called and no manager is built. Each call constructs a
    // new manager, because nothing here caches the result.
    return newInstance(appContextProvider.get(), unresponsiveDinerFeatureToggleProvider.get(), appDataStoreProvider.get(), bannerControllerProvider.get(), trackerProvider.get(), ghNotificationPosterProvider.get(), deliveryRepositoryProvider.get());
  }

  public static UnresponsiveDinerManager_Factory create(Provider<Context> appContextProvider,
      Provider<UnresponsiveDinerFeatureToggle> unresponsiveDinerFeatureToggleProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<BannerController> bannerControllerProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider,
      Provider<GHNotificationPoster> ghNotificationPosterProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider) {
    // Same as calling the constructor; static so callers need no instance first.
    return new UnresponsiveDinerManager_Factory(appContextProvider, unresponsiveDinerFeatureToggleProvider, appDataStoreProvider, bannerControllerProvider, trackerProvider, ghNotificationPosterProvider, deliveryRepositoryProvider);
  }

  /**
   * The argument order here must match the manager constructor's parameter order, and get() relies
   * on it by passing its values in the same sequence.
   */
  public static UnresponsiveDinerManager newInstance(Context appContext,
      UnresponsiveDinerFeatureToggle unresponsiveDinerFeatureToggle, AppDataStore appDataStore,
      BannerController bannerController, UnresponsiveDinerAnalyticsHelper tracker,
      GHNotificationPoster ghNotificationPoster, IDeliveryRepository deliveryRepository) {
    return new UnresponsiveDinerManager(appContext, unresponsiveDinerFeatureToggle, appDataStore, bannerController, tracker, ghNotificationPoster, deliveryRepository);
  }
}
