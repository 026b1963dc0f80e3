/*
 * Produces LegacyEarningsActivityToggle objects from three stored providers. get() constructs the
 * toggle with the repository and default filter, then passes the data store to
 * FeatureToggle_MembersInjector before returning it. No provider is touched until get() runs, and
 * each call resolves all three again.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class LegacyEarningsActivityToggle_Factory implements Provider<LegacyEarningsActivityToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public LegacyEarningsActivityToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public LegacyEarningsActivityToggle get() {
    // A new toggle object is made on each call; the data store is injected only after
    // construction, so the returned object has both stages done.
    LegacyEarningsActivityToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static LegacyEarningsActivityToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider, Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new LegacyEarningsActivityToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Only the constructor stage; a toggle obtained this way does not receive the data store from
   * this method.
   */
  public static LegacyEarningsActivityToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter defaultFilter) {
    return new LegacyEarningsActivityToggle(repository, defaultFilter);
  }
}
