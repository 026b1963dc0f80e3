/*
 * Supplies GracePeriodHelper instances for dependency injection. It holds one javax.inject
 * Provider for each constructor dependency, and get() pulls a value from every provider and hands
 * them to newInstance, which calls the constructor. The static create builds the factory from
 * providers, and newInstance lets a caller build a helper straight from values it already has.
 */
package com.garvotia.driver.availability.graceperiod;

import android.content.Context;

import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository;
import com.garvotia.driver.toggle.feature.OttDriverCardFeatureToggle;
import com.garvotia.services.domain.DriverCardService;

import javax.inject.Provider;

public final class GracePeriodHelper_Factory
    implements Provider<GracePeriodHelper> {
  /**
   * The providers are only stored here and are not asked for values, so building the factory does
   * not construct any dependency; resolving waits until get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<OttDriverCardFeatureToggle> cardToggleProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<IRegionBoundaryRepository> regionRepoProvider;

  private final Provider<DriverCardService> driverCardServiceProvider;

  public GracePeriodHelper_Factory(Provider<Context> contextProvider,
      Provider<OttDriverCardFeatureToggle> cardToggleProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IRegionBoundaryRepository> regionRepoProvider,
      Provider<DriverCardService> driverCardServiceProvider) {
    this.contextProvider = contextProvider;
    this.cardToggleProvider = cardToggleProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.regionRepoProvider = regionRepoProvider;
    this.driverCardServiceProvider = driverCardServiceProvider;
  }

  @Override
  public GracePeriodHelper get() {
    // Each call resolves all five providers again and builds a new helper, so nothing is cached
    // here. The arguments are positional and must keep the order of the GracePeriodHelper
    // constructor: context, toggle, driver repository, region repository, card service.
    return newInstance(
        contextProvider.get(), cardToggleProvider.get(), driverRepoProvider.get(), regionRepoProvider.get(), driverCardServiceProvider.get());
  }

  public static GracePeriodHelper_Factory create(Provider<Context> contextProvider,
      Provider<OttDriverCardFeatureToggle> cardToggleProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IRegionBoundaryRepository> regionRepoProvider,
      Provider<DriverCardService> driverCardServiceProvider) {
    return new GracePeriodHelper_Factory(contextProvider, cardToggleProvider, driverRepoProvider, regionRepoProvider, driverCardServiceProvider);
  }

  public static GracePeriodHelper newInstance(Context context,
      OttDriverCardFeatureToggle cardToggle,
      IDriverRepository driverRepo,
      IRegionBoundaryRepository regionRepo,
      DriverCardService driverCardService) {
    return new GracePeriodHelper(context, cardToggle, driverRepo, regionRepo, driverCardService);
  }
}
