/*
 * Supplies SynchronizedValueMap.SNPTutorialPreference from an ISynchronizedValuesService provider.
 * get obtains the service and calls newInstance, which returns a newly constructed preference, and
 * create only wraps the provider in a factory.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_SNPTutorialPreference_Factory implements Factory<SynchronizedValueMap.SNPTutorialPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_SNPTutorialPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.SNPTutorialPreference get() {
    // No instance is reused, so the provider is asked again and a new preference is made every
    // time this runs.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_SNPTutorialPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_SNPTutorialPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.SNPTutorialPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.SNPTutorialPreference(service);
  }
}
