/*
 * Produces a LayoutInflater for the Context its provider returns; get() runs that lookup afresh on
 * every call and defers the actual construction to AndroidModule.provideLayoutInflater.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideLayoutInflaterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater(contextProvider.get());
  }

  public static AndroidModule_ProvideLayoutInflaterFactory create(
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideLayoutInflaterFactory(contextProvider);
  }

  public static LayoutInflater provideLayoutInflater(Context context) {
    LayoutInflater inflater = AndroidModule.provideLayoutInflater(context);
    // Stops a null inflater with NullPointerException so the failure points at this binding rather
    // than at code that later inflates views.
    Preconditions.checkNotNullFromProvides(inflater);
    return inflater;
  }
}
