/*
 * Creates SynchronizedValueMap.SafetyTrainingViewed from a provider of ISynchronizedValuesService.
 * get resolves the service and passes it to newInstance to build the object, and create and the
 * constructor only store the provider.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_SafetyTrainingViewed_Factory implements Factory<SynchronizedValueMap.SafetyTrainingViewed> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_SafetyTrainingViewed_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.SafetyTrainingViewed get() {
    // A separate instance is returned on each call, built with whatever service the provider
    // supplies at that moment.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_SafetyTrainingViewed_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_SafetyTrainingViewed_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.SafetyTrainingViewed newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.SafetyTrainingViewed(service);
  }
}
