/*
 * Provider that builds a DinerFragmentViewModel from four injected providers, one for each
 * constructor argument.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.tasks.network.TripCache;

import javax.inject.Provider;

public final class DinerFragmentViewModel_Factory implements Provider {
    private final Provider<TripCache> tripCacheProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;
    private final Provider<DriverProperties> driverPropertiesProvider;

    public DinerFragmentViewModel_Factory(Provider<TripCache> tripCacheProvider, Provider<Resources> resourcesProvider,
            Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
            Provider<DriverProperties> driverPropertiesProvider) {
        this.tripCacheProvider = tripCacheProvider;
        this.resourcesProvider = resourcesProvider;
        this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
        this.driverPropertiesProvider = driverPropertiesProvider;
    }

    @Override
    public DinerFragmentViewModel get() {
        return newInstance(tripCacheProvider.get(), resourcesProvider.get(), tasksAnalyticsHelperProvider.get(), driverPropertiesProvider.get());
    }

    /**
     * Static entry point that wraps the given providers in a new factory without resolving any of
     * them yet.
     */
    public static DinerFragmentViewModel_Factory create(Provider<TripCache> tripCacheProvider, Provider<Resources> resourcesProvider, Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider, Provider<DriverProperties> driverPropertiesProvider) {
        return new DinerFragmentViewModel_Factory(tripCacheProvider, resourcesProvider, tasksAnalyticsHelperProvider, driverPropertiesProvider);
    }

    /**
     * Builds the view model directly from ready instances, bypassing the providers.
     */
    public static DinerFragmentViewModel newInstance(TripCache tripCache, Resources resources, TasksAnalyticsHelper tasksAnalyticsHelper, DriverProperties driverProperties) {
        return new DinerFragmentViewModel(tripCache, resources, tasksAnalyticsHelper, driverProperties);
    }
}
