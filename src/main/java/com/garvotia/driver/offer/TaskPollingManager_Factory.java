/*
 * Produces TaskPollingManager objects from a polling interval config and a
 * DeliveryTelemetryHelper, each drawn from its own provider.
 */
package com.garvotia.driver.offer;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.toggle.config.TripPollingIntervalConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskPollingManager_Factory implements Factory<TaskPollingManager> {
    private final Provider<TripPollingIntervalConfig> tripPollingIntervalConfigProvider;
    private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

    @Override
    public TaskPollingManager get() {
        // The config is resolved before the telemetry helper, matching the constructor's parameter
        // order. Each call yields a new manager rather than a cached one.
        return newInstance(tripPollingIntervalConfigProvider.get(), deliveryTelemetryHelperProvider.get());
    }

    public TaskPollingManager_Factory(Provider<TripPollingIntervalConfig> tripPollingIntervalConfigProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
        this.tripPollingIntervalConfigProvider = tripPollingIntervalConfigProvider;
        this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    }

    public static TaskPollingManager_Factory create(Provider<TripPollingIntervalConfig> tripPollingIntervalConfigProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
        return new TaskPollingManager_Factory(tripPollingIntervalConfigProvider, deliveryTelemetryHelperProvider);
    }

    /**
     * Lets callers who already hold both values skip the providers.
     */
    public static TaskPollingManager newInstance(TripPollingIntervalConfig tripPollingIntervalConfig, DeliveryTelemetryHelper deliveryTelemetryHelper) {
        return new TaskPollingManager(tripPollingIntervalConfig, deliveryTelemetryHelper);
    }
}
