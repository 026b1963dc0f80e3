/*
 * Produces a CDAClient through GHModule's provideCDADraftPreviewClient instead of
 * provideCDAClient, so it is a separate source of the same client type. The Context is resolved on
 * each get() and passed, with the stored module, to the static helper.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.contentful.java.cda.CDAClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideCDADraftPreviewClientFactory implements Factory<CDAClient> {
  private final GHModule module;

  private final Provider<Context> contextProvider;

  public GHModule_ProvideCDADraftPreviewClientFactory(GHModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CDAClient get() {
    // No client is kept, and each call reaches the module anew.
    return provideCDADraftPreviewClient(module, contextProvider.get());
  }

  public static GHModule_ProvideCDADraftPreviewClientFactory create(GHModule module,
      Provider<Context> contextProvider) {
    return new GHModule_ProvideCDADraftPreviewClientFactory(module, contextProvider);
  }

  public static CDAClient provideCDADraftPreviewClient(GHModule instance, Context context) {
    CDAClient client = instance.provideCDADraftPreviewClient(context);
    // Throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
