/*
 * Creates AuthenticationService objects from six dependencies: the Android context, the
 * unauthenticated and authenticated API clients, the account service, the driver repository and
 * the toggle service. The constructor only stores one provider per dependency. get resolves all
 * six, and newInstance forwards them by position to the service constructor.
 */
package com.garvotia.services.domain;

import android.content.Context;

import com.garvotia.api.authenticated.AuthenticatedApi;
import com.garvotia.api.unauthenticated.UnauthenticatedApi;
import com.garvotia.data.repos.accounts.IDriverRepository;

import javax.inject.Provider;

public final class AuthenticationService_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<UnauthenticatedApi> unauthenticatedApiProvider;
    private final Provider<AuthenticatedApi> authenticatedApiProvider;
    /**
     * AccountService and ToggleService are concrete classes. Whether each AuthenticationService
     * gets a shared instance of them or a new one is decided by their own providers, not here.
     */
    private final Provider<AccountService> accountServiceProvider;
    private final Provider<IDriverRepository> driverRepositoryProvider;
    private final Provider<ToggleService> toggleServiceProvider;

    public AuthenticationService_Factory(Provider<Context> contextProvider, Provider<UnauthenticatedApi> unauthenticatedApiProvider, Provider<AuthenticatedApi> authenticatedApiProvider, Provider<AccountService> accountServiceProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<ToggleService> toggleServiceProvider) {
        this.contextProvider = contextProvider;
        this.unauthenticatedApiProvider = unauthenticatedApiProvider;
        this.authenticatedApiProvider = authenticatedApiProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.driverRepositoryProvider = driverRepositoryProvider;
        this.toggleServiceProvider = toggleServiceProvider;
    }

    public static AuthenticationService_Factory create(Provider<Context> contextProvider, Provider<UnauthenticatedApi> unauthenticatedApiProvider, Provider<AuthenticatedApi> authenticatedApiProvider, Provider<AccountService> accountServiceProvider, Provider<IDriverRepository> driverRepositoryProvider, Provider<ToggleService> toggleServiceProvider) {
        return new AuthenticationService_Factory(contextProvider, unauthenticatedApiProvider, authenticatedApiProvider, accountServiceProvider, driverRepositoryProvider, toggleServiceProvider);
    }

    public static AuthenticationService newInstance(Context context, UnauthenticatedApi unauthenticatedApi, AuthenticatedApi authenticatedApi, AccountService accountService, IDriverRepository driverRepository, ToggleService toggleService) {
        // Arguments are forwarded in the order the AuthenticationService constructor declares
        // them.
        return new AuthenticationService(context, unauthenticatedApi, authenticatedApi, accountService, driverRepository, toggleService);
    }

    @Override
    public AuthenticationService get() {
        // Each call makes six provider lookups and then one construction. An exception from any
        // get stops creation before the constructor runs.
        return newInstance(contextProvider.get(), unauthenticatedApiProvider.get(), authenticatedApiProvider.get(), accountServiceProvider.get(), driverRepositoryProvider.get(), toggleServiceProvider.get());
    }
}
