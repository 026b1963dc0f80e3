/*
 * Builds AlcoholReturnIntroModel instances by taking an IDeliveryRepository and an
 * AlcoholAnalyticsHelper from its two providers and passing them to the model constructor. The
 * providers are stored when the factory is built and are read only inside get(). Each get() call
 * therefore builds a new model.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholReturnIntroModel_Factory implements Factory<AlcoholReturnIntroModel> {
  private final Provider<IDeliveryRepository> deliveryRepositoryProvider;

  private final Provider<AlcoholAnalyticsHelper> trackerProvider;

  public AlcoholReturnIntroModel_Factory(Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AlcoholReturnIntroModel get() {
    // Both providers are read on every call. Whether the repository and helper are shared between
    // models depends on how those providers are scoped.
    return newInstance(deliveryRepositoryProvider.get(), trackerProvider.get());
  }

  public static AlcoholReturnIntroModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepositoryProvider,
      Provider<AlcoholAnalyticsHelper> trackerProvider) {
    return new AlcoholReturnIntroModel_Factory(deliveryRepositoryProvider, trackerProvider);
  }

  public static AlcoholReturnIntroModel newInstance(IDeliveryRepository deliveryRepository,
      AlcoholAnalyticsHelper tracker) {
    return new AlcoholReturnIntroModel(deliveryRepository, tracker);
  }
}
