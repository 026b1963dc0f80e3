/*
 * Builds TripOfferExperimentFeatureToggle objects for Dagger in two steps: get fetches a toggle
 * repository and a default feature filter from their providers and passes them to the constructor,
 * then sets the toggle data store through the shared FeatureToggle_MembersInjector setter. Every
 * get call asks each of the three providers again, so whether instances are shared is decided by
 * those providers. The static create wires the providers into a new factory.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripOfferExperimentFeatureToggle_Factory implements Factory<TripOfferExperimentFeatureToggle> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  private final Provider<DefaultFeatureFilter> defaultFeatureFilterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public TripOfferExperimentFeatureToggle_Factory(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
    this.defaultFeatureFilterProvider = defaultFeatureFilterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public TripOfferExperimentFeatureToggle get() {
    TripOfferExperimentFeatureToggle instance = newInstance(toggleRepositoryProvider.get(), defaultFeatureFilterProvider.get());
    // The data store is not a constructor argument, so it is set on the finished object; code that
    // calls newInstance directly skips this step and must set the store itself.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static TripOfferExperimentFeatureToggle_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider,
      Provider<DefaultFeatureFilter> defaultFeatureFilterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new TripOfferExperimentFeatureToggle_Factory(toggleRepositoryProvider, defaultFeatureFilterProvider, toggleDataStoreProvider);
  }

  /**
   * Plain construction with no member injection, used by get before it adds the data store.
   */
  public static TripOfferExperimentFeatureToggle newInstance(IToggleRepository toggleRepository, DefaultFeatureFilter defaultFeatureFilter) {
    return new TripOfferExperimentFeatureToggle(toggleRepository, defaultFeatureFilter);
  }
}
