package com.garvotia.driver.analytics.attestation;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttestationAnalyticsEventFactory_Factory implements Factory<AttestationAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public AttestationAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public AttestationAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static AttestationAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new AttestationAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  public static AttestationAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new AttestationAnalyticsEventFactory(analyticUtils);
  }
}
