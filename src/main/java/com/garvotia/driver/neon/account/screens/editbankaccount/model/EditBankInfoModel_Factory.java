/*
 * Creates EditBankInfoModel from a bank account service, a driver repository and an
 * UpdateBankAccountInfoConfig. create() stores the three providers. get() reads them on every
 * call, in parameter order, and hands the values to newInstance, which runs the model constructor.
 * Because nothing is cached, each get() call yields a fresh model built from whatever the
 * providers return at that moment.
 */
package com.garvotia.driver.neon.account.screens.editbankaccount.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.toggle.config.UpdateBankAccountInfoConfig;
import com.garvotia.services.domain.bankAccount.IBankAccountService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBankInfoModel_Factory implements Factory<EditBankInfoModel> {
  private final Provider<IBankAccountService> bankAccountServiceProvider;

  /**
   * Takes the IDriverRepository interface, so any binding for that interface can satisfy it.
   */
  private final Provider<IDriverRepository> driverRepositoryProvider;

  /**
   * The config object comes from a provider like the services do, so get() receives whatever
   * UpdateBankAccountInfoConfig the provider returns at call time.
   */
  private final Provider<UpdateBankAccountInfoConfig> updateBankAccountInfoConfigProvider;

  public EditBankInfoModel_Factory(
      Provider<IBankAccountService> bankAccountServiceProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<UpdateBankAccountInfoConfig> updateBankAccountInfoConfigProvider) {
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.updateBankAccountInfoConfigProvider = updateBankAccountInfoConfigProvider;
  }

  @Override
  public EditBankInfoModel get() {
    // Provider order here matches the newInstance and constructor parameter order: bank account
    // service, driver repository, config.
    return newInstance(
        bankAccountServiceProvider.get(),
        driverRepositoryProvider.get(),
        updateBankAccountInfoConfigProvider.get());
  }

  public static EditBankInfoModel_Factory create(
      Provider<IBankAccountService> bankAccountServiceProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<UpdateBankAccountInfoConfig> updateBankAccountInfoConfigProvider) {
    return new EditBankInfoModel_Factory(
        bankAccountServiceProvider,
        driverRepositoryProvider,
        updateBankAccountInfoConfigProvider);
  }

  /** Proxies {@link com.garvotia.driver.neon.account.screens.editbankaccount.model.EditBankInfoModel#EditBankInfoModel} constructor. */
  public static EditBankInfoModel newInstance(
      IBankAccountService bankAccountService,
      IDriverRepository driverRepository,
      UpdateBankAccountInfoConfig updateBankAccountInfoConfig) {
    // The three values are passed through unchanged, and this is the only constructor call for the
    // model in this class.
    return new EditBankInfoModel(
        bankAccountService, driverRepository, updateBankAccountInfoConfig);
  }
}
