/*
 * Produces WidgetAnalyticsHelper instances for Dagger by pulling an AnalyticsHelper and a widget
 * event factory from its providers on each get() and feeding them to the helper's constructor
 * through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.widget.WidgetAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WidgetAnalyticsHelper_Factory implements Factory<WidgetAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<WidgetAnalyticsEventFactory> factoryProvider;

  /**
   * The constructor only stores the providers and checks neither for null; a null provider shows
   * up as a NullPointerException the first time get() runs.
   */
  public WidgetAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<WidgetAnalyticsEventFactory> factoryProvider) {
    this.utilsProvider = utilsProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WidgetAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), factoryProvider.get());
  }

  public static WidgetAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<WidgetAnalyticsEventFactory> factoryProvider) {
    return new WidgetAnalyticsHelper_Factory(utilsProvider, factoryProvider);
  }

  public static WidgetAnalyticsHelper newInstance(AnalyticsHelper utils,
      WidgetAnalyticsEventFactory factory) {
    return new WidgetAnalyticsHelper(utils, factory);
  }
}
