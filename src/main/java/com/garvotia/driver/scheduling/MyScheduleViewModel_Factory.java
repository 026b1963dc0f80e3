/*
 * A Dagger factory that builds MyScheduleViewModel from eight providers, one for each constructor
 * argument, passed in the constructor's order. get() asks every provider for a value and
 * constructs a new view model from the results. The static create method builds the factory
 * itself, and newInstance constructs a view model directly from values already in hand.
 */
package com.garvotia.driver.scheduling;

import android.content.res.Resources;

import com.garvotia.driver.analytics.SchedulingAnalyticsHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.scheduling.network.SchedulingCache;
import com.garvotia.driver.scheduling.network.SchedulingRequestController;
import com.garvotia.driver.toggle.feature.PreferredSchedulingFeatureToggle;
import com.garvotia.services.domain.scheduling.ISchedulingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyScheduleViewModel_Factory implements Factory<MyScheduleViewModel> {
  /**
   * Each provider is read on every get(), so whether a dependency is shared or created anew
   * depends on the provider, not on this factory.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<SchedulingCache> schedulingCacheProvider;

  private final Provider<SchedulingRequestController> requestControllerProvider;

  private final Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider;

  private final Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider;

  private final Provider<ISchedulingService> schedulingServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public MyScheduleViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<SchedulingCache> schedulingCacheProvider,
      Provider<SchedulingRequestController> requestControllerProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider,
      Provider<ISchedulingService> schedulingServiceProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.schedulingCacheProvider = schedulingCacheProvider;
    this.requestControllerProvider = requestControllerProvider;
    this.schedulingAnalyticsHelperProvider = schedulingAnalyticsHelperProvider;
    this.preferredSchedulingFeatureToggleProvider = preferredSchedulingFeatureToggleProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
  }

  @Override
  public MyScheduleViewModel get() {
    // Every call reads all eight providers and returns a new view model; no instance is cached, so
    // two calls give two separate objects.
    return newInstance(resourcesProvider.get(), driverPropertiesProvider.get(), schedulingCacheProvider.get(), requestControllerProvider.get(), schedulingAnalyticsHelperProvider.get(), preferredSchedulingFeatureToggleProvider.get(), schedulingServiceProvider.get(), appDataStoreProvider.get());
  }

  /**
   * A static entry point that only wraps the constructor.
   */
  public static MyScheduleViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<SchedulingCache> schedulingCacheProvider,
      Provider<SchedulingRequestController> requestControllerProvider,
      Provider<SchedulingAnalyticsHelper> schedulingAnalyticsHelperProvider,
      Provider<PreferredSchedulingFeatureToggle> preferredSchedulingFeatureToggleProvider,
      Provider<ISchedulingService> schedulingServiceProvider,
      Provider<AppDataStore> appDataStoreProvider) {
    return new MyScheduleViewModel_Factory(resourcesProvider, driverPropertiesProvider, schedulingCacheProvider, requestControllerProvider, schedulingAnalyticsHelperProvider, preferredSchedulingFeatureToggleProvider, schedulingServiceProvider, appDataStoreProvider);
  }

  /**
   * Builds a view model from ready values without going through any provider. The argument order
   * must match the view model's constructor, because several parameters share no type that would
   * catch a swap.
   */
  public static MyScheduleViewModel newInstance(Resources resources,
      DriverProperties driverProperties, SchedulingCache schedulingCache,
      SchedulingRequestController requestController,
      SchedulingAnalyticsHelper schedulingAnalyticsHelper,
      PreferredSchedulingFeatureToggle preferredSchedulingFeatureToggle,
      ISchedulingService schedulingService, AppDataStore appDataStore) {
    return new MyScheduleViewModel(resources, driverProperties, schedulingCache, requestController, schedulingAnalyticsHelper, preferredSchedulingFeatureToggle, schedulingService, appDataStore);
  }
}
