/*
 * Provides IGeolocationService by passing the GeolocationService obtained from its provider into
 * the instance method provideGeolocationService on the stored GHModule, then checking the result
 * for null. create and the public constructor build identical factories. The static
 * provideGeolocationService performs the same steps when given a module and a service directly.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.GeolocationService;
import com.garvotia.services.domain.IGeolocationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideGeolocationServiceFactory implements Factory<IGeolocationService> {
    private final GHModule module;

    private final Provider<GeolocationService> geolocationServiceProvider;

    public GHModule_ProvideGeolocationServiceFactory(GHModule module,
            Provider<GeolocationService> geolocationServiceProvider) {
        this.module = module;
        this.geolocationServiceProvider = geolocationServiceProvider;
    }

    @Override
    public IGeolocationService get() {
        // The provider is asked inside get(), not at construction, so the GeolocationService is
        // resolved only when a request comes in, and again on each one.
        return provideGeolocationService(module, geolocationServiceProvider.get());
    }

    public static GHModule_ProvideGeolocationServiceFactory create(GHModule module,
            Provider<GeolocationService> geolocationServiceProvider) {
        return new GHModule_ProvideGeolocationServiceFactory(module, geolocationServiceProvider);
    }

    public static IGeolocationService provideGeolocationService(GHModule instance,
            GeolocationService service) {
        IGeolocationService provided = instance.provideGeolocationService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
