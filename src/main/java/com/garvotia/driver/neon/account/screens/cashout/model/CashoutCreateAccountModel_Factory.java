/*
 * Builds CashoutCreateAccountModel objects for Dagger from a driver repository provider and a
 * Hyperwallet service provider. get reads one value from each provider, repository first, and
 * passes both to newInstance, which calls the model constructor. create is a static route to the
 * same factory constructor.
 */
package com.garvotia.driver.neon.account.screens.cashout.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.services.domain.hyperwallet.HyperwalletService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutCreateAccountModel_Factory implements Factory<CashoutCreateAccountModel> {
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<HyperwalletService> hyperwalletServiceProvider;

  public CashoutCreateAccountModel_Factory(
      Provider<IDriverRepository> driverRepoProvider,
      Provider<HyperwalletService> hyperwalletServiceProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.hyperwalletServiceProvider = hyperwalletServiceProvider;
  }

  /**
   * No null check is made anywhere in this class. A null provider field fails with
   * NullPointerException only when get runs, not when the factory is built.
   */
  @Override
  public CashoutCreateAccountModel get() {
    return newInstance(driverRepoProvider.get(), hyperwalletServiceProvider.get());
  }

  public static CashoutCreateAccountModel_Factory create(
      Provider<IDriverRepository> driverRepoProvider,
      Provider<HyperwalletService> hyperwalletServiceProvider) {
    return new CashoutCreateAccountModel_Factory(driverRepoProvider, hyperwalletServiceProvider);
  }

  public static CashoutCreateAccountModel newInstance(IDriverRepository driverRepo,
      HyperwalletService hyperwalletService) {
    return new CashoutCreateAccountModel(driverRepo, hyperwalletService);
  }
}
