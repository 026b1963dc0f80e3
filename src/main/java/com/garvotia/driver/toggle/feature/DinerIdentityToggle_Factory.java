/*
 * Produces DinerIdentityToggle objects for injection. Each get call builds the toggle from a
 * repository and a default filter drawn from their providers, then sets a toggle data store
 * through the FeatureToggle setter injector. create only stores the three providers, and
 * newInstance exposes the bare constructor for callers that supply the data store another way.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DinerIdentityToggle_Factory implements Provider<DinerIdentityToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DinerIdentityToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DinerIdentityToggle get() {
    // Asks both constructor providers once per call; whether the same repository and filter come
    // back across calls depends on provider scoping.
    DinerIdentityToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DinerIdentityToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DinerIdentityToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  public static DinerIdentityToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new DinerIdentityToggle(repository, filter);
  }
}
