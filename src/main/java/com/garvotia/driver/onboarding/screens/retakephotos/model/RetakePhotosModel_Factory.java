/*
 * Builds RetakePhotosModel instances for Dagger from four providers held by the factory. get()
 * pulls one value from each provider and passes them to newInstance, which calls the model's
 * constructor, while create() only wraps the providers in a new factory. Because newInstance
 * always uses new, every get() call returns a fresh model, whatever the providers themselves
 * return. The constructor, create() and newInstance all take their arguments by position in the
 * same order.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.model;

import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil;
import com.garvotia.driver.onboarding.PreAccountCreationData;
import com.garvotia.driver.toggle.config.MitekImageQualityConfig;
import com.garvotia.services.domain.onboarding.IOnboardingService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The four provider fields are final and set once, so one factory can serve any number of get()
 * calls without sharing state between them.
 */
public final class RetakePhotosModel_Factory implements Factory<RetakePhotosModel> {
  private final Provider<PreAccountCreationData> preAccountCreationDataProvider;

  private final Provider<IOnboardingService> onboardingServiceProvider;

  private final Provider<MitekImageQualityConfig> mitekImageQualityConfigProvider;

  private final Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider;

  public RetakePhotosModel_Factory(
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<MitekImageQualityConfig> mitekImageQualityConfigProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    this.preAccountCreationDataProvider = preAccountCreationDataProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.mitekImageQualityConfigProvider = mitekImageQualityConfigProvider;
    this.degradedPerformanceUtilProvider = degradedPerformanceUtilProvider;
  }

  @Override
  public RetakePhotosModel get() {
    return newInstance(
        preAccountCreationDataProvider.get(),
        onboardingServiceProvider.get(),
        mitekImageQualityConfigProvider.get(),
        degradedPerformanceUtilProvider.get());
  }

  public static RetakePhotosModel_Factory create(
      Provider<PreAccountCreationData> preAccountCreationDataProvider,
      Provider<IOnboardingService> onboardingServiceProvider,
      Provider<MitekImageQualityConfig> mitekImageQualityConfigProvider,
      Provider<DegradedPerformanceUtil> degradedPerformanceUtilProvider) {
    // Providers are stored as given; a null one only surfaces as a NullPointerException on the
    // first get() call.
    return new RetakePhotosModel_Factory(preAccountCreationDataProvider, onboardingServiceProvider, mitekImageQualityConfigProvider, degradedPerformanceUtilProvider);
  }

  /**
   * Static, so code that already holds the four objects can build the model without a factory or
   * providers.
   */
  public static RetakePhotosModel newInstance(
      PreAccountCreationData preAccountCreationData,
      IOnboardingService onboardingService,
      MitekImageQualityConfig mitekImageQualityConfig,
      DegradedPerformanceUtil degradedPerformanceUtil) {
    return new RetakePhotosModel(preAccountCreationData, onboardingService, mitekImageQualityConfig, degradedPerformanceUtil);
  }
}
