/*
 * Supplies BankAccountService instances to Dagger by pairing a Context provider with a
 * BankAccountApi provider and resolving both only inside get(), which passes them to the static
 * newInstance.
 */
package com.garvotia.services.domain.bankAccount;

import android.content.Context;

import com.garvotia.api.bankaccount.BankAccountApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BankAccountService_Factory implements Factory<BankAccountService> {
  private final Provider<Context> contextProvider;

  private final Provider<BankAccountApi> apiProvider;

  public BankAccountService_Factory(Provider<Context> contextProvider,
      Provider<BankAccountApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BankAccountService get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static BankAccountService_Factory create(Provider<Context> contextProvider,
      Provider<BankAccountApi> apiProvider) {
    return new BankAccountService_Factory(contextProvider, apiProvider);
  }

  /**
   * Static entry that skips the providers, so callers that already hold both dependencies can
   * build the service directly.
   */
  public static BankAccountService newInstance(Context context, BankAccountApi api) {
    return new BankAccountService(context, api);
  }
}
