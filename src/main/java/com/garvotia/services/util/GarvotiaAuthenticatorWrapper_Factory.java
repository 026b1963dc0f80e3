/*
 * A Dagger factory whose get resolves both providers on every call and passes the results to
 * newInstance, so each request yields a new wrapper. create does the same construction as the
 * public constructor, and newInstance skips the providers entirely.
 */
package com.garvotia.services.util;

import android.content.Context;

import com.garvotia.android.platform.api.GarvotiaAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds GarvotiaAuthenticatorWrapper from an application context and a GarvotiaAuthenticator, both
 * taken from providers.
 */
public final class GarvotiaAuthenticatorWrapper_Factory implements Factory<GarvotiaAuthenticatorWrapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<GarvotiaAuthenticator> authenticatorProvider;

  public GarvotiaAuthenticatorWrapper_Factory(Provider<Context> appContextProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider) {
    this.appContextProvider = appContextProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public GarvotiaAuthenticatorWrapper get() {
    // The context provider is read before the authenticator provider, following Java's
    // left-to-right argument evaluation. A provider that throws stops construction before any
    // wrapper exists.
    return newInstance(appContextProvider.get(), authenticatorProvider.get());
  }

  public static GarvotiaAuthenticatorWrapper_Factory create(Provider<Context> appContextProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider) {
    return new GarvotiaAuthenticatorWrapper_Factory(appContextProvider, authenticatorProvider);
  }

  public static GarvotiaAuthenticatorWrapper newInstance(Context appContext,
      GarvotiaAuthenticator authenticator) {
    return new GarvotiaAuthenticatorWrapper(appContext, authenticator);
  }
}
