/*
 * Creates DisableInstantDeliveryWarningsToggle objects: get() pulls a repository and a filter from
 * their providers for the constructor, then passes a data store from the third provider to
 * FeatureToggle_MembersInjector. Because every provider is queried anew on each get(), no toggle
 * is cached here and each call yields a separate object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableInstantDeliveryWarningsToggle_Factory implements Provider<DisableInstantDeliveryWarningsToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableInstantDeliveryWarningsToggle_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableInstantDeliveryWarningsToggle get() {
    // The store is set only after construction, so nothing in the constructor may depend on it.
    DisableInstantDeliveryWarningsToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableInstantDeliveryWarningsToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    // Equivalent to calling the constructor; the providers are kept as given and not checked for
    // null.
    return new DisableInstantDeliveryWarningsToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Skips the data-store step that get() performs, so an instance from here lacks the store until
   * it is injected separately.
   */
  public static DisableInstantDeliveryWarningsToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableInstantDeliveryWarningsToggle(repository, featureFilter);
  }
}
