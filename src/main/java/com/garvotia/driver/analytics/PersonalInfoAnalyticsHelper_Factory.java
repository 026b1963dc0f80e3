/*
 * Supplies PersonalInfoAnalyticsHelper objects for dependency injection. Unlike the other
 * factories here, it names its fields analyticsHelperProvider and eventFactoryProvider, but it
 * works the same way. create stores the providers, get resolves them in that order, and
 * newInstance hands the values to the constructor.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.neon.account.PersonalInfoAnalyticsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoAnalyticsHelper_Factory implements Factory<PersonalInfoAnalyticsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<PersonalInfoAnalyticsEventFactory> eventFactoryProvider;

  public PersonalInfoAnalyticsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PersonalInfoAnalyticsEventFactory> eventFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public PersonalInfoAnalyticsHelper get() {
    // Both providers are asked on every call, so each helper gets whatever instances they return
    // at that moment.
    return newInstance(analyticsHelperProvider.get(), eventFactoryProvider.get());
  }

  public static PersonalInfoAnalyticsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<PersonalInfoAnalyticsEventFactory> eventFactoryProvider) {
    return new PersonalInfoAnalyticsHelper_Factory(analyticsHelperProvider, eventFactoryProvider);
  }

  public static PersonalInfoAnalyticsHelper newInstance(AnalyticsHelper analyticsHelper,
      PersonalInfoAnalyticsEventFactory eventFactory) {
    return new PersonalInfoAnalyticsHelper(analyticsHelper, eventFactory);
  }
}
