/*
 * Provides a ContextualBusEventObserver typed with Kotlin's Unit by calling a no-argument instance
 * method on GrubAPIModule; the factory holds only the module object and resolves no other
 * dependencies.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.foundation.events.ContextualBusEventObserver;

import dagger.internal.Factory;

import kotlin.Unit;

public final class GrubAPIModule_ProvideContextualBusEventObserverFactory implements Factory<ContextualBusEventObserver<Unit>> {
  private final GrubAPIModule module;

  public GrubAPIModule_ProvideContextualBusEventObserverFactory(GrubAPIModule module) {
    this.module = module;
  }

  @Override
  public ContextualBusEventObserver<Unit> get() {
    // Every get() asks the module again, so sharing one observer depends on the module method or
    // an outer scope.
    return provideContextualBusEventObserver(module);
  }

  public static GrubAPIModule_ProvideContextualBusEventObserverFactory create(
      GrubAPIModule module) {
    return new GrubAPIModule_ProvideContextualBusEventObserverFactory(module);
  }

  public static ContextualBusEventObserver<Unit> provideContextualBusEventObserver(
      GrubAPIModule instance) {
    ContextualBusEventObserver<Unit> observer = instance.provideContextualBusEventObserver();
    // Null from the module raises NullPointerException.
    Preconditions.checkNotNullFromProvides(observer);
    return observer;
  }
}
