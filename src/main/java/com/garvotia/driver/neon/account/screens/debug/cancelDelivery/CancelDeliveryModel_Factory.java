/*
 * Constructs CancelDeliveryModel objects from a delivery repository and a test-offer service. get
 * asks both providers on every call and passes their results to the constructor, repository first,
 * so every call yields a distinct model. create wraps the two providers in a factory, and
 * newInstance builds a model directly from values the caller already has.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelDeliveryModel_Factory implements Factory<CancelDeliveryModel> {
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<TestOfferService> testOfferServiceProvider;

  public CancelDeliveryModel_Factory(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TestOfferService> testOfferServiceProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.testOfferServiceProvider = testOfferServiceProvider;
  }

  @Override
  public CancelDeliveryModel get() {
    // If a provider's get throws, the exception propagates and no model is built.
    return new CancelDeliveryModel(deliveryRepoProvider.get(), testOfferServiceProvider.get());
  }

  public static CancelDeliveryModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<TestOfferService> testOfferServiceProvider) {
    return new CancelDeliveryModel_Factory(deliveryRepoProvider, testOfferServiceProvider);
  }

  public static CancelDeliveryModel newInstance(
      IDeliveryRepository deliveryRepo, TestOfferService testOfferService) {
    return new CancelDeliveryModel(deliveryRepo, testOfferService);
  }
}
