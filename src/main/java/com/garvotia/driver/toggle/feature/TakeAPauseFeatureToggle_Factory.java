/*
 * Builds TakeAPauseFeatureToggle objects in two steps. get takes a repository and a filter,
 * constructs the toggle through newInstance, then takes a FeatureToggleDataStore and passes it
 * with the new object to FeatureToggle_MembersInjector.injectSetToggleDataStore. create only
 * stores the three providers, and none of them is called until get runs.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class TakeAPauseFeatureToggle_Factory implements Provider<TakeAPauseFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TakeAPauseFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public TakeAPauseFeatureToggle get() {
    // Construction has to come first because the store step needs an object, so the store reaches
    // the toggle only after its constructor has returned.
    TakeAPauseFeatureToggle instance =
        newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static TakeAPauseFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TakeAPauseFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor alone and skips the store step, so a direct caller must supply the store
   * itself.
   */
  public static TakeAPauseFeatureToggle newInstance(
      IToggleRepository repository, DefaultFeatureFilter filter) {
    return new TakeAPauseFeatureToggle(repository, filter);
  }
}
