/*
 * Supplies OfferAnalyticsHelper objects for dependency injection, wiring eleven dependencies:
 * analytics, delivery storage, the Android Auto connection service, a power-save warning toggle,
 * battery tracking and a coroutine dispatcher. create stores one provider per dependency without
 * resolving any of them. get later resolves all eleven and passes them to newInstance, which calls
 * the helper's constructor. The same parameter order runs through the constructor, create, get and
 * newInstance, so adding or reordering a dependency means changing all four in step. Every
 * parameter has a distinct type, so a mismatch shows up as a compile error rather than a silent
 * swap.
 */
package com.garvotia.driver.analytics;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.offer.OfferAnalyticsEventFactory;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;
import com.garvotia.driver.preferences.OfferDispositionDataStore;
import com.garvotia.driver.services.AndroidAutoConnectionService;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OfferAnalyticsHelper_Factory implements Factory<OfferAnalyticsHelper> {
  /**
   * Provider for the AnalyticsHelper that becomes the first constructor argument of the helper.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Provider for the offer event factory, which becomes the second constructor argument.
   */
  private final Provider<OfferAnalyticsEventFactory> factoryProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider;

  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<OfferDispositionDataStore> offerDispositionDataStoreProvider;

  private final Provider<AndroidAutoConnectionService> autoConnectionServiceProvider;

  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider;

  private final Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  /**
   * Provider for the CoroutineDispatcher passed as the last argument. Which dispatcher arrives
   * here depends on the binding the container attaches to this provider, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. No null checks are made, so a null provider is only noticed when
   * get dereferences it and throws NullPointerException.
   */
  public OfferAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<OfferAnalyticsEventFactory> factoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<OfferDispositionDataStore> offerDispositionDataStoreProvider,
      Provider<AndroidAutoConnectionService> autoConnectionServiceProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.deliveryCompletionHelperDataStoreProvider = deliveryCompletionHelperDataStoreProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.offerDispositionDataStoreProvider = offerDispositionDataStoreProvider;
    this.autoConnectionServiceProvider = autoConnectionServiceProvider;
    this.enablePowerSaveModeWarningProvider = enablePowerSaveModeWarningProvider;
    this.batteryAnalyticsHelperProvider = batteryAnalyticsHelperProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public OfferAnalyticsHelper get() {
    // Each call resolves all eleven providers, left to right in this order, and builds a fresh
    // helper. If any provider throws, the later providers are not asked and no helper is returned.
    // Whether two helpers share a dependency instance is up to the providers, not this method.
    return newInstance(utilsProvider.get(), factoryProvider.get(), deliveryTelemetryHelperProvider.get(), deliveryCompletionHelperDataStoreProvider.get(), deliveryRepositoryProvider.get(), offerDispositionDataStoreProvider.get(), autoConnectionServiceProvider.get(), enablePowerSaveModeWarningProvider.get(), batteryAnalyticsHelperProvider.get(), batteryStatsManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It does no work beyond wrapping the
   * providers, so it is cheap to call while the graph is being assembled.
   */
  public static OfferAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<OfferAnalyticsEventFactory> factoryProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<OfferDispositionDataStore> offerDispositionDataStoreProvider,
      Provider<AndroidAutoConnectionService> autoConnectionServiceProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningProvider,
      Provider<BatteryAnalyticsHelper> batteryAnalyticsHelperProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new OfferAnalyticsHelper_Factory(utilsProvider, factoryProvider, deliveryTelemetryHelperProvider, deliveryCompletionHelperDataStoreProvider, deliveryRepositoryProvider, offerDispositionDataStoreProvider, autoConnectionServiceProvider, enablePowerSaveModeWarningProvider, batteryAnalyticsHelperProvider, batteryStatsManagerProvider, ioDispatcherProvider);
  }

  /**
   * Builds the helper from already-resolved values and skips the providers, for callers that
   * already hold concrete dependencies.
   */
  public static OfferAnalyticsHelper newInstance(AnalyticsHelper utils,
      OfferAnalyticsEventFactory factory, DeliveryTelemetryHelper deliveryTelemetryHelper,
      DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore,
      IDeliveryRepository deliveryRepository,
      OfferDispositionDataStore offerDispositionDataStore,
      AndroidAutoConnectionService autoConnectionService,
      EnablePowerSaveModeWarning enablePowerSaveModeWarning,
      BatteryAnalyticsHelper batteryAnalyticsHelper, BatteryStatsManager batteryStatsManager,
      CoroutineDispatcher ioDispatcher) {
    return new OfferAnalyticsHelper(utils, factory, deliveryTelemetryHelper, deliveryCompletionHelperDataStore, deliveryRepository, offerDispositionDataStore, autoConnectionService, enablePowerSaveModeWarning, batteryAnalyticsHelper, batteryStatsManager, ioDispatcher);
  }
}
