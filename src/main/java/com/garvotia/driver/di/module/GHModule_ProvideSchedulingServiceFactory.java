package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.scheduling.ISchedulingService;
import com.garvotia.services.domain.scheduling.SchedulingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideSchedulingServiceFactory implements Factory<ISchedulingService> {
  private final GHModule module;

  private final Provider<SchedulingService> schedulingServiceProvider;

  public GHModule_ProvideSchedulingServiceFactory(
      GHModule module, Provider<SchedulingService> schedulingServiceProvider) {
    this.module = module;
    this.schedulingServiceProvider = schedulingServiceProvider;
  }

  @Override
  public ISchedulingService get() {
    return provideSchedulingService(module, schedulingServiceProvider.get());
  }

  public static GHModule_ProvideSchedulingServiceFactory create(
      GHModule module, Provider<SchedulingService> schedulingServiceProvider) {
    return new GHModule_ProvideSchedulingServiceFactory(module, schedulingServiceProvider);
  }

  public static ISchedulingService provideSchedulingService(
      GHModule instance, SchedulingService schedulingService) {
    ISchedulingService service = instance.provideSchedulingService(schedulingService);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
