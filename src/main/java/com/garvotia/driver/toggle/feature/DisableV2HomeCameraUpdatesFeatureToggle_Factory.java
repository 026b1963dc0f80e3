/*
 * Builds DisableV2HomeCameraUpdatesFeatureToggle objects in two phases: get() constructs one from
 * a repository and a filter taken from their providers, then sets its data store via
 * FeatureToggle_MembersInjector using the third provider. The providers are kept without null
 * checks and queried on every get(), so each call returns a distinct object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableV2HomeCameraUpdatesFeatureToggle_Factory implements Provider<DisableV2HomeCameraUpdatesFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableV2HomeCameraUpdatesFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableV2HomeCameraUpdatesFeatureToggle get() {
    // The object has to exist before the data-store call, which is why the store is absent while
    // the constructor runs.
    DisableV2HomeCameraUpdatesFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableV2HomeCameraUpdatesFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Same as calling the constructor; it keeps the three providers exactly as passed.
    return new DisableV2HomeCameraUpdatesFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Skips the data-store injection done in get(), so objects from here carry no store until one is
   * injected separately.
   */
  public static DisableV2HomeCameraUpdatesFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableV2HomeCameraUpdatesFeatureToggle(repository, featureFilter);
  }
}
