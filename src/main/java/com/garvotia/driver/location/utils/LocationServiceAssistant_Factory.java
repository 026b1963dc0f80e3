/*
 * Builds LocationServiceAssistant objects for Dagger. The factory holds one provider for the
 * driver repository and one for the delivery repository. Each get() call pulls a value from both
 * and passes them to the constructor through newInstance. The static create method wraps a pair of
 * providers in a new factory, and newInstance calls the constructor directly for callers that
 * already hold both repositories.
 */
package com.garvotia.driver.location.utils;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServiceAssistant_Factory implements Factory<LocationServiceAssistant> {
    private final Provider<IDriverRepository> driverRepoProvider;

    private final Provider<IDeliveryRepository> deliveryRepoProvider;

    /**
     * Initializes the values for the class constructors, they will be
     * constructed by Dagger
     */
    public LocationServiceAssistant_Factory(
            Provider<IDriverRepository> driverRepoProvider,
            Provider<IDeliveryRepository> deliveryRepoProvider
    ) {
        this.driverRepoProvider = driverRepoProvider;
        this.deliveryRepoProvider = deliveryRepoProvider;
    }

    /**
     * Retrieves the Dagger constructor instance
     */
    @Override
    public LocationServiceAssistant get() {
        // Both providers are asked on every call, so each get() yields a new assistant, and this
        // factory keeps no instance of its own.
        return newInstance(driverRepoProvider.get(), deliveryRepoProvider.get());
    }

    public static LocationServiceAssistant_Factory create(
            Provider<IDriverRepository> driverRepoProvider,
            Provider<IDeliveryRepository> deliveryRepoProvider) {
        return new LocationServiceAssistant_Factory(driverRepoProvider, deliveryRepoProvider);
    }

    public static LocationServiceAssistant newInstance(
            IDriverRepository driverRepo, IDeliveryRepository deliveryRepo) {
        return new LocationServiceAssistant(driverRepo, deliveryRepo);
    }
}
