/*
 * Supplies WidgetAnalyticsEventFactory objects to Dagger. The stored AnalyticsHelper provider is
 * read on every get(), and the helper is passed through newInstance to the constructor, so each
 * request yields a new event factory.
 */
package com.garvotia.driver.analytics.widget;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WidgetAnalyticsEventFactory_Factory implements Factory<WidgetAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public WidgetAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public WidgetAnalyticsEventFactory get() {
    // Provider lookup happens per call, not once at construction.
    return newInstance(utilsProvider.get());
  }

  public static WidgetAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new WidgetAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static WidgetAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new WidgetAnalyticsEventFactory(utils);
  }
}
