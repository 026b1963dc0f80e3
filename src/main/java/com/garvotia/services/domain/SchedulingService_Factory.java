/*
 * Creates SchedulingService objects from a Context, a SchedulingApi, the driver repository, an
 * etag repository and an available slot repository. Each get resolves the five providers in
 * declaration order and hands the values to newInstance, which calls the SchedulingService
 * constructor. The factory keeps no state beyond the providers.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.scheduling.SchedulingApi;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.etags.IEtagRepository;
import com.garvotia.data.repos.schedule.IAvailableSlotRepository;

import javax.inject.Provider;

public final class SchedulingService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<SchedulingApi> apiProvider;
    private final Provider<IDriverRepository> driverRepoProvider;
    /**
     * The field names abbreviate to Repo while the newInstance parameters spell out Repository.
     * They are matched by position, with the etag and slot repositories in the fourth and fifth
     * places.
     */
    private final Provider<IEtagRepository> etagRepoProvider;
    private final Provider<IAvailableSlotRepository> slotRepoProvider;

    public SchedulingService_Factory(Provider<Context> contextProvider, Provider<SchedulingApi> apiProvider, Provider<IDriverRepository> driverRepoProvider, Provider<IEtagRepository> etagRepoProvider, Provider<IAvailableSlotRepository> slotRepoProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.driverRepoProvider = driverRepoProvider;
        this.etagRepoProvider = etagRepoProvider;
        this.slotRepoProvider = slotRepoProvider;
    }

    public static SchedulingService_Factory create(Provider<Context> contextProvider, Provider<SchedulingApi> apiProvider, Provider<IDriverRepository> driverRepoProvider, Provider<IEtagRepository> etagRepoProvider, Provider<IAvailableSlotRepository> slotRepoProvider) {
        return new SchedulingService_Factory(contextProvider, apiProvider, driverRepoProvider, etagRepoProvider, slotRepoProvider);
    }

    public static SchedulingService newInstance(Context context, SchedulingApi api, IDriverRepository driverRepository, IEtagRepository etagRepository, IAvailableSlotRepository slotRepository) {
        return new SchedulingService(context, api, driverRepository, etagRepository, slotRepository);
    }

    @Override
    public SchedulingService get() {
        // Nothing is cached: each call yields a separate service built from freshly resolved
        // dependencies.
        return newInstance(contextProvider.get(), apiProvider.get(), driverRepoProvider.get(), etagRepoProvider.get(), slotRepoProvider.get());
    }
}
