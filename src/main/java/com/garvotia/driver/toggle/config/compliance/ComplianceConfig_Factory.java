/*
 * Dagger factory that builds a ComplianceConfig in two steps: it constructs the object with a
 * toggle repository, then sets its FeatureToggleDataStore through Config_MembersInjector before
 * returning it. Both dependencies are pulled from their providers on each get() call.
 */
package com.garvotia.driver.toggle.config.compliance;

import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore;
import com.garvotia.driver.toggle.config.Config_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComplianceConfig_Factory implements Factory {
  private final Provider repositoryProvider;
  private final Provider toggleDataStoreProvider;

  public ComplianceConfig_Factory(Provider repositoryProvider,
      Provider toggleDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toggleDataStoreProvider = toggleDataStoreProvider;
  }

  @Override
  public ComplianceConfig get() {
    // Construction has to come first, because the setter needs a live instance. The data store is
    // set only after the constructor returns, so it is absent while the constructor runs.
    ComplianceConfig instance = newInstance((IToggleRepository) repositoryProvider.get());
    Config_MembersInjector.injectSetToggleDataStore(instance, (FeatureToggleDataStore) toggleDataStoreProvider.get());
    return instance;
  }

  public static ComplianceConfig_Factory create(Provider repositoryProvider, Provider toggleDataStoreProvider) {
    return new ComplianceConfig_Factory(repositoryProvider, toggleDataStoreProvider);
  }

  public static ComplianceConfig newInstance(IToggleRepository repository) {
    return new ComplianceConfig(repository);
  }
}
