/*
 * Builds FutureGetOrderViewModel instances for injection from three providers. get asks the
 * providers for resources, driver properties and the tasks cache and passes them to newInstance.
 * newInstance always constructs a new view model, so every get returns a distinct object. create
 * is a static way to build this factory, and newInstance builds a view model from plain values
 * without providers.
 */
package com.garvotia.driver.tasks.future;

import android.content.res.Resources;

import com.garvotia.driver.model.DriverProperties;

import javax.inject.Provider;

public final class FutureGetOrderViewModel_Factory implements Provider<FutureGetOrderViewModel> {

    private final Provider<Resources> resourcesProvider;
    private final Provider<DriverProperties> driverPropertiesProvider;
    private final Provider<FutureTasksCache> futureTasksCacheProvider;

    public FutureGetOrderViewModel_Factory(
            Provider<Resources> resourcesProvider,
            Provider<DriverProperties> driverPropertiesProvider,
            Provider<FutureTasksCache> futureTasksCacheProvider) {
        this.resourcesProvider = resourcesProvider;
        this.driverPropertiesProvider = driverPropertiesProvider;
        this.futureTasksCacheProvider = futureTasksCacheProvider;
    }

    public static FutureGetOrderViewModel_Factory create(
            Provider<Resources> resourcesProvider,
            Provider<DriverProperties> driverPropertiesProvider,
            Provider<FutureTasksCache> futureTasksCacheProvider) {
        return new FutureGetOrderViewModel_Factory(
                resourcesProvider, driverPropertiesProvider, futureTasksCacheProvider);
    }

    public static FutureGetOrderViewModel newInstance(Resources resources, DriverProperties driverProperties, FutureTasksCache futureTasksCache) {
        return new FutureGetOrderViewModel(resources, driverProperties, futureTasksCache);
    }

    @Override
    public FutureGetOrderViewModel get() {
        // The providers are asked in constructor-argument order on every call, and a view model
        // returned here still needs initialize before its contact getters can be used.
        return newInstance(resourcesProvider.get(), driverPropertiesProvider.get(), futureTasksCacheProvider.get());
    }
}
