/*
 * Dagger factory for AppRatingToggle, which, unlike the two-argument toggles, also needs an
 * AppDataStore at construction. get() constructs the toggle from the repository, filter and
 * AppDataStore, then sets its FeatureToggleDataStore through FeatureToggle_MembersInjector.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRatingToggle_Factory implements Factory {
  /**
   * Four providers: the first three feed the constructor, and the last feeds the setter that runs
   * after construction.
   */
  private final Provider repoProvider;
  private final Provider filterProvider;
  private final Provider appDataStoreProvider;
  private final Provider toggleDataStoreProvider;

  public AppRatingToggle_Factory(Provider repoProvider, Provider filterProvider,
      Provider appDataStoreProvider, Provider toggleDataStoreProvider) {
    this.repoProvider = repoProvider;
    this.filterProvider = filterProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AppRatingToggle get() {
    // The arguments are fetched in repo, filter, app-data-store order before the constructor runs.
    // The toggle data store is fetched only after the object exists.
    AppRatingToggle instance = newInstance((IToggleRepository) repoProvider.get(), (DefaultFeatureFilter) filterProvider.get(), (AppDataStore) appDataStoreProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    return instance;
  }

  public static AppRatingToggle_Factory create(Provider repoProvider, Provider filterProvider, Provider appDataStoreProvider, Provider toggleDataStoreProvider) {
    return new AppRatingToggle_Factory(repoProvider, filterProvider, appDataStoreProvider, toggleDataStoreProvider);
  }

  /**
   * Builds the toggle from ready instances; the toggle data store stays unset here.
   */
  public static AppRatingToggle newInstance(IToggleRepository repo, DefaultFeatureFilter defaultFeatureFilter, AppDataStore appDataStore) {
    return new AppRatingToggle(repo, defaultFeatureFilter, appDataStore);
  }
}
