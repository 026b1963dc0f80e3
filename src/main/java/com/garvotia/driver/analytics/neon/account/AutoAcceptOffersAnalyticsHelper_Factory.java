/*
 * Builds AutoAcceptOffersAnalyticsHelper objects by drawing one value from each of four stored
 * providers in get and handing them to newInstance, which calls the four-argument constructor. The
 * public constructor and create only store the providers, so none of them is queried until get
 * runs.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.neon.account.autoacceptoffers.AutoAcceptOffersAnalyticsEventFactory;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoAcceptOffersAnalyticsHelper_Factory implements Factory<AutoAcceptOffersAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;
  private final Provider<AutoAcceptOffersAnalyticsEventFactory> factoryProvider;
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;
  private final Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider;

  /**
   * Arguments map by position onto the four fields. Each one has a distinct type, so passing them
   * in the wrong order fails to compile.
   */
  public AutoAcceptOffersAnalyticsHelper_Factory(Provider<AnalyticsHelper> provider, Provider<AutoAcceptOffersAnalyticsEventFactory> provider2, Provider<DeliveryTelemetryHelper> provider3, Provider<DeliveryCompletionHelperDataStore> provider4) {
    this.utilsProvider = provider;
    this.factoryProvider = provider2;
    this.deliveryTelemetryHelperProvider = provider3;
    this.deliveryCompletionHelperDataStoreProvider = provider4;
  }

  public static AutoAcceptOffersAnalyticsHelper_Factory create(Provider<AnalyticsHelper> provider, Provider<AutoAcceptOffersAnalyticsEventFactory> provider2, Provider<DeliveryTelemetryHelper> provider3, Provider<DeliveryCompletionHelperDataStore> provider4) {
    return new AutoAcceptOffersAnalyticsHelper_Factory(provider, provider2, provider3, provider4);
  }

  /**
   * Argument order matches the AutoAcceptOffersAnalyticsHelper constructor: analytics helper,
   * event factory, telemetry helper, then data store.
   */
  public static AutoAcceptOffersAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper, AutoAcceptOffersAnalyticsEventFactory autoAcceptOffersAnalyticsEventFactory, DeliveryTelemetryHelper deliveryTelemetryHelper, DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore) {
    return new AutoAcceptOffersAnalyticsHelper(analyticsHelper, autoAcceptOffersAnalyticsEventFactory, deliveryTelemetryHelper, deliveryCompletionHelperDataStore);
  }

  @Override // javax.inject.Provider
  public AutoAcceptOffersAnalyticsHelper get() {
    // The four providers are read left to right, each once per call. Every call therefore yields a
    // new helper built from whatever instances those providers return at that moment.
    return newInstance(this.utilsProvider.get(), this.factoryProvider.get(), this.deliveryTelemetryHelperProvider.get(), this.deliveryCompletionHelperDataStoreProvider.get());
  }
}
