/*
 * Creates UCOAnalyticsHelper objects: get() takes an AnalyticsHelper and a
 * UCOAnalyticsEventFactory from the providers kept by the constructor and passes them, in that
 * order, to newInstance, which builds the helper.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.uco.UCOAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UCOAnalyticsHelper_Factory implements Factory<UCOAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<UCOAnalyticsEventFactory> ucoAnalyticsEventFactoryProvider;

  public UCOAnalyticsHelper_Factory(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<UCOAnalyticsEventFactory> ucoAnalyticsEventFactoryProvider) {
    // Stores providers without checking them for null; a null one causes a NullPointerException on
    // the first get().
    this.utilsProvider = utilsProvider;
    this.ucoAnalyticsEventFactoryProvider = ucoAnalyticsEventFactoryProvider;
  }

  @Override
  public UCOAnalyticsHelper get() {
    // Queries each provider once per call and constructs a new helper; nothing is reused between
    // calls.
    return newInstance(utilsProvider.get(), ucoAnalyticsEventFactoryProvider.get());
  }

  public static UCOAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<UCOAnalyticsEventFactory> ucoAnalyticsEventFactoryProvider) {
    return new UCOAnalyticsHelper_Factory(utilsProvider, ucoAnalyticsEventFactoryProvider);
  }

  /**
   * Proxies {@link UCOAnalyticsHelper#UCOAnalyticsHelper(AnalyticsHelper,
   * UCOAnalyticsEventFactory)}.
   */
  public static UCOAnalyticsHelper newInstance(
      AnalyticsHelper utils, UCOAnalyticsEventFactory ucoAnalyticsEventFactory) {
    // Usable without this factory when both dependencies already exist.
    return new UCOAnalyticsHelper(utils, ucoAnalyticsEventFactory);
  }
}
