/*
 * Assembles DisableOfferAcknowledgement in two stages: get() constructs it from a repository and a
 * filter taken from their providers, then passes it a data store through
 * FeatureToggle_MembersInjector. All three providers are asked again on every get(), so each call
 * creates a new object.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class DisableOfferAcknowledgement_Factory implements Provider<DisableOfferAcknowledgement> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public DisableOfferAcknowledgement_Factory(Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public DisableOfferAcknowledgement get() {
    // Construction must precede the data-store call, which means the constructor runs while the
    // store is still unset.
    DisableOfferAcknowledgement instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static DisableOfferAcknowledgement_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new DisableOfferAcknowledgement_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Plain constructor call without the data-store step; callers going through this method must
   * supply the store on their own.
   */
  public static DisableOfferAcknowledgement newInstance(IToggleRepository repository,
      DefaultFeatureFilter featureFilter) {
    return new DisableOfferAcknowledgement(repository, featureFilter);
  }
}
