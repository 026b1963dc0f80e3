/*
 * Builds DriverCardSettingsModel objects for Dagger from four providers: a driver-card service, an
 * analytics tracker, a driver repository and a DigitalCardManager. get() resolves all four and
 * passes them to newInstance, which calls the model's constructor. The order service, tracker,
 * repository, manager is the same in every constructor, create and newInstance signature here, and
 * it must match the model's constructor.
 */
package com.garvotia.driver.neon.account.driverCard.model;

import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.OttAnalyticsHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.services.domain.IDriverCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCardSettingsModel_Factory implements Factory<DriverCardSettingsModel> {
  private final Provider<IDriverCardService> driverCardServiceProvider;

  private final Provider<OttAnalyticsHelper> trackerProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  public DriverCardSettingsModel_Factory(Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider) {
    this.driverCardServiceProvider = driverCardServiceProvider;
    this.trackerProvider = trackerProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
  }

  /**
   * Resolves all four providers in argument order on every call, so each call returns a separate
   * model. Whether the service, repository or manager instances are shared across calls depends
   * only on the providers.
   */
  @Override
  public DriverCardSettingsModel get() {
    return newInstance(driverCardServiceProvider.get(), trackerProvider.get(), driverRepoProvider.get(), digitalCardManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static DriverCardSettingsModel_Factory create(
      Provider<IDriverCardService> driverCardServiceProvider,
      Provider<OttAnalyticsHelper> trackerProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider) {
    return new DriverCardSettingsModel_Factory(driverCardServiceProvider, trackerProvider, driverRepoProvider, digitalCardManagerProvider);
  }

  /**
   * Constructs the model from already-resolved dependencies, with no provider lookup.
   */
  public static DriverCardSettingsModel newInstance(IDriverCardService driverCardService,
      OttAnalyticsHelper tracker, IDriverRepository driverRepo,
      DigitalCardManager digitalCardManager) {
    return new DriverCardSettingsModel(driverCardService, tracker, driverRepo, digitalCardManager);
  }
}
