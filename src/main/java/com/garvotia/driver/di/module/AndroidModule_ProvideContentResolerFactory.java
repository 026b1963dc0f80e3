/*
 * Hands out a ContentResolver: get() fetches a fresh Context from the provider and delegates to
 * AndroidModule.provideContentResoler, and the static create method wraps a Context provider in
 * this factory.
 */
package com.garvotia.driver.di.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideContentResolerFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideContentResolerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResoler(contextProvider.get());
  }

  public static AndroidModule_ProvideContentResolerFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideContentResolerFactory(contextProvider);
  }

  public static ContentResolver provideContentResoler(Context context) {
    ContentResolver resolver = AndroidModule.provideContentResoler(context);
    // Null from the module is rejected with NullPointerException, so callers of get() never
    // receive a null resolver.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
