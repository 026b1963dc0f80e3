/*
 * Supplies ContentfulAnalyticsHelper to Dagger. It stores providers for AnalyticsHelper and
 * ContentfulEventFactory, and get resolves both and passes them through newInstance to the
 * helper's constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.contentful.ContentfulEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentfulAnalyticsHelper_Factory implements Factory<ContentfulAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<ContentfulEventFactory> factoryProvider;

  public ContentfulAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<ContentfulEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContentfulAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  /**
   * Static route to a factory instance; like the constructor, it stores the providers without
   * calling them.
   */
  public static ContentfulAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<ContentfulEventFactory> factoryProvider) {
    return new ContentfulAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  /**
   * Builds a helper directly from objects that are already resolved, skipping the providers.
   */
  public static ContentfulAnalyticsHelper newInstance(AnalyticsHelper utils,
      ContentfulEventFactory factory) {
    return new ContentfulAnalyticsHelper(utils, factory);
  }
}
