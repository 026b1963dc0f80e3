/*
 * Builds OfferModel objects for Dagger from twenty-two dependencies, each held as a Provider. The
 * constructor or create only stores the providers. Each get() resolves all of them and passes the
 * results by position to newInstance, which calls the OfferModel constructor. Because Dagger's
 * Factory is a Provider, this class can serve as the Provider<OfferModel> that
 * OfferActivity_MembersInjector takes. OfferModel and the activity each receive a
 * CrashRecoveryDataStore through their own providers, so whether they share one store depends on
 * how those providers are scoped, not on this class.
 */
package com.garvotia.driver.offer_redesign;

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper;
import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.OfferAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.OfferDispositionEventHelper;
import com.garvotia.driver.location.AmazonKeyGeofenceManager;
import com.garvotia.driver.location.ArrivalGeofenceManager;
import com.garvotia.driver.location.utils.OfferAcceptLocationHelper;
import com.garvotia.driver.offer.StreakManager;
import com.garvotia.driver.offer_redesign.util.CrashRecoveryDataStore;
import com.garvotia.driver.preferences.DeliveryCompletionHelperDataStore;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.DisableArrivalDwell;
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;
import com.garvotia.services.domain.tasks.ITasksService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Adding, removing or reordering a dependency means keeping four lists in the same order: the
 * fields, the constructor, create, and the argument lists of get() and newInstance.
 */
public final class OfferModel_Factory implements Factory<OfferModel> {

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  private final Provider<ReapStreakManager> reapStreakManagerProvider;

  /**
   * The field name differs from its type. This provider supplies the ITasksService that
   * newInstance receives as its fifth argument, api.
   */
  private final Provider<ITasksService> apiProvider;

  /**
   * Supplies the DisableArrivalDwell value, which newInstance takes as its sixth parameter,
   * arrivalDwellExperiment, so the two names do not match.
   */
  private final Provider<DisableArrivalDwell> arrivalDwellProvider;

  private final Provider<ArrivalGeofenceManager> geofenceManagerProvider;

  private final Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider;

  private final Provider<StreakManager> streakManagerProvider;

  private final Provider<PnpOrderTypeService> pnpServiceProvider;

  private final Provider<OfferAnalyticsHelper> offerAnalyticsProvider;

  /**
   * Supplies a DeliveryCompletionRateEventHelper, which newInstance calls deliveryAnalytics. It is
   * a separate type from the DeliveryFunnelAnalyticsHelper held by funnelAnalyticsProvider.
   */
  private final Provider<DeliveryCompletionRateEventHelper> deliveryAnalyticsProvider;

  private final Provider<ShopAndPayService> snpServiceProvider;

  private final Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider;

  private final Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider;

  private final Provider<OfferAcceptLocationHelper> offerAcceptLocationHelperProvider;

  /**
   * Its value reaches newInstance as funnelAnalyticsHelper, the seventeenth argument.
   */
  private final Provider<DeliveryFunnelAnalyticsHelper> funnelAnalyticsProvider;

  private final Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider;

  private final Provider<OfferDispositionEventHelper> offerDispositionEventHelperProvider;

  /**
   * The formatter arrives ready-made through its own provider rather than being built here from
   * complianceControllerProvider. So OfferModel and the formatter each get a ComplianceController
   * through a separate provider.
   */
  private final Provider<OfferDetailsUiFormatter> offerDetailsUiFormatterProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  /**
   * OfferActivity_MembersInjector also takes a provider of this type for the activity's own
   * crashRecoveryDataStore field.
   */
  private final Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider;

