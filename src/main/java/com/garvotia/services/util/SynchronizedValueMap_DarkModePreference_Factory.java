/*
 * Builds SynchronizedValueMap.DarkModePreference from an ISynchronizedValuesService provider. get
 * resolves the service on each call and passes it to newInstance, which constructs a new
 * preference, and create only stores the provider in a new factory.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_DarkModePreference_Factory implements Factory<SynchronizedValueMap.DarkModePreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_DarkModePreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.DarkModePreference get() {
    // Because the provider is consulted per call, the factory itself holds no service instance
    // between calls.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_DarkModePreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_DarkModePreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.DarkModePreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.DarkModePreference(service);
  }
}
