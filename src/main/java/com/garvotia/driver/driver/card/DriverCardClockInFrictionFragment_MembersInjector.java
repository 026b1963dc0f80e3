/*
 * Fills an existing DriverCardClockInFrictionFragment with two dependencies. injectMembers sets
 * the Android injector through DaggerFragment_MembersInjector and then the OttAnalyticsHelper
 * tracker, both taken from their providers at call time. injectTracker assigns the field directly
 * and can be used on its own.
 */
package com.garvotia.driver.driver.card;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class DriverCardClockInFrictionFragment_MembersInjector implements MembersInjector<DriverCardClockInFrictionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardClockInFrictionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardClockInFrictionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    // Returns a new injector on each call, and the providers are kept, not invoked.
    return new DriverCardClockInFrictionFragment_MembersInjector(androidInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardClockInFrictionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // Runs after the Android injector, so if that provider throws, the tracker stays unset.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(
      DriverCardClockInFrictionFragment instance, OttAnalyticsHelper tracker) {
    // Assigns without a null check, overwriting any earlier tracker.
    instance.tracker = tracker;
  }
}
