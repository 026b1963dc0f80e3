/*
 * Supplies DetailMapViewModel instances for dependency injection. It holds a provider for the trip
 * cache and one for the PnP order type service, and builds each view model from them.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.tasks.network.TripCache;
import com.garvotia.services.domain.PnpOrderTypeService;

import javax.inject.Provider;

public final class DetailMapViewModel_Factory implements Provider<DetailMapViewModel> {

    private final Provider<TripCache> tripCacheProvider;
    private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

    public DetailMapViewModel_Factory(Provider<TripCache> tripCacheProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider) {
        this.tripCacheProvider = tripCacheProvider;
        this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    }

    @Override
    public DetailMapViewModel get() {
        return newInstance(tripCacheProvider.get(), pnpOrderTypeServiceProvider.get());
    }

    public static DetailMapViewModel_Factory create(Provider<TripCache> tripCacheProvider, Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider) {
        return new DetailMapViewModel_Factory(tripCacheProvider, pnpOrderTypeServiceProvider);
    }

    public static DetailMapViewModel newInstance(TripCache tripCache, PnpOrderTypeService pnpOrderTypeService) {
        return new DetailMapViewModel(tripCache, pnpOrderTypeService);
    }
}
