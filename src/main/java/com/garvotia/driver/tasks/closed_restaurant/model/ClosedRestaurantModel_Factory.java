/*
 * Creates ClosedRestaurantModel objects from eight providers: resources, chat, a relaxed geofence
 * toggle, range validation, flaw creation, a closed restaurant data store, the delivery repository
 * and analytics. create wraps the providers without checking them. Each get call resolves every
 * provider once, in the order the constructor expects, and passes the results to newInstance,
 * which constructs a new model. newInstance also serves callers that already hold the
 * dependencies. Only the providers are stored, so nothing carries over between calls.
 */
package com.garvotia.driver.tasks.closed_restaurant.model;

import android.content.res.Resources;

import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.chat.ChatController;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.toggle.feature.EnableRelaxedGeofenceToggle;
import com.garvotia.services.flaw.ClosedRestaurantDataStore;
import com.garvotia.services.flaw.FlawCreationService;

import javax.inject.Provider;

/**
 * Because Provider is used raw, generic callers receive Object from get; the override narrows the
 * return type to ClosedRestaurantModel.
 */
public final class ClosedRestaurantModel_Factory implements Provider {

    /**
     * Resources comes through a provider like the other dependencies, so it is looked up when get
     * runs, not when the factory is built.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<ChatController> chatControllerProvider;
    private final Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider;
    private final Provider<RangeValidation> rangeValidationProvider;
    /**
     * flawServiceProvider feeds the flawCreationService parameter of newInstance.
     */
    private final Provider<FlawCreationService> flawServiceProvider;
    private final Provider<ClosedRestaurantDataStore> closedRestaurantDataStoreProvider;
    private final Provider<IDeliveryRepository> deliveryRepositoryProvider;
    private final Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider;

    public ClosedRestaurantModel_Factory(
            final Provider<Resources> resourcesProvider,
            final Provider<ChatController> chatControllerProvider,
            final Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
            final Provider<RangeValidation> rangeValidationProvider,
            final Provider<FlawCreationService> flawServiceProvider,
            final Provider<ClosedRestaurantDataStore> closedRestaurantDataStoreProvider,
            final Provider<IDeliveryRepository> deliveryRepositoryProvider,
            final Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider) {
        this.resourcesProvider = resourcesProvider;
        this.chatControllerProvider = chatControllerProvider;
        this.enableRelaxedGeofenceToggleProvider = enableRelaxedGeofenceToggleProvider;
        this.rangeValidationProvider = rangeValidationProvider;
        this.flawServiceProvider = flawServiceProvider;
        this.closedRestaurantDataStoreProvider = closedRestaurantDataStoreProvider;
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
        this.closedRestaurantAnalyticHelperProvider = closedRestaurantAnalyticHelperProvider;
    }

    /**
     * Mirrors the constructor; a null provider is accepted here and fails only when get calls it.
     */
    public static ClosedRestaurantModel_Factory create(
            final Provider<Resources> resourcesProvider,
            final Provider<ChatController> chatControllerProvider,
            final Provider<EnableRelaxedGeofenceToggle> enableRelaxedGeofenceToggleProvider,
            final Provider<RangeValidation> rangeValidationProvider,
            final Provider<FlawCreationService> flawServiceProvider,
            final Provider<ClosedRestaurantDataStore> closedRestaurantDataStoreProvider,
            final Provider<IDeliveryRepository> deliveryRepositoryProvider,
            final Provider<ClosedRestaurantAnalyticHelper> closedRestaurantAnalyticHelperProvider) {
        return new ClosedRestaurantModel_Factory(
                resourcesProvider,
                chatControllerProvider,
                enableRelaxedGeofenceToggleProvider,
                rangeValidationProvider,
                flawServiceProvider,
                closedRestaurantDataStoreProvider,
                deliveryRepositoryProvider,
                closedRestaurantAnalyticHelperProvider
        );
    }

    /**
     * Forwards its arguments unchanged in declared order; each call builds a separate model, so
     * two calls never share an instance.
     */
    public static ClosedRestaurantModel newInstance(
            Resources resources,
            ChatController chatController,
            EnableRelaxedGeofenceToggle enableRelaxedGeofenceToggle,
            RangeValidation rangeValidation,
            FlawCreationService flawCreationService,
            ClosedRestaurantDataStore closedRestaurantDataStore,
            IDeliveryRepository deliveryRepository,
            ClosedRestaurantAnalyticHelper closedRestaurantAnalyticHelper
    ) {
        return new ClosedRestaurantModel(
                resources,
                chatController,
                enableRelaxedGeofenceToggle,
                rangeValidation,
                flawCreationService,
                closedRestaurantDataStore,
                deliveryRepository,
                closedRestaurantAnalyticHelper
        );
    }

    @Override
    public ClosedRestaurantModel get() {
        // Arguments are evaluated left to right, so an exception from one provider stops the
        // remaining providers and no model is created.
        return newInstance(
                resourcesProvider.get(),
                chatControllerProvider.get(),
                enableRelaxedGeofenceToggleProvider.get(),
                rangeValidationProvider.get(),
                flawServiceProvider.get(),
                closedRestaurantDataStoreProvider.get(),
                deliveryRepositoryProvider.get(),
                closedRestaurantAnalyticHelperProvider.get());
    }
}
