/*
 * Produces DisableChatFeatureToggle instances: get() builds one from the repository and default
 * filter providers, then injects the data store provider's value, so every object it returns has
 * passed both steps.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableChatFeatureToggle_Factory implements Factory<DisableChatFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableChatFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableChatFeatureToggle get() {
    // Construction must come first because the store injection needs an existing object; the
    // constructor therefore runs before any data store is set.
    DisableChatFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableChatFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // A null provider is accepted here and fails only when get() dereferences it.
    return new DisableChatFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Skips the data store step, so the result is only partly set up until the store is injected by
   * hand.
   */
  public static DisableChatFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new DisableChatFeatureToggle(repository, filter);
  }
}
