/*
 * Builds CashoutOptionExpiresToggle objects from three constructor inputs, a toggle repository, a
 * default filter and an app data store, each taken from its provider. It then sets the separate
 * feature toggle data store on the result. Unlike the two-argument toggles, this one needs the app
 * data store at construction. The feature toggle data store is still injected only afterwards,
 * through the shared FeatureToggle injector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutOptionExpiresToggle_Factory
    implements Factory<CashoutOptionExpiresToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Feeds the constructor's third argument; it is a different store from the feature toggle data
   * store below and must not be swapped with it.
   */
  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public CashoutOptionExpiresToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public CashoutOptionExpiresToggle get() {
    // Argument order must match the constructor: repository, filter, then app data store.
    CashoutOptionExpiresToggle instance = newInstance(repositoryProvider.get(), filterProvider.get(), appDataStoreProvider.get());
    // The feature toggle data store comes in by setter after construction, so it is not available
    // to the constructor.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static CashoutOptionExpiresToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new CashoutOptionExpiresToggle_Factory(repositoryProvider, filterProvider, appDataStoreProvider, toggleDataStoreProvider);
  }

  /**
   * Builds the object without the feature toggle data store; only get adds it.
   */
  public static CashoutOptionExpiresToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter, AppDataStore dataStore) {
    return new CashoutOptionExpiresToggle(repository, filter, dataStore);
  }
}
