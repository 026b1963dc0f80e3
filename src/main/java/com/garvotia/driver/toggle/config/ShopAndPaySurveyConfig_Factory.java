/*
 * Builds ShopAndPaySurveyConfig objects from an IToggleRepository provider. create stores the
 * provider; each get takes a repository from it and passes it to newInstance, which calls the
 * constructor directly. A new config comes back on every get call.
 */
package com.garvotia.driver.toggle.config;

import com.garvotia.data.repos.toggles.IToggleRepository;

import javax.inject.Provider;

public final class ShopAndPaySurveyConfig_Factory implements Provider<ShopAndPaySurveyConfig> {
  private final Provider<IToggleRepository> repositoryProvider;

  public ShopAndPaySurveyConfig_Factory(Provider<IToggleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopAndPaySurveyConfig get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShopAndPaySurveyConfig_Factory create(
      Provider<IToggleRepository> repositoryProvider) {
    return new ShopAndPaySurveyConfig_Factory(repositoryProvider);
  }

  /** Proxies {@link ShopAndPaySurveyConfig#ShopAndPaySurveyConfig(IToggleRepository)}. */
  public static ShopAndPaySurveyConfig newInstance(IToggleRepository repository) {
    return new ShopAndPaySurveyConfig(repository);
  }
}
