/*
 * Dependency-free Dagger factory for InMemoryPayRepository; the factory is a shared singleton,
 * while repositories are new on every get().
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryPayRepository_Factory implements Factory<InMemoryPayRepository> {
  @Override
  public InMemoryPayRepository get() {
    return newInstance();
  }

  public static InMemoryPayRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryPayRepository newInstance() {
    return new InMemoryPayRepository();
  }

  /**
   * The holder defers building INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    static final InMemoryPayRepository_Factory INSTANCE = new InMemoryPayRepository_Factory();

    private InstanceHolder() {}
  }
}
