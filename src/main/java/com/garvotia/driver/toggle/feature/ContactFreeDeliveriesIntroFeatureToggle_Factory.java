/*
 * Creates ContactFreeDeliveriesIntroFeatureToggle objects through the javax.inject Provider
 * contract. A get call takes a repository and a default filter from two providers, builds the
 * toggle with newInstance, then passes a data store from the third provider to the FeatureToggle
 * setter injector. A returned toggle has therefore been through both constructor and setter
 * injection, while create and the constructor only store the providers.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class ContactFreeDeliveriesIntroFeatureToggle_Factory implements Provider<ContactFreeDeliveriesIntroFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Feeds the setter step in get rather than the constructor, so it is not a parameter of
   * newInstance.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public ContactFreeDeliveriesIntroFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ContactFreeDeliveriesIntroFeatureToggle get() {
    ContactFreeDeliveriesIntroFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static ContactFreeDeliveriesIntroFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new ContactFreeDeliveriesIntroFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  public static ContactFreeDeliveriesIntroFeatureToggle newInstance(IToggleRepository repository,
      DefaultFeatureFilter filter) {
    return new ContactFreeDeliveriesIntroFeatureToggle(repository, filter);
  }
}
