/*
 * Produces the nested SynchronizedValueMap.AmazonKeyIntroPreference type from an
 * ISynchronizedValuesService provider. get fetches the service and passes it to newInstance, which
 * builds a new preference object on every call, while create just wraps the provider.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_AmazonKeyIntroPreference_Factory implements Factory<SynchronizedValueMap.AmazonKeyIntroPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_AmazonKeyIntroPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.AmazonKeyIntroPreference get() {
    // Nothing is cached, so two calls may get preferences backed by different service instances if
    // the provider returns different ones.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_AmazonKeyIntroPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_AmazonKeyIntroPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.AmazonKeyIntroPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.AmazonKeyIntroPreference(service);
  }
}
