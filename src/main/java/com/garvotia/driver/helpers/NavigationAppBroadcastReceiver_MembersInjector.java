/*
 * Fills in the navigationAppDataStore and tracker fields of a NavigationAppBroadcastReceiver that
 * was created elsewhere. It does this by writing the fields directly rather than through a
 * constructor. injectMembers pulls one value from each provider and passes it to the static
 * setters, so those fields must be reachable from this package.
 */
package com.garvotia.driver.helpers;

import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NavigationAppBroadcastReceiver_MembersInjector implements MembersInjector<NavigationAppBroadcastReceiver> {
  private final Provider<NavigationAppDataStore> navigationAppDataStoreProvider;

  private final Provider<NavigationAppAnalyticsHelper> trackerProvider;

  public NavigationAppBroadcastReceiver_MembersInjector(
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<NavigationAppAnalyticsHelper> trackerProvider) {
    this.navigationAppDataStoreProvider = navigationAppDataStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NavigationAppBroadcastReceiver> create(
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider,
      Provider<NavigationAppAnalyticsHelper> trackerProvider) {
    return new NavigationAppBroadcastReceiver_MembersInjector(navigationAppDataStoreProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NavigationAppBroadcastReceiver instance) {
    // The data store is set before the tracker. Each call fetches fresh values from the providers,
    // so injecting a second receiver may give it different objects.
    injectNavigationAppDataStore(instance, navigationAppDataStoreProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectNavigationAppDataStore(NavigationAppBroadcastReceiver instance,
      NavigationAppDataStore navigationAppDataStore) {
    instance.navigationAppDataStore = navigationAppDataStore;
  }

  /**
   * Overwrites any tracker already on the receiver, and is not guarded against null.
   */
  public static void injectTracker(NavigationAppBroadcastReceiver instance,
      NavigationAppAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }
}
