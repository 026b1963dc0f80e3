/*
 * Builds SynchronizedValueMap.SNPReadyToShopTutorialPreference around an
 * ISynchronizedValuesService from a provider. get resolves the provider and hands the service to
 * newInstance for construction, and create is the static counterpart to the public constructor.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_SNPReadyToShopTutorialPreference_Factory implements Factory<SynchronizedValueMap.SNPReadyToShopTutorialPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_SNPReadyToShopTutorialPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.SNPReadyToShopTutorialPreference get() {
    // Each call yields a distinct preference object. The factory stores only the provider, never a
    // resolved service.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_SNPReadyToShopTutorialPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_SNPReadyToShopTutorialPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.SNPReadyToShopTutorialPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.SNPReadyToShopTutorialPreference(service);
  }
}
