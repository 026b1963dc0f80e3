/*
 * Produces InstantDeliveryIntervalConfig objects. create wraps an IToggleRepository provider; get
 * takes a repository from it and hands it to newInstance, which calls the constructor. No config
 * is cached, so every get returns a new object that wraps whatever repository the provider gives
 * at that moment.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

import javax.inject.Provider;

public final class InstantDeliveryIntervalConfig_Factory implements Provider<InstantDeliveryIntervalConfig> {
  private final Provider<IToggleRepository> toggleRepositoryProvider;

  public InstantDeliveryIntervalConfig_Factory(Provider<IToggleRepository> toggleRepositoryProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
  }

  @Override
  public InstantDeliveryIntervalConfig get() {
    return newInstance(toggleRepositoryProvider.get());
  }

  public static InstantDeliveryIntervalConfig_Factory create(
      Provider<IToggleRepository> toggleRepositoryProvider) {
    return new InstantDeliveryIntervalConfig_Factory(toggleRepositoryProvider);
  }

  /** Proxies
   * {@link InstantDeliveryIntervalConfig#InstantDeliveryIntervalConfig(IToggleRepository)}. */
  public static InstantDeliveryIntervalConfig newInstance(
      IToggleRepository toggleRepository) {
    return new InstantDeliveryIntervalConfig(toggleRepository);
  }
}
