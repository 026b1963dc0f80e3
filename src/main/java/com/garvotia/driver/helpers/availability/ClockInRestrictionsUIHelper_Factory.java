/*
 * Builds ClockInRestrictionsUIHelper objects for Dagger's injection graph from four providers held
 * as fields. Calling get() asks each provider for a value, in the order context, Play Store
 * helper, restriction repository, analytics helper. It passes them to newInstance, which runs the
 * helper's constructor.
 */
package com.garvotia.driver.helpers.availability;

import android.content.Context;

import com.garvotia.data.dao.IClockInRestrictionRepository;
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper;
import com.garvotia.driver.helpers.PlayStoreHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Every call to get() yields a new helper object because this class keeps no cached instance, so
 * any sharing comes only from how the caller scopes or wraps the factory.
 */
public final class ClockInRestrictionsUIHelper_Factory implements Factory<ClockInRestrictionsUIHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<PlayStoreHelper> playStoreHelperProvider;

  private final Provider<IClockInRestrictionRepository> clockInRestrictionRepositoryProvider;

  private final Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider;

  /**
   * Providers are stored as given without null checks, so a null provider fails with a
   * NullPointerException only when get() first dereferences it.
   */
  public ClockInRestrictionsUIHelper_Factory(Provider<Context> appContextProvider,
      Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<IClockInRestrictionRepository> clockInRestrictionRepositoryProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.playStoreHelperProvider = playStoreHelperProvider;
    this.clockInRestrictionRepositoryProvider = clockInRestrictionRepositoryProvider;
    this.availabilityAnalyticsHelperProvider = availabilityAnalyticsHelperProvider;
  }

  @Override
  public ClockInRestrictionsUIHelper get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one throws, the later ones are not asked and no helper is built.
    return newInstance(appContextProvider.get(), playStoreHelperProvider.get(),
        clockInRestrictionRepositoryProvider.get(), availabilityAnalyticsHelperProvider.get());
  }

  public static ClockInRestrictionsUIHelper_Factory create(
      Provider<Context> appContextProvider, Provider<PlayStoreHelper> playStoreHelperProvider,
      Provider<IClockInRestrictionRepository> clockInRestrictionRepositoryProvider,
      Provider<AvailabilityAnalyticsHelper> availabilityAnalyticsHelperProvider) {
    return new ClockInRestrictionsUIHelper_Factory(appContextProvider, playStoreHelperProvider, clockInRestrictionRepositoryProvider, availabilityAnalyticsHelperProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a helper without wrapping them in
   * providers.
   */
  public static ClockInRestrictionsUIHelper newInstance(Context appContext,
      PlayStoreHelper playStoreHelper, IClockInRestrictionRepository clockInRestrictionRepository,
      AvailabilityAnalyticsHelper availabilityAnalyticsHelper) {
    return new ClockInRestrictionsUIHelper(appContext, playStoreHelper, clockInRestrictionRepository, availabilityAnalyticsHelper);
  }
}