  /**
   * Only stores the providers and calls no get(), so building the factory creates no dependencies.
   * No argument is checked for null, so a null provider fails only when get() reaches it.
   */
  public OfferModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<ITasksService> apiProvider, Provider<DisableArrivalDwell> arrivalDwellProvider,
      Provider<ArrivalGeofenceManager> geofenceManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<PnpOrderTypeService> pnpServiceProvider,
      Provider<OfferAnalyticsHelper> offerAnalyticsProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryAnalyticsProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<OfferAcceptLocationHelper> offerAcceptLocationHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> funnelAnalyticsProvider,
      Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider,
      Provider<OfferDispositionEventHelper> offerDispositionEventHelperProvider,
      Provider<OfferDetailsUiFormatter> offerDetailsUiFormatterProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
    this.reapStreakManagerProvider = reapStreakManagerProvider;
    this.apiProvider = apiProvider;
    this.arrivalDwellProvider = arrivalDwellProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.tripOfferExperimentFeatureToggleProvider = tripOfferExperimentFeatureToggleProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.pnpServiceProvider = pnpServiceProvider;
    this.offerAnalyticsProvider = offerAnalyticsProvider;
    this.deliveryAnalyticsProvider = deliveryAnalyticsProvider;
    this.snpServiceProvider = snpServiceProvider;
    this.deliveryCompletionHelperDataStoreProvider = deliveryCompletionHelperDataStoreProvider;
    this.deliveryTelemetryHelperProvider = deliveryTelemetryHelperProvider;
    this.offerAcceptLocationHelperProvider = offerAcceptLocationHelperProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.amazonKeyGeofenceManagerProvider = amazonKeyGeofenceManagerProvider;
    this.offerDispositionEventHelperProvider = offerDispositionEventHelperProvider;
    this.offerDetailsUiFormatterProvider = offerDetailsUiFormatterProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.crashRecoveryDataStoreProvider = crashRecoveryDataStoreProvider;
  }

  /**
   * Java evaluates arguments left to right, so deliveryRepoProvider is asked first and
   * crashRecoveryDataStoreProvider last. If any provider throws, the ones after it are not asked
   * and no OfferModel is built. Nothing is cached, so each call constructs a new OfferModel from
   * freshly requested dependencies.
   */
  @Override
  public OfferModel get() {
    return newInstance(deliveryRepoProvider.get(), driverRepoProvider.get(), tasksFetchManagerProvider.get(), reapStreakManagerProvider.get(), apiProvider.get(), arrivalDwellProvider.get(), geofenceManagerProvider.get(), tripOfferExperimentFeatureToggleProvider.get(), streakManagerProvider.get(), pnpServiceProvider.get(), offerAnalyticsProvider.get(), deliveryAnalyticsProvider.get(), snpServiceProvider.get(), deliveryCompletionHelperDataStoreProvider.get(), deliveryTelemetryHelperProvider.get(), offerAcceptLocationHelperProvider.get(), funnelAnalyticsProvider.get(), amazonKeyGeofenceManagerProvider.get(), offerDispositionEventHelperProvider.get(), offerDetailsUiFormatterProvider.get(), complianceControllerProvider.get(), crashRecoveryDataStoreProvider.get());
  }

  /**
   * Passes the twenty-two providers unchanged, in the same order, to the constructor. The result
   * is the same as calling the constructor directly.
   */
  public static OfferModel_Factory create(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<IDriverRepository> driverRepoProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<ReapStreakManager> reapStreakManagerProvider,
      Provider<ITasksService> apiProvider, Provider<DisableArrivalDwell> arrivalDwellProvider,
      Provider<ArrivalGeofenceManager> geofenceManagerProvider,
      Provider<TripOfferExperimentFeatureToggle> tripOfferExperimentFeatureToggleProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<PnpOrderTypeService> pnpServiceProvider,
      Provider<OfferAnalyticsHelper> offerAnalyticsProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryAnalyticsProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<DeliveryCompletionHelperDataStore> deliveryCompletionHelperDataStoreProvider,
      Provider<DeliveryTelemetryHelper> deliveryTelemetryHelperProvider,
      Provider<OfferAcceptLocationHelper> offerAcceptLocationHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> funnelAnalyticsProvider,
      Provider<AmazonKeyGeofenceManager> amazonKeyGeofenceManagerProvider,
      Provider<OfferDispositionEventHelper> offerDispositionEventHelperProvider,
      Provider<OfferDetailsUiFormatter> offerDetailsUiFormatterProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<CrashRecoveryDataStore> crashRecoveryDataStoreProvider) {
    return new OfferModel_Factory(deliveryRepoProvider, driverRepoProvider, tasksFetchManagerProvider, reapStreakManagerProvider, apiProvider, arrivalDwellProvider, geofenceManagerProvider, tripOfferExperimentFeatureToggleProvider, streakManagerProvider, pnpServiceProvider, offerAnalyticsProvider, deliveryAnalyticsProvider, snpServiceProvider, deliveryCompletionHelperDataStoreProvider, deliveryTelemetryHelperProvider, offerAcceptLocationHelperProvider, funnelAnalyticsProvider, amazonKeyGeofenceManagerProvider, offerDispositionEventHelperProvider, offerDetailsUiFormatterProvider, complianceControllerProvider, crashRecoveryDataStoreProvider);
  }

  /**
   * Builds an OfferModel from objects already resolved, without providers, and get() delegates
   * here. The parameter order must match the OfferModel constructor. A few parameter names differ
   * from the provider fields (api, arrivalDwellExperiment, offerAnalytics, deliveryAnalytics,
   * funnelAnalyticsHelper), so match them by position and type.
   */
  public static OfferModel newInstance(IDeliveryRepository deliveryRepo,
      IDriverRepository driverRepo, TasksFetchManager tasksFetchManager,
      ReapStreakManager reapStreakManager, ITasksService api,
      DisableArrivalDwell arrivalDwellExperiment, ArrivalGeofenceManager geofenceManager,
      TripOfferExperimentFeatureToggle tripOfferExperimentFeatureToggle,
      StreakManager streakManager, PnpOrderTypeService pnpService,
      OfferAnalyticsHelper offerAnalytics, DeliveryCompletionRateEventHelper deliveryAnalytics,
      ShopAndPayService snpService,
      DeliveryCompletionHelperDataStore deliveryCompletionHelperDataStore,
      DeliveryTelemetryHelper deliveryTelemetryHelper,
      OfferAcceptLocationHelper offerAcceptLocationHelper,
      DeliveryFunnelAnalyticsHelper funnelAnalyticsHelper,
      AmazonKeyGeofenceManager amazonKeyGeofenceManager,
      OfferDispositionEventHelper offerDispositionEventHelper,
      OfferDetailsUiFormatter offerDetailsUiFormatter,
      ComplianceController complianceController,
      CrashRecoveryDataStore crashRecoveryDataStore) {
    return new OfferModel(deliveryRepo, driverRepo, tasksFetchManager, reapStreakManager, api, arrivalDwellExperiment, geofenceManager, tripOfferExperimentFeatureToggle, streakManager, pnpService, offerAnalytics, deliveryAnalytics, snpService, deliveryCompletionHelperDataStore, deliveryTelemetryHelper, offerAcceptLocationHelper, funnelAnalyticsHelper, amazonKeyGeofenceManager, offerDispositionEventHelper, offerDetailsUiFormatter, complianceController, crashRecoveryDataStore);
  }
}
