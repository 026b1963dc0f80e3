/*
 * Dagger factory that builds a NavigationAppDataStore from the Context supplied by its provider.
 * get asks the provider each time and returns a new store; newInstance does the same for a context
 * that is already in hand.
 */
package com.garvotia.driver.helpers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationAppDataStore_Factory implements Factory<NavigationAppDataStore> {
  private final Provider<Context> contextProvider;

  public NavigationAppDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationAppDataStore get() {
    // Each call creates a separate store object.
    return newInstance(contextProvider.get());
  }

  public static NavigationAppDataStore_Factory create(Provider<Context> contextProvider) {
    return new NavigationAppDataStore_Factory(contextProvider);
  }

  public static NavigationAppDataStore newInstance(Context context) {
    return new NavigationAppDataStore(context);
  }
}
