/*
 * Supplies DeepLinkingAnalyticsHelper to Dagger from an AnalyticsHelper provider and a
 * DeepLinkingAnalyticsEventFactory provider. get resolves both each time it is called, and
 * newInstance calls the helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.deepLinking.DeepLinkingAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkingAnalyticsHelper_Factory implements Factory<DeepLinkingAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DeepLinkingAnalyticsEventFactory> deepLinkingAnalyticsEventFactoryProvider;

  public DeepLinkingAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeepLinkingAnalyticsEventFactory> deepLinkingAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.deepLinkingAnalyticsEventFactoryProvider = deepLinkingAnalyticsEventFactoryProvider;
  }

  /**
   * Returns a new helper on every call, built from whatever the two providers yield at that
   * moment. An exception from either provider propagates, and no helper is built.
   */
  @Override
  public DeepLinkingAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), deepLinkingAnalyticsEventFactoryProvider.get());
  }

  public static DeepLinkingAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<DeepLinkingAnalyticsEventFactory> deepLinkingAnalyticsEventFactoryProvider) {
    return new DeepLinkingAnalyticsHelper_Factory(utilsProvider, deepLinkingAnalyticsEventFactoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the helper without providers.
   */
  public static DeepLinkingAnalyticsHelper newInstance(AnalyticsHelper utils,
      DeepLinkingAnalyticsEventFactory deepLinkingAnalyticsEventFactory) {
    return new DeepLinkingAnalyticsHelper(utils, deepLinkingAnalyticsEventFactory);
  }
}
