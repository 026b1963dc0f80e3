/*
 * Produces SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference from a provider of
 * ISynchronizedValuesService. get obtains the service and constructs the preference via
 * newInstance, while create returns a new factory holding the given provider.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_SNPIntroducingBarcodeScanningPreference_Factory implements Factory<SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_SNPIntroducingBarcodeScanningPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference get() {
    // The provider is resolved at every call rather than once, and the result is a newly
    // constructed preference each time, built with the service returned then.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_SNPIntroducingBarcodeScanningPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_SNPIntroducingBarcodeScanningPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference(service);
  }
}
