/*
 * Produces TestOfferV2Service instances from a Context and a TestOfferV2Api. get() queries both
 * stored providers on every call, context first, and forwards the values to newInstance, which
 * invokes the service constructor. create() just wraps the providers so they can be resolved
 * later. This is the service that TestOfferV2Model_Factory in this document requests.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestOfferV2Service_Factory implements Factory<TestOfferV2Service> {
  private final Provider<Context> contextProvider;

  private final Provider<TestOfferV2Api> apiProvider;

  public TestOfferV2Service_Factory(
      Provider<Context> contextProvider, Provider<TestOfferV2Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TestOfferV2Service get() {
    // No instance is kept between calls, so repeated get() calls yield separate service objects.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static TestOfferV2Service_Factory create(
      Provider<Context> contextProvider, Provider<TestOfferV2Api> apiProvider) {
    return new TestOfferV2Service_Factory(contextProvider, apiProvider);
  }

  /** Proxies {@link com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Service#TestOfferV2Service} constructor. */
  public static TestOfferV2Service newInstance(Context context, TestOfferV2Api api) {
    return new TestOfferV2Service(context, api);
  }
}
