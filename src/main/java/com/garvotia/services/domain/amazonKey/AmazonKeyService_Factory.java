package com.garvotia.services.domain.amazonKey;

import com.garvotia.api.amazonKey.AmazonKeyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmazonKeyService_Factory implements Factory<AmazonKeyService> {
  private final Provider<AmazonKeyApi> amazonKeyApiProvider;

  public AmazonKeyService_Factory(Provider<AmazonKeyApi> amazonKeyApiProvider) {
    this.amazonKeyApiProvider = amazonKeyApiProvider;
  }

  @Override
  public AmazonKeyService get() {
    // The provider is asked anew on every call, and each call yields a separate AmazonKeyService.
    return newInstance(amazonKeyApiProvider.get());
  }

  public static AmazonKeyService_Factory create(Provider<AmazonKeyApi> amazonKeyApiProvider) {
    return new AmazonKeyService_Factory(amazonKeyApiProvider);
  }

  public static AmazonKeyService newInstance(AmazonKeyApi amazonKeyApi) {
    return new AmazonKeyService(amazonKeyApi);
  }
}
