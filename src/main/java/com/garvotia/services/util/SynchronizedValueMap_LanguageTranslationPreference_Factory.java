/*
 * Creates SynchronizedValueMap.LanguageTranslationPreference for injection from an
 * ISynchronizedValuesService provider. get resolves the service and uses newInstance to build the
 * preference, create wraps a provider in a factory, and newInstance accepts a service directly.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_LanguageTranslationPreference_Factory implements Factory<SynchronizedValueMap.LanguageTranslationPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_LanguageTranslationPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.LanguageTranslationPreference get() {
    // Each call constructs a new preference, so callers that need one shared instance must hold on
    // to the result themselves.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_LanguageTranslationPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_LanguageTranslationPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.LanguageTranslationPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.LanguageTranslationPreference(service);
  }
}
