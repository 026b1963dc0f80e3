/*
 * Supplies DarkModeAnalyticsHelper to Dagger by storing providers for AnalyticsHelper and
 * DarkModeAnalyticsEventFactory. On each get it resolves both in that order and hands them to
 * newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.darkMode.DarkModeAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DarkModeAnalyticsHelper_Factory implements Factory<DarkModeAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<DarkModeAnalyticsEventFactory> darkModeAnalyticsEventFactoryProvider;

  public DarkModeAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<DarkModeAnalyticsEventFactory> darkModeAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.darkModeAnalyticsEventFactoryProvider = darkModeAnalyticsEventFactoryProvider;
  }

  /**
   * No instance is kept in this factory, so each call returns a new helper; whether the two
   * dependencies are shared across calls is decided by how their providers are bound.
   */
  @Override
  public DarkModeAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), darkModeAnalyticsEventFactoryProvider.get());
  }

  public static DarkModeAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<DarkModeAnalyticsEventFactory> darkModeAnalyticsEventFactoryProvider) {
    return new DarkModeAnalyticsHelper_Factory(utilsProvider, darkModeAnalyticsEventFactoryProvider);
  }

  /**
   * Direct construction from ready objects, with no providers involved.
   */
  public static DarkModeAnalyticsHelper newInstance(AnalyticsHelper utils,
      DarkModeAnalyticsEventFactory darkModeAnalyticsEventFactory) {
    return new DarkModeAnalyticsHelper(utils, darkModeAnalyticsEventFactory);
  }
}
