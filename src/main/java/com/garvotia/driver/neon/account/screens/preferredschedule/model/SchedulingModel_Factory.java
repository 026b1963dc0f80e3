/*
 * Supplies SchedulingModel instances through Dagger from five dependencies: a scheduling service,
 * a scheduling analytics helper, the app data store, driver properties and an available-slot
 * repository. Providers are stored at construction and resolved only inside get(), which forwards
 * the five values to newInstance and so to the SchedulingModel constructor. create mirrors the
 * constructor as a static entry point.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model;

import com.garvotia.data.dao.IAvailableSlotRepository;
import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.services.domain.scheduling.ISchedulingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchedulingModel_Factory implements Factory<SchedulingModel> {
  /**
   * None of these five providers is called until get(), so creating the factory builds no
   * dependency.
   */
  private final Provider<ISchedulingService> serviceProvider;

  private final Provider<SchedulingAnalyticsHelper> analyticsProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<IAvailableSlotRepository> repoProvider;

  public SchedulingModel_Factory(Provider<ISchedulingService> serviceProvider,
      Provider<SchedulingAnalyticsHelper> analyticsProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<IAvailableSlotRepository> repoProvider) {
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SchedulingModel get() {
    // Providers are called left to right, service first and repo last, so any work done while
    // building a dependency happens in that order; each call yields a new SchedulingModel.
    return newInstance(serviceProvider.get(), analyticsProvider.get(), appDataStoreProvider.get(), driverPropertiesProvider.get(), repoProvider.get());
  }

  public static SchedulingModel_Factory create(
      Provider<ISchedulingService> serviceProvider,
      Provider<SchedulingAnalyticsHelper> analyticsProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<IAvailableSlotRepository> repoProvider) {
    return new SchedulingModel_Factory(serviceProvider, analyticsProvider, appDataStoreProvider, driverPropertiesProvider, repoProvider);
  }

  /**
   * Parameters line up by position with SchedulingModel's constructor, so changing that
   * constructor requires the same change here, in get(), in create and in this factory's
   * constructor.
   */
  public static SchedulingModel newInstance(ISchedulingService service,
      SchedulingAnalyticsHelper analytics, AppDataStore appDataStore,
      DriverProperties driverProperties, IAvailableSlotRepository repo) {
    return new SchedulingModel(service, analytics, appDataStore, driverProperties, repo);
  }
}
