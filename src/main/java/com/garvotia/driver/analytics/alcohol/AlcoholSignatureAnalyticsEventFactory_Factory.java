/*
 * Builds AlcoholSignatureAnalyticsEventFactory for Dagger with one dependency: an AnalyticsHelper
 * provider, held unchanged from construction, is asked for a value each time get() runs.
 */
package com.garvotia.driver.analytics.alcohol;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholSignatureAnalyticsEventFactory_Factory implements Factory<AlcoholSignatureAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AlcoholSignatureAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AlcoholSignatureAnalyticsEventFactory get() {
    // The provider is read here rather than in the constructor, so the AnalyticsHelper is resolved
    // only when an instance is requested.
    return newInstance(utilsProvider.get());
  }

  public static AlcoholSignatureAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new AlcoholSignatureAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AlcoholSignatureAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AlcoholSignatureAnalyticsEventFactory(utils);
  }
}
