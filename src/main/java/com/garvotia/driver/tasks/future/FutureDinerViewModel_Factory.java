/*
 * Provides FutureDinerViewModel instances for dependency injection. It holds one Provider for each
 * constructor dependency and, on every get, asks each of them for a value and passes the three
 * values to the view model's constructor.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import com.garvotia.driver.model.DriverProperties;

import javax.inject.Provider;

public final class FutureDinerViewModel_Factory implements Provider {
    private final Provider<FutureTasksCache> futureTasksCacheProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<DriverProperties> driverPropertiesProvider;

    public FutureDinerViewModel_Factory(Provider<FutureTasksCache> futureTasksCacheProvider, Provider<Resources> resourcesProvider,
                                        Provider<DriverProperties> driverPropertiesProvider) {
        this.futureTasksCacheProvider = futureTasksCacheProvider;
        this.resourcesProvider = resourcesProvider;
        this.driverPropertiesProvider = driverPropertiesProvider;
    }

    /**
     * Static entry point that wraps the three providers in a new factory; it is equivalent to
     * calling the constructor.
     */
    public static FutureDinerViewModel_Factory create(Provider<FutureTasksCache> futureTasksCacheProvider, Provider<Resources> resourcesProvider, Provider<DriverProperties> driverPropertiesProvider) {
        return new FutureDinerViewModel_Factory(futureTasksCacheProvider, resourcesProvider, driverPropertiesProvider);
    }

    /**
     * Builds a view model directly from concrete dependencies without going through the providers;
     * get relies on it.
     */
    public static FutureDinerViewModel newInstance(FutureTasksCache cache, Resources resources, DriverProperties driverProperties) {
        return new FutureDinerViewModel(cache, resources, driverProperties);
    }

    @Override
    public FutureDinerViewModel get() {
        // Each call builds a new view model, and each provider is queried again, so no instance is
        // cached here.
        return newInstance(futureTasksCacheProvider.get(), resourcesProvider.get(), driverPropertiesProvider.get());
    }
}
