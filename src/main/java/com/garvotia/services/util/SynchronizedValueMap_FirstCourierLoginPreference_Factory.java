/*
 * Produces SynchronizedValueMap.FirstCourierLoginPreference from a provider of
 * ISynchronizedValuesService. get obtains the service and constructs the preference through
 * newInstance, and create is the static way to obtain the factory.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_FirstCourierLoginPreference_Factory implements Factory<SynchronizedValueMap.FirstCourierLoginPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_FirstCourierLoginPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.FirstCourierLoginPreference get() {
    // A fresh preference results from every call. If the provider throws, no preference is built.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_FirstCourierLoginPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_FirstCourierLoginPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.FirstCourierLoginPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.FirstCourierLoginPreference(service);
  }
}
