/*
 * Builds RegionBoundsService objects from a Context, the driver repository, the region boundary
 * repository and a DriverApi client. The providers are stored at construction, and all four are
 * resolved on each get and handed to newInstance. DriverService_Factory takes providers of the
 * same three non-context types, so both services depend on what those providers yield.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.driver.DriverApi;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository;

import javax.inject.Provider;

public final class RegionBoundsService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<IDriverRepository> driverRepositoryProvider;
    private final Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider;
    private final Provider<DriverApi> driverApiProvider;

    public RegionBoundsService_Factory(Provider<Context> contextProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider, Provider<DriverApi> driverApiProvider) {
        this.contextProvider = contextProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.regionBoundsRepositoryProvider = regionBoundsRepositoryProvider;
        this.driverApiProvider = driverApiProvider;
    }

    public static RegionBoundsService_Factory create(Provider<Context> contextProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<IRegionBoundaryRepository> regionBoundsRepositoryProvider, Provider<DriverApi> driverApiProvider) {
        return new RegionBoundsService_Factory(contextProvider, driverRepositoryProvider, regionBoundsRepositoryProvider, driverApiProvider);
    }

    public static RegionBoundsService newInstance(Context context, IDriverRepository driverRepository, IRegionBoundaryRepository regionBoundsRepository, DriverApi driverApi) {
        // Unlike DriverService, the repositories come before the API client here: context, driver
        // repository, region boundary repository, driver API.
        return new RegionBoundsService(context, driverRepository, regionBoundsRepository, driverApi);
    }

    @Override
    public RegionBoundsService get() {
        // Each call makes four lookups and one construction; if a provider throws, no service is
        // built.
        return newInstance(contextProvider.get(), driverRepositoryProvider.get(), regionBoundsRepositoryProvider.get(), driverApiProvider.get());
    }
}
