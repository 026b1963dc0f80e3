package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.toggles.ToggleApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.repos.toggles.IToggleRepository;
import com.garvotia.services.domain.auth.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToggleService_Factory implements Factory<ToggleService> {
  private final Provider<Context> contextProvider;

  private final Provider<ToggleApi> toggleApiProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<IToggleRepository> toggleRepoProvider;

  private final Provider<UnauthenticatedApi> unauthApiProvider;

  /**
   * Typed by the IAuthenticationService interface rather than a concrete class, so the bound
   * implementation decides what ToggleService receives.
   */
  private final Provider<IAuthenticationService> authenticationServiceProvider;

  public ToggleService_Factory(Provider<Context> contextProvider,
      Provider<ToggleApi> toggleApiProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<IToggleRepository> toggleRepoProvider, Provider<UnauthenticatedApi> unauthApiProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    this.contextProvider = contextProvider;
    this.toggleApiProvider = toggleApiProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.toggleRepoProvider = toggleRepoProvider;
    this.unauthApiProvider = unauthApiProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public ToggleService get() {
    // The six provider calls run in the written order. An exception from any one, for example
    // authenticationServiceProvider, stops the rest and no ToggleService is created.
    return newInstance(contextProvider.get(), toggleApiProvider.get(), driverRepoProvider.get(), toggleRepoProvider.get(), unauthApiProvider.get(), authenticationServiceProvider.get());
  }

  public static ToggleService_Factory create(Provider<Context> contextProvider,
      Provider<ToggleApi> toggleApiProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<IToggleRepository> toggleRepoProvider, Provider<UnauthenticatedApi> unauthApiProvider,
      Provider<IAuthenticationService> authenticationServiceProvider) {
    return new ToggleService_Factory(contextProvider, toggleApiProvider, driverRepoProvider, toggleRepoProvider, unauthApiProvider, authenticationServiceProvider);
  }

  public static ToggleService newInstance(Context context, ToggleApi toggleApi,
      IDriverRepository driverRepo, IToggleRepository toggleRepo, UnauthenticatedApi unauthApi,
      IAuthenticationService authenticationService) {
    return new ToggleService(context, toggleApi, driverRepo, toggleRepo, unauthApi, authenticationService);
  }
}
