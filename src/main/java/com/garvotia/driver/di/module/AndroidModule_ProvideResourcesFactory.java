/*
 * Supplies the Resources for a Context, obtained afresh from the provider whenever get() runs and
 * turned into Resources by AndroidModule.provideResources.
 */
package com.garvotia.driver.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    Resources resources = AndroidModule.provideResources(context);
    // Throws NullPointerException if the module yields null, so callers can use the result without
    // their own check.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
