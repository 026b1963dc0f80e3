/*
 * Builds DisableArrivalDwell instances for dependency injection in two steps: it constructs the
 * toggle from a toggle repository and a default feature filter, then hands it a
 * FeatureToggleDataStore through FeatureToggle_MembersInjector. The three providers are only
 * stored here and are queried on each get() call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableArrivalDwell_Factory implements Factory<DisableArrivalDwell> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableArrivalDwell_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableArrivalDwell get() {
    // The constructor never sees the data store; it arrives only after construction, so code run
    // inside the constructor cannot rely on it.
    DisableArrivalDwell instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableArrivalDwell_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableArrivalDwell_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * An object built here alone has no data store injected; call injectSetToggleDataStore or
   * DisableArrivalDwell_MembersInjector afterwards.
   */
  public static DisableArrivalDwell newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new DisableArrivalDwell(repository, filter);
  }
}
