/*
 * Dagger factory that builds a DetailMapModel from a delivery repository and an analytics helper.
 * get() pulls both values from their providers and passes them to newInstance, which calls the
 * model's constructor, so every call yields a new model unless a caller caches it.
 */
package com.garvotia.driver.maps.detailMapV2;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.MapsAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies provider dependencies for the {@link #get()} method.
 */
public final class DetailMapModel_Factory implements Factory<DetailMapModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;
  private final Provider<MapsAnalyticsHelper> trackerProvider;

  public DetailMapModel_Factory(
          Provider<IDeliveryRepository> deliveryRepoProvider,
          Provider<MapsAnalyticsHelper> trackerProvider) {

    this.deliveryRepoProvider = deliveryRepoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DetailMapModel get() {
    // Both dependencies are fetched on each call, in repository-then-tracker order, matching the
    // model constructor's parameter order.
    return newInstance(
            deliveryRepoProvider.get(),
            trackerProvider.get());
  }

  public static DetailMapModel_Factory create(
          Provider<IDeliveryRepository> deliveryRepoProvider,
          Provider<MapsAnalyticsHelper> trackerProvider) {

    return new DetailMapModel_Factory(
            deliveryRepoProvider,
            trackerProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build a model without going through
   * providers.
   */
  public static DetailMapModel newInstance(
          IDeliveryRepository deliveryRepo,
          MapsAnalyticsHelper tracker) {

    return new DetailMapModel(
            deliveryRepo,
            tracker);
  }
}
