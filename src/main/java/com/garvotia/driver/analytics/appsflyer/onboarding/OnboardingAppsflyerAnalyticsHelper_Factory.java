/*
 * Assembles this package's onboarding analytics helper for Dagger from five providers: the
 * analytics utility, two preference values for the first courier login and the first completed
 * delivery, a threshold config for attribution events, and driver properties. Nothing is resolved
 * at construction time. Each get() asks every provider once, in field order, and passes the five
 * values to newInstance, whose parameter order must match the helper's constructor. The static
 * create and newInstance methods mirror the two constructors for callers that build either piece
 * directly.
 */
package com.garvotia.driver.analytics.appsflyer.onboarding;

import com.garvotia.driver.analytics.appsflyer.AppsflyerAnalyticsUtils;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingAppsflyerAnalyticsHelper_Factory implements Factory<OnboardingAppsflyerAnalyticsHelper> {
  private final Provider<AppsflyerAnalyticsUtils> utilsProvider;

  /**
   * Both preference providers are typed by classes nested in SynchronizedValueMap, and Dagger
   * tells them apart only by those distinct types.
   */
  private final Provider<SynchronizedValueMap.FirstCourierLoginPreference> firstCourierLoginPreferenceProvider;

  private final Provider<SynchronizedValueMap.FirstDeliveryCompletedPreference> firstDeliveryCompletedPreferenceProvider;

  private final Provider<DriverAttributionEventsMinCreatedAtThresholdConfig> driverAttributionEventsMinCreatedAtThresholdConfigProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  public OnboardingAppsflyerAnalyticsHelper_Factory(
      Provider<AppsflyerAnalyticsUtils> utilsProvider,
      Provider<SynchronizedValueMap.FirstCourierLoginPreference> firstCourierLoginPreferenceProvider,
      Provider<SynchronizedValueMap.FirstDeliveryCompletedPreference> firstDeliveryCompletedPreferenceProvider,
      Provider<DriverAttributionEventsMinCreatedAtThresholdConfig> driverAttributionEventsMinCreatedAtThresholdConfigProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    this.utilsProvider = utilsProvider;
    this.firstCourierLoginPreferenceProvider = firstCourierLoginPreferenceProvider;
    this.firstDeliveryCompletedPreferenceProvider = firstDeliveryCompletedPreferenceProvider;
    this.driverAttributionEventsMinCreatedAtThresholdConfigProvider = driverAttributionEventsMinCreatedAtThresholdConfigProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public OnboardingAppsflyerAnalyticsHelper get() {
    // Arguments are evaluated left to right, so utilsProvider is queried first and
    // driverPropertiesProvider last. If a provider throws, the providers after it are not queried
    // and no helper is built.
    return newInstance(utilsProvider.get(), firstCourierLoginPreferenceProvider.get(), firstDeliveryCompletedPreferenceProvider.get(), driverAttributionEventsMinCreatedAtThresholdConfigProvider.get(), driverPropertiesProvider.get());
  }

  public static OnboardingAppsflyerAnalyticsHelper_Factory create(
      Provider<AppsflyerAnalyticsUtils> utilsProvider,
      Provider<SynchronizedValueMap.FirstCourierLoginPreference> firstCourierLoginPreferenceProvider,
      Provider<SynchronizedValueMap.FirstDeliveryCompletedPreference> firstDeliveryCompletedPreferenceProvider,
      Provider<DriverAttributionEventsMinCreatedAtThresholdConfig> driverAttributionEventsMinCreatedAtThresholdConfigProvider,
      Provider<DriverProperties> driverPropertiesProvider) {
    return new OnboardingAppsflyerAnalyticsHelper_Factory(utilsProvider, firstCourierLoginPreferenceProvider, firstDeliveryCompletedPreferenceProvider, driverAttributionEventsMinCreatedAtThresholdConfigProvider, driverPropertiesProvider);
  }

  public static OnboardingAppsflyerAnalyticsHelper newInstance(AppsflyerAnalyticsUtils utils,
      SynchronizedValueMap.FirstCourierLoginPreference firstCourierLoginPreference,
      SynchronizedValueMap.FirstDeliveryCompletedPreference firstDeliveryCompletedPreference,
      DriverAttributionEventsMinCreatedAtThresholdConfig driverAttributionEventsMinCreatedAtThresholdConfig,
      DriverProperties driverProperties) {
    // Values pass through by position. Swapping the two preference arguments would not compile
    // because their types differ, but any change to the helper's constructor order must also be
    // made here.
    return new OnboardingAppsflyerAnalyticsHelper(utils, firstCourierLoginPreference, firstDeliveryCompletedPreference, driverAttributionEventsMinCreatedAtThresholdConfig, driverProperties);
  }
}
