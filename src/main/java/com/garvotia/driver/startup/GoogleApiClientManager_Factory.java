/*
 * Supplies GoogleApiClientManager through dependency injection. get resolves the context from its
 * provider on each call, and newInstance passes it to the constructor, so each get returns a new
 * manager.
 */
package com.garvotia.driver.startup;

import android.content.Context;

import javax.inject.Provider;

public final class GoogleApiClientManager_Factory implements Provider<GoogleApiClientManager> {
  private final Provider<Context> contextProvider;

  public GoogleApiClientManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClientManager get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleApiClientManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleApiClientManager_Factory(contextProvider);
  }

  public static GoogleApiClientManager newInstance(Context context) {
    return new GoogleApiClientManager(context);
  }
}
