/*
 * Builds fully injected DeliveriesViewModel instances. get() creates a bare instance with the
 * no-argument constructor, then takes one value from each provider and assigns it through the
 * static methods of DeliveriesViewModel_MembersInjector. Each get() call yields a new instance and
 * asks every provider again.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;

import javax.inject.Provider;

public final class DeliveriesViewModel_Factory implements Provider<DeliveriesViewModel> {
  private final Provider<AnalyticsHelper> mTrackerProvider;

  private final Provider<DriverCache> mDriverCacheProvider;

  private final Provider<DriverProperties> mDriverPropertiesProvider;

  public DeliveriesViewModel_Factory(
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
  }

  @Override
  public DeliveriesViewModel get() {
    // Construction and injection are separate steps because the view model receives its
    // dependencies as public fields, not constructor arguments.
    DeliveriesViewModel instance = newInstance();
    DeliveriesViewModel_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    DeliveriesViewModel_MembersInjector.injectMDriverCache(instance, mDriverCacheProvider.get());
    DeliveriesViewModel_MembersInjector.injectMDriverProperties(instance, mDriverPropertiesProvider.get());
    return instance;
  }

  public static DeliveriesViewModel_Factory create(
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider) {
    return new DeliveriesViewModel_Factory(mTrackerProvider, mDriverCacheProvider, mDriverPropertiesProvider);
  }

  /**
   * Returns an uninjected instance, so callers that use it directly must fill the three fields
   * themselves.
   */
  public static DeliveriesViewModel newInstance() {
    return new DeliveriesViewModel();
  }
}
