/*
 * Builds ShippingStatusModel objects for Dagger. get takes an IDriverCardService from the stored
 * provider and passes it to newInstance, which constructs the model with it.
 */
package com.garvotia.driver.neon.account.driverCard.shippingStatus.model;

import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShippingStatusModel_Factory implements Factory<ShippingStatusModel> {

    private final Provider<IDriverCardService> driverCardServiceProvider;

    public ShippingStatusModel_Factory(Provider<IDriverCardService> driverCardServiceProvider) {
        this.driverCardServiceProvider = driverCardServiceProvider;
    }

    @Override
    public ShippingStatusModel get() {
        return newInstance(driverCardServiceProvider.get());
    }

    public static ShippingStatusModel_Factory create(Provider<IDriverCardService> driverCardServiceProvider) {
        return new ShippingStatusModel_Factory(driverCardServiceProvider);
    }

    /**
     * Lets a caller build the model from an existing service instance without going through a
     * provider.
     */
    public static ShippingStatusModel newInstance(IDriverCardService driverCardService) {
        return new ShippingStatusModel(driverCardService);
    }
}
