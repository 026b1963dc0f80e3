/*
 * Builds PushNotificationTelemetryHelper objects, each wrapping the DeliveryTelemetryHelper that
 * its single provider supplies.
 */
package com.garvotia.driver.notification;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushNotificationTelemetryHelper_Factory implements Factory<PushNotificationTelemetryHelper> {
    private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

    @Override
    public PushNotificationTelemetryHelper get() {
        // Every get() asks the provider again and constructs a new helper. Nothing here caches, so
        // any reuse depends on how this factory is bound.
        return newInstance(deliveryTelemetryHelperProvider.get());
    }

    public PushNotificationTelemetryHelper_Factory(Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
        this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    }

    public static PushNotificationTelemetryHelper_Factory create(Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider) {
        return new PushNotificationTelemetryHelper_Factory(deliveryTelemetryHelperProvider);
    }

    /**
     * Lets a caller that already holds a DeliveryTelemetryHelper build the helper without a
     * provider.
     */
    public static PushNotificationTelemetryHelper newInstance(DeliveryTelemetryHelper deliveryTelemetryHelper) {
        return new PushNotificationTelemetryHelper(deliveryTelemetryHelper);
    }
}
