/*
 * Hands out ClockInRestrictionsConfig objects. It keeps a provider of IToggleRepository, and each
 * get call asks that provider for a repository and builds a new config around it through
 * newInstance. create is the static way to wrap a provider; newInstance can be called directly
 * when a repository is already at hand.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

import javax.inject.Provider;

public final class ClockInRestrictionsConfig_Factory implements Provider<ClockInRestrictionsConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  public ClockInRestrictionsConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
  }

  @Override
  public ClockInRestrictionsConfig get() {
    return newInstance(toggleRepositoryProvider.get());
  }

  public static ClockInRestrictionsConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider) {
    return new ClockInRestrictionsConfig_Factory(toggleRepositoryProvider);
  }

  /** Proxies {@link ClockInRestrictionsConfig#ClockInRestrictionsConfig(IToggleRepository)}. */
  public static ClockInRestrictionsConfig newInstance(
      IToggleRepository iToggleRepository) {
    return new ClockInRestrictionsConfig(iToggleRepository);
  }
}
