/*
 * Builds AvailabilityBannerViewModel instances for dependency injection, holding one Provider per
 * constructor argument. get() asks each provider for a value and passes the values to newInstance,
 * so each call yields a new view model; whether the dependencies themselves are shared depends on
 * their providers. create wraps a set of providers in a factory, and newInstance builds the view
 * model from ready values without any provider.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;

import com.garvotia.data.callbackwrapper.offers_pause.IOffersPauseCallbackRepository;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.toggle.feature.ClockInV2FeatureToggle;
import com.garvotia.services.domain.pause.PauseService;

import javax.inject.Provider;

public final class AvailabilityBannerViewModel_Factory implements Provider<AvailabilityBannerViewModel> {
  /**
   * One provider for each of the seven constructor parameters of the view model.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<IDriverRepository> driverRepositoryProvider;

  private final Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider;

  private final Provider<PauseService> pauseServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider;

  private final Provider<ClockInV2FeatureToggle> clockInV2FeatureToggleProvider;

  public AvailabilityBannerViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider,
      Provider<PauseService> pauseServiceProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider,
      Provider<ClockInV2FeatureToggle> clockInV2FeatureToggleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.offersPauseCallbackRepositoryProvider = offersPauseCallbackRepositoryProvider;
    this.pauseServiceProvider = pauseServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.clockInRestrictionsUIHelperProvider = clockInRestrictionsUIHelperProvider;
    this.clockInV2FeatureToggleProvider = clockInV2FeatureToggleProvider;
  }

  @Override
  public AvailabilityBannerViewModel get() {
    // All seven providers are called at this point rather than when the factory is made, so any
    // failure in a provider surfaces on each get() call.
    return newInstance(resourcesProvider.get(), driverRepositoryProvider.get(), offersPauseCallbackRepositoryProvider.get(), pauseServiceProvider.get(), appDataStoreProvider.get(), clockInRestrictionsUIHelperProvider.get(), clockInV2FeatureToggleProvider.get());
  }

  /**
   * Static shortcut for the constructor that only stores the providers and invokes none of them.
   */
  public static AvailabilityBannerViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<IDriverRepository> driverRepositoryProvider,
      Provider<IOffersPauseCallbackRepository> offersPauseCallbackRepositoryProvider,
      Provider<PauseService> pauseServiceProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<ClockInRestrictionsUIHelper> clockInRestrictionsUIHelperProvider,
      Provider<ClockInV2FeatureToggle> clockInV2FeatureToggleProvider) {
    return new AvailabilityBannerViewModel_Factory(resourcesProvider, driverRepositoryProvider, offersPauseCallbackRepositoryProvider, pauseServiceProvider, appDataStoreProvider, clockInRestrictionsUIHelperProvider, clockInV2FeatureToggleProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model directly; the argument
   * order matches the view model constructor exactly.
   */
  public static AvailabilityBannerViewModel newInstance(Resources resources,
      IDriverRepository driverRepository,
      IOffersPauseCallbackRepository offersPauseCallbackRepository, PauseService pauseService,
      AppDataStore appDataStore,
      ClockInRestrictionsUIHelper clockInRestrictionsUIHelper,
      ClockInV2FeatureToggle clockInV2FeatureToggle) {
    return new AvailabilityBannerViewModel(resources, driverRepository, offersPauseCallbackRepository, pauseService, appDataStore, clockInRestrictionsUIHelper, clockInV2FeatureToggle);
  }
}
