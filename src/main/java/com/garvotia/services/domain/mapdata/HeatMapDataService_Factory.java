/*
 * Supplies HeatMapDataService instances to a Dagger graph from four providers held since
 * construction. One of them supplies the nested HeatMapDataService.IConfig type, which the service
 * constructor takes as its last argument. get() resolves all four and passes them to newInstance,
 * the only caller of the HeatMapDataService constructor.
 */
package com.garvotia.services.domain.mapdata;

import android.content.Context;

import com.garvotia.api.mapdata.HeatMapDataApi;
import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeatMapDataService_Factory implements Factory<HeatMapDataService> {
  private final Provider<Context> contextProvider;

  private final Provider<HeatMapDataApi> heatMapDataApiProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * The config is obtained through a provider like the other dependencies, so it is fetched on
   * each get() rather than fixed when the factory is made.
   */
  private final Provider<HeatMapDataService.IConfig> heatMapConfigProvider;

  public HeatMapDataService_Factory(Provider<Context> contextProvider,
      Provider<HeatMapDataApi> heatMapDataApiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<HeatMapDataService.IConfig> heatMapConfigProvider) {
    this.contextProvider = contextProvider;
    this.heatMapDataApiProvider = heatMapDataApiProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.heatMapConfigProvider = heatMapConfigProvider;
  }

  @Override
  public HeatMapDataService get() {
    // All four providers are resolved on every call, in the order context, API, repository,
    // config, and each call yields a new service.
    return newInstance(contextProvider.get(), heatMapDataApiProvider.get(), driverRepositoryProvider.get(), heatMapConfigProvider.get());
  }

  public static HeatMapDataService_Factory create(Provider<Context> contextProvider,
      Provider<HeatMapDataApi> heatMapDataApiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<HeatMapDataService.IConfig> heatMapConfigProvider) {
    return new HeatMapDataService_Factory(contextProvider, heatMapDataApiProvider, driverRepositoryProvider, heatMapConfigProvider);
  }

  public static HeatMapDataService newInstance(Context context, HeatMapDataApi heatMapDataApi,
      IDriverRepository driverRepository, HeatMapDataService.IConfig heatMapConfig) {
    return new HeatMapDataService(context, heatMapDataApi, driverRepository, heatMapConfig);
  }
}
