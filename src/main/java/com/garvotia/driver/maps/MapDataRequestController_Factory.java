/*
 * Creates MapDataRequestController objects for Dagger from three providers: the request
 * controller, the maps analytics helper and the driver service. create wraps the providers in a
 * factory. get() resolves all three each time it is called and hands them to newInstance, which
 * invokes the controller's injected constructor with concrete values. The argument order in get(),
 * create and newInstance matches the constructor, so adding or reordering a dependency means
 * changing all three together.
 */
package com.garvotia.driver.maps;

import com.garvotia.driver.analytics.MapsAnalyticsHelper;
import com.garvotia.driver.network.RequestController;
import com.garvotia.services.domain.driver.IDriverService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapDataRequestController_Factory implements Factory<MapDataRequestController> {
    private final Provider<RequestController> requestControllerProvider;

    private final Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider;

    private final Provider<IDriverService> driverServiceProvider;

    /**
     * Initializes the values for the class constructors, they will be
     * constructed by Dagger
     */
    public MapDataRequestController_Factory(
            Provider<RequestController> requestControllerProvider,
            Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
            Provider<IDriverService> driverServiceProvider
    ) {
        this.requestControllerProvider = requestControllerProvider;
        this.mapsAnalyticsHelperProvider = mapsAnalyticsHelperProvider;
        this.driverServiceProvider = driverServiceProvider;
    }

    /**
     * Retrieves the Dagger constructor instance
     */
    @Override
    public MapDataRequestController get() {
        // A new controller is built on every call, and the factory keeps no instance of its own.
        return newInstance(requestControllerProvider.get(), mapsAnalyticsHelperProvider.get(), driverServiceProvider.get());
    }

    public static MapDataRequestController_Factory create(
            Provider<RequestController> requestControllerProvider,
            Provider<MapsAnalyticsHelper> mapsAnalyticsHelperProvider,
            Provider<IDriverService> driverServiceProvider) {
        return new MapDataRequestController_Factory(requestControllerProvider, mapsAnalyticsHelperProvider, driverServiceProvider);
    }

    public static MapDataRequestController newInstance(
            RequestController requestController,
            MapsAnalyticsHelper mapsAnalyticsHelper,
            IDriverService driverService) {
        return new MapDataRequestController(requestController, mapsAnalyticsHelper, driverService);
    }
}
