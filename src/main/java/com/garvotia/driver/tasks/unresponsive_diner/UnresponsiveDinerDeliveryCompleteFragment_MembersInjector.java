/*
 * Supplies an UnresponsiveDinerDeliveryCompleteFragment with its android injector and its
 * analytics tracker. injectMembers reads one value from each of the two providers on every call
 * and writes both into the fragment.
 */
package com.garvotia.driver.tasks.unresponsive_diner;

import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UnresponsiveDinerDeliveryCompleteFragment_MembersInjector implements MembersInjector<UnresponsiveDinerDeliveryCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider;

  public UnresponsiveDinerDeliveryCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<UnresponsiveDinerDeliveryCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UnresponsiveDinerAnalyticsHelper> trackerProvider) {
    return new UnresponsiveDinerDeliveryCompleteFragment_MembersInjector(androidInjectorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(UnresponsiveDinerDeliveryCompleteFragment instance) {
    // The androidInjector field is assigned directly rather than through a static setter, so it
    // must be visible to this package; the injector has no static setter for this field, only for
    // the tracker.
    instance.androidInjector = androidInjectorProvider.get();
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(UnresponsiveDinerDeliveryCompleteFragment instance,
      UnresponsiveDinerAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
