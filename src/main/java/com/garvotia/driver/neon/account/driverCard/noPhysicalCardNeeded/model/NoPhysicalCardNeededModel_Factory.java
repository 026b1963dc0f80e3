/*
 * Builds NoPhysicalCardNeededModel objects for Dagger. get takes a DigitalCardManager from the
 * stored provider and passes it to newInstance, which calls the model constructor with it.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.model;

import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoPhysicalCardNeededModel_Factory implements Factory<NoPhysicalCardNeededModel> {

    private final Provider<DigitalCardManager> digitalCardManagerProvider;

    public NoPhysicalCardNeededModel_Factory(Provider<DigitalCardManager> digitalCardManagerProvider) {
        this.digitalCardManagerProvider = digitalCardManagerProvider;
    }

    @Override
    public NoPhysicalCardNeededModel get() {
        // A new model is constructed on every call. The manager it receives comes from the
        // provider, so models may share one manager when the provider returns the same instance.
        return newInstance(digitalCardManagerProvider.get());
    }

    public static NoPhysicalCardNeededModel_Factory create(Provider<DigitalCardManager> digitalCardManagerProvider) {
        return new NoPhysicalCardNeededModel_Factory(digitalCardManagerProvider);
    }

    public static NoPhysicalCardNeededModel newInstance(DigitalCardManager digitalCardManager) {
        return new NoPhysicalCardNeededModel(digitalCardManager);
    }
}
