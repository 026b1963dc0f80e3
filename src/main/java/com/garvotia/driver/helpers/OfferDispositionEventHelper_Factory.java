/*
 * Dagger factory for OfferDispositionEventHelper, built from the delivery telemetry helper, the
 * offer disposition analytics helper and the offer disposition data store. The providers are
 * stored when the factory is created. Each get resolves all three and passes them to newInstance,
 * which returns a new helper; create is a static shortcut for the constructor.
 */
package com.garvotia.driver.helpers;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.OfferDispositionAnalyticsHelper;
import com.garvotia.driver.preferences.OfferDispositionDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDispositionEventHelper_Factory implements Factory<OfferDispositionEventHelper> {
  /**
   * The telemetry helper comes from a shared package, while the analytics helper and data store
   * come from this driver app's own packages.
   */
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<OfferDispositionAnalyticsHelper> offerDispositionAnalyticsHelperProvider;

  private final Provider<OfferDispositionDataStore> dataStoreProvider;

  public OfferDispositionEventHelper_Factory(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<OfferDispositionAnalyticsHelper> offerDispositionAnalyticsHelperProvider,
      Provider<OfferDispositionDataStore> dataStoreProvider) {
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.offerDispositionAnalyticsHelperProvider = offerDispositionAnalyticsHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OfferDispositionEventHelper get() {
    // Resolved in constructor order: telemetry, analytics, then data store. Every call yields a
    // new helper, even if the providers hand back the same dependency objects.
    return newInstance(deliveryTelemetryHelperProvider.get(), offerDispositionAnalyticsHelperProvider.get(), dataStoreProvider.get());
  }

  public static OfferDispositionEventHelper_Factory create(
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<OfferDispositionAnalyticsHelper> offerDispositionAnalyticsHelperProvider,
      Provider<OfferDispositionDataStore> dataStoreProvider) {
    return new OfferDispositionEventHelper_Factory(deliveryTelemetryHelperProvider, offerDispositionAnalyticsHelperProvider, dataStoreProvider);
  }

  public static OfferDispositionEventHelper newInstance(
      DeliveryTelemetryHelper deliveryTelemetryHelper,
      OfferDispositionAnalyticsHelper offerDispositionAnalyticsHelper,
      OfferDispositionDataStore dataStore) {
    // The argument order mirrors the helper's constructor, so it must change whenever that
    // constructor does.
    return new OfferDispositionEventHelper(deliveryTelemetryHelper, offerDispositionAnalyticsHelper, dataStore);
  }
}
