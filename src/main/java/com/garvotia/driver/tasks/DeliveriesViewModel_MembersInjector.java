/*
 * Assigns the three public dependency fields of an existing DeliveriesViewModel. It can set them
 * all at once from the held providers via injectMembers, or one at a time through the static
 * inject methods that the factory also calls.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveriesViewModel_MembersInjector implements MembersInjector<DeliveriesViewModel> {
  private final Provider<AnalyticsHelper> mTrackerProvider;

  private final Provider<DriverCache> mDriverCacheProvider;

  private final Provider<DriverProperties> mDriverPropertiesProvider;

  public DeliveriesViewModel_MembersInjector(
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mDriverPropertiesProvider = mDriverPropertiesProvider;
  }

  public static MembersInjector<DeliveriesViewModel> create(
      Provider<AnalyticsHelper> mTrackerProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverProperties> mDriverPropertiesProvider) {
    return new DeliveriesViewModel_MembersInjector(mTrackerProvider, mDriverCacheProvider, mDriverPropertiesProvider);
  }

  @Override
  public void injectMembers(DeliveriesViewModel instance) {
    // Each provider's get() is called once per injection, in the fixed order tracker, cache,
    // properties. If a provider throws, the fields after it stay unset.
    injectMTracker(instance, mTrackerProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
    injectMDriverProperties(instance, mDriverPropertiesProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so passing anything other than a DeliveriesViewModel
   * throws ClassCastException at runtime rather than failing to compile.
   */
  public static void injectMTracker(Object instance, AnalyticsHelper mTracker) {
    ((DeliveriesViewModel) instance).mTracker = mTracker;
  }

  public static void injectMDriverCache(Object instance, DriverCache mDriverCache) {
    ((DeliveriesViewModel) instance).mDriverCache = mDriverCache;
  }

  public static void injectMDriverProperties(Object instance, DriverProperties mDriverProperties) {
    ((DeliveriesViewModel) instance).mDriverProperties = mDriverProperties;
  }
}
