package com.garvotia.driver.helpers;

import com.garvotia.driver.analytics.OnboardingAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayStoreHelper_Factory implements Factory<PlayStoreHelper> {
  private final Provider<OnboardingAnalyticsHelper> trackerProvider;

  public PlayStoreHelper_Factory(Provider<OnboardingAnalyticsHelper> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlayStoreHelper get() {
    return newInstance(trackerProvider.get());
  }

  public static PlayStoreHelper_Factory create(Provider<OnboardingAnalyticsHelper> trackerProvider) {
    return new PlayStoreHelper_Factory(trackerProvider);
  }

  public static PlayStoreHelper newInstance(OnboardingAnalyticsHelper tracker) {
    return new PlayStoreHelper(tracker);
  }
}
