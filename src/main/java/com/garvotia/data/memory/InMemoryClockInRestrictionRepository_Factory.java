/*
 * Dagger factory for InMemoryClockInRestrictionRepository with no inputs; one shared factory is
 * reused while every get() returns a separate repository.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryClockInRestrictionRepository_Factory implements Factory<InMemoryClockInRestrictionRepository> {
  @Override
  public InMemoryClockInRestrictionRepository get() {
    // No caching happens here, so two get() calls yield two independent repositories unless a
    // scope wraps this factory.
    return newInstance();
  }

  public static InMemoryClockInRestrictionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryClockInRestrictionRepository newInstance() {
    return new InMemoryClockInRestrictionRepository();
  }

  public static final class InstanceHolder {
    static final InMemoryClockInRestrictionRepository_Factory INSTANCE = new InMemoryClockInRestrictionRepository_Factory();

    private InstanceHolder() {}
  }
}
