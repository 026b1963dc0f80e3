/*
 * Creates AccountViolationFeatureToggle objects on demand. Each get call takes one repository and
 * one default filter from their providers for the constructor, then one data store for setter
 * injection through the shared FeatureToggle injector. newInstance exposes only the constructor
 * path statically, while create just packages the three providers into a factory.
 */
package com.garvotia.driver.toggle.feature;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter;

import javax.inject.Provider;

public final class AccountViolationFeatureToggle_Factory implements Provider<AccountViolationFeatureToggle> {
  private final Provider<IToggleRepository> repositoryProvider;

  private final Provider<DefaultFeatureFilter> filterProvider;

  /**
   * Kept apart from the constructor inputs because the data store reaches the toggle by setter,
   * after the object exists.
   */
  private final Provider<FeatureToggleDataStore> toggleDataStoreProvider;

  public AccountViolationFeatureToggle_Factory(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public AccountViolationFeatureToggle get() {
    AccountViolationFeatureToggle instance = newInstance(repositoryProvider.get(), filterProvider.get());
    FeatureToggle_MembersInjector.injectSetToggleDataStore(instance, toggleDataStoreProvider.get());
    return instance;
  }

  public static AccountViolationFeatureToggle_Factory create(
      Provider<IToggleRepository> repositoryProvider,
      Provider<DefaultFeatureFilter> filterProvider,
      Provider<FeatureToggleDataStore> toggleDataStoreProvider) {
    return new AccountViolationFeatureToggle_Factory(repositoryProvider, filterProvider, toggleDataStoreProvider);
  }

  /**
   * Runs only the constructor, so the caller must set the data store itself, as get does.
   */
  public static AccountViolationFeatureToggle newInstance(IToggleRepository repository, DefaultFeatureFilter filter) {
    return new AccountViolationFeatureToggle(repository, filter);
  }
}
