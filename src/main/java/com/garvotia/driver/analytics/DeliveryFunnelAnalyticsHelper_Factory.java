/*
 * Supplies DeliveryFunnelAnalyticsHelper to Dagger from five providers: AnalyticsHelper,
 * DeliveryFunnelAnalyticsEventFactory, DeliveryTelemetryHelper, the delivery repository and
 * DeliveryCompletionHelperDataStore. The constructor and create only store these providers. get
 * resolves all five in field order and passes them to newInstance, the one place that calls the
 * helper's constructor. The parameter order must therefore line up in get, in newInstance and in
 * that constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.deliveryFunnel.DeliveryFunnelAnalyticsEventFactory;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryFunnelAnalyticsHelper_Factory implements Factory<DeliveryFunnelAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DeliveryFunnelAnalyticsEventFactory> deliveryFunnelAnalyticsEventFactoryProvider;

  /**
   * The telemetry helper, delivery repository and completion data store are held as providers like
   * the rest, so none of them is resolved until a helper is requested.
   */
  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider;

  public DeliveryFunnelAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeliveryFunnelAnalyticsEventFactory> deliveryFunnelAnalyticsEventFactoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider) {
    this.utilsProvider = utilsProvider;
    this.deliveryFunnelAnalyticsEventFactoryProvider = deliveryFunnelAnalyticsEventFactoryProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.deliveryCompletionHelperDataStoreProvider = deliveryCompletionHelperDataStoreProvider;
  }

  /**
   * Each call asks all five providers again and returns a new helper, because this factory holds
   * no instance; any sharing of the repository or data store comes from how they are bound.
   * Arguments are evaluated left to right, so if one provider throws, the providers after it are
   * not called and no helper is built.
   */
  @Override
  public DeliveryFunnelAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), deliveryFunnelAnalyticsEventFactoryProvider.get(), deliveryTelemetryHelperProvider.get(), deliveryRepoProvider.get(), deliveryCompletionHelperDataStoreProvider.get());
  }

  public static DeliveryFunnelAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeliveryFunnelAnalyticsEventFactory> deliveryFunnelAnalyticsEventFactoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider) {
    return new DeliveryFunnelAnalyticsHelper_Factory(utilsProvider, deliveryFunnelAnalyticsEventFactoryProvider, deliveryTelemetryHelperProvider, deliveryRepoProvider, deliveryCompletionHelperDataStoreProvider);
  }

  /**
   * Use this when all five dependencies are already resolved; the order is utils, event factory,
   * telemetry helper, repository, then data store.
   */
  public static DeliveryFunnelAnalyticsHelper newInstance(AnalyticsHelper utils,
      DeliveryFunnelAnalyticsEventFactory deliveryFunnelAnalyticsEventFactory,
      DeliveryTelemetryHelper deliveryTelemetryHelper, IDeliveryRepository deliveryRepo,
      DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore) {
    return new DeliveryFunnelAnalyticsHelper(utils, deliveryFunnelAnalyticsEventFactory, deliveryTelemetryHelper, deliveryRepo, deliveryCompletionHelperDataStore);
  }
}
