/*
 * Supplies AlcoholConfig objects from a toggle repository provider. create stores the provider;
 * get fetches a repository and passes it to newInstance, which calls the constructor. Each get
 * call builds a new AlcoholConfig.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

import javax.inject.Provider;

public final class AlcoholConfig_Factory implements Provider<AlcoholConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  public AlcoholConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
  }

  @Override
  public AlcoholConfig get() {
    return newInstance(toggleRepositoryProvider.get());
  }

  public static AlcoholConfig_Factory create(Provider<IToggleRepository> toggleRepositoryProvider) {
    return new AlcoholConfig_Factory(toggleRepositoryProvider);
  }

  /** Proxies {@link AlcoholConfig#AlcoholConfig(IToggleRepository)}. */
  public static AlcoholConfig newInstance(IToggleRepository toggleRepository) {
    // Lets callers that already hold a repository build the config without a provider.
    return new AlcoholConfig(toggleRepository);
  }
}
