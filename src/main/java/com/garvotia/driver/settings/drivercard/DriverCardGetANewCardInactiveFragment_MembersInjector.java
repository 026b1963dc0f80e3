/*
 * Injects a DriverCardGetANewCardInactiveFragment with an android injector and an analytics
 * tracker, both taken from providers held since construction. injectMembers sets the injector
 * field directly and then sets the tracker through injectTracker, which callers may also use on
 * its own.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardGetANewCardInactiveFragment_MembersInjector
    implements MembersInjector<DriverCardGetANewCardInactiveFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardGetANewCardInactiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardGetANewCardInactiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardGetANewCardInactiveFragment_MembersInjector(
        androidInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardGetANewCardInactiveFragment instance) {
    // Fetched again on each call, so the fragment keeps whichever instance the provider returns at
    // that moment.
    instance.androidInjector = androidInjectorProvider.get();
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(
      DriverCardGetANewCardInactiveFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
