/*
 * Supplies the main CoroutineDispatcher: get() forwards the stored CoroutineDispatchersModule to
 * the static providesMainDispatcher, which calls the module's own providesMainDispatcher and
 * null-checks the result.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesMainDispatcherFactory(
      CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutineDispatchersModule_ProvidesMainDispatcherFactory create(
      CoroutineDispatchersModule module) {
    return new CoroutineDispatchersModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * Static so callers holding a module can obtain the dispatcher without building this factory;
   * the same null check applies either way.
   */
  public static CoroutineDispatcher providesMainDispatcher(CoroutineDispatchersModule instance) {
    CoroutineDispatcher dispatcher = instance.providesMainDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
