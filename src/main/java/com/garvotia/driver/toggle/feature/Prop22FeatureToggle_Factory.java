/*
 * Makes Prop22FeatureToggle objects by passing a toggle repository and a default feature filter to
 * the constructor, then setting the FeatureToggleDataStore through the FeatureToggle helper.
 * create stores the three providers without resolving any of them.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class Prop22FeatureToggle_Factory implements Provider<Prop22FeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public Prop22FeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static Prop22FeatureToggle_Factory create(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new Prop22FeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs the constructor step only; get is the path that also sets the data store.
   */
  public static Prop22FeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new Prop22FeatureToggle(repository, filter);
  }

  /**
   * Builds a new toggle per call and resolves each provider once; if setting the data store
   * throws, the new toggle is never returned.
   */
  @Override
  public Prop22FeatureToggle get() {
    Prop22FeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
