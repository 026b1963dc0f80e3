/*
 * Supplies DeliveryTelemetryHelper to Dagger by pulling a Context from its provider and passing it
 * to the constructor.
 */
package com.garvotia.common.deliverytelemetry;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryTelemetryHelper_Factory implements Factory<DeliveryTelemetryHelper> {
  private final Provider<Context> contextProvider;

  public DeliveryTelemetryHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryTelemetryHelper get() {
    // The Context is fetched on every call, so each get() builds a new helper and nothing here
    // caches it.
    return newInstance(contextProvider.get());
  }

  public static DeliveryTelemetryHelper_Factory create(Provider<Context> contextProvider) {
    return new DeliveryTelemetryHelper_Factory(contextProvider);
  }

  public static DeliveryTelemetryHelper newInstance(Context context) {
    return new DeliveryTelemetryHelper(context);
  }
}
