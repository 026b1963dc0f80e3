package com.garvotia.services.domain;

import com.garvotia.api.incentives.IncentivesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncentivesService_Factory implements Factory<IncentivesService> {
  private final Provider<IncentivesApi> incentivesApiProvider;

  public IncentivesService_Factory(Provider<IncentivesApi> incentivesApiProvider) {
    this.incentivesApiProvider = incentivesApiProvider;
  }

  @Override
  public IncentivesService get() {
    return newInstance(incentivesApiProvider.get());
  }

  public static IncentivesService_Factory create(Provider<IncentivesApi> incentivesApiProvider) {
    return new IncentivesService_Factory(incentivesApiProvider);
  }

  /**
   * Calls the service constructor directly without touching any provider. A caller that already
   * holds an IncentivesApi can build the service this way.
   */
  public static IncentivesService newInstance(IncentivesApi incentivesApi) {
    return new IncentivesService(incentivesApi);
  }
}
