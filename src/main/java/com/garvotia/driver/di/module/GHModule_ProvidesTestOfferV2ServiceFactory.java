/*
 * Creates TestOfferV2Service from a Context and a TestOfferV2Api through an instance method on
 * GHModule, following the same path as the TestOfferService factory but with the V2 api type. The
 * module object is fixed at construction, while both dependencies are resolved fresh on every
 * get().
 */
package com.garvotia.driver.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Api;
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Service;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidesTestOfferV2ServiceFactory implements Factory<TestOfferV2Service> {
  /**
   * The object whose providesTestOfferV2Service builds each service; being final, it is never
   * replaced after construction.
   */
  private final GHModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TestOfferV2Api> testOfferV2ApiProvider;

  public GHModule_ProvidesTestOfferV2ServiceFactory(GHModule module,
      Provider<Context> contextProvider, Provider<TestOfferV2Api> testOfferV2ApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.testOfferV2ApiProvider = testOfferV2ApiProvider;
  }

  @Override
  public TestOfferV2Service get() {
    // Arguments resolve left to right: Context first, then TestOfferV2Api, so an exception from
    // the Context provider skips the api lookup.
    return providesTestOfferV2Service(module, contextProvider.get(), testOfferV2ApiProvider.get());
  }

  public static GHModule_ProvidesTestOfferV2ServiceFactory create(GHModule module,
      Provider<Context> contextProvider, Provider<TestOfferV2Api> testOfferV2ApiProvider) {
    return new GHModule_ProvidesTestOfferV2ServiceFactory(module, contextProvider, testOfferV2ApiProvider);
  }

  public static TestOfferV2Service providesTestOfferV2Service(GHModule instance, Context context,
      TestOfferV2Api testOfferV2Api) {
    TestOfferV2Service service = instance.providesTestOfferV2Service(context, testOfferV2Api);
    // A null service raises NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
