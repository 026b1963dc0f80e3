/*
 * Builds an AttestationDemoApi from a Context and an AppCheckInterceptor, each pulled from its own
 * provider when get() runs, by calling provideAttestationDemoApi on the GHModule instance. Both
 * providers are queried on every call, so each get() may receive new dependencies and the module
 * method runs again.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.api.interceptor.AppCheckInterceptor;
import com.garvotia.driver.neon.account.screens.debug.attestation.AttestationDemoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideAttestationDemoApiFactory implements Factory<AttestationDemoApi> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;

  public GHModule_ProvideAttestationDemoApiFactory(GHModule module,
      Provider<Context> contextProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appCheckInterceptorProvider = appCheckInterceptorProvider;
  }

  @Override
  public AttestationDemoApi get() {
    // The Context is fetched before the interceptor, and both must resolve before the module
    // method is invoked; a failure in either provider stops the call before any api is built.
    return provideAttestationDemoApi(module, contextProvider.get(), appCheckInterceptorProvider.get());
  }

  public static GHModule_ProvideAttestationDemoApiFactory create(GHModule module,
      Provider<Context> contextProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider) {
    return new GHModule_ProvideAttestationDemoApiFactory(module, contextProvider, appCheckInterceptorProvider);
  }

  public static AttestationDemoApi provideAttestationDemoApi(GHModule instance, Context context,
      AppCheckInterceptor appCheckInterceptor) {
    AttestationDemoApi api = instance.provideAttestationDemoApi(context, appCheckInterceptor);
    // A null api from the module raises NullPointerException here rather than reaching callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
