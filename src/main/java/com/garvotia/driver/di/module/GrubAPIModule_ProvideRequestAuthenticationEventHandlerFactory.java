/*
 * Produces RequestAuthenticationEventHandler from a Context through an instance method on
 * GrubAPIModule. get() resolves the Context from appContextProvider, then hands it with the module
 * object to the static helper, which null-checks the handler before returning it.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.driver.helpers.grubApi.RequestAuthenticationEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvideRequestAuthenticationEventHandlerFactory implements Factory<RequestAuthenticationEventHandler> {
  private final GrubAPIModule module;

  /**
   * Typed as plain Context; whichever Context the bound provider returns is what the module
   * receives.
   */
  private final Provider<Context> appContextProvider;

  public GrubAPIModule_ProvideRequestAuthenticationEventHandlerFactory(GrubAPIModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RequestAuthenticationEventHandler get() {
    // The Context is requested anew per call, and the factory keeps no handler between calls.
    return provideRequestAuthenticationEventHandler(module, appContextProvider.get());
  }

  public static GrubAPIModule_ProvideRequestAuthenticationEventHandlerFactory create(
      GrubAPIModule module, Provider<Context> appContextProvider) {
    return new GrubAPIModule_ProvideRequestAuthenticationEventHandlerFactory(module, appContextProvider);
  }

  public static RequestAuthenticationEventHandler provideRequestAuthenticationEventHandler(
      GrubAPIModule instance, Context appContext) {
    RequestAuthenticationEventHandler handler = instance.provideRequestAuthenticationEventHandler(appContext);
    // Null from the module raises NullPointerException.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
