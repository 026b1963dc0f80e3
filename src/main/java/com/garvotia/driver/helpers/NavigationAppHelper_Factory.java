/*
 * Dagger factory for NavigationAppHelper, built from five dependencies: the driver repository, the
 * navigation analytics helper, two feature toggles and the navigation app data store. The
 * constructor and create only keep the providers. get resolves all five at call time and hands
 * them to newInstance, which calls the constructor. The argument order must match that constructor
 * exactly.
 */
package com.garvotia.driver.helpers;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper;
import com.garvotia.driver.toggle.feature.BikeNavigationFeatureToggle;
import com.garvotia.driver.toggle.feature.NavigationChooserFeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationAppHelper_Factory implements Factory<NavigationAppHelper> {
  /**
   * Kept as providers, not values, so nothing is resolved until get runs.
   */
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<NavigationAppAnalyticsHelper> trackerProvider;

  private final Provider<BikeNavigationFeatureToggle> bikeNavigationFeatureToggleProvider;

  private final Provider<NavigationChooserFeatureToggle> navigationChooserFeatureToggleProvider;

  private final Provider<NavigationAppDataStore> navigationAppDataStoreProvider;

  public NavigationAppHelper_Factory(Provider<IDriverRepository> driverRepoProvider,
      Provider<NavigationAppAnalyticsHelper> trackerProvider,
      Provider<BikeNavigationFeatureToggle> bikeNavigationFeatureToggleProvider,
      Provider<NavigationChooserFeatureToggle> navigationChooserFeatureToggleProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.trackerProvider = trackerProvider;
    this.bikeNavigationFeatureToggleProvider = bikeNavigationFeatureToggleProvider;
    this.navigationChooserFeatureToggleProvider = navigationChooserFeatureToggleProvider;
    this.navigationAppDataStoreProvider = navigationAppDataStoreProvider;
  }

  @Override
  public NavigationAppHelper get() {
    // Resolves the five providers in declaration order, repository first and data store last, then
    // builds a new helper each time.
    return newInstance(driverRepoProvider.get(), trackerProvider.get(), bikeNavigationFeatureToggleProvider.get(), navigationChooserFeatureToggleProvider.get(), navigationAppDataStoreProvider.get());
  }

  public static NavigationAppHelper_Factory create(
      Provider<IDriverRepository> driverRepoProvider,
      Provider<NavigationAppAnalyticsHelper> trackerProvider,
      Provider<BikeNavigationFeatureToggle> bikeNavigationFeatureToggleProvider,
      Provider<NavigationChooserFeatureToggle> navigationChooserFeatureToggleProvider,
      Provider<NavigationAppDataStore> navigationAppDataStoreProvider) {
    // Same as the constructor. No instance is cached, so every create call returns a separate
    // factory.
    return new NavigationAppHelper_Factory(driverRepoProvider, trackerProvider, bikeNavigationFeatureToggleProvider, navigationChooserFeatureToggleProvider, navigationAppDataStoreProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the helper directly. Two toggles of
   * different types are passed side by side, so swapping them would fail to compile rather than
   * mix them up silently.
   */
  public static NavigationAppHelper newInstance(IDriverRepository driverRepo,
      NavigationAppAnalyticsHelper tracker, BikeNavigationFeatureToggle bikeNavigationFeatureToggle,
      NavigationChooserFeatureToggle navigationChooserFeatureToggle,
      NavigationAppDataStore navigationAppDataStore) {
    return new NavigationAppHelper(driverRepo, tracker, bikeNavigationFeatureToggle, navigationChooserFeatureToggle, navigationAppDataStore);
  }
}
