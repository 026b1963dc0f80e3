/*
 * Supplies OfferAcceptLocationHelper instances to Dagger by combining a driver repository provider
 * with an in-memory position repository provider. create builds the factory from the two
 * providers. get() resolves both and forwards them to newInstance, which calls the helper's
 * constructor directly with ready values.
 */
package com.garvotia.driver.location.utils;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.memory.InMemoryPositionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferAcceptLocationHelper_Factory implements Factory<OfferAcceptLocationHelper> {
    private final Provider<IDriverRepository> driverRepositoryProvider;

    private final Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider;

    /**
     * Initializes the values for the class constructors, they will be
     * constructed by Dagger
     */
    public OfferAcceptLocationHelper_Factory(
            Provider<IDriverRepository> driverRepositoryProvider,
            Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider
    ) {
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.inMemoryPositionRepositoryProvider = inMemoryPositionRepositoryProvider;
    }

    /**
     * Retrieves the Dagger constructor instance
     */
    @Override
    public OfferAcceptLocationHelper get() {
        // Both providers are resolved on each call, in constructor order, and a new helper is
        // returned every time. Whether the repositories handed in are shared between helpers
        // depends on how their own providers are bound.
        return newInstance(driverRepositoryProvider.get(), inMemoryPositionRepositoryProvider.get());
    }

    public static OfferAcceptLocationHelper_Factory create(
            Provider<IDriverRepository> driverRepositoryProvider,
            Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider) {
        return new OfferAcceptLocationHelper_Factory(driverRepositoryProvider, inMemoryPositionRepositoryProvider);
    }

    public static OfferAcceptLocationHelper newInstance(
            IDriverRepository driverRepository,
            InMemoryPositionRepository inMemoryPositionRepository) {
        return new OfferAcceptLocationHelper(driverRepository, inMemoryPositionRepository);
    }
}
