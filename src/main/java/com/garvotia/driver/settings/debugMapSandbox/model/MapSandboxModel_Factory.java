/*
 * Builds MapSandboxModel objects from five providers: a data store, a region boundary repository,
 * a delivery repository, an order type service and a map helper. create wraps the providers in a
 * factory, get resolves each provider and hands the results to newInstance, and newInstance calls
 * the model constructor directly. Every get call constructs a new model, while whether its
 * dependencies are shared depends on how the supplied providers are scoped.
 */
package com.garvotia.driver.settings.debugMapSandbox.model;

import com.garvotia.data.callbackwrapper.boundaries.RegionBoundariesCallbackRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.helpers.MapHelper;
import com.garvotia.driver.settings.debugMapSandbox.prefs.MapSandboxDataStore;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

public final class MapSandboxModel_Factory implements Provider<MapSandboxModel> {
  private final Provider<MapSandboxDataStore> mapSandboxDataStoreProvider;

  private final Provider<RegionBoundariesCallbackRepository> boundaryRepoProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  private final Provider<MapHelper> mapHelperProvider;

  /**
   * Only keeps the providers; nothing is resolved until get runs.
   */
  public MapSandboxModel_Factory(
      Provider<MapSandboxDataStore> mapSandboxDataStoreProvider,
      Provider<RegionBoundariesCallbackRepository> boundaryRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<MapHelper> mapHelperProvider) {
    this.mapSandboxDataStoreProvider = mapSandboxDataStoreProvider;
    this.boundaryRepoProvider = boundaryRepoProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    this.mapHelperProvider = mapHelperProvider;
  }

  @Override
  public MapSandboxModel get() {
    // Resolves the five providers at the moment get runs, in the same order as the constructor
    // parameters, so a provider that fails surfaces here rather than when the factory is built.
    return newInstance(mapSandboxDataStoreProvider.get(), boundaryRepoProvider.get(), deliveryRepoProvider.get(), pnpOrderTypeServiceProvider.get(), mapHelperProvider.get());
  }

  public static MapSandboxModel_Factory create(
      Provider<MapSandboxDataStore> mapSandboxDataStoreProvider,
      Provider<RegionBoundariesCallbackRepository> boundaryRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<MapHelper> mapHelperProvider) {
    return new MapSandboxModel_Factory(mapSandboxDataStoreProvider, boundaryRepoProvider, deliveryRepoProvider, pnpOrderTypeServiceProvider, mapHelperProvider);
  }

  /**
   * Lets a caller that already holds every dependency build a model without providers; the
   * argument order must match the MapSandboxModel constructor.
   */
  public static MapSandboxModel newInstance(MapSandboxDataStore mapSandboxDataStore,
      RegionBoundariesCallbackRepository boundaryRepo, IDeliveryRepository deliveryRepo,
      PnpOrderTypeService pnpOrderTypeService, MapHelper mapHelper) {
    return new MapSandboxModel(mapSandboxDataStore, boundaryRepo, deliveryRepo, pnpOrderTypeService, mapHelper);
  }
}
