/*
 * Supplies SynchronizedValueMap.SNPCompleteTutorialPreference objects. The
 * ISynchronizedValuesService provider is stored once, and each get resolves it and passes the
 * service to newInstance, which returns a new preference object.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import javax.inject.Provider;

public final class SynchronizedValueMap_SNPCompleteTutorialPreference_Factory implements Provider<SynchronizedValueMap.SNPCompleteTutorialPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_SNPCompleteTutorialPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SynchronizedValueMap_SNPCompleteTutorialPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_SNPCompleteTutorialPreference_Factory(serviceProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public SynchronizedValueMap.SNPCompleteTutorialPreference get() {
    SynchronizedValueMap.SNPCompleteTutorialPreference instance =
        newInstance(serviceProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static SynchronizedValueMap.SNPCompleteTutorialPreference newInstance(
      ISynchronizedValuesService service) {
    // The object is created without an enclosing SynchronizedValueMap instance, which the language
    // allows only because SNPCompleteTutorialPreference is a static nested class.
    return new SynchronizedValueMap.SNPCompleteTutorialPreference(service);
  }
}
