/*
 * Supplies ContentfulContentToggle objects. get asks a repository provider and a default filter
 * provider for one value each, constructs the toggle through newInstance, then sets a data store
 * from the third provider via the FeatureToggle setter injector and returns the instance. The
 * providers are held for the factory's lifetime.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class ContentfulContentToggle_Factory implements Provider<ContentfulContentToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ContentfulContentToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ContentfulContentToggle get() {
    // Construction comes first because the setter injection on the next line needs the built
    // instance.
    ContentfulContentToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Stores the providers without checking them; a null one fails only when get calls it.
   */
  public static ContentfulContentToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ContentfulContentToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Calls the constructor only; unlike get, it injects no data store.
   */
  public static ContentfulContentToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ContentfulContentToggle(repository, filter);
  }
}
