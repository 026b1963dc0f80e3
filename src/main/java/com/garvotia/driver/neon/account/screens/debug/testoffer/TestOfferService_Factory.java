/*
 * Creates TestOfferService objects from an Android Context and a TestOfferApi. create() only
 * stores the two providers. get() reads both of them on every call and passes their values,
 * context first, to newInstance, which is the one place here that calls the service constructor.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestOfferService_Factory implements Factory<TestOfferService> {
  private final Provider<Context> contextProvider;

  private final Provider<TestOfferApi> apiProvider;

  public TestOfferService_Factory(
      Provider<Context> contextProvider, Provider<TestOfferApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TestOfferService get() {
    // Nothing is cached, so each get() call builds a new service around whatever the two providers
    // return at that moment.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static TestOfferService_Factory create(
      Provider<Context> contextProvider, Provider<TestOfferApi> apiProvider) {
    return new TestOfferService_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService#TestOfferService} constructor. */
  public static TestOfferService newInstance(Context context, TestOfferApi api) {
    return new TestOfferService(context, api);
  }
}
