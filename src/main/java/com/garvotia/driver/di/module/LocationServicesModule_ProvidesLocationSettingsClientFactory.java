package com.garvotia.driver.di.module;

import android.content.Context;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServicesModule_ProvidesLocationSettingsClientFactory implements Factory<SettingsClient> {
  private final LocationServicesModule module;

  private final Provider<Context> appContextProvider;

  public LocationServicesModule_ProvidesLocationSettingsClientFactory(LocationServicesModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingsClient get() {
    return providesLocationSettingsClient(module, appContextProvider.get());
  }

  public static LocationServicesModule_ProvidesLocationSettingsClientFactory create(LocationServicesModule module, Provider<Context> appContextProvider) {
    return new LocationServicesModule_ProvidesLocationSettingsClientFactory(module, appContextProvider);
  }

  public static SettingsClient providesLocationSettingsClient(LocationServicesModule instance, Context appContext) {
    SettingsClient provided = instance.providesLocationSettingsClient(appContext);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
