/*
 * Supplies LanguageSupportAnalyticsEventFactory objects through Dagger's Factory interface. It
 * holds one AnalyticsHelper provider and, each time get runs, turns it into a helper and a new
 * event factory.
 */
package com.garvotia.driver.analytics.languageSupport;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageSupportAnalyticsEventFactory_Factory implements Factory<LanguageSupportAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> analyticUtilsProvider;

  public LanguageSupportAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> analyticUtilsProvider) {
    this.analyticUtilsProvider = analyticUtilsProvider;
  }

  @Override
  public LanguageSupportAnalyticsEventFactory get() {
    return newInstance(analyticUtilsProvider.get());
  }

  public static LanguageSupportAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> analyticUtilsProvider) {
    return new LanguageSupportAnalyticsEventFactory_Factory(analyticUtilsProvider);
  }

  /**
   * Takes an already resolved helper, which lets code outside the provider path construct the
   * event factory with the same single argument that get uses.
   */
  public static LanguageSupportAnalyticsEventFactory newInstance(AnalyticsHelper analyticUtils) {
    return new LanguageSupportAnalyticsEventFactory(analyticUtils);
  }
}
