/*
 * Assigns the tracker and PnpCardRetirementFeatureToggle of a DriverCardVerifyAddressModel that is
 * already constructed. It does this by writing the fields directly, either from stored providers
 * through injectMembers or from values passed to the static inject methods.
 * DriverCardVerifyAddressModel_Factory calls those static methods right after construction.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.toggle.feature.PnpCardRetirementFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardVerifyAddressModel_MembersInjector implements MembersInjector<DriverCardVerifyAddressModel> {
  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider;

  public DriverCardVerifyAddressModel_MembersInjector(Provider<OttAnalyticsHelper> trackerProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    this.trackerProvider = trackerProvider;
    this.pnpCardRetirementFeatureToggleProvider = pnpCardRetirementFeatureToggleProvider;
  }

  public static MembersInjector<DriverCardVerifyAddressModel> create(
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    return new DriverCardVerifyAddressModel_MembersInjector(trackerProvider, pnpCardRetirementFeatureToggleProvider);
  }

  /**
   * Resolves both providers on each call and overwrites the two fields. Calling it again on the
   * same model replaces the earlier values with whatever the providers return now.
   */
  @Override
  public void injectMembers(DriverCardVerifyAddressModel instance) {
    injectTracker(instance, trackerProvider.get());
    injectPnpCardRetirementFeatureToggle(instance, pnpCardRetirementFeatureToggleProvider.get());
  }

  /**
   * Writes the field directly, so tracker must not be private in DriverCardVerifyAddressModel.
   * Access from this class works only because both classes share a package.
   */
  public static void injectTracker(DriverCardVerifyAddressModel instance,
      OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  /**
   * Same direct field write as injectTracker, applied to the toggle field, which has the same
   * accessibility requirement.
   */
  public static void injectPnpCardRetirementFeatureToggle(
      DriverCardVerifyAddressModel instance,
      PnpCardRetirementFeatureToggle pnpCardRetirementFeatureToggle) {
    instance.pnpCardRetirementFeatureToggle = pnpCardRetirementFeatureToggle;
  }
}
