package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.data.dao.IPnpOrderTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PnpOrderTypeService_Factory implements Factory<PnpOrderTypeService> {
  private final Provider<Context> contextProvider;

  private final Provider<IPnpOrderTypeRepository> pnpOrderTypeRepositoryProvider;

  public PnpOrderTypeService_Factory(Provider<Context> contextProvider,
      Provider<IPnpOrderTypeRepository> pnpOrderTypeRepositoryProvider) {
    // Neither provider is checked for null here. A null one fails with a NullPointerException only
    // when get is first called.
    this.contextProvider = contextProvider;
    this.pnpOrderTypeRepositoryProvider = pnpOrderTypeRepositoryProvider;
  }

  @Override
  public PnpOrderTypeService get() {
    return newInstance(contextProvider.get(), pnpOrderTypeRepositoryProvider.get());
  }

  public static PnpOrderTypeService_Factory create(Provider<Context> contextProvider,
      Provider<IPnpOrderTypeRepository> pnpOrderTypeRepositoryProvider) {
    return new PnpOrderTypeService_Factory(contextProvider, pnpOrderTypeRepositoryProvider);
  }

  public static PnpOrderTypeService newInstance(Context context,
      IPnpOrderTypeRepository pnpOrderTypeRepository) {
    return new PnpOrderTypeService(context, pnpOrderTypeRepository);
  }
}
