/*
 * Supplies AlcoholLicenseAnalyticsEventFactory objects. get obtains an AnalyticsHelper from the
 * provider kept since construction and passes it to newInstance, where the constructor is called,
 * and create is a static alias for the constructor.
 */
package com.garvotia.driver.analytics.neon.account.alcoholLicense;

import com.garvotia.driver.analytics.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlcoholLicenseAnalyticsEventFactory_Factory implements Factory<AlcoholLicenseAnalyticsEventFactory> {
  /**
   * Kept unresolved at construction and queried anew on each get call.
   */
  private final Provider<AnalyticsHelper> utilProvider;

  public AlcoholLicenseAnalyticsEventFactory_Factory(Provider<AnalyticsHelper> provider) {
    this.utilProvider = provider;
  }

  public static AlcoholLicenseAnalyticsEventFactory_Factory create(Provider<AnalyticsHelper> provider) {
    return new AlcoholLicenseAnalyticsEventFactory_Factory(provider);
  }

  /**
   * Static path for building the event factory when an AnalyticsHelper is already available.
   */
  public static AlcoholLicenseAnalyticsEventFactory newInstance(AnalyticsHelper analyticsHelper) {
    return new AlcoholLicenseAnalyticsEventFactory(analyticsHelper);
  }

  @Override // javax.inject.Provider
  public AlcoholLicenseAnalyticsEventFactory get() {
    // Produces a separate AlcoholLicenseAnalyticsEventFactory per call, because none is stored.
    return newInstance(this.utilProvider.get());
  }
}
