/*
 * Supplies SynchronizedValueMap.AmazonKeySurveyPreference objects, each built around the
 * ISynchronizedValuesService that the stored provider returns. get resolves the provider and
 * defers construction to newInstance, and create is a static alternative to the constructor.
 */
package com.garvotia.services.util;

import com.garvotia.services.domain.ISynchronizedValuesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynchronizedValueMap_AmazonKeySurveyPreference_Factory implements Factory<SynchronizedValueMap.AmazonKeySurveyPreference> {
  private final Provider<ISynchronizedValuesService> serviceProvider;

  public SynchronizedValueMap_AmazonKeySurveyPreference_Factory(
      Provider<ISynchronizedValuesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SynchronizedValueMap.AmazonKeySurveyPreference get() {
    // The service is looked up at call time rather than when the factory is built, and a new
    // preference object is returned on each call.
    return newInstance(serviceProvider.get());
  }

  public static SynchronizedValueMap_AmazonKeySurveyPreference_Factory create(
      Provider<ISynchronizedValuesService> serviceProvider) {
    return new SynchronizedValueMap_AmazonKeySurveyPreference_Factory(serviceProvider);
  }

  public static SynchronizedValueMap.AmazonKeySurveyPreference newInstance(
      ISynchronizedValuesService service) {
    return new SynchronizedValueMap.AmazonKeySurveyPreference(service);
  }
}
