/*
 * Supplies AppsflyerIntializationHelper instances to Dagger from five providers. These are the
 * OnboardingAppsflyerAnalyticsHelper, the onboarding, tutorials and app data stores, and the
 * DeepLinkingAnalyticsHelper. The constructor only stores the providers, and nothing is resolved
 * until get() runs. Each get() call resolves all five, in the order the helper's constructor lists
 * its parameters, and passes them to newInstance, which calls that constructor. create builds the
 * factory from the same five providers in the same order.
 */
package com.garvotia.driver.helpers;

import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper;
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper;
import com.garvotia.driver.onboarding.OnboardingDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.TutorialsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppsflyerIntializationHelper_Factory implements Factory<AppsflyerIntializationHelper> {
  private final Provider<OnboardingAppsflyerAnalyticsHelper>
      onboardingAppsflyerAnalyticsHelperProvider;

  private final Provider<OnboardingDataStore> onboardingDataStoreProvider;

  private final Provider<TutorialsDataStore> tutorialsDataStoreProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DeepLinkingAnalyticsHelper> deepLinkingAnalyticsHelperProvider;

  /**
   * The three data-store providers have different generic types. Provider generics are invariant,
   * so passing them in the wrong order fails to compile rather than silently mixing them up.
   */
  public AppsflyerIntializationHelper_Factory(
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeepLinkingAnalyticsHelper> deepLinkingAnalyticsHelperProvider) {
    this.onboardingAppsflyerAnalyticsHelperProvider = onboardingAppsflyerAnalyticsHelperProvider;
    this.onboardingDataStoreProvider = onboardingDataStoreProvider;
    this.tutorialsDataStoreProvider = tutorialsDataStoreProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.deepLinkingAnalyticsHelperProvider = deepLinkingAnalyticsHelperProvider;
  }

  /**
   * All five providers are read on every call. Each get() therefore builds a separate helper from
   * whatever objects the providers hand out at that moment.
   */
  @Override
  public AppsflyerIntializationHelper get() {
    return newInstance(
        onboardingAppsflyerAnalyticsHelperProvider.get(),
        onboardingDataStoreProvider.get(),
        tutorialsDataStoreProvider.get(),
        appDataStoreProvider.get(),
        deepLinkingAnalyticsHelperProvider.get());
  }

  public static AppsflyerIntializationHelper_Factory create(
      Provider<OnboardingAppsflyerAnalyticsHelper> onboardingAppsflyerAnalyticsHelperProvider,
      Provider<OnboardingDataStore> onboardingDataStoreProvider,
      Provider<TutorialsDataStore> tutorialsDataStoreProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<DeepLinkingAnalyticsHelper> deepLinkingAnalyticsHelperProvider) {
    return new AppsflyerIntializationHelper_Factory(
        onboardingAppsflyerAnalyticsHelperProvider,
        onboardingDataStoreProvider,
        tutorialsDataStoreProvider,
        appDataStoreProvider,
        deepLinkingAnalyticsHelperProvider);
  }

  public static AppsflyerIntializationHelper newInstance(
      OnboardingAppsflyerAnalyticsHelper onboardingAppsflyerAnalyticsHelper,
      OnboardingDataStore onboardingDataStore,
      TutorialsDataStore tutorialsDataStore,
      AppDataStore appDataStore,
      DeepLinkingAnalyticsHelper deepLinkingAnalyticsHelper) {
    return new AppsflyerIntializationHelper(
        onboardingAppsflyerAnalyticsHelper,
        onboardingDataStore,
        tutorialsDataStore,
        appDataStore,
        deepLinkingAnalyticsHelper);
  }
}
