/*
 * Supplies an ApiInfoProvider built from an AccountService. get() first resolves the
 * AccountService through accountServiceProvider, so that dependency is obtained before the module
 * runs, and then passes it to the held GHModule via the static provideApiInfoProvider.
 */
package com.garvotia.driver.di.module;

import com.garvotia.api.interceptor.ApiInfoProvider;
import com.garvotia.services.domain.AccountService;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideApiInfoProviderFactory implements Provider<ApiInfoProvider> {
  private final GHModule module;

  private final Provider<AccountService> accountServiceProvider;

  public GHModule_ProvideApiInfoProviderFactory(GHModule module,
      Provider<AccountService> accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static GHModule_ProvideApiInfoProviderFactory create(GHModule module,
      Provider<AccountService> accountServiceProvider) {
    return new GHModule_ProvideApiInfoProviderFactory(module, accountServiceProvider);
  }

  public static ApiInfoProvider provideApiInfoProvider(GHModule module,
      AccountService accountService) {
    // requireNonNull turns a null from the module into a NullPointerException with this message,
    // so callers of get() never receive null.
    return Objects.requireNonNull(module.provideApiInfoProvider(accountService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiInfoProvider get() {
    return provideApiInfoProvider(module, accountServiceProvider.get());
  }
}
