/*
 * Dagger factory for ReportDiscriminationFeatureToggle. get first builds the toggle with an
 * IToggleRepository and a DefaultFeatureFilter through the injected constructor. It then hands a
 * FeatureToggleDataStore and the new instance to
 * FeatureToggle_MembersInjector.injectSetToggleDataStore before returning the toggle. The
 * constructor stores the three providers, and get reads them anew on each call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportDiscriminationFeatureToggle_Factory implements Factory<ReportDiscriminationFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ReportDiscriminationFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ReportDiscriminationFeatureToggle get() {
    // Order matters here: the store can only be handed over once newInstance has returned an
    // object to receive it.
    ReportDiscriminationFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ReportDiscriminationFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ReportDiscriminationFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor-only path that skips the store step, so callers of this method alone get a toggle
   * without it.
   */
  public static ReportDiscriminationFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ReportDiscriminationFeatureToggle(repository, filter);
  }
}
