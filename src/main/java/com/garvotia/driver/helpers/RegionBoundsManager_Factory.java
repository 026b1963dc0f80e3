package com.garvotia.driver.helpers;

import android.content.Context;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.notification.GHNotificationPoster;
import com.garvotia.driver.toggle.config.ShowRegionWarningsConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegionBoundsManager_Factory implements Factory<RegionBoundsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ShowRegionWarningsConfig> showRegionWarningsConfigProvider;

  private final Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider;

  private final Provider<GHNotificationPoster> ghNotificationPosterProvider;

  private final Provider<DriverCache> driverCacheProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  public RegionBoundsManager_Factory(Provider<Context> contextProvider, Provider<ShowRegionWarningsConfig> showRegionWarningsConfigProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<DriverCache> driverCacheProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<IDeliveryRepository> deliveryRepoProvider) {
    this.contextProvider = contextProvider;
    this.showRegionWarningsConfigProvider = showRegionWarningsConfigProvider;
    this.notificationsAnalyticsHelperProvider = notificationsAnalyticsHelperProvider;
    this.ghNotificationPosterProvider = ghNotificationPosterProvider;
    this.driverCacheProvider = driverCacheProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
  }

  @Override
  public RegionBoundsManager get() {
    return newInstance(contextProvider.get(), showRegionWarningsConfigProvider.get(), notificationsAnalyticsHelperProvider.get(), ghNotificationPosterProvider.get(), driverCacheProvider.get(), driverPropertiesProvider.get(), deliveryRepoProvider.get());
  }

  public static RegionBoundsManager_Factory create(Provider<Context> contextProvider, Provider<ShowRegionWarningsConfig> showRegionWarningsConfigProvider, Provider<NotificationsAnalyticsHelper> notificationsAnalyticsHelperProvider, Provider<GHNotificationPoster> ghNotificationPosterProvider, Provider<DriverCache> driverCacheProvider, Provider<DriverProperties> driverPropertiesProvider, Provider<IDeliveryRepository> deliveryRepoProvider) {
    return new RegionBoundsManager_Factory(contextProvider, showRegionWarningsConfigProvider, notificationsAnalyticsHelperProvider, ghNotificationPosterProvider, driverCacheProvider, driverPropertiesProvider, deliveryRepoProvider);
  }

  public static RegionBoundsManager newInstance(Context context, ShowRegionWarningsConfig showRegionWarningsConfig, NotificationsAnalyticsHelper notificationsAnalyticsHelper, GHNotificationPoster ghNotificationPoster, DriverCache driverCache, DriverProperties driverProperties, IDeliveryRepository deliveryRepo) {
    return new RegionBoundsManager(context, showRegionWarningsConfig, notificationsAnalyticsHelper, ghNotificationPoster, driverCache, driverProperties, deliveryRepo);
  }
}
