/*
 * Dagger factory for InMemoryOffersPauseRepository that takes no dependencies, so a single shared
 * factory is enough and get() constructs a new repository on every call.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryOffersPauseRepository_Factory implements Factory<InMemoryOffersPauseRepository> {
  @Override
  public InMemoryOffersPauseRepository get() {
    return newInstance();
  }

  public static InMemoryOffersPauseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryOffersPauseRepository newInstance() {
    return new InMemoryOffersPauseRepository();
  }

  /**
   * Keeping INSTANCE in its own class defers creating it until create() is called.
   */
  public static final class InstanceHolder {
    static final InMemoryOffersPauseRepository_Factory INSTANCE = new InMemoryOffersPauseRepository_Factory();

    private InstanceHolder() {}
  }
}
