package com.garvotia.services.domain.auth;

import android.content.Context;

import com.garvotia.android.platform.api.GarvotiaAuthenticator;
import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider;
import com.garvotia.api.authenticated.AuthenticatedApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.common.grubApi.SecurityMetadataSetter;
import com.garvotia.data.dao.IDriverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationService_Factory implements Factory<AuthenticationService> {
  private final Provider<Context> contextProvider;

  private final Provider<UnauthenticatedApi> unauthenticatedApiProvider;

  private final Provider<AuthenticatedApi> authenticatedApiProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<GarvotiaAuthenticator> authenticatorProvider;

  /**
   * Holds a Provider whose provided type is itself SecurityMetadataProvider, so the field name
   * lacks the extra Provider suffix the other fields carry. get resolves it to pass the metadata
   * provider object itself.
   */
  private final Provider<SecurityMetadataProvider> securityMetadataProvider;

  private final Provider<SecurityMetadataSetter> securityMetadataSetterProvider;

  public AuthenticationService_Factory(Provider<Context> contextProvider,
      Provider<UnauthenticatedApi> unauthenticatedApiProvider,
      Provider<AuthenticatedApi> authenticatedApiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider,
      Provider<SecurityMetadataProvider> securityMetadataProvider,
      Provider<SecurityMetadataSetter> securityMetadataSetterProvider) {
    this.contextProvider = contextProvider;
    this.unauthenticatedApiProvider = unauthenticatedApiProvider;
    this.authenticatedApiProvider = authenticatedApiProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.securityMetadataProvider = securityMetadataProvider;
    this.securityMetadataSetterProvider = securityMetadataSetterProvider;
  }

  @Override
  public AuthenticationService get() {
    // The seven provided types are all distinct, so Java rejects any reordering of these
    // arguments. An exception from any provider stops the later ones, and no service is built.
    return newInstance(contextProvider.get(), unauthenticatedApiProvider.get(), authenticatedApiProvider.get(), driverRepositoryProvider.get(), authenticatorProvider.get(), securityMetadataProvider.get(), securityMetadataSetterProvider.get());
  }

  public static AuthenticationService_Factory create(Provider<Context> contextProvider,
      Provider<UnauthenticatedApi> unauthenticatedApiProvider,
      Provider<AuthenticatedApi> authenticatedApiProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<GarvotiaAuthenticator> authenticatorProvider,
      Provider<SecurityMetadataProvider> securityMetadataProvider,
      Provider<SecurityMetadataSetter> securityMetadataSetterProvider) {
    return new AuthenticationService_Factory(contextProvider, unauthenticatedApiProvider, authenticatedApiProvider, driverRepositoryProvider, authenticatorProvider, securityMetadataProvider, securityMetadataSetterProvider);
  }

  public static AuthenticationService newInstance(Context context,
      UnauthenticatedApi unauthenticatedApi, AuthenticatedApi authenticatedApi,
      IDriverRepository driverRepository, GarvotiaAuthenticator authenticator,
      SecurityMetadataProvider securityMetadataProvider,
      SecurityMetadataSetter securityMetadataSetter) {
    return new AuthenticationService(context, unauthenticatedApi, authenticatedApi, driverRepository, authenticator, securityMetadataProvider, securityMetadataSetter);
  }
}
