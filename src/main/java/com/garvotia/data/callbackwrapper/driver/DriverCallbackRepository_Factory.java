/*
 * Dagger factory that builds a DriverCallbackRepository from an IDriverRepository and a Context.
 * get() pulls both from their providers on each call, so each call constructs a new repository.
 */
package com.garvotia.data.callbackwrapper.driver;

import android.content.Context;

import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverCallbackRepository_Factory implements Factory<DriverCallbackRepository> {
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<Context> contextProvider;

  public DriverCallbackRepository_Factory(Provider<IDriverRepository> driverRepoProvider,
      Provider<Context> contextProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverCallbackRepository get() {
    return newInstance(driverRepoProvider.get(), contextProvider.get());
  }

  public static DriverCallbackRepository_Factory create(
      Provider<IDriverRepository> driverRepoProvider, Provider<Context> contextProvider) {
    return new DriverCallbackRepository_Factory(driverRepoProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static DriverCallbackRepository newInstance(IDriverRepository driverRepo,
      Context context) {
    return new DriverCallbackRepository(driverRepo, context);
  }
}
