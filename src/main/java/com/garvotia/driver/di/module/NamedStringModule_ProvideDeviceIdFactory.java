package com.garvotia.driver.di.module;

import com.garvotia.driver.preferences.DeviceDataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NamedStringModule_ProvideDeviceIdFactory implements Factory<String> {
  private final NamedStringModule module;

  private final Provider<DeviceDataStore> deviceSharedPreferencesProvider;

  public NamedStringModule_ProvideDeviceIdFactory(NamedStringModule module,
      Provider<DeviceDataStore> deviceSharedPreferencesProvider) {
    this.module = module;
    this.deviceSharedPreferencesProvider = deviceSharedPreferencesProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, deviceSharedPreferencesProvider.get());
  }

  public static NamedStringModule_ProvideDeviceIdFactory create(NamedStringModule module,
      Provider<DeviceDataStore> deviceSharedPreferencesProvider) {
    return new NamedStringModule_ProvideDeviceIdFactory(module, deviceSharedPreferencesProvider);
  }

  public static String provideDeviceId(NamedStringModule instance,
      DeviceDataStore deviceSharedPreferences) {
    String deviceId = instance.provideDeviceId(deviceSharedPreferences);
    Preconditions.checkNotNullFromProvides(deviceId);
    return deviceId;
  }
}
