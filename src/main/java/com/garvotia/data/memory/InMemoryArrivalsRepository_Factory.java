/*
 * Dagger factory for InMemoryArrivalsRepository that needs no dependencies, so callers can share
 * one factory instance while each get() still builds its own repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryArrivalsRepository_Factory implements Factory<InMemoryArrivalsRepository> {
  @Override
  public InMemoryArrivalsRepository get() {
    return newInstance();
  }

  public static InMemoryArrivalsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryArrivalsRepository newInstance() {
    return new InMemoryArrivalsRepository();
  }

  /**
   * The holder creates the shared factory only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final InMemoryArrivalsRepository_Factory INSTANCE = new InMemoryArrivalsRepository_Factory();

    private InstanceHolder() {}
  }
}
