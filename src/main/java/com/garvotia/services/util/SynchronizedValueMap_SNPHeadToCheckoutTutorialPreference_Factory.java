/*
 * Works like the complete-tutorial factory but for
 * SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference: each get resolves the
 * ISynchronizedValuesService provider and builds a new preference object around that service.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import javax.inject.Provider;

public final class SynchronizedValueMap_SNPHeadToCheckoutTutorialPreference_Factory implements Provider<SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_SNPHeadToCheckoutTutorialPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SynchronizedValueMap_SNPHeadToCheckoutTutorialPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_SNPHeadToCheckoutTutorialPreference_Factory(serviceProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference get() {
    // The service is requested on every call, so any scoping of the service is decided by the
    // provider and not by this factory.
    SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference instance =
        newInstance(serviceProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference newInstance(
      ISynchronizedValuesService service) {
    // Because this is a static nested type, no SynchronizedValueMap instance is needed to
    // construct it.
    return new SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference(service);
  }
}
