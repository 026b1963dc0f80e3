/*
 * Builds a ClosedRestaurantDataStore from an Android Context that is taken from a provider at each
 * get call, so every call returns a new store.
 */
package com.garvotia.services.flaw;

import android.content.Context;

import javax.inject.Provider;

public final class ClosedRestaurantDataStore_Factory implements Provider<ClosedRestaurantDataStore> {
  private final Provider<Context> contextProvider;

  public ClosedRestaurantDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClosedRestaurantDataStore_Factory create(Provider<Context> contextProvider) {
    return new ClosedRestaurantDataStore_Factory(contextProvider);
  }

  @Override
  @SuppressWarnings("Guava")
  public ClosedRestaurantDataStore get() {
    // The context is resolved only at this point, so a null provider field would fail here rather
    // than at construction.
    ClosedRestaurantDataStore instance = newInstance(contextProvider.get());
    return instance;
  }

  @SuppressWarnings("Guava")
  public static ClosedRestaurantDataStore newInstance(Context context) {
    return new ClosedRestaurantDataStore(context);
  }
}
