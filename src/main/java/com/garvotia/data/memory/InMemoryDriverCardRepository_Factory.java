/*
 * Dagger factory for InMemoryDriverCardRepository, which takes no dependencies; create() returns a
 * single shared factory, and get() always makes a fresh repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryDriverCardRepository_Factory implements Factory<InMemoryDriverCardRepository> {
  @Override
  public InMemoryDriverCardRepository get() {
    return newInstance();
  }

  public static InMemoryDriverCardRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryDriverCardRepository newInstance() {
    return new InMemoryDriverCardRepository();
  }

  /**
   * The nested holder lets INSTANCE be built on first access without explicit locking.
   */
  public static final class InstanceHolder {
    static final InMemoryDriverCardRepository_Factory INSTANCE = new InMemoryDriverCardRepository_Factory();

    private InstanceHolder() {}
  }
}
