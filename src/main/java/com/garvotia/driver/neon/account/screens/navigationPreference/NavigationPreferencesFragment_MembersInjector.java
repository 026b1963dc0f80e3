/*
 * Fills three fields of NavigationPreferencesFragment: the Android injector declared by the
 * DaggerFragment superclass, a navigation app data store, and an analytics helper stored in the
 * field named tracker. injectMembers takes one value from each provider and assigns them in a
 * fixed order. It hands the superclass field to DaggerFragment_MembersInjector and uses the two
 * static setters for the rest. Those setters write the fragment's fields directly, so the fields
 * must be visible from this package.
 */
package com.garvotia.driver.neon.account.screens.navigationPreference;

import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper;
import com.garvotia.driver.helpers.NavigationAppDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class NavigationPreferencesFragment_MembersInjector implements MembersInjector<NavigationPreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationAppDataStore> navigationAppDataStoreProvider;

  /**
   * Supplies the analytics helper that ends up in the fragment's tracker field.
   */
  private final Provider<NavigationAppAnalyticsHelper> trackerProvider;

  public NavigationPreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<NavigationAppAnalyticsHelper> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationAppDataStoreProvider = navigationAppDataStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NavigationPreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<NavigationAppAnalyticsHelper> trackerProvider) {
    return new NavigationPreferencesFragment_MembersInjector(
        androidInjectorProvider, navigationAppDataStoreProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NavigationPreferencesFragment instance) {
    // The superclass's androidInjector field is set first, through DaggerFragment's own injector,
    // before this class's two fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationAppDataStore(instance, navigationAppDataStoreProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectNavigationAppDataStore(
      NavigationPreferencesFragment instance, NavigationAppDataStore navigationAppDataStore) {
    instance.navigationAppDataStore = navigationAppDataStore;
  }

  public static void injectTracker(
      NavigationPreferencesFragment instance, NavigationAppAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
