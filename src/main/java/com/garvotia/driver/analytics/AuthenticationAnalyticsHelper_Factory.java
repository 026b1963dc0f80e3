/*
 * Builds AuthenticationAnalyticsHelper objects for Dagger from the shared AnalyticsHelper and an
 * AuthenticationAnalyticsEventFactory, both held behind providers and fetched lazily. The graph
 * calls create with both providers, then calls get whenever a helper is injected. get forwards the
 * resolved pair to newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.authentication.AuthenticationAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationAnalyticsHelper_Factory implements Factory<AuthenticationAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  /**
   * Resolved second in get, after utilsProvider, matching the argument order of the helper's
   * constructor.
   */
  private final Provider<AuthenticationAnalyticsEventFactory> authenticationAnalyticsEventFactoryProvider;

  public AuthenticationAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<AuthenticationAnalyticsEventFactory> authenticationAnalyticsEventFactoryProvider) {
    this.utilsProvider = utilsProvider;
    this.authenticationAnalyticsEventFactoryProvider = authenticationAnalyticsEventFactoryProvider;
  }

  @Override
  public AuthenticationAnalyticsHelper get() {
    return newInstance(utilsProvider.get(), authenticationAnalyticsEventFactoryProvider.get());
  }

  public static AuthenticationAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> utilsProvider,
      Provider<AuthenticationAnalyticsEventFactory> authenticationAnalyticsEventFactoryProvider) {
    return new AuthenticationAnalyticsHelper_Factory(utilsProvider, authenticationAnalyticsEventFactoryProvider);
  }

  /**
   * Builds exactly one helper per call and keeps no reference to it, so the caller owns the
   * result.
   */
  public static AuthenticationAnalyticsHelper newInstance(AnalyticsHelper utils,
      AuthenticationAnalyticsEventFactory authenticationAnalyticsEventFactory) {
    return new AuthenticationAnalyticsHelper(utils, authenticationAnalyticsEventFactory);
  }
}
