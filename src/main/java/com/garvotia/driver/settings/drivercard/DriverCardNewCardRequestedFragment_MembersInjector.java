/*
 * Injects a DriverCardNewCardRequestedFragment with an android injector and an analytics tracker,
 * both taken from providers stored at construction. injectMembers assigns the injector field
 * directly and then sets the tracker through injectTracker, which can also be called alone.
 */
package com.garvotia.driver.settings.drivercard;

import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardNewCardRequestedFragment_MembersInjector
    implements MembersInjector<DriverCardNewCardRequestedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardNewCardRequestedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardNewCardRequestedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardNewCardRequestedFragment_MembersInjector(
        androidInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardNewCardRequestedFragment instance) {
    instance.androidInjector = androidInjectorProvider.get();
    // The tracker is fetched on every call, so the fragment keeps whatever instance the provider
    // returns at that time.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(
      DriverCardNewCardRequestedFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
