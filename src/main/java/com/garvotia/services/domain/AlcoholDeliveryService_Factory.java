/*
 * Builds AlcoholDeliveryService objects on request by pulling five dependencies from stored
 * providers and passing them to the service constructor. create wraps the providers once, and each
 * get resolves them again before calling newInstance. newInstance can also be called directly when
 * the dependencies are already in hand. The class implements the raw Provider type, while get
 * still returns the concrete service through a covariant override.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.delivery.DeliveryApi;
import com.garvotia.data.repos.delivery.IDinerIdentityRepo;

import javax.inject.Provider;

public final class AlcoholDeliveryService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<IDinerIdentityRepo> dinerRepoProvider;
    private final Provider<DeliveryApi> deliveryApiProvider;
    private final Provider<AlcoholDeliveryService.IToggle> toggleProvider;
    private final Provider<AlcoholDeliveryService.ILogger> loggerProvider;

    public AlcoholDeliveryService_Factory(Provider<Context> contextProvider, Provider<IDinerIdentityRepo> dinerRepoProvider, Provider<DeliveryApi> deliveryApiProvider, Provider<AlcoholDeliveryService.IToggle> toggleProvider, Provider<AlcoholDeliveryService.ILogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.dinerRepoProvider = dinerRepoProvider;
        this.deliveryApiProvider = deliveryApiProvider;
        this.toggleProvider = toggleProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AlcoholDeliveryService_Factory create(Provider<Context> contextProvider, Provider<IDinerIdentityRepo> dinerRepoProvider, Provider<DeliveryApi> deliveryApiProvider, Provider<AlcoholDeliveryService.IToggle> toggleProvider, Provider<AlcoholDeliveryService.ILogger> loggerProvider) {
        return new AlcoholDeliveryService_Factory(contextProvider, dinerRepoProvider, deliveryApiProvider, toggleProvider, loggerProvider);
    }

    /**
     * Argument order must match the AlcoholDeliveryService constructor: context, diner repository,
     * delivery API, toggle, logger.
     */
    public static AlcoholDeliveryService newInstance(Context context, IDinerIdentityRepo dinerRepo, DeliveryApi deliveryApi, AlcoholDeliveryService.IToggle toggle, AlcoholDeliveryService.ILogger logger) {
        return new AlcoholDeliveryService(context, dinerRepo, deliveryApi, toggle, logger);
    }

    @Override
    public AlcoholDeliveryService get() {
        // Nothing is cached here: every call builds a new service, and the providers are resolved
        // left to right in parameter order.
        return newInstance(contextProvider.get(), dinerRepoProvider.get(), deliveryApiProvider.get(), toggleProvider.get(), loggerProvider.get());
    }
}
