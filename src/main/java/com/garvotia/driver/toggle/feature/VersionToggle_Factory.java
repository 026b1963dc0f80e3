/*
 * Supplies VersionToggle objects for Dagger. get fetches the repository, default filter, driver
 * properties and app data store, constructs the toggle through newInstance, and only then sets the
 * toggle data store through the FeatureToggle_MembersInjector setter. Because VersionToggle reads
 * the version code inside its constructor, the AppDataStore must be usable when get runs. Each get
 * call queries all five providers anew.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionToggle_Factory implements Factory<VersionToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public VersionToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.filterProvider = filterProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public VersionToggle get() {
    // The AppDataStore is used only during construction, where the toggle copies its version code;
    // the toggle does not keep the store itself.
    VersionToggle instance = newInstance(toggleRepositoryProvider.get(), filterProvider.get(), driverPropertiesProvider.get(), appDataStoreProvider.get());
    // Injection must follow construction, since the setter needs the finished instance.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static VersionToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<DriverProperties> driverPropertiesProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new VersionToggle_Factory(toggleRepositoryProvider, filterProvider, driverPropertiesProvider, appDataStoreProvider, toggleDataStoreProvider);
  }

  /**
   * Constructs the toggle without setting the toggle data store; get adds that step.
   */
  public static VersionToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter featureFilter, DriverProperties driverProperties,
      AppDataStore appDataStore) {
    return new VersionToggle(toggleRepository, featureFilter, driverProperties, appDataStore);
  }
}
