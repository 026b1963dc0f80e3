/*
 * Injects the dependencies of ProgramLevelLoadingFragment. It holds one provider per dependency,
 * and injectMembers pulls a fresh value from each and assigns it to the matching public field of
 * the fragment. The static inject methods each do a single field assignment, so they can be used
 * one field at a time; they require those fragment fields to be non-private.
 */
package com.garvotia.driver.driver.program_level;

import com.garvotia.driver.analytics.ProgramLevelAnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.driver.network.DriverRequestController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramLevelLoadingFragment_MembersInjector implements MembersInjector<ProgramLevelLoadingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DriverCache> mDriverCacheProvider;

  private final Provider<DriverRequestController> mDriverRequestControllerProvider;

  private final Provider<ProgramLevelAnalyticsHelper> trackerProvider;

  public ProgramLevelLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverRequestController> mDriverRequestControllerProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDriverCacheProvider = mDriverCacheProvider;
    this.mDriverRequestControllerProvider = mDriverRequestControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static entry point that wraps the four providers; nothing is read from them until
   * injectMembers runs.
   */
  public static MembersInjector<ProgramLevelLoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DriverCache> mDriverCacheProvider,
      Provider<DriverRequestController> mDriverRequestControllerProvider,
      Provider<ProgramLevelAnalyticsHelper> trackerProvider) {
    return new ProgramLevelLoadingFragment_MembersInjector(androidInjectorProvider, mDriverCacheProvider, mDriverRequestControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProgramLevelLoadingFragment instance) {
    // The Android injector is set first through the base fragment's injector, then the three
    // fields of this class in declaration order; each provider's get is called once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMDriverCache(instance, mDriverCacheProvider.get());
    injectMDriverRequestController(instance, mDriverRequestControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMDriverCache(ProgramLevelLoadingFragment instance,
      DriverCache mDriverCache) {
    // Plain assignment, so injecting again replaces the previous instance.
    instance.mDriverCache = mDriverCache;
  }

  public static void injectMDriverRequestController(ProgramLevelLoadingFragment instance,
      DriverRequestController mDriverRequestController) {
    instance.mDriverRequestController = mDriverRequestController;
  }

  public static void injectTracker(ProgramLevelLoadingFragment instance,
      ProgramLevelAnalyticsHelper tracker) {
    // The analytics helper assigned here is what the fragment uses to log retries and load
    // failures.
    instance.tracker = tracker;
  }
}
