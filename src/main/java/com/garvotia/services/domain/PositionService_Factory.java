/*
 * Yields PositionService objects built from a Context and an IPositionRepository, both resolved
 * from providers on each get.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.data.repos.geolocation.IPositionRepository;

import javax.inject.Provider;

public final class PositionService_Factory implements Provider {
  private final Provider<Context> contextProvider;
  private final Provider<IPositionRepository> positionRepositoryProvider;

  public PositionService_Factory(Provider<Context> contextProvider,
      Provider<IPositionRepository> positionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.positionRepositoryProvider = positionRepositoryProvider;
  }

  public static PositionService_Factory create(Provider<Context> contextProvider,
      Provider<IPositionRepository> positionRepositoryProvider) {
    return new PositionService_Factory(contextProvider, positionRepositoryProvider);
  }

  public static PositionService newInstance(Context context,
      IPositionRepository positionRepository) {
    // This is the only construction point for the service in this class. get reaches it after
    // resolving both providers, and callers with ready dependencies can call it directly.
    return new PositionService(context, positionRepository);
  }

  @Override
  public PositionService get() {
    // Each call yields a separate PositionService.
    return newInstance(contextProvider.get(), positionRepositoryProvider.get());
  }
}
