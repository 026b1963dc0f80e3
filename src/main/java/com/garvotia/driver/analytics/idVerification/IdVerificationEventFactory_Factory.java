/*
 * Produces IdVerificationEventFactory objects. create wraps a provider of AnalyticsHelper in this
 * factory, and get later resolves that provider and builds the event factory through newInstance,
 * so the helper is looked up only when an instance is requested.
 */
package com.garvotia.driver.analytics.idVerification;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdVerificationEventFactory_Factory implements Factory<IdVerificationEventFactory> {
  private final Provider<AnalyticsHelper> idVerificationUtilsProvider;

  public IdVerificationEventFactory_Factory(Provider<AnalyticsHelper> idVerificationUtilsProvider) {
    this.idVerificationUtilsProvider = idVerificationUtilsProvider;
  }

  @Override
  public IdVerificationEventFactory get() {
    // Each call constructs a separate event factory, and nothing is reused between calls.
    return newInstance(idVerificationUtilsProvider.get());
  }

  public static IdVerificationEventFactory_Factory create(
      Provider<AnalyticsHelper> idVerificationUtilsProvider) {
    return new IdVerificationEventFactory_Factory(idVerificationUtilsProvider);
  }

  public static IdVerificationEventFactory newInstance(AnalyticsHelper idVerificationUtils) {
    return new IdVerificationEventFactory(idVerificationUtils);
  }
}
