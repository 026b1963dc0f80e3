/*
 * Creates OfferScreenToggle objects: get() resolves the repository and default filter for the
 * constructor, then passes the data store to FeatureToggle_MembersInjector before returning the
 * toggle. The providers are only stored by the constructor and create(), so lookups happen once
 * per dependency on each get() call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class OfferScreenToggle_Factory implements Provider<OfferScreenToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public OfferScreenToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public OfferScreenToggle get() {
    // A new object on each call; the data store injection must follow construction because it acts
    // on this instance.
    OfferScreenToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static OfferScreenToggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new OfferScreenToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs only the constructor, so no data store is attached here.
   */
  public static OfferScreenToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFilter) {
    return new OfferScreenToggle(repository, defaultFilter);
  }
}
