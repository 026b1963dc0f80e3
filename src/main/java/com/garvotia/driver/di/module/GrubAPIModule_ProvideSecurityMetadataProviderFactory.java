/*
 * Supplies the SecurityMetadataProvider type by passing a DriverSecurityMetadataProvider to
 * GrubAPIModule, which decides what object stands behind that type. get() fetches the dependency
 * on each call and forwards it through the static provideSecurityMetadataProvider, which checks
 * the module's answer for null before returning it.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider;
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GrubAPIModule_ProvideSecurityMetadataProviderFactory implements Factory<SecurityMetadataProvider> {
    private final GrubAPIModule module;

    /**
     * Held unresolved; its value is fetched only inside get().
     */
    private final Provider<DriverSecurityMetadataProvider> driverSecurityMetadataProvider;

    public GrubAPIModule_ProvideSecurityMetadataProviderFactory(GrubAPIModule module,
            Provider<DriverSecurityMetadataProvider> driverSecurityMetadataProvider) {
        this.module = module;
        this.driverSecurityMetadataProvider = driverSecurityMetadataProvider;
    }

    @Override
    public SecurityMetadataProvider get() {
        // Because the dependency is fetched per call, a provider that returns a fresh object each
        // time leads to a fresh module call with that object.
        return provideSecurityMetadataProvider(module, driverSecurityMetadataProvider.get());
    }

    public static GrubAPIModule_ProvideSecurityMetadataProviderFactory create(GrubAPIModule module,
            Provider<DriverSecurityMetadataProvider> driverSecurityMetadataProvider) {
        return new GrubAPIModule_ProvideSecurityMetadataProviderFactory(module, driverSecurityMetadataProvider);
    }

    public static SecurityMetadataProvider provideSecurityMetadataProvider(GrubAPIModule instance,
            DriverSecurityMetadataProvider driverSecurityMetadataProvider) {
        SecurityMetadataProvider provider = instance.provideSecurityMetadataProvider(driverSecurityMetadataProvider);
        // A null from the module becomes a NullPointerException here instead of reaching the code
        // that asked for the provider.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
