/*
 * Provides GracePeriodModel instances: get() resolves a GracePeriodHelper from its provider and
 * passes it to the model constructor, while create wraps a provider and newInstance builds a model
 * from a helper directly.
 */
package com.garvotia.driver.availability.graceperiod.eligible.model;

import com.garvotia.driver.availability.graceperiod.GracePeriodHelper;

import javax.inject.Provider;

public final class GracePeriodModel_Factory
    implements Provider<GracePeriodModel> {
  private final Provider<GracePeriodHelper> gracePeriodHelperProvider;

  public GracePeriodModel_Factory(Provider<GracePeriodHelper> gracePeriodHelperProvider) {
    this.gracePeriodHelperProvider = gracePeriodHelperProvider;
  }

  @Override
  public GracePeriodModel get() {
    // The helper provider is consulted on every call and a new model is returned each time, so
    // whether models share a helper depends only on that provider.
    return newInstance(
        gracePeriodHelperProvider.get());
  }

  public static GracePeriodModel_Factory create(Provider<GracePeriodHelper> gracePeriodHelperProvider) {
    return new GracePeriodModel_Factory(gracePeriodHelperProvider);
  }

  public static GracePeriodModel newInstance(GracePeriodHelper gracePeriodHelper) {
    return new GracePeriodModel(gracePeriodHelper);
  }
}
