/*
 * Dependency-free Dagger factory for InMemoryAvailableSlotRepository: create() hands out one
 * shared factory, and get() or newInstance() each construct a brand-new repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryAvailableSlotRepository_Factory implements Factory<InMemoryAvailableSlotRepository> {
  @Override
  public InMemoryAvailableSlotRepository get() {
    return newInstance();
  }

  public static InMemoryAvailableSlotRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryAvailableSlotRepository newInstance() {
    return new InMemoryAvailableSlotRepository();
  }

  /**
   * Loading this nested class is what initialises INSTANCE, so the factory exists only after
   * create() is first called.
   */
  public static final class InstanceHolder {
    static final InMemoryAvailableSlotRepository_Factory INSTANCE = new InMemoryAvailableSlotRepository_Factory();

    private InstanceHolder() {}
  }
}
