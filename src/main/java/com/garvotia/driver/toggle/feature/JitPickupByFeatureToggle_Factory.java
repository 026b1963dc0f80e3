/*
 * Creates JitPickupByFeatureToggle instances by passing the toggle repository and the default
 * filter to the constructor and then setting the feature toggle data store through
 * FeatureToggle_MembersInjector. Each dependency is held as a provider and is only fetched inside
 * get(). Callers that go through create() or the constructor therefore defer all lookups until a
 * toggle is actually requested.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class JitPickupByFeatureToggle_Factory implements Provider<JitPickupByFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> toggleFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public JitPickupByFeatureToggle_Factory(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> toggleFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.toggleFilterProvider = toggleFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public JitPickupByFeatureToggle get() {
    // Both constructor arguments are pulled fresh from their providers here; the data store is
    // added only after the object exists, because the injector needs a built instance.
    JitPickupByFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), toggleFilterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static JitPickupByFeatureToggle_Factory create(Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> toggleFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new JitPickupByFeatureToggle_Factory(toggleRepositoryProvider, toggleFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Direct constructor call with no member injection, which leaves the data store step to whoever
   * calls this.
   */
  public static JitPickupByFeatureToggle newInstance(IToggleRepository toggleRepository,
      DefaultFeatureFilter toggleFilter) {
    return new JitPickupByFeatureToggle(toggleRepository, toggleFilter);
  }
}
