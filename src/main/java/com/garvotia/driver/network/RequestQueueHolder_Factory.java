/*
 * Dagger factory for RequestQueueHolder. Each get builds a new holder from the context and app
 * check interceptor providers, and newInstance builds one from values the caller already holds.
 */
package com.garvotia.driver.network;

import android.content.Context;

import com.garvotia.api.interceptor.AppCheckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestQueueHolder_Factory implements Factory<RequestQueueHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<AppCheckInterceptor> appCheckInterceptorProvider;

  public RequestQueueHolder_Factory(Provider<Context> contextProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.appCheckInterceptorProvider = appCheckInterceptorProvider;
  }

  @Override
  public RequestQueueHolder get() {
    // Both providers are asked again on every call.
    return newInstance(contextProvider.get(), appCheckInterceptorProvider.get());
  }

  public static RequestQueueHolder_Factory create(Provider<Context> contextProvider,
      Provider<AppCheckInterceptor> appCheckInterceptorProvider) {
    return new RequestQueueHolder_Factory(contextProvider, appCheckInterceptorProvider);
  }

  public static RequestQueueHolder newInstance(Context context,
      AppCheckInterceptor appCheckInterceptor) {
    return new RequestQueueHolder(context, appCheckInterceptor);
  }
}
