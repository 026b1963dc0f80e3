/*
 * Produces a Contentful CDAClient by giving the Android Context to GHModule's instance method
 * provideCDAClient. get() resolves the Context when called, and the static helper runs the module
 * method and checks its result for null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideCDAClientFactory implements Factory<CDAClient> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  public GHModule_ProvideCDAClientFactory(GHModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CDAClient get() {
    // This factory stores no client, so every call builds through the module again.
    return provideCDAClient(module, contextProvider.get());
  }

  public static GHModule_ProvideCDAClientFactory create(GHModule module,
      Provider<Context> contextProvider) {
    return new GHModule_ProvideCDAClientFactory(module, contextProvider);
  }

  public static CDAClient provideCDAClient(GHModule instance, Context context) {
    CDAClient client = instance.provideCDAClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
