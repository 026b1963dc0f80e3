/*
 * Supplies the Braze instance by passing an Android Context to ThirdPartyModule.provideBraze. The
 * constructor and create() only store the module and the context provider. get() resolves the
 * context on each call and hands it to the static helper, which calls the module and throws
 * NullPointerException if the module returns null.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThirdPartyModule_ProvideBrazeFactory implements Factory<Braze> {
  private final ThirdPartyModule module;

  private final Provider<Context> contextProvider;

  public ThirdPartyModule_ProvideBrazeFactory(ThirdPartyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    // The context is resolved only at this point, so building the factory does not require a
    // Context to exist yet.
    return provideBraze(module, contextProvider.get());
  }

  public static ThirdPartyModule_ProvideBrazeFactory create(ThirdPartyModule module,
      Provider<Context> contextProvider) {
    return new ThirdPartyModule_ProvideBrazeFactory(module, contextProvider);
  }

  public static Braze provideBraze(ThirdPartyModule instance, Context context) {
    Braze braze = instance.provideBraze(context);
    Preconditions.checkNotNullFromProvides(braze);
    return braze;
  }
}
