/*
 * Supplies an AccountDatabase to the injection graph by resolving a Context from its Provider on
 * each get() and passing it to the held GHModule through the static provideAcctDatabase.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import com.garvotia.data.AccountDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class GHModule_ProvideAcctDatabaseFactory implements Provider<AccountDatabase> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  public GHModule_ProvideAcctDatabaseFactory(GHModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GHModule_ProvideAcctDatabaseFactory create(GHModule module,
      Provider<Context> contextProvider) {
    return new GHModule_ProvideAcctDatabaseFactory(module, contextProvider);
  }

  public static AccountDatabase provideAcctDatabase(GHModule module, Context context) {
    // The module's result is checked here, so a null database fails at once with a
    // NullPointerException carrying this message.
    return Objects.requireNonNull(module.provideAcctDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountDatabase get() {
    return provideAcctDatabase(module, contextProvider.get());
  }
}
