/*
 * Binds IOnboardingService to OnboardingService. get() pulls the concrete service from its
 * provider and passes it to the instance method provideOnboardingService on the stored GHModule,
 * returning the result only after a null check.
 */
package com.garvotia.driver.di.module;

import dagger.internal.Preconditions;

import com.garvotia.services.domain.onboarding.IOnboardingService;
import com.garvotia.services.domain.onboarding.OnboardingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GHModule_ProvideOnboardingServiceFactory implements Factory<IOnboardingService> {
    /**
     * Dereferenced only when get() runs, so a null module surfaces there rather than at
     * construction.
     */
    private final GHModule module;

    private final Provider<OnboardingService> onboardingServiceProvider;

    public GHModule_ProvideOnboardingServiceFactory(GHModule module,
            Provider<OnboardingService> onboardingServiceProvider) {
        this.module = module;
        this.onboardingServiceProvider = onboardingServiceProvider;
    }

    @Override
    public IOnboardingService get() {
        return provideOnboardingService(module, onboardingServiceProvider.get());
    }

    public static GHModule_ProvideOnboardingServiceFactory create(GHModule module,
            Provider<OnboardingService> onboardingServiceProvider) {
        return new GHModule_ProvideOnboardingServiceFactory(module, onboardingServiceProvider);
    }

    public static IOnboardingService provideOnboardingService(GHModule instance,
            OnboardingService service) {
        // A null from the module raises a NullPointerException instead of being returned.
        IOnboardingService provided = instance.provideOnboardingService(service);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }
}
