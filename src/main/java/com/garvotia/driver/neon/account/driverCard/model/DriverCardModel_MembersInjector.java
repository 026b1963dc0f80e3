/*
 * Assigns the three field-injected dependencies of an already built DriverCardModel: an
 * OttAnalyticsHelper as tracker, a GracePeriodHelper, and a PnpCardRetirementFeatureToggle.
 * injectMembers reads each provider once per call and hands the value to a static setter.
 * DriverCardModel_Factory.get() calls the same static setters directly right after construction.
 * Because the setters write the model's fields directly, those fields must be visible from this
 * package.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper;
import com.garvotia.driver.toggle.feature.PnpCardRetirementFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCardModel_MembersInjector implements MembersInjector<DriverCardModel> {
  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<GracePeriodHelper> gracePeriodHelperProvider;

  private final Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider;

  public DriverCardModel_MembersInjector(
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    this.trackerProvider = trackerProvider;
    this.gracePeriodHelperProvider = gracePeriodHelperProvider;
    this.pnpCardRetirementFeatureToggleProvider = pnpCardRetirementFeatureToggleProvider;
  }

  public static MembersInjector<DriverCardModel> create(
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    return new DriverCardModel_MembersInjector(
        trackerProvider, gracePeriodHelperProvider, pnpCardRetirementFeatureToggleProvider);
  }

  /**
   * Calling this twice on the same model overwrites all three fields with whatever the providers
   * return the second time. It does not check for earlier values.
   */
  @Override
  public void injectMembers(DriverCardModel instance) {
    injectTracker(instance, trackerProvider.get());
    injectGracePeriodHelper(instance, gracePeriodHelperProvider.get());
    injectPnpCardRetirementFeatureToggle(instance, pnpCardRetirementFeatureToggleProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null tracker is stored as given.
   */
  public static void injectTracker(DriverCardModel instance, OttAnalyticsHelper tracker) {
    instance.tracker = tracker;
  }

  public static void injectGracePeriodHelper(
      DriverCardModel instance, GracePeriodHelper gracePeriodHelper) {
    instance.gracePeriodHelper = gracePeriodHelper;
  }

  /**
   * Like the other setters, it only writes the field. Any behaviour that depends on the toggle
   * lives in DriverCardModel.
   */
  public static void injectPnpCardRetirementFeatureToggle(
      DriverCardModel instance, PnpCardRetirementFeatureToggle pnpCardRetirementFeatureToggle) {
    instance.pnpCardRetirementFeatureToggle = pnpCardRetirementFeatureToggle;
  }
}
