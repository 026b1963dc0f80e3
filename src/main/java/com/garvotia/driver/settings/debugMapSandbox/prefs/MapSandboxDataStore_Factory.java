/*
 * Creates MapSandboxDataStore objects from a Context provider: get resolves the context on each
 * call and passes it to newInstance, which constructs a new store, so repeated get calls return
 * distinct stores.
 */
package com.garvotia.driver.settings.debugMapSandbox.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class MapSandboxDataStore_Factory implements Provider<MapSandboxDataStore> {
  private final Provider<Context> contextProvider;

  public MapSandboxDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapSandboxDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static MapSandboxDataStore_Factory create(Provider<Context> contextProvider) {
    return new MapSandboxDataStore_Factory(contextProvider);
  }

  public static MapSandboxDataStore newInstance(Context context) {
    return new MapSandboxDataStore(context);
  }
}
