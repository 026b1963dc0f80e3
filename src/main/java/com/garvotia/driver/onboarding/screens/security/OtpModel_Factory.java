/*
 * Builds OtpModel instances from an analytics helper and an authenticator, each pulled from its
 * own provider. get() resolves both dependencies only when it is called and hands them to
 * newInstance, which holds the constructor call. create() and the constructor only store the two
 * providers.
 */
package com.garvotia.driver.onboarding.screens.security;

import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.driver.analytics.OtpAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpModel_Factory implements Factory<OtpModel> {
  private final Provider<OtpAnalyticsHelper> analyticsProvider;

  private final Provider<GarvotiaAuthenticator> authenticatorProvider;

  public OtpModel_Factory(Provider<OtpAnalyticsHelper> analyticsProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OtpModel get() {
    // Arguments follow the OtpModel constructor order, analytics first and authenticator second;
    // their types differ, so swapping them would not compile.
    return newInstance(analyticsProvider.get(), authenticatorProvider.get());
  }

  public static OtpModel_Factory create(Provider<OtpAnalyticsHelper> analyticsProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider) {
    return new OtpModel_Factory(analyticsProvider, authenticatorProvider);
  }

  public static OtpModel newInstance(OtpAnalyticsHelper analytics,
      GarvotiaAuthenticator authenticator) {
    return new OtpModel(analytics, authenticator);
  }
}
