package com.garvotia.driver;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProvider_Factory implements Factory<AccountProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public AccountProvider_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountProvider get() {
    return newInstance(contextProvider.get(), accountManagerProvider.get());
  }

  public static AccountProvider_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountProvider_Factory(contextProvider, accountManagerProvider);
  }

  public static AccountProvider newInstance(Context context, AccountManager accountManager) {
    return new AccountProvider(context, accountManager);
  }
}
