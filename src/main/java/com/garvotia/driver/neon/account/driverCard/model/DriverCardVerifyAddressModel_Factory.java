/*
 * Builds DriverCardVerifyAddressModel objects in two stages. Only the driver repository goes
 * through the constructor, via newInstance. The tracker and the PnpCardRetirementFeatureToggle are
 * then assigned to fields through the static helpers of
 * DriverCardVerifyAddressModel_MembersInjector.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.toggle.feature.PnpCardRetirementFeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardVerifyAddressModel_Factory implements Factory<DriverCardVerifyAddressModel> {
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider;

  public DriverCardVerifyAddressModel_Factory(Provider<IDriverRepository> driverRepoProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.trackerProvider = trackerProvider;
    this.pnpCardRetirementFeatureToggleProvider = pnpCardRetirementFeatureToggleProvider;
  }

  @Override
  public DriverCardVerifyAddressModel get() {
    // The constructor receives only the repository. Until the next two lines run, the tracker and
    // toggle fields of the model hold their default values, so the constructor itself cannot use
    // them.
    DriverCardVerifyAddressModel instance = newInstance(driverRepoProvider.get());
    // Field assignment happens right after construction and before the instance is returned, so
    // anyone who gets the model from get() sees both fields set.
    DriverCardVerifyAddressModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    DriverCardVerifyAddressModel_MembersInjector.injectPnpCardRetirementFeatureToggle(instance, pnpCardRetirementFeatureToggleProvider.get());
    return instance;
  }

  public static DriverCardVerifyAddressModel_Factory create(
      Provider<IDriverRepository> driverRepoProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    return new DriverCardVerifyAddressModel_Factory(driverRepoProvider, trackerProvider, pnpCardRetirementFeatureToggleProvider);
  }

  /**
   * Calls the constructor alone. A model built this way still lacks its tracker and toggle until
   * the MembersInjector assigns them.
   */
  public static DriverCardVerifyAddressModel newInstance(IDriverRepository driverRepo) {
    return new DriverCardVerifyAddressModel(driverRepo);
  }
}
