/*
 * Supplies a WeakReference<Context> built by AndroidModule.provideContextRef from the Context the
 * provider yields on each get(); holders of the reference must still check whether it has been
 * cleared before using the Context.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;

public final class AndroidModule_ProvideContextRefFactory implements Factory<WeakReference<Context>> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideContextRefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeakReference<Context> get() {
    return provideContextRef(contextProvider.get());
  }

  public static AndroidModule_ProvideContextRefFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideContextRefFactory(contextProvider);
  }

  public static WeakReference<Context> provideContextRef(Context context) {
    WeakReference<Context> reference = AndroidModule.provideContextRef(context);
    // Only the reference object is checked for null here; its referent can still become null later
    // once the Context is collected.
    Preconditions.checkNotNullFromProvides(reference);
    return reference;
  }
}
