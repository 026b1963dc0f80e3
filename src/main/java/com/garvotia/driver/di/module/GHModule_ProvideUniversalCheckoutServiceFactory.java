/*
 * Supplies IUniversalCheckoutService by calling provideUniversalCheckoutService on the held
 * GHModule object with a UniversalCheckoutService from the injected provider, then rejecting a
 * null result. The module and the provider are both fixed at construction, through create() or the
 * constructor. The factory caches nothing, so each get() fetches a service from the provider and
 * calls the module again.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.universalCheckout.IUniversalCheckoutService;
import com.garvotia.services.domain.universalCheckout.UniversalCheckoutService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideUniversalCheckoutServiceFactory implements Factory<IUniversalCheckoutService> {
  private final GHModule module;

  /**
   * Provider of the concrete service that is handed to the module on each get().
   */
  private final Provider<UniversalCheckoutService> universalCheckoutServiceProvider;

  public GHModule_ProvideUniversalCheckoutServiceFactory(GHModule module,
      Provider<UniversalCheckoutService> universalCheckoutServiceProvider) {
    this.module = module;
    this.universalCheckoutServiceProvider = universalCheckoutServiceProvider;
  }

  @Override
  public IUniversalCheckoutService get() {
    return provideUniversalCheckoutService(module, universalCheckoutServiceProvider.get());
  }

  public static GHModule_ProvideUniversalCheckoutServiceFactory create(GHModule module,
      Provider<UniversalCheckoutService> universalCheckoutServiceProvider) {
    return new GHModule_ProvideUniversalCheckoutServiceFactory(module, universalCheckoutServiceProvider);
  }

  public static IUniversalCheckoutService provideUniversalCheckoutService(GHModule instance,
      UniversalCheckoutService universalCheckoutService) {
    IUniversalCheckoutService provided = instance.provideUniversalCheckoutService(universalCheckoutService);
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
