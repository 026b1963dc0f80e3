/*
 * Supplies JwtService instances to a Dagger graph, building each one from a Context taken from the
 * provider passed to the constructor or to create().
 */
package com.garvotia.services.domain.jwt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JwtService_Factory implements Factory<JwtService> {
  private final Provider<Context> contextProvider;

  public JwtService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JwtService get() {
    // Returns a fresh JwtService on each call, built with whatever Context the provider returns.
    return newInstance(contextProvider.get());
  }

  public static JwtService_Factory create(Provider<Context> contextProvider) {
    return new JwtService_Factory(contextProvider);
  }

  public static JwtService newInstance(Context context) {
    return new JwtService(context);
  }
}
