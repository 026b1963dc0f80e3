/*
 * Supplies FeatureToggleDataStore objects built from an Android Context. The Context provider is
 * stored by create and queried only inside get, which forwards the value through newInstance to
 * the constructor, so each get call yields a separately constructed data store.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureToggleDataStore_Factory implements Factory<FeatureToggleDataStore> {
  private final Provider<Context> contextProvider;

  public FeatureToggleDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureToggleDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureToggleDataStore_Factory create(Provider<Context> contextProvider) {
    return new FeatureToggleDataStore_Factory(contextProvider);
  }

  public static FeatureToggleDataStore newInstance(Context context) {
    return new FeatureToggleDataStore(context);
  }
}
