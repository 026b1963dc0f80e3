/*
 * Builds OfferModel instances from twenty-three javax.inject Providers covering tasks, driver and
 * delivery data, geofencing, arrival estimates, streaks, feature toggles and analytics. The
 * factory keeps the providers as fields. get resolves all of them at call time and hands the
 * results to newInstance, which calls the OfferModel constructor. The constructor, create, get and
 * newInstance all list the dependencies in one shared order, and that order is the only thing
 * tying each provider to its constructor slot.
 */
package com.garvotia.driver.neon.global.model;

import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.garvotia.data.repos.accounts.IDriverRepository;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.TripOffersAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.QsrGeofenceDataManager;
import com.garvotia.driver.location.utils.ArrivalEstimateUtil;
import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;
import com.garvotia.driver.tasks.ReapStreakManager;
import com.garvotia.driver.toggle.RapidSOSToggle;
import com.garvotia.driver.toggle.feature.DisableArrivalDwell;
import com.garvotia.driver.toggle.feature.DisableDriveHomeFeatureToggle;
import com.garvotia.driver.toggle.feature.MinimumArrivalTimeFeatureToggle;
import com.garvotia.driver.toggle.feature.NycOfferComplianceToggle;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.services.domain.ArrivalEstimateService;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved dependencies, so building the factory resolves nothing.
 * Work happens only when get runs.
 */
public final class OfferModel_Factory implements Provider<OfferModel> {
  private final Provider<TasksService> apiProvider;

  private final Provider<IDriverRepository> driverReoProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider;

  /**
   * Shares its type with tripOffersAnalyticsHelperProvider. The two are separate providers that
   * fill the fifth and sixteenth OfferModel constructor positions, so nothing here forces them to
   * yield the same helper.
   */
  private final Provider<TripOffersAnalyticsHelper> tripAnalyticsProvider;

  private final Provider<DisableArrivalDwell> arrivalDwellProvider;

  private final Provider<ArrivalGeofenceManager> geofenceManagerProvider;

  private final Provider<MinimumArrivalTimeFeatureToggle> arrivalTimeToggleProvider;

  private final Provider<ArrivalEstimateUtil> estimateUtilProvider;

  private final Provider<ArrivalEstimateService> estimateServiceProvider;

  private final Provider<QsrGeofenceDataManager> qrsGeofenceManagerProvider;

  private final Provider<TripOfferExperimentFeatureToggle> offerExperimentToggleProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  private final Provider<PnpOrderTypeService> pnpServiceProvider;

  /**
   * This has the same type as tripAnalyticsProvider, so the compiler cannot catch the two being
   * swapped in any of the positional argument lists in this class.
   */
  private final Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> funnelAnalyticsProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryAnalyticsProvider;

  private final Provider<NewRelicEventHelper> newRelicProvider;

  private final Provider<NycOfferComplianceToggle> nycToggleProvider;

  private final Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider;

  private final Provider<RapidSOSToggle> rapidSoSToggleProvider;

  private final Provider<ShopAndPayService> snpServiceProvider;

  /**
   * Only stores the providers and calls none of them. A binding that fails to resolve therefore
   * surfaces on the first get, not when the factory is built.
   */
  public OfferModel_Factory(Provider<TasksService> apiProvider,
      Provider<IDriverRepository> driverReoProvider, Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider,
      Provider<TripOffersAnalyticsHelper> tripAnalyticsProvider,
      Provider<DisableArrivalDwell> arrivalDwellProvider,
      Provider<ArrivalGeofenceManager> geofenceManagerProvider,
      Provider<MinimumArrivalTimeFeatureToggle> arrivalTimeToggleProvider,
      Provider<ArrivalEstimateUtil> estimateUtilProvider,
      Provider<ArrivalEstimateService> estimateServiceProvider,
      Provider<QsrGeofenceDataManager> qrsGeofenceManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> offerExperimentToggleProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<PnpOrderTypeService> pnpServiceProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> funnelAnalyticsProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryAnalyticsProvider,
      Provider<NewRelicEventHelper> newRelicProvider,
      Provider<NycOfferComplianceToggle> nycToggleProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider,
      Provider<ShopAndPayService> snpServiceProvider) {
    // The fields are final, so the set of providers is fixed for the factory's lifetime.
    this.apiProvider = apiProvider;
    this.driverReoProvider = driverReoProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.disableDriveHomeFeatureToggleProvider = disableDriveHomeFeatureToggleProvider;
    this.tripAnalyticsProvider = tripAnalyticsProvider;
    this.arrivalDwellProvider = arrivalDwellProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.arrivalTimeToggleProvider = arrivalTimeToggleProvider;
    this.estimateUtilProvider = estimateUtilProvider;
    this.estimateServiceProvider = estimateServiceProvider;
    this.qrsGeofenceManagerProvider = qrsGeofenceManagerProvider;
    this.offerExperimentToggleProvider = offerExperimentToggleProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.pnpServiceProvider = pnpServiceProvider;
    this.tripOffersAnalyticsHelperProvider = tripOffersAnalyticsHelperProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.deliveryAnalyticsProvider = deliveryAnalyticsProvider;
    this.newRelicProvider = newRelicProvider;
    this.nycToggleProvider = nycToggleProvider;
    this.deliveryCompletionHelperDataStoreProvider = deliveryCompletionHelperDataStoreProvider;
    this.rapidSoSToggleProvider = rapidSoSToggleProvider;
    this.snpServiceProvider = snpServiceProvider;
  }

