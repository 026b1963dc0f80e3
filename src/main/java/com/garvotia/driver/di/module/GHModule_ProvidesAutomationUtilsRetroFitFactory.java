/*
 * Produces a Retrofit for injection from six injected collaborators: an Android Context, a header
 * interceptor, an app-check interceptor, an authenticator, a session-features request interceptor
 * and a Chucker interceptor. get() fetches each one from its provider and passes them in a fixed
 * order to GHModule's static providesAutomationUtilsRetroFit, then rejects a null result. The
 * factory keeps no cache, so every get() fetches all six values again and calls the module again.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeaturesHttpRequestInterceptor;
import com.garvotia.api.interceptor.AppCheckInterceptor;
import com.garvotia.api.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesAutomationUtilsRetroFitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;

  /**
   * Holds the authenticator that is forwarded as the static method's fourth argument; the field
   * and parameter names differ, but only the position in the call matters.
   */
  private final Provider<GarvotiaAuthenticator> grubAuthenticatorProvider;

  private final Provider<SessionFeaturesHttpRequestInterceptor> sessionFeaturesHttpRequestInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public GHModule_ProvidesAutomationUtilsRetroFitFactory(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
      Provider<SessionFeaturesHttpRequestInterceptor> sessionFeaturesHttpRequestInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.appCheckInterceptorProvider = appCheckInterceptorProvider;
    this.grubAuthenticatorProvider = grubAuthenticatorProvider;
    this.sessionFeaturesHttpRequestInterceptorProvider = sessionFeaturesHttpRequestInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right, Context first and the Chucker interceptor last. All six
    // parameter types are distinct, so swapping two arguments here fails to compile instead of
    // silently misrouting a value.
    return providesAutomationUtilsRetroFit(contextProvider.get(), headerInterceptorProvider.get(), appCheckInterceptorProvider.get(), grubAuthenticatorProvider.get(), sessionFeaturesHttpRequestInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static GHModule_ProvidesAutomationUtilsRetroFitFactory create(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
      Provider<SessionFeaturesHttpRequestInterceptor> sessionFeaturesHttpRequestInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new GHModule_ProvidesAutomationUtilsRetroFitFactory(contextProvider, headerInterceptorProvider, appCheckInterceptorProvider, grubAuthenticatorProvider, sessionFeaturesHttpRequestInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Static entry point for callers that already hold all six collaborators; it skips the providers
   * and goes straight to the module.
   */
  public static Retrofit providesAutomationUtilsRetroFit(Context context,
      HeaderInterceptor headerInterceptor, AppCheckInterceptor appCheckInterceptor,
      GarvotiaAuthenticator garvotiaAuthenticator,
      SessionFeaturesHttpRequestInterceptor sessionFeaturesHttpRequestInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    Retrofit retrofit = GHModule.providesAutomationUtilsRetroFit(context, headerInterceptor, appCheckInterceptor, garvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor, chuckerInterceptor);
    // A null Retrofit from the module throws NullPointerException here, so no caller ever receives
    // null from this factory.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
