/*
 * Exposes an IFlawCreationService by fetching a FlawCreationService from its provider and passing
 * it to the module's instance method provideFlawCreationService. The GHModule object is stored
 * alongside the provider because the provision is not static. Both fields are fixed at
 * construction, by either the constructor or create.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.flaw.FlawCreationService;
import com.garvotia.services.flaw.IFlawCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideFlawCreationServiceFactory implements Factory<IFlawCreationService> {
    private final GHModule module;

    private final Provider<FlawCreationService> flawCreationServiceProvider;

    public GHModule_ProvideFlawCreationServiceFactory(GHModule module,
            Provider<FlawCreationService> flawCreationServiceProvider) {
        this.module = module;
        this.flawCreationServiceProvider = flawCreationServiceProvider;
    }

    @Override
    public IFlawCreationService get() {
        // Each call asks the provider anew and calls the module again; no instance is kept in this
        // factory between calls.
        return provideFlawCreationService(module, flawCreationServiceProvider.get());
    }

    public static GHModule_ProvideFlawCreationServiceFactory create(GHModule module,
            Provider<FlawCreationService> flawCreationServiceProvider) {
        return new GHModule_ProvideFlawCreationServiceFactory(module, flawCreationServiceProvider);
    }

    public static IFlawCreationService provideFlawCreationService(GHModule instance,
            FlawCreationService service) {
        IFlawCreationService provided = instance.provideFlawCreationService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
