/*
 * Supplies AccountDeletionToggle objects through the javax.inject Provider contract. get draws a
 * toggle repository and a default feature filter from two providers, builds the toggle with
 * newInstance, then hands a data store from the third provider to the shared FeatureToggle setter
 * injector. The three providers are fixed at construction and are each asked once per get call.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class AccountDeletionToggle_Factory implements Provider<AccountDeletionToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AccountDeletionToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AccountDeletionToggle get() {
    AccountDeletionToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    // This step runs after construction because the setter needs a finished object; a toggle made
    // by newInstance alone has had only its constructor run.
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static AccountDeletionToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AccountDeletionToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  public static AccountDeletionToggle newInstance(IToggleRepository repository, DefaultFeatureFilter filter) {
    return new AccountDeletionToggle(repository, filter);
  }
}
