package com.garvotia.driver.di.module;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServicesModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationServicesModule module;

  private final Provider<Context> appContextProvider;

  public LocationServicesModule_ProvidesFusedLocationProviderClientFactory(LocationServicesModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(module, appContextProvider.get());
  }

  public static LocationServicesModule_ProvidesFusedLocationProviderClientFactory create(LocationServicesModule module, Provider<Context> appContextProvider) {
    return new LocationServicesModule_ProvidesFusedLocationProviderClientFactory(module, appContextProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(LocationServicesModule instance, Context appContext) {
    FusedLocationProviderClient provided = instance.providesFusedLocationProviderClient(appContext);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
