/*
 * Fills the injected fields of a DriverCardReminderFragment. injectMembers takes one value from
 * each provider and writes it into the instance, first the android injector through the
 * DaggerFragment helper and then the tracker. The static create and injectTracker let a component
 * build this injector or set the tracker alone.
 */
package com.garvotia.driver.driver.card;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.garvotia.driver.analytics.OttAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DriverCardReminderFragment_MembersInjector 
    implements MembersInjector<DriverCardReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  public DriverCardReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<OttAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DriverCardReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<OttAnalyticsHelper> trackerProvider) {
    return new DriverCardReminderFragment_MembersInjector(androidInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DriverCardReminderFragment instance) {
    // Each call asks the providers again, so whether two fragments share one tracker depends on
    // the provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * This is a plain field write with no null check, so tracker must be reachable from this
   * package.
   */
  public static void injectTracker(DriverCardReminderFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
