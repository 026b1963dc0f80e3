/*
 * Produces EnableDelayedEndChatFeature objects for Dagger. get() constructs one from a toggle
 * repository and a default feature filter, then injects the toggle data store through
 * FeatureToggle_MembersInjector. The factory holds only its three providers and caches nothing, so
 * each get() returns a new object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableDelayedEndChatFeature_Factory implements Factory<EnableDelayedEndChatFeature> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableDelayedEndChatFeature_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public EnableDelayedEndChatFeature get() {
    // The values are fetched in the order the constructor declares them, the repository and then
    // the filter.
    EnableDelayedEndChatFeature instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // This runs after construction because the data store is applied to the finished instance, and
    // omitting it leaves the data store unset.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static EnableDelayedEndChatFeature_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableDelayedEndChatFeature_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Does only the constructor step, so the data store needs a separate injection.
   */
  public static EnableDelayedEndChatFeature newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new EnableDelayedEndChatFeature(repository, filter);
  }
}
