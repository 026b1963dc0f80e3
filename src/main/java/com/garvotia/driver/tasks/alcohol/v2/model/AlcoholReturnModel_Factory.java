/*
 * Dagger factory for AlcoholReturnModel: get asks the repository provider and then the analytics
 * provider for values and passes them to newInstance, which calls the constructor, so each call
 * returns a new model. create builds the factory from providers, while newInstance suits callers
 * that already hold both objects.
 */
package com.garvotia.driver.tasks.alcohol.v2.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlcoholReturnModel_Factory implements Factory<AlcoholReturnModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  public AlcoholReturnModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AlcoholReturnModel get() {
    return newInstance(deliveryRepositoryProvider.get(), trackerProvider.get());
  }

  public static AlcoholReturnModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new AlcoholReturnModel_Factory(deliveryRepositoryProvider, trackerProvider);
  }

  /**
   * Argument order matches the constructor: repository first, tracker second.
   */
  public static AlcoholReturnModel newInstance(IDeliveryRepository deliveryRepository,
      AlcoholAnalyticsHelper tracker) {
    return new AlcoholReturnModel(deliveryRepository, tracker);
  }
}
