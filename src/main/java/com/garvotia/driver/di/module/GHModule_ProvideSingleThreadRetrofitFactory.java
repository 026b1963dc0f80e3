/*
 * Supplies a second Retrofit through the static GHModule.provideSingleThreadRetrofit. It takes
 * exactly the same six dependencies, in the same order, as the factory for
 * GHModule.provideRetrofit. Any difference between the two Retrofit instances therefore comes from
 * the module method chosen, not from the inputs. get() reads the providers left to right, and a
 * null result is rejected with NullPointerException.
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

public final class GHModule_ProvideSingleThreadRetrofitFactory implements Factory<Retrofit> {
  /**
   * The Context is the first argument passed on, and it is requested anew on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;

  /**
   * Its value becomes the fourth argument of provideSingleThreadRetrofit, the authenticator.
   */
  private final Provider<GarvotiaAuthenticator> grubAuthenticatorProvider;

  private final Provider<SessionFeaturesHttpRequestInterceptor>
      sessionFeaturesHttpRequestInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public GHModule_ProvideSingleThreadRetrofitFactory(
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
    // Each provider is asked on every call; if one throws, the later ones are skipped and no
    // Retrofit is returned.
    return provideSingleThreadRetrofit(
        contextProvider.get(),
        headerInterceptorProvider.get(),
        appCheckInterceptorProvider.get(),
        grubAuthenticatorProvider.get(),
        sessionFeaturesHttpRequestInterceptorProvider.get(),
        chuckerInterceptorProvider.get());
  }

  /**
   * Parameter order mirrors the constructor. Each Provider here has a distinct type argument, so
   * swapping two of them in a call would not compile.
   */
  public static GHModule_ProvideSingleThreadRetrofitFactory create(
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider,
      Provider<GarvotiaAuthenticator> grubAuthenticatorProvider,
      Provider<SessionFeaturesHttpRequestInterceptor>
          sessionFeaturesHttpRequestInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new GHModule_ProvideSingleThreadRetrofitFactory(
        contextProvider,
        headerInterceptorProvider,
        appCheckInterceptorProvider,
        grubAuthenticatorProvider,
        sessionFeaturesHttpRequestInterceptorProvider,
        chuckerInterceptorProvider);
  }

  /**
   * Can be called directly with hand-built arguments; it adds nothing beyond the null check to
   * what GHModule returns.
   */
  public static Retrofit provideSingleThreadRetrofit(
      Context context,
      HeaderInterceptor headerInterceptor,
      AppCheckInterceptor appCheckInterceptor,
      GarvotiaAuthenticator garvotiaAuthenticator,
      SessionFeaturesHttpRequestInterceptor sessionFeaturesHttpRequestInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    Retrofit retrofit =
        GHModule.provideSingleThreadRetrofit(
            context,
            headerInterceptor,
            appCheckInterceptor,
            garvotiaAuthenticator,
            sessionFeaturesHttpRequestInterceptor,
            chuckerInterceptor);
    // Guarantees consumers a non-null Retrofit; if the module returns null, NullPointerException
    // is thrown instead.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
