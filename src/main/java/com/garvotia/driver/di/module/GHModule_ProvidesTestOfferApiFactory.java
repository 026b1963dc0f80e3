/*
 * Supplies TestOfferApi, the type the TestOfferService factory takes as input, by calling the
 * static GHModule.providesTestOfferApi with a Retrofit pulled from the provider on each get().
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GHModule_ProvidesTestOfferApiFactory implements Factory<TestOfferApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GHModule_ProvidesTestOfferApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestOfferApi get() {
    return providesTestOfferApi(retrofitProvider.get());
  }

  public static GHModule_ProvidesTestOfferApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GHModule_ProvidesTestOfferApiFactory(retrofitProvider);
  }

  /**
   * Usable directly with a ready Retrofit; it throws NullPointerException if the module method
   * returns null.
   */
  public static TestOfferApi providesTestOfferApi(Retrofit retrofit) {
    TestOfferApi api = GHModule.providesTestOfferApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
