/*
 * Dagger factory for BonusCardModel, which needs both a pay repository and a pay information
 * service. get() asks both providers on every call, repository first, and hands the results to
 * newInstance, so each call builds a new model.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.repos.pay.IPayRepository;
import com.garvotia.driver.services.PayInformationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardModel_Factory implements Factory<BonusCardModel> {
  public final Provider<IPayRepository> payRepoProvider;

  public final Provider<PayInformationService> payInfoProvider;

  public BonusCardModel_Factory(Provider<IPayRepository> payRepoProvider,
      Provider<PayInformationService> payInfoProvider) {
    this.payRepoProvider = payRepoProvider;
    this.payInfoProvider = payInfoProvider;
  }

  @Override
  public BonusCardModel get() {
    return newInstance(payRepoProvider.get(), payInfoProvider.get());
  }

  public static BonusCardModel_Factory create(Provider<IPayRepository> payRepoProvider,
      Provider<PayInformationService> payInfoProvider) {
    return new BonusCardModel_Factory(payRepoProvider, payInfoProvider);
  }

  /**
   * The argument order matches the BonusCardModel constructor: repository, then service.
   */
  public static BonusCardModel newInstance(IPayRepository payRepo,
      PayInformationService payInfoService) {
    return new BonusCardModel(payRepo, payInfoService);
  }
}
