/*
 * Binds IEduMeService to a concrete EduMeService by passing the provider's instance to the
 * instance method provideEduMeService on the held GHModule. Unlike the static-provision factories,
 * this one keeps the module object, so the module must be non-null by the time get() runs.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.eduMe.EduMeService;
import com.garvotia.services.domain.eduMe.IEduMeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideEduMeServiceFactory implements Factory<IEduMeService> {
    private final GHModule module;

    private final Provider<EduMeService> eduMeServiceProvider;

    public GHModule_ProvideEduMeServiceFactory(GHModule module,
            Provider<EduMeService> eduMeServiceProvider) {
        this.module = module;
        this.eduMeServiceProvider = eduMeServiceProvider;
    }

    @Override
    public IEduMeService get() {
        // The EduMeService is resolved first and then handed to the module; nothing is cached
        // between calls.
        return provideEduMeService(module, eduMeServiceProvider.get());
    }

    public static GHModule_ProvideEduMeServiceFactory create(GHModule module,
            Provider<EduMeService> eduMeServiceProvider) {
        return new GHModule_ProvideEduMeServiceFactory(module, eduMeServiceProvider);
    }

    public static IEduMeService provideEduMeService(GHModule instance, EduMeService service) {
        IEduMeService provided = instance.provideEduMeService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
