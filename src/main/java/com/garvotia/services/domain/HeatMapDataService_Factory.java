/*
 * Builds HeatMapDataService objects from a Context, a HeatMapDataApi client, the driver repository
 * and a heat map data repository. Each dependency is obtained from its own provider when get runs.
 * newInstance is the single construction point, used both by get and by callers that already hold
 * the four dependencies.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.mapdata.HeatMapDataApi;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.heatMapData.IHeatMapDataRepository;

import javax.inject.Provider;

public final class HeatMapDataService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<HeatMapDataApi> heatMapDataApiProvider;
    private final Provider<IDriverRepository> driverRepositoryProvider;
    private final Provider<IHeatMapDataRepository> heatMapDataRepositoryProvider;

    public HeatMapDataService_Factory(Provider<Context> contextProvider, Provider<HeatMapDataApi> heatMapDataApiProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IHeatMapDataRepository> heatMapDataRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.heatMapDataApiProvider = heatMapDataApiProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.heatMapDataRepositoryProvider = heatMapDataRepositoryProvider;
    }

    public static HeatMapDataService_Factory create(Provider<Context> contextProvider, Provider<HeatMapDataApi> heatMapDataApiProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IHeatMapDataRepository> heatMapDataRepositoryProvider) {
        return new HeatMapDataService_Factory(contextProvider, heatMapDataApiProvider, driverRepositoryProvider, heatMapDataRepositoryProvider);
    }

    public static HeatMapDataService newInstance(Context context, HeatMapDataApi heatMapDataApi, IDriverRepository driverRepository, IHeatMapDataRepository heatMapDataRepository) {
        // Parameter order mirrors the HeatMapDataService constructor: context, API client, driver
        // repository, heat map repository.
        return new HeatMapDataService(context, heatMapDataApi, driverRepository, heatMapDataRepository);
    }

    @Override
    public HeatMapDataService get() {
        // Resolution happens per call, so each service receives whatever the providers return at
        // that moment.
        return newInstance(contextProvider.get(), heatMapDataApiProvider.get(), driverRepositoryProvider.get(), heatMapDataRepositoryProvider.get());
    }
}
