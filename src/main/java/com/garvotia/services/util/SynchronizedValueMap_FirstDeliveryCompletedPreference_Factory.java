/*
 * Builds SynchronizedValueMap.FirstDeliveryCompletedPreference instances around an
 * ISynchronizedValuesService taken from a provider. get resolves that provider and delegates to
 * newInstance for construction, while create packages a provider into a new factory.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_FirstDeliveryCompletedPreference_Factory implements Factory<SynchronizedValueMap.FirstDeliveryCompletedPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_FirstDeliveryCompletedPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.FirstDeliveryCompletedPreference get() {
    // The provider is read on each call, so the returned preference uses whatever service the
    // provider supplies at that moment.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_FirstDeliveryCompletedPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_FirstDeliveryCompletedPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.FirstDeliveryCompletedPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.FirstDeliveryCompletedPreference(service);
  }
}
