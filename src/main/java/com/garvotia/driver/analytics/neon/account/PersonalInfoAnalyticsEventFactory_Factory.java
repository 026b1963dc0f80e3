/*
 * Creates PersonalInfoAnalyticsEventFactory instances for Dagger. A stored AnalyticsHelper
 * provider is resolved in get, and the helper is passed to the static newInstance, which invokes
 * the constructor.
 */
package com.garvotia.driver.analytics.neon.account;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalInfoAnalyticsEventFactory_Factory implements Factory<PersonalInfoAnalyticsEventFactory> {
  /**
   * This provider is the factory's only state, and it is read once each time get runs.
   */
  private final Provider<AnalyticsHelper> utilsProvider;

  public PersonalInfoAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilsProvider = provider;
  }

  public static PersonalInfoAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new PersonalInfoAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Lets callers build the event factory from an existing AnalyticsHelper without a provider.
   */
  public static PersonalInfoAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new PersonalInfoAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public PersonalInfoAnalyticsEventFactory get() {
    // Every call resolves the provider and constructs a new object, because nothing is cached
    // here.
    return newInstance(this.utilsProvider.get());
  }
}
