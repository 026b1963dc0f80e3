/*
 * Creates SynchronizedValueMap.DeliveryCodeIntroPreference for dependency injection. The factory
 * keeps an ISynchronizedValuesService provider, get turns it into a service and hands it to
 * newInstance, and newInstance can also build the preference directly from a service value.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_DeliveryCodeIntroPreference_Factory implements Factory<SynchronizedValueMap.DeliveryCodeIntroPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_DeliveryCodeIntroPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.DeliveryCodeIntroPreference get() {
    // Each invocation resolves the provider anew and returns a distinct preference instance built
    // around that service.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_DeliveryCodeIntroPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_DeliveryCodeIntroPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.DeliveryCodeIntroPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.DeliveryCodeIntroPreference(service);
  }
}
