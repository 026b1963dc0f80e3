/*
 * Fills the dependency fields of an existing SafetyGearCheckFragment. The constructor or create
 * only stores three providers. injectMembers pulls one value from each, setting the base-class
 * Android injector first and then appDataStore and tracker.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.CoronaVirusAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SafetyGearCheckFragment_MembersInjector implements MembersInjector<SafetyGearCheckFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  /**
   * Supplies the analytics helper that ends up in the fragment's field named tracker, not one
   * named after the helper's type.
   */
  private final Provider<CoronaVirusAnalyticsHelper> trackerProvider;

  public SafetyGearCheckFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<CoronaVirusAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SafetyGearCheckFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<CoronaVirusAnalyticsHelper> trackerProvider) {
    return new SafetyGearCheckFragment_MembersInjector(androidInjectorProvider, appDataStoreProvider, trackerProvider);
  }

  /**
   * A plain assignment with no null check, written from this class, so the fragment's field cannot
   * be private.
   */
  public static void injectAppDataStore(SafetyGearCheckFragment instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectTracker(SafetyGearCheckFragment instance,
      CoronaVirusAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(SafetyGearCheckFragment instance) {
    // Sets DaggerFragment's inherited field here because this class handles the base-class field
    // as well as the subclass ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
