/*
 * Creates QSRPickupRadiusConfig objects for injection. The stored IToggleRepository provider is
 * read on each get call, and newInstance wraps the repository in a new config. create builds the
 * factory from a provider, while newInstance skips the provider when a repository already exists.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

import javax.inject.Provider;

public final class QSRPickupRadiusConfig_Factory implements Provider<QSRPickupRadiusConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  public QSRPickupRadiusConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
  }

  @Override
  public QSRPickupRadiusConfig get() {
    return newInstance(toggleRepositoryProvider.get());
  }

  public static QSRPickupRadiusConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider) {
    return new QSRPickupRadiusConfig_Factory(toggleRepositoryProvider);
  }

  /** Proxies {@link QSRPickupRadiusConfig#QSRPickupRadiusConfig(IToggleRepository)}. */
  public static QSRPickupRadiusConfig newInstance(
      IToggleRepository iToggleRepository) {
    return new QSRPickupRadiusConfig(iToggleRepository);
  }
}
