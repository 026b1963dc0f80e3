/*
 * Supplies an IPauseService by giving a PauseService from pauseServiceProvider to the GHModule
 * instance and rejecting a null result. Because providePauseService is an instance method, the
 * factory must hold the module as well as the provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.pause.IPauseService;
import com.garvotia.services.domain.pause.PauseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidePauseServiceFactory implements Factory<IPauseService> {
  private final GHModule module;

  private final Provider<PauseService> pauseServiceProvider;

  public GHModule_ProvidePauseServiceFactory(
      GHModule module, Provider<PauseService> pauseServiceProvider) {
    this.module = module;
    this.pauseServiceProvider = pauseServiceProvider;
  }

  @Override
  public IPauseService get() {
    // Each call fetches a new value from the provider and calls the module again; no result is
    // cached here.
    return providePauseService(module, pauseServiceProvider.get());
  }

  public static GHModule_ProvidePauseServiceFactory create(
      GHModule module, Provider<PauseService> pauseServiceProvider) {
    return new GHModule_ProvidePauseServiceFactory(module, pauseServiceProvider);
  }

  public static IPauseService providePauseService(GHModule instance, PauseService pauseService) {
    IPauseService service = instance.providePauseService(pauseService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
