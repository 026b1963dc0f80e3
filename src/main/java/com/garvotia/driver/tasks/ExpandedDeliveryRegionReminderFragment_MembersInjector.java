/*
 * Fills four dependency fields of an existing ExpandedDeliveryRegionReminderFragment. The
 * providers are kept from construction, and each injectMembers call pulls one value from every
 * provider and assigns it in a fixed order: the Android injector, the app data store, the
 * analytics tracker, and the region toggle. The static setters write one field each and can be
 * used on their own, for example to place test doubles into a fragment.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.DispatchCommAnalyticsHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class ExpandedDeliveryRegionReminderFragment_MembersInjector implements MembersInjector<ExpandedDeliveryRegionReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DispatchCommAnalyticsHelper> trackerProvider;

  private final Provider<ExpandedRegionToggle> expandedRegionToggleProvider;

  public ExpandedDeliveryRegionReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DispatchCommAnalyticsHelper> trackerProvider,
      Provider<ExpandedRegionToggle> expandedRegionToggleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.trackerProvider = trackerProvider;
    this.expandedRegionToggleProvider = expandedRegionToggleProvider;
  }

  /**
   * Builds the same injector as the constructor does, but returns it as the MembersInjector
   * interface so callers don't depend on this concrete class.
   */
  public static MembersInjector<ExpandedDeliveryRegionReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<DispatchCommAnalyticsHelper> trackerProvider,
      Provider<ExpandedRegionToggle> expandedRegionToggleProvider) {
    return new ExpandedDeliveryRegionReminderFragment_MembersInjector(androidInjectorProvider, appDataStoreProvider, trackerProvider, expandedRegionToggleProvider);
  }

  @Override
  public void injectMembers(ExpandedDeliveryRegionReminderFragment instance) {
    // The Android injector is set through the DaggerFragment helper because that field belongs to
    // the fragment's base class; the three writes that follow do not read one another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDataStore(instance, appDataStoreProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectExpandedRegionToggle(instance, expandedRegionToggleProvider.get());
  }

  public static void injectAppDataStore(ExpandedDeliveryRegionReminderFragment instance,
      AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  public static void injectTracker(ExpandedDeliveryRegionReminderFragment instance,
      DispatchCommAnalyticsHelper tracker) {
    // The DispatchCommAnalyticsHelper is stored in the fragment's field called tracker, so that
    // field must keep this type.
    instance.tracker = tracker;
  }

  public static void injectExpandedRegionToggle(ExpandedDeliveryRegionReminderFragment instance,
      ExpandedRegionToggle expandedRegionToggle) {
    instance.expandedRegionToggle = expandedRegionToggle;
  }
}
