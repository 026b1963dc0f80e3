/*
 * Supplies an AccountService to the injection graph. get() pulls a Context from the held Provider
 * and passes it, with the held GHModule, to the static provideAccountService, which calls the
 * module. Nothing is cached here, so each get() makes a fresh module call.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import com.garvotia.services.domain.AccountService;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideAccountServiceFactory implements Provider<AccountService> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  public GHModule_ProvideAccountServiceFactory(GHModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GHModule_ProvideAccountServiceFactory create(GHModule module,
      Provider<Context> contextProvider) {
    return new GHModule_ProvideAccountServiceFactory(module, contextProvider);
  }

  public static AccountService provideAccountService(GHModule module, Context context) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on to callers.
    return Objects.requireNonNull(module.provideAccountService(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, contextProvider.get());
  }
}
