/*
 * Builds a ChuckerInterceptor from the Android Context by calling the static
 * GHModule.provideChuckerInterceptor, so only a Context provider is stored. Every get() resolves
 * the Context and creates through the module again.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public GHModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static GHModule_ProvideChuckerInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new GHModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    ChuckerInterceptor interceptor = GHModule.provideChuckerInterceptor(context);
    // If the module method yields null, this throws NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
