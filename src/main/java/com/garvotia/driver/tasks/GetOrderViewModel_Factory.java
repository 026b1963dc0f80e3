package com.garvotia.driver.tasks;

import android.content.Context;

import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.driver.tasks.network.TripRequestController;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

public final class GetOrderViewModel_Factory implements Provider<GetOrderViewModel> {
  /**
   * Providers are kept rather than values, so each get call takes whatever instance the provider
   * yields at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider;

  private final Provider<TripRequestController> tripsControllerProvider;

  private final Provider<TripCache> tripCacheProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  public GetOrderViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider,
      Provider<TripRequestController> tripsControllerProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.deliveryCallbackRepositoryProvider = deliveryCallbackRepositoryProvider;
    this.tripsControllerProvider = tripsControllerProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
  }

  @Override
  public GetOrderViewModel get() {
    // Every argument has a distinct type, so putting them in the wrong order would fail to compile
    // rather than silently mix up dependencies.
    return newInstance(contextProvider.get(), driverPropertiesProvider.get(), deliveryCallbackRepositoryProvider.get(), tripsControllerProvider.get(), tripCacheProvider.get(), pnpOrderTypeServiceProvider.get(), deliveryFunnelAnalyticsHelperProvider.get());
  }

  public static GetOrderViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<DeliveryCallbackRepository> deliveryCallbackRepositoryProvider,
      Provider<TripRequestController> tripsControllerProvider,
      Provider<TripCache> tripCacheProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider) {
    // No caching: each call returns a new factory that wraps the given providers.
    return new GetOrderViewModel_Factory(contextProvider, driverPropertiesProvider, deliveryCallbackRepositoryProvider, tripsControllerProvider, tripCacheProvider, pnpOrderTypeServiceProvider, deliveryFunnelAnalyticsHelperProvider);
  }

  public static GetOrderViewModel newInstance(Context context,
      DriverProperties driverProperties,
      DeliveryCallbackRepository deliveryCallbackRepository,
      TripRequestController tripsController,
      TripCache tripCache,
      PnpOrderTypeService pnpOrderTypeService,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper) {
    // The values go straight to the constructor without null checks.
    return new GetOrderViewModel(context, driverProperties, deliveryCallbackRepository, tripsController, tripCache, pnpOrderTypeService, deliveryFunnelAnalyticsHelper);
  }
}
