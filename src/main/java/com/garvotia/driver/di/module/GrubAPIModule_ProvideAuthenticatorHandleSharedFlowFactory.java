/*
 * Turns a GarvotiaAuthenticatorCallbackImpl into AuthenticatorHandleState through an instance
 * method on GrubAPIModule. The callback is taken from its provider at each get(), then handed with
 * the module object to the static helper, which null-checks the state before returning it.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.di.module.grub_api.AuthenticatorHandleState;
import com.garvotia.driver.di.module.grub_api.GarvotiaAuthenticatorCallbackImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies AuthenticatorHandleState built from a GarvotiaAuthenticatorCallbackImpl. The
 * authenticator factory also depends on that callback type, so whether both receive one shared
 * callback depends on how its provider is scoped.
 */
public final class GrubAPIModule_ProvideAuthenticatorHandleSharedFlowFactory implements Factory<AuthenticatorHandleState> {
  private final GrubAPIModule module;

  /**
   * Holds the provider, not a callback; the callback is fetched only when get() runs.
   */
  private final Provider<GarvotiaAuthenticatorCallbackImpl> callbackProvider;

  public GrubAPIModule_ProvideAuthenticatorHandleSharedFlowFactory(
      GrubAPIModule module, Provider<GarvotiaAuthenticatorCallbackImpl> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AuthenticatorHandleState get() {
    // Resolves the callback first, then calls the module; an exception from the callback provider
    // means the module method never runs.
    return provideAuthenticatorHandleSharedFlow(module, callbackProvider.get());
  }

  public static GrubAPIModule_ProvideAuthenticatorHandleSharedFlowFactory create(GrubAPIModule module,
      Provider<GarvotiaAuthenticatorCallbackImpl> callbackProvider) {
    return new GrubAPIModule_ProvideAuthenticatorHandleSharedFlowFactory(module, callbackProvider);
  }

  public static AuthenticatorHandleState provideAuthenticatorHandleSharedFlow(GrubAPIModule instance,
      GarvotiaAuthenticatorCallbackImpl callback) {
    AuthenticatorHandleState state = instance.provideAuthenticatorHandleSharedFlow(callback);
    // A null state raises NullPointerException rather than reaching consumers.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }
}
