/*
 * Supplies EnableHomeLocationTrackingFeatureToggle objects to a Dagger graph. get() gets a
 * repository and a default filter and builds the toggle through newInstance. It then sets the
 * toggle data store with the shared FeatureToggle setter injector and returns the instance. Every
 * call makes a new toggle, while the providers decide whether the dependencies it receives are
 * shared.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class EnableHomeLocationTrackingFeatureToggle_Factory implements Provider<EnableHomeLocationTrackingFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Used only after construction, because the store is delivered through a setter rather than the
   * constructor.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public EnableHomeLocationTrackingFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  public static EnableHomeLocationTrackingFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new EnableHomeLocationTrackingFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Returns a toggle whose data store has not been set; get() adds it afterwards.
   */
  public static EnableHomeLocationTrackingFeatureToggle newInstance(
      IToggleRepository repository, DefaultFeatureFilter filter) {
    return new EnableHomeLocationTrackingFeatureToggle(repository, filter);
  }

  @Override
  public EnableHomeLocationTrackingFeatureToggle get() {
    EnableHomeLocationTrackingFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // Ordered after construction because setter injection needs the object to exist.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }
}
