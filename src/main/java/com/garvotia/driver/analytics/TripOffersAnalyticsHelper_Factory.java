/*
 * Builds TripOffersAnalyticsHelper objects from three dependencies instead of two. Alongside the
 * AnalyticsHelper and event-factory providers it keeps a DriverProperties provider. On each get()
 * it resolves all three, in the order utils, event factory, driver properties, and passes them to
 * the helper's constructor through newInstance.
 */
package com.garvotia.driver.analytics;

import com.garvotia.driver.analytics.tripOffers.TripOffersAnalyticsEventFactory;
import com.garvotia.driver.model.DriverProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripOffersAnalyticsHelper_Factory implements Factory<TripOffersAnalyticsHelper> {
  private final Provider<AnalyticsHelper> utilsProvider;

  private final Provider<TripOffersAnalyticsEventFactory> tripOffersAnalyticsEventFactoryProvider;

  /**
   * Needed only by this helper among these factories. It is resolved on every get() together with
   * the other two providers.
   */
  private final Provider<DriverProperties> driverPropertiesProvider;

  public TripOffersAnalyticsHelper_Factory(Provider<AnalyticsHelper> utilsProvider,
      Provider<TripOffersAnalyticsEventFactory> tripOffersAnalyticsEventFactoryProvider, Provider<DriverProperties> driverPropertiesProvider) {
    this.utilsProvider = utilsProvider;
    this.tripOffersAnalyticsEventFactoryProvider = tripOffersAnalyticsEventFactoryProvider;
    // All three providers are stored without being called, so none of their values is built during
    // construction.
    this.driverPropertiesProvider = driverPropertiesProvider;
  }

  @Override
  public TripOffersAnalyticsHelper get() {
    // Makes three provider calls left to right, then constructs a new helper. If the
    // DriverProperties provider throws, the first two values have already been obtained but no
    // helper is returned.
    return newInstance(utilsProvider.get(), tripOffersAnalyticsEventFactoryProvider.get(), driverPropertiesProvider.get());
  }

  public static TripOffersAnalyticsHelper_Factory create(Provider<AnalyticsHelper> utilsProvider,
      Provider<TripOffersAnalyticsEventFactory> tripOffersAnalyticsEventFactoryProvider, Provider<DriverProperties> driverPropertiesProvider) {
    // Same result as the three-argument constructor.
    return new TripOffersAnalyticsHelper_Factory(utilsProvider, tripOffersAnalyticsEventFactoryProvider, driverPropertiesProvider);
  }

  /** Proxies {@link TripOffersAnalyticsHelper#TripOffersAnalyticsHelper(AnalyticsHelper, TripOffersAnalyticsEventFactory, DriverProperties)}. */
  public static TripOffersAnalyticsHelper newInstance(AnalyticsHelper utils,
      TripOffersAnalyticsEventFactory tripOffersAnalyticsEventFactory, DriverProperties driverProperties) {
    // The argument order here must match the helper's constructor, since all three parameters are
    // passed positionally.
    return new TripOffersAnalyticsHelper(utils, tripOffersAnalyticsEventFactory, driverProperties);
  }
}
