/*
 * Dagger factory for InMemoryGeofencesRepository with no inputs: create() reuses one factory, and
 * get() builds a new repository each time.
 */
package com.garvotia.data.memory;

import dagger.internal.Factory;

public final class InMemoryGeofencesRepository_Factory implements Factory<InMemoryGeofencesRepository> {
  @Override
  public InMemoryGeofencesRepository get() {
    return newInstance();
  }

  public static InMemoryGeofencesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryGeofencesRepository newInstance() {
    return new InMemoryGeofencesRepository();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens only through
   * create().
   */
  public static final class InstanceHolder {
    static final InMemoryGeofencesRepository_Factory INSTANCE = new InMemoryGeofencesRepository_Factory();

    private InstanceHolder() {}
  }
}
