/*
 * Supplies TestOfferV2Api, the input type of the TestOfferV2Service factory, by handing a Retrofit
 * from the stored provider to the static GHModule.providesTestOfferV2Api each time get() runs.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesTestOfferV2ApiFactory implements Factory<TestOfferV2Api> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the provider unresolved; Retrofit is requested only inside get().
   */
  public GHModule_ProvidesTestOfferV2ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestOfferV2Api get() {
    return providesTestOfferV2Api(retrofitProvider.get());
  }

  public static GHModule_ProvidesTestOfferV2ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesTestOfferV2ApiFactory(retrofitProvider);
  }

  public static TestOfferV2Api providesTestOfferV2Api(Retrofit retrofit) {
    TestOfferV2Api api = GHModule.providesTestOfferV2Api(retrofit);
    // Throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
