/*
 * Fills an existing SafetyTrainingActivity with its inherited Android injector, a
 * SynchronizedValueMap.SafetyTrainingViewed store and a safety training analytics tracker. The
 * three providers are kept from construction and read once each per injectMembers call, in that
 * order. The two activity-specific fields are set through static methods here, while the inherited
 * field is set through the DaggerAppCompatActivity injector.
 */
package com.garvotia.driver.fullscreen_takeovers;

import com.garvotia.driver.analytics.SafetyTrainingAnalyticsHelper;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class SafetyTrainingActivity_MembersInjector implements MembersInjector<SafetyTrainingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingStoreProvider;

  private final Provider<SafetyTrainingAnalyticsHelper> trackerProvider;

  public SafetyTrainingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingStoreProvider,
      Provider<SafetyTrainingAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.safetyTrainingStoreProvider = safetyTrainingStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(SafetyTrainingActivity instance) {
    // The superclass field goes first, so if androidInjectorProvider throws, neither
    // safetyTrainingStore nor tracker is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSafetyTrainingStore(instance, safetyTrainingStoreProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<SafetyTrainingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SynchronizedValueMap.SafetyTrainingViewed> safetyTrainingStoreProvider,
      Provider<SafetyTrainingAnalyticsHelper> trackerProvider) {
    // Returns a new injector each time; the providers are not called until injectMembers runs.
    return new SafetyTrainingActivity_MembersInjector(androidInjectorProvider, safetyTrainingStoreProvider, trackerProvider);
  }

  public static void injectSafetyTrainingStore(SafetyTrainingActivity instance,
      SynchronizedValueMap.SafetyTrainingViewed safetyTrainingStore) {
    // This is a direct write into the activity's field, so that field cannot be private, and
    // calling it again replaces the stored object.
    instance.safetyTrainingStore = safetyTrainingStore;
  }

  public static void injectTracker(SafetyTrainingActivity instance,
      SafetyTrainingAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
