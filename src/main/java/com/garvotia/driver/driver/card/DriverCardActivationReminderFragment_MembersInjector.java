/*
 * Fills an existing DriverCardActivationReminderFragment with its dependencies. injectMembers sets
 * the Android injector through DaggerFragment_MembersInjector, then the OttAnalyticsHelper
 * tracker, then the OttDriverCardNagFeatureToggle. Values come from the providers each time
 * injectMembers runs. The public static methods assign single fields directly, so they work on a
 * fragment whose other fields are left untouched.
 */
package com.garvotia.driver.driver.card;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class DriverCardActivationReminderFragment_MembersInjector
    implements MembersInjector<DriverCardActivationReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This is the same helper type that the clock-in friction injector uses for its tracker.
   */
  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider;

  /**
   * Only stores the providers, and no dependency is resolved until injectMembers runs.
   */
  public DriverCardActivationReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.ottDriverCardNagFeatureToggleProvider = ottDriverCardNagFeatureToggleProvider;
  }

  public static MembersInjector<DriverCardActivationReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<OttDriverCardNagFeatureToggle> ottDriverCardNagFeatureToggleProvider) {
    return new DriverCardActivationReminderFragment_MembersInjector(
        androidInjectorProvider, trackerProvider, ottDriverCardNagFeatureToggleProvider);
  }

  @Override
  public void injectMembers(DriverCardActivationReminderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The tracker is fetched before the toggle. If a provider throws, the fields set earlier stay
    // set and the later ones are skipped.
    injectTracker(instance, trackerProvider.get());
    injectOttDriverCardNagFeatureToggle(instance, ottDriverCardNagFeatureToggleProvider.get());
  }

  public static void injectTracker(
      DriverCardActivationReminderFragment instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes the toggle field as given, with no null check, replacing any earlier value.
   */
  public static void injectOttDriverCardNagFeatureToggle(
      DriverCardActivationReminderFragment instance,
      OttDriverCardNagFeatureToggle ottDriverCardNagFeatureToggle) {
    instance.ottDriverCardNagFeatureToggle = ottDriverCardNagFeatureToggle;
  }
}
