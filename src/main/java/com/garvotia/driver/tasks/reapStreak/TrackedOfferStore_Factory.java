/*
 * Builds a TrackedOfferStore from a Context supplied through Dagger. get() fetches the context and
 * constructs a new store on each call, and newInstance() does the same for a context already at
 * hand.
 */
package com.garvotia.driver.tasks.reapStreak;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedOfferStore_Factory implements Factory<TrackedOfferStore> {
  private final Provider<Context> contextProvider;

  public TrackedOfferStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackedOfferStore get() {
    // Each call yields a distinct store object, and any sharing has to come from how the binding
    // is scoped.
    return newInstance(contextProvider.get());
  }

  public static TrackedOfferStore_Factory create(Provider<Context> contextProvider) {
    return new TrackedOfferStore_Factory(contextProvider);
  }

  public static TrackedOfferStore newInstance(Context context) {
    return new TrackedOfferStore(context);
  }
}
