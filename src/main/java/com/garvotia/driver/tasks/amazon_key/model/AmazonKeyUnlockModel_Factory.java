/*
 * Builds AmazonKeyUnlockModel objects from six providers: the key service, location history, key
 * config, analytics, delivery telemetry and the app data store. The constructor and create store
 * the providers. get() resolves all six and hands them to newInstance, which calls the model
 * constructor. Each dependency travels through several parameter lists in the same fixed order.
 * Adding or reordering one therefore means changing the fields, the constructor, create, get and
 * newInstance together.
 */
package com.garvotia.driver.tasks.amazon_key.model;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper;
import com.garvotia.driver.location.LocationHistoryManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.config.AmazonKeyConfig;
import com.garvotia.services.domain.amazonKey.IAmazonKeyService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyUnlockModel_Factory implements Factory<AmazonKeyUnlockModel> {
  /**
   * Each field keeps a provider rather than a value, so dependencies are looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<IAmazonKeyService> amazonKeyServiceProvider;

  private final Provider<LocationHistoryManager> locationHistoryManagerProvider;

  private final Provider<AmazonKeyConfig> amazonKeyConfigProvider;

  private final Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  public AmazonKeyUnlockModel_Factory(Provider<IAmazonKeyService> amazonKeyServiceProvider,
      Provider<LocationHistoryManager> locationHistoryManagerProvider,
      Provider<AmazonKeyConfig> amazonKeyConfigProvider,
      Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.amazonKeyServiceProvider = amazonKeyServiceProvider;
    this.locationHistoryManagerProvider = locationHistoryManagerProvider;
    this.amazonKeyConfigProvider = amazonKeyConfigProvider;
    this.amazonKeyAnalyticsHelperProvider = amazonKeyAnalyticsHelperProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public AmazonKeyUnlockModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order service,
    // location history, config, analytics, telemetry, data store. If one throws, the later
    // providers are not called and no model is created. Each successful call returns a new model.
    return newInstance(amazonKeyServiceProvider.get(), locationHistoryManagerProvider.get(), amazonKeyConfigProvider.get(), amazonKeyAnalyticsHelperProvider.get(), deliveryTelemetryHelperProvider.get(), appDataStoreProvider.get());
  }

  public static AmazonKeyUnlockModel_Factory create(Provider<IAmazonKeyService> amazonKeyServiceProvider, Provider<LocationHistoryManager> locationHistoryManagerProvider, Provider<AmazonKeyConfig> amazonKeyConfigProvider, Provider<AmazonKeyAnalyticsHelper> amazonKeyAnalyticsHelperProvider, Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider, Provider<AppDataStore> appDataStoreProvider) {
    return new AmazonKeyUnlockModel_Factory(amazonKeyServiceProvider, locationHistoryManagerProvider, amazonKeyConfigProvider, amazonKeyAnalyticsHelperProvider, deliveryTelemetryHelperProvider, appDataStoreProvider);
  }

  /**
   * Every parameter has a distinct type, so a misordered argument fails to compile rather than
   * silently mixing up dependencies.
   */
  public static AmazonKeyUnlockModel newInstance(IAmazonKeyService amazonKeyService, LocationHistoryManager locationHistoryManager, AmazonKeyConfig amazonKeyConfig, AmazonKeyAnalyticsHelper amazonKeyAnalyticsHelper, DeliveryTelemetryHelper deliveryTelemetryHelper, AppDataStore appDataStore) {
    return new AmazonKeyUnlockModel(amazonKeyService, locationHistoryManager, amazonKeyConfig, amazonKeyAnalyticsHelper, deliveryTelemetryHelper, appDataStore);
  }
}
