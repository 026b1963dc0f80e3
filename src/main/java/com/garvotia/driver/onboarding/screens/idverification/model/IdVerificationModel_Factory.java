/*
 * Supplies IdVerificationModel objects to a Dagger graph through the Factory interface. The four
 * providers are only stored at construction; nothing is fetched from them until get() runs. get()
 * then takes one value from each provider and passes them to newInstance, which calls the model
 * constructor directly. create() builds a factory from providers, and newInstance() builds a model
 * from dependencies that are already resolved. Nothing is cached here, so every get() call builds
 * a separate model.
 */
package com.garvotia.driver.onboarding.screens.idverification.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.toggle.config.MitekImageQualityConfig;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdVerificationModel_Factory implements Factory<IdVerificationModel> {
    /**
     * Each provider is asked for its value on every get() call, never once up front, so what a
     * model receives depends on how that provider is scoped in the graph.
     */
    private final Provider<PreAccountCreationData> preAccountCreationDataProvider;
    private final Provider<IOnboardingService> onboardingServiceProvider;
    private final Provider<MitekImageQualityConfig> mitekImageQualityConfigProvider;
    private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

    public IdVerificationModel_Factory(Provider<PreAccountCreationData> preAccountCreationDataProvider,
                                       Provider<IOnboardingService> onboardingServiceProvider,
                                       Provider<MitekImageQualityConfig> mitekImageQualityConfigProvider,
                                       Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
        this.preAccountCreationDataProvider = preAccountCreationDataProvider;
        this.onboardingServiceProvider = onboardingServiceProvider;
        this.mitekImageQualityConfigProvider = mitekImageQualityConfigProvider;
        this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
    }

    @Override
    public IdVerificationModel get() {
        // Providers are read in constructor-argument order; if any of them throws, the later ones
        // are not read and no model is created.
        return newInstance(
            preAccountCreationDataProvider.get(),
            onboardingServiceProvider.get(),
            mitekImageQualityConfigProvider.get(),
            degradedPerformanceUtilProvider.get()
        );
    }

    /**
     * Static entry point that gives the same result as the public constructor; it adds no checks
     * and no caching of its own.
     */
    public static IdVerificationModel_Factory create(Provider<PreAccountCreationData> preAccountCreationDataProvider,
                                                     Provider<IOnboardingService> onboardingServiceProvider,
                                                     Provider<MitekImageQualityConfig> mitekImageQualityConfigProvider,
                                                     Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
        return new IdVerificationModel_Factory(
            preAccountCreationDataProvider,
            onboardingServiceProvider,
            mitekImageQualityConfigProvider,
            degradedPerformanceUtilProvider
        );
    }

    /**
     * Passes its arguments through unchanged, with no null checks, so the model constructor alone
     * decides what inputs are acceptable.
     */
    public static IdVerificationModel newInstance(PreAccountCreationData preAccountCreationData,
                                                  IOnboardingService onboardingService,
                                                  MitekImageQualityConfig mitekImageQualityConfig,
                                                  DegradedPerformanceUtil degradedPerformanceUtil) {
        return new IdVerificationModel(
            preAccountCreationData,
            onboardingService,
            mitekImageQualityConfig,
            degradedPerformanceUtil
        );
    }
}
