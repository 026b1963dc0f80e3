/*
 * Builds the market-hours toggle in two steps: get() takes a repository and a filter from their
 * providers and passes them to the constructor, then sets a data store from the third provider
 * through setToggleDataStore. create() and the constructor only store the providers, so nothing is
 * resolved until get() runs. Each get() call fetches once from each provider.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketHoursFeatureToggle_Factory implements Factory<MarketHoursFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public MarketHoursFeatureToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public MarketHoursFeatureToggle get() {
    MarketHoursFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // This has to come after construction because the data store goes in through a setter; leaving
    // it out would return a toggle whose data store was never set.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static MarketHoursFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new MarketHoursFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Constructor call only; callers using it directly must set the data store themselves.
   */
  public static MarketHoursFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter filter) {
    return new MarketHoursFeatureToggle(toggleRepository, filter);
  }
}
