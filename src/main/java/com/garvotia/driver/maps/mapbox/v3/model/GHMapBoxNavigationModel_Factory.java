/*
 * Dagger factory that builds a GHMapBoxNavigationModel around an IDeliveryRepository; get pulls a
 * repository from the stored provider and passes it to newInstance, which a caller can also use
 * directly with a repository it already holds.
 */
package com.garvotia.driver.maps.mapbox.v3.model;

import com.garvotia.data.repos.delivery.IDeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GHMapBoxNavigationModel_Factory implements Factory<GHMapBoxNavigationModel> {
    public final Provider<IDeliveryRepository> deliveryRepositoryProvider;

    public GHMapBoxNavigationModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider) {
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    }

    @Override
    public GHMapBoxNavigationModel get() {
        // Each call asks the provider again and constructs a new model.
        return newInstance(deliveryRepositoryProvider.get());
    }

    public static GHMapBoxNavigationModel_Factory create(Provider<IDeliveryRepository> deliveryRepositoryProvider) {
        return new GHMapBoxNavigationModel_Factory(deliveryRepositoryProvider);
    }

    public static GHMapBoxNavigationModel newInstance(IDeliveryRepository deliveryRepository) {
        return new GHMapBoxNavigationModel(deliveryRepository);
    }
}
