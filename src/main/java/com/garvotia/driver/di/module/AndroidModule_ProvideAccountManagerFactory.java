/*
 * Supplies an AccountManager on request: each get() asks the held provider for a Context and hands
 * it to AndroidModule.provideAccountManager, so no instance is cached here. The static helpers let
 * callers build the factory or run the same path directly.
 */
package com.garvotia.driver.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAccountManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(contextProvider.get());
  }

  public static AndroidModule_ProvideAccountManagerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAccountManagerFactory(contextProvider);
  }

  public static AccountManager provideAccountManager(Context context) {
    AccountManager manager = AndroidModule.provideAccountManager(context);
    // Fails with NullPointerException when the module returns null, before the manager reaches any
    // consumer.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
