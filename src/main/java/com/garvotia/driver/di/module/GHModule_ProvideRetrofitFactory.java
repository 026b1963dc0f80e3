/*
 * Builds a Retrofit from six dependencies: an Android Context, the header, app-check and
 * session-features interceptors, an authenticator, and a ChuckerInterceptor. get() reads each
 * provider in parameter order and hands the values to the static GHModule.provideRetrofit, whose
 * result is rejected if null. The API factories in this package, such as PauseApi, SchedulingApi
 * and ShopAndPayApi, each take a Provider<Retrofit> and build their api from the Retrofit it
 * yields.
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

public final class GHModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The first argument of every provideRetrofit call; a Context is requested anew on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;

  /**
   * Its value fills the fourth argument of provideRetrofit, the authenticator.
   */
  private final Provider<GarvotiaAuthenticator> grubAuthenticatorProvider;

  private final Provider<SessionFeaturesHttpRequestInterceptor>
      sessionFeaturesHttpRequestInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public GHModule_ProvideRetrofitFactory(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
      Provider<SessionFeaturesHttpRequestInterceptor>
          sessionFeaturesHttpRequestInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.appCheckInterceptorProvider = appCheckInterceptorProvider;
    this.grubAuthenticatorProvider = grubAuthenticatorProvider;
    this.sessionFeaturesHttpRequestInterceptorProvider =
        sessionFeaturesHttpRequestInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read left to right in provideRetrofit's parameter order; if one throws, the
    // later ones are never asked and no Retrofit is built.
    return provideRetrofit(
        contextProvider.get(),
        headerInterceptorProvider.get(),
        appCheckInterceptorProvider.get(),
        grubAuthenticatorProvider.get(),
        sessionFeaturesHttpRequestInterceptorProvider.get(),
        chuckerInterceptorProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and stores them without calling any,
   * so nothing is built until get() runs.
   */
  public static GHModule_ProvideRetrofitFactory create(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
      Provider<SessionFeaturesHttpRequestInterceptor>
          sessionFeaturesHttpRequestInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new GHModule_ProvideRetrofitFactory(
        contextProvider,
        headerInterceptorProvider,
        appCheckInterceptorProvider,
        grubAuthenticatorProvider,
        sessionFeaturesHttpRequestInterceptorProvider,
        chuckerInterceptorProvider);
  }

  public static Retrofit provideRetrofit(
      Context context,
      HeaderInterceptor headerInterceptor,
      AppCheckInterceptor appCheckInterceptor,
      GarvotiaAuthenticator garvotiaAuthenticator,
      SessionFeaturesHttpRequestInterceptor sessionFeaturesHttpRequestInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // All six arguments pass straight through unchanged; how they are combined into the Retrofit
    // is decided by GHModule.provideRetrofit.
    Retrofit retrofit =
        GHModule.provideRetrofit(
            context,
            headerInterceptor,
            appCheckInterceptor,
            garvotiaAuthenticator,
            sessionFeaturesHttpRequestInterceptor,
            chuckerInterceptor);
    // A null from the module throws NullPointerException here, so each consumer of this factory
    // gets a non-null Retrofit.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
