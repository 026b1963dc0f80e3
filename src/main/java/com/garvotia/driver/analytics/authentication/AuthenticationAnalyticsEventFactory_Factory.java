package com.garvotia.driver.analytics.authentication;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationAnalyticsEventFactory_Factory implements Factory<AuthenticationAnalyticsEventFactory> {
  private final Provider<AnalyticsHelper> utilsProvider;

  public AuthenticationAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AuthenticationAnalyticsEventFactory get() {
    return newInstance(utilsProvider.get());
  }

  public static AuthenticationAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> utilsProvider) {
    return new AuthenticationAnalyticsEventFactory_Factory(utilsProvider);
  }

  public static AuthenticationAnalyticsEventFactory newInstance(AnalyticsHelper utils) {
    return new AuthenticationAnalyticsEventFactory(utils);
  }
}
