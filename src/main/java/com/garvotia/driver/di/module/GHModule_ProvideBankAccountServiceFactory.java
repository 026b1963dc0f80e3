/*
 * Exposes a BankAccountService as IBankAccountService. get() pulls the concrete service from its
 * provider and hands it, with the stored GHModule, to the static provideBankAccountService, which
 * calls the module's instance method and null-checks the outcome.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.bankAccount.BankAccountService;
import com.garvotia.services.domain.bankAccount.IBankAccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideBankAccountServiceFactory implements Factory<IBankAccountService> {
  private final GHModule module;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  public GHModule_ProvideBankAccountServiceFactory(GHModule module,
      Provider<BankAccountService> bankAccountServiceProvider) {
    this.module = module;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
  }

  @Override
  public IBankAccountService get() {
    // Each call repeats both steps, and whether the same BankAccountService comes back depends on
    // the provider passed to the constructor.
    return provideBankAccountService(module, bankAccountServiceProvider.get());
  }

  public static GHModule_ProvideBankAccountServiceFactory create(GHModule module,
      Provider<BankAccountService> bankAccountServiceProvider) {
    return new GHModule_ProvideBankAccountServiceFactory(module, bankAccountServiceProvider);
  }

  public static IBankAccountService provideBankAccountService(GHModule instance,
      BankAccountService bankAccountService) {
    IBankAccountService service = instance.provideBankAccountService(bankAccountService);
    // Null from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
