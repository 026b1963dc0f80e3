/*
 * Builds DigitalCardEventFactory objects through Dagger's Factory interface. It asks the provider
 * for an AnalyticsHelper only when get() runs and passes that helper through newInstance to the
 * constructor.
 */
package com.garvotia.driver.analytics.digitalCard;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DigitalCardEventFactory_Factory implements Factory<DigitalCardEventFactory> {
  private final Provider<AnalyticsHelper> helperProvider;

  public DigitalCardEventFactory_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DigitalCardEventFactory get() {
    // Each call constructs a fresh factory object, because nothing is cached here.
    return newInstance(helperProvider.get());
  }

  public static DigitalCardEventFactory_Factory create(
      Provider<AnalyticsHelper> helperProvider) {
    return new DigitalCardEventFactory_Factory(helperProvider);
  }

  public static DigitalCardEventFactory newInstance(AnalyticsHelper helper) {
    return new DigitalCardEventFactory(helper);
  }
}
