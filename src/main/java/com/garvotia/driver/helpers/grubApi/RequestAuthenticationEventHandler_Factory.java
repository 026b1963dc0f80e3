/*
 * Builds RequestAuthenticationEventHandler objects from one Context provider: on each call get()
 * asks the provider for a context and passes it through newInstance to the handler's constructor,
 * returning a new handler every time.
 */
package com.garvotia.driver.helpers.grubApi;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestAuthenticationEventHandler_Factory implements Factory<RequestAuthenticationEventHandler> {
  private final Provider<Context> contextProvider;

  public RequestAuthenticationEventHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestAuthenticationEventHandler get() {
    return newInstance(contextProvider.get());
  }

  public static RequestAuthenticationEventHandler_Factory create(
      Provider<Context> contextProvider) {
    return new RequestAuthenticationEventHandler_Factory(contextProvider);
  }

  /**
   * Accepts a context directly, for callers not going through a provider.
   */
  public static RequestAuthenticationEventHandler newInstance(Context context) {
    return new RequestAuthenticationEventHandler(context);
  }
}
