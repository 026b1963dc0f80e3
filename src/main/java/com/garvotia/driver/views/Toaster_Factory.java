/*
 * Supplies Toaster objects for dependency injection. get builds a new Toaster from the provided
 * context on each call. create wraps the provider, and newInstance builds from a context the
 * caller gives directly.
 */
package com.garvotia.driver.views;

import android.content.Context;

import javax.inject.Provider;

public final class Toaster_Factory implements Provider<Toaster> {
  private final Provider<Context> contextProvider;

  public Toaster_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Toaster get() {
    return new Toaster(contextProvider.get());
  }

  public static Toaster_Factory create(Provider<Context> contextProvider) {
    return new Toaster_Factory(contextProvider);
  }

  /** Proxies {@link Toaster#Toaster(Context)} */
  public static Toaster newInstance(Context context) {
    return new Toaster(context);
  }
}
