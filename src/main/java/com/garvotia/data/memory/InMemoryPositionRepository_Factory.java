/*
 * Dagger factory for InMemoryPositionRepository needing no inputs; one factory instance is shared,
 * while get() and newInstance() each build a new repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryPositionRepository_Factory implements Factory<InMemoryPositionRepository> {
  @Override
  public InMemoryPositionRepository get() {
    return newInstance();
  }

  public static InMemoryPositionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryPositionRepository newInstance() {
    return new InMemoryPositionRepository();
  }

  /**
   * INSTANCE is initialised the first time create() reaches into this holder.
   */
  public static final class InstanceHolder {
    static final InMemoryPositionRepository_Factory INSTANCE = new InMemoryPositionRepository_Factory();

    private InstanceHolder() {}
  }
}
