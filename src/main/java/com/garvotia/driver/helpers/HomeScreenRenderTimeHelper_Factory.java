/*
 * Dagger factory that builds a HomeScreenRenderTimeHelper from a single DeliveryTelemetryHelper
 * provider; create wraps the provider, and each get call pulls the telemetry helper and hands it
 * to newInstance.
 */
package com.garvotia.driver.helpers;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeScreenRenderTimeHelper_Factory implements Factory {
    private final Provider deliveryTelemetryHelperProvider;

    @Override
    public HomeScreenRenderTimeHelper get() {
        // The raw Provider returns Object, so this cast is checked only at run time.
        return newInstance((DeliveryTelemetryHelper) deliveryTelemetryHelperProvider.get());
    }

    public HomeScreenRenderTimeHelper_Factory(Provider provider) {
        deliveryTelemetryHelperProvider = provider;
    }

    public static HomeScreenRenderTimeHelper_Factory create(Provider provider) {
        return new HomeScreenRenderTimeHelper_Factory(provider);
    }

    public static HomeScreenRenderTimeHelper newInstance(DeliveryTelemetryHelper deliveryTelemetryHelper) {
        return new HomeScreenRenderTimeHelper(deliveryTelemetryHelper);
    }
}
