/*
 * Supplies the IO CoroutineDispatcher from the module instance held since construction, calling
 * providesIoDispatcher on it each time get() runs.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesIoDispatcherFactory(
      CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineDispatchersModule_ProvidesIoDispatcherFactory create(
      CoroutineDispatchersModule module) {
    return new CoroutineDispatchersModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineDispatchersModule instance) {
    CoroutineDispatcher dispatcher = instance.providesIoDispatcher();
    // NullPointerException follows if the module returns null, so consumers can use the dispatcher
    // directly without checking it.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
