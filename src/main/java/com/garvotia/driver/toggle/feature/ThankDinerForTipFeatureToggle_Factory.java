/*
 * Dagger factory for ThankDinerForTipFeatureToggle that uses the same two-step build as the other
 * toggle factories here. It calls newInstance with an IToggleRepository and a
 * DefaultFeatureFilter, then calls FeatureToggle_MembersInjector.injectSetToggleDataStore with a
 * FeatureToggleDataStore. Each get queries all three captured providers once, in that order.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThankDinerForTipFeatureToggle_Factory implements Factory<ThankDinerForTipFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ThankDinerForTipFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ThankDinerForTipFeatureToggle get() {
    // Repository comes first, then filter, matching the constructor's parameter order; the store
    // is fetched only after the instance exists.
    ThankDinerForTipFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until get runs.
   */
  public static ThankDinerForTipFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ThankDinerForTipFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Bypasses the store step, which only get completes.
   */
  public static ThankDinerForTipFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ThankDinerForTipFeatureToggle(repository, filter);
  }
}
