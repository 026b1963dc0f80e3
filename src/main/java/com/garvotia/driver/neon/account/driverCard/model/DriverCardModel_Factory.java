/*
 * Builds DriverCardModel instances for Dagger. get() takes a DriverCardService, an
 * IDriverRepository and a DriverCardDataStore from their providers and passes them to the
 * constructor. It then sets the tracker, grace period helper and card retirement toggle fields
 * through the static setters of DriverCardModel_MembersInjector. Constructor arguments have to be
 * ready before the object exists, and field assignments can only happen after it exists, so the
 * steps in get() must run in this order. Each get() call asks every provider again, so whether two
 * models share a dependency depends on how those providers are scoped.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper;
import com.garvotia.driver.toggle.feature.PnpCardRetirementFeatureToggle;
import com.garvotia.services.domain.DriverCardService;

import javax.inject.Provider;

public final class DriverCardModel_Factory implements Provider<DriverCardModel> {
  private final Provider<DriverCardService> driverCardServiceProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<DriverCardDataStore> driverCardDataStoreProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<GracePeriodHelper> gracePeriodHelperProvider;

  private final Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider;

  public DriverCardModel_Factory(
      Provider<DriverCardService> driverCardServiceProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.driverCardDataStoreProvider = driverCardDataStoreProvider;
    this.trackerProvider = trackerProvider;
    this.gracePeriodHelperProvider = gracePeriodHelperProvider;
    this.pnpCardRetirementFeatureToggleProvider = pnpCardRetirementFeatureToggleProvider;
  }

  /**
   * Returns a model with all six dependencies in place, because the three field assignments finish
   * before the return. If any provider throws, no instance escapes, since the local reference is
   * never returned.
   */
  @Override
  public DriverCardModel get() {
    DriverCardModel instance =
        newInstance(
            driverCardServiceProvider.get(),
            driverRepoProvider.get(),
            driverCardDataStoreProvider.get());
    DriverCardModel_MembersInjector.injectTracker(instance, trackerProvider.get());
    DriverCardModel_MembersInjector.injectGracePeriodHelper(
        instance, gracePeriodHelperProvider.get());
    DriverCardModel_MembersInjector.injectPnpCardRetirementFeatureToggle(
        instance, pnpCardRetirementFeatureToggleProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers and calls none of them, so nothing is resolved until get() runs.
   */
  public static DriverCardModel_Factory create(
      Provider<DriverCardService> driverCardServiceProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<DriverCardDataStore> driverCardDataStoreProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<GracePeriodHelper> gracePeriodHelperProvider,
      Provider<PnpCardRetirementFeatureToggle> pnpCardRetirementFeatureToggleProvider) {
    return new DriverCardModel_Factory(
        driverCardServiceProvider,
        driverRepoProvider,
        driverCardDataStoreProvider,
        trackerProvider,
        gracePeriodHelperProvider,
        pnpCardRetirementFeatureToggleProvider);
  }

  /**
   * Constructor-only path. This method does not set the tracker, grace period helper or feature
   * toggle fields, so a caller using it directly must assign them afterwards, for example with
   * DriverCardModel_MembersInjector.injectMembers.
   */
  public static DriverCardModel newInstance(
      DriverCardService driverCardService,
      IDriverRepository driverRepo,
      DriverCardDataStore driverCardDataStore) {
    return new DriverCardModel(driverCardService, driverRepo, driverCardDataStore);
  }
}
