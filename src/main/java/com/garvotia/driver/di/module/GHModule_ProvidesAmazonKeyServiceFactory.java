/*
 * Supplies this factory's service interface by passing the concrete service from the injected
 * provider to the matching static GHModule method, then rejecting a null result. No GHModule
 * object is held because the method is static. Each get() fetches from the provider again, so
 * whether one service object is shared depends on that provider.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.amazonKey.AmazonKeyService;
import com.garvotia.services.domain.amazonKey.IAmazonKeyService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvidesAmazonKeyServiceFactory implements Factory<IAmazonKeyService> {
  private final Provider<AmazonKeyService> amazonKeyServiceProvider;

  public GHModule_ProvidesAmazonKeyServiceFactory(
      Provider<AmazonKeyService> amazonKeyServiceProvider) {
    this.amazonKeyServiceProvider = amazonKeyServiceProvider;
  }

  @Override
  public IAmazonKeyService get() {
    return providesAmazonKeyService(amazonKeyServiceProvider.get());
  }

  public static GHModule_ProvidesAmazonKeyServiceFactory create(
      Provider<AmazonKeyService> amazonKeyServiceProvider) {
    return new GHModule_ProvidesAmazonKeyServiceFactory(amazonKeyServiceProvider);
  }

  public static IAmazonKeyService providesAmazonKeyService(AmazonKeyService amazonKeyService) {
    IAmazonKeyService provided = GHModule.providesAmazonKeyService(amazonKeyService);
    // NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
