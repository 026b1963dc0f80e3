/*
 * Dagger factory for InMemoryPnpOrderTypeRepository with no dependencies; create() gives back one
 * shared factory, and each get() returns a separate repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryPnpOrderTypeRepository_Factory implements Factory<InMemoryPnpOrderTypeRepository> {
  @Override
  public InMemoryPnpOrderTypeRepository get() {
    return newInstance();
  }

  public static InMemoryPnpOrderTypeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryPnpOrderTypeRepository newInstance() {
    return new InMemoryPnpOrderTypeRepository();
  }

  /**
   * Class loading of this holder builds INSTANCE lazily and only once.
   */
  public static final class InstanceHolder {
    static final InMemoryPnpOrderTypeRepository_Factory INSTANCE = new InMemoryPnpOrderTypeRepository_Factory();

    private InstanceHolder() {}
  }
}
