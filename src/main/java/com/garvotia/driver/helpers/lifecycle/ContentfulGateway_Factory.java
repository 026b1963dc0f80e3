/*
 * Assembles ContentfulGateway instances from providers of a fullscreen messages repository, a
 * driver repository, an app data store and a degraded performance utility. get() resolves those
 * four in that order, and newInstance feeds them to the gateway's constructor, so every call
 * returns a new gateway. The gateway produced here is the type that
 * LifecycleInterceptGateway_Factory expects from its first provider.
 */
package com.garvotia.driver.helpers.lifecycle;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IFullscreenMessagesRepository;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulGateway_Factory implements Factory<ContentfulGateway> {
  private final Provider<IFullscreenMessagesRepository> fullscreenMessagesRepositoryProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  /**
   * Keeps the providers as passed; nothing is resolved until get(), so building the factory never
   * touches the repositories or the data store.
   */
  public ContentfulGateway_Factory(
      Provider<IFullscreenMessagesRepository> fullscreenMessagesRepositoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.fullscreenMessagesRepositoryProvider = fullscreenMessagesRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public ContentfulGateway get() {
    // If a repository provider throws, construction stops there and the later providers are not
    // asked.
    return newInstance(fullscreenMessagesRepositoryProvider.get(), driverRepositoryProvider.get(), appDataStoreProvider.get(), degradedPerformanceUtilProvider.get());
  }

  public static ContentfulGateway_Factory create(
      Provider<IFullscreenMessagesRepository> fullscreenMessagesRepositoryProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new ContentfulGateway_Factory(fullscreenMessagesRepositoryProvider, driverRepositoryProvider, appDataStoreProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Direct path for callers holding all four dependencies, bypassing provider lookup.
   */
  public static ContentfulGateway newInstance(
      IFullscreenMessagesRepository fullscreenMessagesRepository,
      IDriverRepository driverRepository, AppDataStore appDataStore,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new ContentfulGateway(fullscreenMessagesRepository, driverRepository, appDataStore, degradedPerformanceUtil);
  }
}
