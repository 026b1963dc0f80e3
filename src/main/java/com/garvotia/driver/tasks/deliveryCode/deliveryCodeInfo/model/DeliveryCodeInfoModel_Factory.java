/*
 * Creates a DeliveryCodeInfoModel whose only dependency is a DeliveryCodeAnalyticsHelper. get asks
 * the stored provider for a helper on every call and passes it to newInstance, so each call yields
 * a new model. The static create wraps a provider for a Dagger component.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model;

import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryCodeInfoModel_Factory implements Factory<DeliveryCodeInfoModel> {
  private final Provider<DeliveryCodeAnalyticsHelper> deliveryCodeAnalyticsHelperProvider;

  public DeliveryCodeInfoModel_Factory(
      Provider<DeliveryCodeAnalyticsHelper> deliveryCodeAnalyticsHelperProvider) {
    this.deliveryCodeAnalyticsHelperProvider = deliveryCodeAnalyticsHelperProvider;
  }

  @Override
  public DeliveryCodeInfoModel get() {
    // A null provider fails here, on first use, rather than in the constructor.
    return newInstance(deliveryCodeAnalyticsHelperProvider.get());
  }

  public static DeliveryCodeInfoModel_Factory create(
      Provider<DeliveryCodeAnalyticsHelper> deliveryCodeAnalyticsHelperProvider) {
    return new DeliveryCodeInfoModel_Factory(deliveryCodeAnalyticsHelperProvider);
  }

  public static DeliveryCodeInfoModel newInstance(
      DeliveryCodeAnalyticsHelper deliveryCodeAnalyticsHelper) {
    return new DeliveryCodeInfoModel(deliveryCodeAnalyticsHelper);
  }
}
