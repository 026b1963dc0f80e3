/*
 * Supplies EarningsService instances to a Dagger graph from five providers kept since
 * construction: the earnings API, the pay and driver repositories, the daily earnings store and
 * the degraded-performance helper. get() resolves them and hands the values to newInstance, which
 * is the only call site of the EarningsService constructor.
 */
package com.garvotia.services.domain.earnings;

import com.garvotia.api.earnings.EarningsApi;
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IPayRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsService_Factory implements Factory<EarningsService> {
  private final Provider<EarningsApi> apiProvider;

  private final Provider<IPayRepository> repoProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public EarningsService_Factory(
      Provider<EarningsApi> apiProvider,
      Provider<IPayRepository> repoProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    // The constructor only stores the providers; none of them is resolved until get() is called.
    this.apiProvider = apiProvider;
    this.repoProvider = repoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.dailyEarningsDataStoreProvider = dailyEarningsDataStoreProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public EarningsService get() {
    // All five providers are resolved on every call, in parameter order, and a new EarningsService
    // is returned each time. An exception from any provider stops construction.
    return newInstance(apiProvider.get(), repoProvider.get(), driverRepoProvider.get(), dailyEarningsDataStoreProvider.get(), degradedPerformanceUtilProvider.get());
  }

  /**
   * Static form of the constructor, taking its parameters in the same order.
   */
  public static EarningsService_Factory create(Provider<EarningsApi> apiProvider,
      Provider<IPayRepository> repoProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    return new EarningsService_Factory(apiProvider, repoProvider, driverRepoProvider, dailyEarningsDataStoreProvider, degradedPerformanceUtilProvider);
  }

  /**
   * repo and driverRepo are different repository types and are passed in that order to match the
   * EarningsService constructor.
   */
  public static EarningsService newInstance(EarningsApi api, IPayRepository repo,
      IDriverRepository driverRepo, DailyEarningsDataStore dailyEarningsDataStore,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new EarningsService(api, repo, driverRepo, dailyEarningsDataStore, degradedPerformanceUtil);
  }
}
