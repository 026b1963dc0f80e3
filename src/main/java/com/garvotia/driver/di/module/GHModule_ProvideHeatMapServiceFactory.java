/*
 * Binds IHeatMapDataService to a HeatMapDataService. get() takes the concrete service from its
 * provider and passes it to provideHeatMapService on the stored GHModule instance. The static
 * provideHeatMapService mirrors get() for callers that already hold both the module and the
 * service. Construction only stores references; no work happens until get().
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.mapdata.HeatMapDataService;
import com.garvotia.services.domain.mapdata.IHeatMapDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideHeatMapServiceFactory implements Factory<IHeatMapDataService> {
    private final GHModule module;

    private final Provider<HeatMapDataService> heatMapDataServiceProvider;

    public GHModule_ProvideHeatMapServiceFactory(GHModule module,
            Provider<HeatMapDataService> heatMapDataServiceProvider) {
        this.module = module;
        this.heatMapDataServiceProvider = heatMapDataServiceProvider;
    }

    @Override
    public IHeatMapDataService get() {
        return provideHeatMapService(module, heatMapDataServiceProvider.get());
    }

    public static GHModule_ProvideHeatMapServiceFactory create(GHModule module,
            Provider<HeatMapDataService> heatMapDataServiceProvider) {
        return new GHModule_ProvideHeatMapServiceFactory(module, heatMapDataServiceProvider);
    }

    public static IHeatMapDataService provideHeatMapService(GHModule instance,
            HeatMapDataService service) {
        // A null from the module becomes a NullPointerException here instead of being returned.
        IHeatMapDataService provided = instance.provideHeatMapService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
