/*
 * Produces TestOfferService from a Context and a TestOfferApi. Unlike the api factories here, the
 * module method is an instance method, so this factory keeps the GHModule object and passes it,
 * with both resolved dependencies, to the static helper.
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferApi;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidesTestOfferServiceFactory implements Factory<TestOfferService> {
  /**
   * get() invokes providesTestOfferService on this object rather than on the class.
   */
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TestOfferApi> testOfferApiProvider;

  public GHModule_ProvidesTestOfferServiceFactory(GHModule module,
      Provider<Context> contextProvider, Provider<TestOfferApi> testOfferApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.testOfferApiProvider = testOfferApiProvider;
  }

  @Override
  public TestOfferService get() {
    // Java evaluates arguments left to right, so Context is resolved before TestOfferApi; if the
    // Context provider throws, the api is never requested.
    return providesTestOfferService(module, contextProvider.get(), testOfferApiProvider.get());
  }

  public static GHModule_ProvidesTestOfferServiceFactory create(GHModule module,
      Provider<Context> contextProvider, Provider<TestOfferApi> testOfferApiProvider) {
    return new GHModule_ProvidesTestOfferServiceFactory(module, contextProvider, testOfferApiProvider);
  }

  public static TestOfferService providesTestOfferService(GHModule instance, Context context,
      TestOfferApi testOfferApi) {
    TestOfferService service = instance.providesTestOfferService(context, testOfferApi);
    // A null service ends in NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
