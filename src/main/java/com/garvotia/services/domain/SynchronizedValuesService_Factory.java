package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.synchronizedValues.SynchronizedValuesApi;
import com.garvotia.data.dao.ISynchronizedValueRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValuesService_Factory implements Factory<SynchronizedValuesService> {
  private final Provider<Context> contextProvider;

  private final Provider<SynchronizedValuesApi> apiProvider;

  private final Provider<ISynchronizedValueRepository> repoProvider;

  public SynchronizedValuesService_Factory(Provider<Context> contextProvider,
      Provider<SynchronizedValuesApi> apiProvider,
      Provider<ISynchronizedValueRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SynchronizedValuesService get() {
    // The arguments must follow newInstance's parameter list of context, API, then repository.
    // Because the three provided types differ, swapping any two would not compile.
    return newInstance(contextProvider.get(), apiProvider.get(), repoProvider.get());
  }

  public static SynchronizedValuesService_Factory create(Provider<Context> contextProvider,
      Provider<SynchronizedValuesApi> apiProvider,
      Provider<ISynchronizedValueRepository> repoProvider) {
    return new SynchronizedValuesService_Factory(contextProvider, apiProvider, repoProvider);
  }

  public static SynchronizedValuesService newInstance(Context context,
      SynchronizedValuesApi api, ISynchronizedValueRepository repo) {
    return new SynchronizedValuesService(context, api, repo);
  }
}
