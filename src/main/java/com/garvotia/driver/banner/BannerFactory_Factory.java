/*
 * Supplies BannerFactory instances for dependency injection: get() resolves the Context provider
 * and builds a new factory on each call, and create and newInstance let a caller build the
 * provider factory or a BannerFactory directly. Every factory built here shares the static id
 * counter.
 */
package com.garvotia.driver.banner;

import android.content.Context;

import javax.inject.Provider;

public final class BannerFactory_Factory
    implements Provider<BannerFactory> {
  private final Provider<Context> contextProvider;

  public BannerFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerFactory get() {
    return newInstance(
        contextProvider.get());
  }

  public static BannerFactory_Factory create(Provider<Context> contextProvider) {
    return new BannerFactory_Factory(contextProvider);
  }

  public static BannerFactory newInstance(Context context) {
    return new BannerFactory(context);
  }
}
