/*
 * Supplies ArrivalEstimateService instances from a Context provider and an arrival-estimates
 * repository provider; get resolves both each time it is called and forwards them to newInstance.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.data.repos.arrivalEstimates.IArrivalEstimatesRepository;

import javax.inject.Provider;

public final class ArrivalEstimateService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<IArrivalEstimatesRepository> arrivalEstimatesRepositoryProvider;

    public ArrivalEstimateService_Factory(Provider<Context> contextProvider, Provider<IArrivalEstimatesRepository> arrivalEstimatesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.arrivalEstimatesRepositoryProvider = arrivalEstimatesRepositoryProvider;
    }

    public static ArrivalEstimateService_Factory create(Provider<Context> contextProvider, Provider<IArrivalEstimatesRepository> arrivalEstimatesRepositoryProvider) {
        return new ArrivalEstimateService_Factory(contextProvider, arrivalEstimatesRepositoryProvider);
    }

    public static ArrivalEstimateService newInstance(Context context, IArrivalEstimatesRepository arrivalEstimatesRepository) {
        return new ArrivalEstimateService(context, arrivalEstimatesRepository);
    }

    @Override
    public ArrivalEstimateService get() {
        // A new service is constructed on every call, so single-instance behaviour has to come
        // from whatever wraps this provider.
        return newInstance(contextProvider.get(), arrivalEstimatesRepositoryProvider.get());
    }
}
