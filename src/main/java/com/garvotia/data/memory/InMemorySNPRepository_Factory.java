/*
 * Dagger factory for InMemorySNPRepository with no inputs: create() returns one shared factory,
 * and each get() yields a newly constructed repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemorySNPRepository_Factory implements Factory<InMemorySNPRepository> {
  @Override
  public InMemorySNPRepository get() {
    return newInstance();
  }

  public static InMemorySNPRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemorySNPRepository newInstance() {
    return new InMemorySNPRepository();
  }

  /**
   * The holder defers creating the shared factory until create() is first called.
   */
  public static final class InstanceHolder {
    static final InMemorySNPRepository_Factory INSTANCE = new InMemorySNPRepository_Factory();

    private InstanceHolder() {}
  }
}
