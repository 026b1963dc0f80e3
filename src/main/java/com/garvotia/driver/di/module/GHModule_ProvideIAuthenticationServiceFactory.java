/*
 * Binds IAuthenticationService to the concrete AuthenticationService. get() resolves the concrete
 * service from its provider and passes it to the instance method provideIAuthenticationService on
 * the held GHModule. Because the module is an instance field, every call goes through that one
 * module object, and the result is null-checked before it is returned.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.auth.AuthenticationService;
import com.garvotia.services.domain.auth.IAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideIAuthenticationServiceFactory implements Factory<IAuthenticationService> {
    private final GHModule module;

    private final Provider<AuthenticationService> authenticationServiceProvider;

    public GHModule_ProvideIAuthenticationServiceFactory(GHModule module,
            Provider<AuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    @Override
    public IAuthenticationService get() {
        // No result is cached; each call resolves the service again and repeats the module call.
        return provideIAuthenticationService(module, authenticationServiceProvider.get());
    }

    public static GHModule_ProvideIAuthenticationServiceFactory create(GHModule module,
            Provider<AuthenticationService> authenticationServiceProvider) {
        return new GHModule_ProvideIAuthenticationServiceFactory(module, authenticationServiceProvider);
    }

    public static IAuthenticationService provideIAuthenticationService(GHModule instance,
            AuthenticationService service) {
        IAuthenticationService provided = instance.provideIAuthenticationService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