  /**
   * Because the class implements Provider<OfferModel>, the factory itself can be handed to
   * anything that takes a provider, including another factory's constructor.
   */
  @Override
  public OfferModel get() {
    // Java evaluates arguments left to right, so the providers resolve in field order from
    // apiProvider to snpServiceProvider. If one throws, the later ones are never called and no
    // OfferModel is built. Each call repeats all twenty-three lookups, so whether separate
    // OfferModels share dependencies depends on how each provider is scoped.
    return newInstance(apiProvider.get(), driverReoProvider.get(), deliveryRepoProvider.get(), disableDriveHomeFeatureToggleProvider.get(), tripAnalyticsProvider.get(), arrivalDwellProvider.get(), geofenceManagerProvider.get(), arrivalTimeToggleProvider.get(), estimateUtilProvider.get(), estimateServiceProvider.get(), qrsGeofenceManagerProvider.get(), offerExperimentToggleProvider.get(), streakManagerProvider.get(), reapStreakManagerProvider.get(), pnpServiceProvider.get(), tripOffersAnalyticsHelperProvider.get(), funnelAnalyticsProvider.get(), deliveryAnalyticsProvider.get(), newRelicProvider.get(), nycToggleProvider.get(), deliveryCompletionHelperDataStoreProvider.get(), rapidSoSToggleProvider.get(), snpServiceProvider.get());
  }

  /**
   * Adds nothing over the constructor: there is no caching or checking, and two calls with the
   * same providers give two independent factories.
   */
  public static OfferModel_Factory create(Provider<TasksService> apiProvider,
      Provider<IDriverRepository> driverReoProvider, Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<DisableDriveHomeFeatureToggle> disableDriveHomeFeatureToggleProvider,
      Provider<TripOffersAnalyticsHelper> tripAnalyticsProvider,
      Provider<DisableArrivalDwell> arrivalDwellProvider,
      Provider<ArrivalGeofenceManager> geofenceManagerProvider,
      Provider<MinimumArrivalTimeFeatureToggle> arrivalTimeToggleProvider,
      Provider<ArrivalEstimateUtil> estimateUtilProvider,
      Provider<ArrivalEstimateService> estimateServiceProvider,
      Provider<QsrGeofenceDataManager> qrsGeofenceManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> offerExperimentToggleProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<PnpOrderTypeService> pnpServiceProvider,
      Provider<TripOffersAnalyticsHelper> tripOffersAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> funnelAnalyticsProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryAnalyticsProvider,
      Provider<NewRelicEventHelper> newRelicProvider,
      Provider<NycOfferComplianceToggle> nycToggleProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<RapidSOSToggle> rapidSoSToggleProvider,
      Provider<ShopAndPayService> snpServiceProvider) {
    return new OfferModel_Factory(apiProvider, driverReoProvider, deliveryRepoProvider, disableDriveHomeFeatureToggleProvider, tripAnalyticsProvider, arrivalDwellProvider, geofenceManagerProvider, arrivalTimeToggleProvider, estimateUtilProvider, estimateServiceProvider, qrsGeofenceManagerProvider, offerExperimentToggleProvider, streakManagerProvider, reapStreakManagerProvider, pnpServiceProvider, tripOffersAnalyticsHelperProvider, funnelAnalyticsProvider, deliveryAnalyticsProvider, newRelicProvider, nycToggleProvider, deliveryCompletionHelperDataStoreProvider, rapidSoSToggleProvider, snpServiceProvider);
  }

  /**
   * Performs no resolution or validation. The arguments, null included, reach the OfferModel
   * constructor unchanged, which lets callers that already hold the dependencies bypass the
   * providers entirely.
   */
  public static OfferModel newInstance(TasksService api, IDriverRepository driverReo,
      IDeliveryRepository deliveryRepo, DisableDriveHomeFeatureToggle disableDriveHomeFeatureToggle,
      TripOffersAnalyticsHelper tripAnalytics, DisableArrivalDwell arrivalDwell,
      ArrivalGeofenceManager geofenceManager, MinimumArrivalTimeFeatureToggle arrivalTimeToggle,
      ArrivalEstimateUtil estimateUtil, ArrivalEstimateService estimateService,
      QsrGeofenceDataManager qrsGeofenceManager,
      TripOfferExperimentFeatureToggle offerExperimentToggle, StreakManager streakManager,
      ReapStreakManager reapStreakManager, PnpOrderTypeService pnpService,
      TripOffersAnalyticsHelper tripOffersAnalyticsHelper,
      DeliveryFunnelAnalyticsHelper funnelAnalytics,
      DeliveryCompletionRateEventHelper deliveryAnalytics, NewRelicEventHelper newRelic,
      NycOfferComplianceToggle nycToggle,
      DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore,
      RapidSOSToggle rapidSoSToggle, ShopAndPayService snpService) {
    // This argument order must stay one-to-one with OfferModel's constructor parameters. A new
    // dependency has to be added at the same position in the fields, the constructor, create, get
    // and here.
    return new OfferModel(api, driverReo, deliveryRepo, disableDriveHomeFeatureToggle, tripAnalytics, arrivalDwell, geofenceManager, arrivalTimeToggle, estimateUtil, estimateService, qrsGeofenceManager, offerExperimentToggle, streakManager, reapStreakManager, pnpService, tripOffersAnalyticsHelper, funnelAnalytics, deliveryAnalytics, newRelic, nycToggle, deliveryCompletionHelperDataStore, rapidSoSToggle, snpService);
  }
}
