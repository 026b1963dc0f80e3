/*
 * Supplies an InputMethodManager by taking a Context from its provider on each get() and passing
 * it to AndroidModule.provideIMM, with the static methods offering the same construction without
 * going through get().
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideIMMFactory implements Factory<InputMethodManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideIMMFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideIMM(contextProvider.get());
  }

  public static AndroidModule_ProvideIMMFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideIMMFactory(contextProvider);
  }

  public static InputMethodManager provideIMM(Context context) {
    InputMethodManager manager = AndroidModule.provideIMM(context);
    // NullPointerException is thrown here if the module yields null, keeping null out of injected
    // fields.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
