/*
 * Supplies NavigationPreferencesAnalyticsEventFactory objects from one stored AnalyticsHelper
 * provider. get() reads that provider and hands the helper to newInstance, which runs the
 * constructor; create is the static way to obtain this factory.
 */
package com.garvotia.driver.analytics.navigationpreferences;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPreferencesAnalyticsEventFactory_Factory implements Factory<NavigationPreferencesAnalyticsEventFactory> {
  public final Provider<AnalyticsHelper> utilsProvider;

  public NavigationPreferencesAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NavigationPreferencesAnalyticsEventFactory get() {
    // The provider is read again on every call, so callers get a newly built event factory each
    // time.
    return newInstance(utilsProvider.get());
  }

  public static NavigationPreferencesAnalyticsEventFactory_Factory create(
      Provider<AnalyticsHelper> utilsProvider) {
    return new NavigationPreferencesAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static NavigationPreferencesAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new NavigationPreferencesAnalyticsEventFactory(utils);
  }
}
