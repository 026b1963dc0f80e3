/*
 * Supplies SynchronizedValueMap.HarassmentPolicyAgreed objects built from an
 * ISynchronizedValuesService provider. get fetches the service and passes it to newInstance, which
 * constructs a new object, and create simply calls the constructor.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_HarassmentPolicyAgreed_Factory implements Factory<SynchronizedValueMap.HarassmentPolicyAgreed> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_HarassmentPolicyAgreed_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.HarassmentPolicyAgreed get() {
    // Nothing is kept between calls, so each call yields its own instance, built with the service
    // returned at that point.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_HarassmentPolicyAgreed_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_HarassmentPolicyAgreed_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.HarassmentPolicyAgreed newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.HarassmentPolicyAgreed(service);
  }
}
