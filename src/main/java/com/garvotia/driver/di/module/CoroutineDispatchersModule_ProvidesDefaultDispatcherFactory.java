/*
 * Supplies the default CoroutineDispatcher by calling providesDefaultDispatcher on the
 * CoroutineDispatchersModule instance passed at construction; unlike the Context-based factories,
 * it needs no provider, only that module object.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory(
      CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory create(
      CoroutineDispatchersModule module) {
    return new CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * The module must be passed in because providesDefaultDispatcher is an instance method on it; a
   * null module makes this call throw NullPointerException.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineDispatchersModule instance) {
    CoroutineDispatcher dispatcher = instance.providesDefaultDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
