/*
 * get() pulls an AlvotiaSecurityMetadataSetter from its provider and passes it to the static
 * provideSecurityMetadataSetter, which calls GrubAPIModule and rejects a null result. The static
 * method can also be called directly with a module and a setter, which skips the provider
 * entirely.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.common.grubApi.SecurityMetadataSetter;
import com.garvotia.driver.alvotia.grubApi.AlvotiaSecurityMetadataSetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Exposes AlvotiaSecurityMetadataSetter as the SecurityMetadataSetter type through GrubAPIModule.
 * Each get() asks the module again.
 */
public final class GrubAPIModule_ProvideSecurityMetadataSetterFactory implements Factory<SecurityMetadataSetter> {
    private final GrubAPIModule module;

    /**
     * Resolved only inside get(), never in the constructor or in create, so building the factory
     * does not construct the setter.
     */
    private final Provider<AlvotiaSecurityMetadataSetter> alvotiaSecurityMetadataSetterProvider;

    public GrubAPIModule_ProvideSecurityMetadataSetterFactory(GrubAPIModule module,
            Provider<AlvotiaSecurityMetadataSetter> alvotiaSecurityMetadataSetterProvider) {
        this.module = module;
        this.alvotiaSecurityMetadataSetterProvider = alvotiaSecurityMetadataSetterProvider;
    }

    @Override
    public SecurityMetadataSetter get() {
        return provideSecurityMetadataSetter(module, alvotiaSecurityMetadataSetterProvider.get());
    }

    public static GrubAPIModule_ProvideSecurityMetadataSetterFactory create(GrubAPIModule module,
            Provider<AlvotiaSecurityMetadataSetter> alvotiaSecurityMetadataSetterProvider) {
        // Equivalent to the constructor; no dependency is touched until get().
        return new GrubAPIModule_ProvideSecurityMetadataSetterFactory(module, alvotiaSecurityMetadataSetterProvider);
    }

    public static SecurityMetadataSetter provideSecurityMetadataSetter(GrubAPIModule instance,
            AlvotiaSecurityMetadataSetter alvotiaSecurityMetadataSetter) {
        SecurityMetadataSetter setter = instance.provideSecurityMetadataSetter(alvotiaSecurityMetadataSetter);
        // Throws NullPointerException if the module returns null, so a SecurityMetadataSetter from
        // this factory is never null.
        Preconditions.checkNotNullFromProvides(setter);
        return setter;
    }
}
