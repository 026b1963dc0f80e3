/*
 * Creates HyperwalletService objects for a Dagger graph from four providers: a Context, the
 * HyperwalletApi, the driver repository and the token repository. The constructor or create()
 * stores the providers. They are resolved only when get() runs, which forwards the values to
 * newInstance and from there to the HyperwalletService constructor.
 */
package com.garvotia.services.domain.hyperwallet;

import android.content.Context;

import com.garvotia.api.hyperwallet.HyperwalletApi;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IHyperwalletTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HyperwalletService_Factory implements Factory<HyperwalletService> {
  private final Provider<Context> contextProvider;

  private final Provider<HyperwalletApi> hyperwalletApiProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<IHyperwalletTokenRepository> tokenRepoProvider;

  public HyperwalletService_Factory(Provider<Context> contextProvider,
      Provider<HyperwalletApi> hyperwalletApiProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<IHyperwalletTokenRepository> tokenRepoProvider) {
    this.contextProvider = contextProvider;
    this.hyperwalletApiProvider = hyperwalletApiProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
  }

  @Override
  public HyperwalletService get() {
    // Every call resolves all four providers again, left to right, and returns a new service. A
    // failure in any provider means no service is built.
    return newInstance(contextProvider.get(), hyperwalletApiProvider.get(), driverRepoProvider.get(), tokenRepoProvider.get());
  }

  public static HyperwalletService_Factory create(Provider<Context> contextProvider,
      Provider<HyperwalletApi> hyperwalletApiProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IHyperwalletTokenRepository> tokenRepoProvider) {
    // Same as the constructor; no provider is resolved at this point.
    return new HyperwalletService_Factory(contextProvider, hyperwalletApiProvider, driverRepoProvider, tokenRepoProvider);
  }

  /**
   * Parameter order mirrors get(), with driverRepo ahead of tokenRepo, and must match the
   * HyperwalletService constructor.
   */
  public static HyperwalletService newInstance(Context context, HyperwalletApi hyperwalletApi,
      IDriverRepository driverRepo, IHyperwalletTokenRepository tokenRepo) {
    return new HyperwalletService(context, hyperwalletApi, driverRepo, tokenRepo);
  }
}
