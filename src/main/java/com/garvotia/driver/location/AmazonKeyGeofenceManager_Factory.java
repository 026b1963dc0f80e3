/*
 * Supplies AmazonKeyGeofenceManager instances to Dagger from four providers: the key service, its
 * data store, its config and a DegradedPerformanceUtil. The constructor stores the providers, and
 * get reads them when it is called. newInstance passes the four values to the manager's
 * constructor in a fixed order. create is the static entry point that builds a factory from the
 * same four providers.
 */
package com.garvotia.driver.location;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.preferences.AmazonKeyDataStore;
import com.garvotia.driver.toggle.config.AmazonKeyConfig;
import com.garvotia.services.domain.amazonKey.AmazonKeyService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyGeofenceManager_Factory implements Factory<AmazonKeyGeofenceManager> {
  private final Provider<AmazonKeyService> amazonKeyServiceProvider;

  private final Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider;

  private final Provider<AmazonKeyConfig> amazonKeyConfigProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public AmazonKeyGeofenceManager_Factory(Provider<AmazonKeyService> amazonKeyServiceProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<AmazonKeyConfig> amazonKeyConfigProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.amazonKeyServiceProvider = amazonKeyServiceProvider;
    this.amazonKeyDataStoreProvider = amazonKeyDataStoreProvider;
    this.amazonKeyConfigProvider = amazonKeyConfigProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  /**
   * Every call builds a new manager. The providers are read in argument order, so if one provider
   * throws, the providers after it are never read and no manager is built.
   */
  @Override
  public AmazonKeyGeofenceManager get() {
    return newInstance(amazonKeyServiceProvider.get(), amazonKeyDataStoreProvider.get(), amazonKeyConfigProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static AmazonKeyGeofenceManager_Factory create(
      Provider<AmazonKeyService> amazonKeyServiceProvider,
      Provider<AmazonKeyDataStore> amazonKeyDataStoreProvider,
      Provider<AmazonKeyConfig> amazonKeyConfigProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new AmazonKeyGeofenceManager_Factory(amazonKeyServiceProvider, amazonKeyDataStoreProvider, amazonKeyConfigProvider, degradedPerformanceUtilProvider);
  }

  /**
   * The argument order must match the manager's constructor. All four types differ, so swapping
   * two arguments fails to compile rather than failing at run time.
   */
  public static AmazonKeyGeofenceManager newInstance(AmazonKeyService amazonKeyService,
      AmazonKeyDataStore amazonKeyDataStore, AmazonKeyConfig amazonKeyConfig,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new AmazonKeyGeofenceManager(amazonKeyService, amazonKeyDataStore, amazonKeyConfig, degradedPerformanceUtil);
  }
}
