/*
 * Creates FutureOrderFetchJobHelper objects: get resolves the TripRequestController provider and
 * passes the controller to newInstance, which constructs a new helper on every call.
 */
package com.garvotia.driver.jobscheduler;

import com.garvotia.driver.tasks.network.TripRequestController;

import javax.inject.Provider;

public final class FutureOrderFetchJobHelper_Factory implements Provider<FutureOrderFetchJobHelper> {
    private final Provider<TripRequestController> tripRequestControllerProvider;

    public FutureOrderFetchJobHelper_Factory(Provider<TripRequestController> provider) {
        this.tripRequestControllerProvider = provider;
    }

    @Override // javax.inject.Provider
    public FutureOrderFetchJobHelper get() {
        // The controller is obtained at request time, so whether it is shared between helpers
        // depends on its provider.
        return newInstance(this.tripRequestControllerProvider.get());
    }

    public static FutureOrderFetchJobHelper_Factory create(Provider<TripRequestController> provider) {
        return new FutureOrderFetchJobHelper_Factory(provider);
    }

    public static FutureOrderFetchJobHelper newInstance(TripRequestController tripRequestController) {
        return new FutureOrderFetchJobHelper(tripRequestController);
    }
}
