/*
 * Dagger factory for BonusDetailModel. get() takes a pay repository from the provider on each call
 * and passes it to newInstance, which builds a new model, so no instance is shared between calls.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.repos.pay.IPayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusDetailModel_Factory implements Factory<BonusDetailModel> {
  public final Provider<IPayRepository> payRepoProvider;

  public BonusDetailModel_Factory(Provider<IPayRepository> payRepoProvider) {
    this.payRepoProvider = payRepoProvider;
  }

  @Override
  public BonusDetailModel get() {
    return newInstance(payRepoProvider.get());
  }

  public static BonusDetailModel_Factory create(Provider<IPayRepository> payRepoProvider) {
    return new BonusDetailModel_Factory(payRepoProvider);
  }

  public static BonusDetailModel newInstance(IPayRepository payRepo) {
    return new BonusDetailModel(payRepo);
  }
}
