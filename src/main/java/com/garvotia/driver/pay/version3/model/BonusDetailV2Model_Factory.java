/*
 * Dagger factory that builds BonusDetailV2Model from its one dependency, a pay repository. get
 * casts the provider's result and passes it to newInstance, which calls the constructor.
 */
package com.garvotia.driver.pay.version3.model;

import com.garvotia.data.dao.IPayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusDetailV2Model_Factory implements Factory {
  private final Provider repoProvider;

  public BonusDetailV2Model_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BonusDetailV2Model get() {
    // The provider is asked again on every get, so each model receives whatever repository the
    // provider returns at that moment.
    return newInstance((IPayRepository) repoProvider.get());
  }

  public static BonusDetailV2Model_Factory create(Provider repoProvider) {
    return new BonusDetailV2Model_Factory(repoProvider);
  }

  public static BonusDetailV2Model newInstance(IPayRepository repo) {
    return new BonusDetailV2Model(repo);
  }
}
