/*
 * Binds IJwtService to a JwtService by passing the provider's instance to provideJwtService on the
 * stored GHModule and null-checking the result. create and the constructor do nothing but store
 * the two references.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.jwt.IJwtService;
import com.garvotia.services.domain.jwt.JwtService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideJwtServiceFactory implements Factory<IJwtService> {
    private final GHModule module;

    private final Provider<JwtService> jwtServiceProvider;

    public GHModule_ProvideJwtServiceFactory(GHModule module,
            Provider<JwtService> jwtServiceProvider) {
        this.module = module;
        this.jwtServiceProvider = jwtServiceProvider;
    }

    @Override
    public IJwtService get() {
        return provideJwtService(module, jwtServiceProvider.get());
    }

    public static GHModule_ProvideJwtServiceFactory create(GHModule module,
            Provider<JwtService> jwtServiceProvider) {
        return new GHModule_ProvideJwtServiceFactory(module, jwtServiceProvider);
    }

    /**
     * Usable without a factory when the module and service are already in hand; a null from the
     * module gives a NullPointerException rather than a return value.
     */
    public static IJwtService provideJwtService(GHModule instance, JwtService service) {
        IJwtService provided = instance.provideJwtService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
