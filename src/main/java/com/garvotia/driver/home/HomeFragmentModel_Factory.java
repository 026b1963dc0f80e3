/*
 * Builds HomeFragmentModel instances for the Dagger graph from twenty-one dependency providers.
 * The providers arrive through the constructor or the static create method and are only stored, so
 * nothing is resolved until get() runs. Each get() call pulls one value from every provider, in
 * the fixed order of the constructor parameters, and hands them to newInstance, which calls the
 * HomeFragmentModel constructor directly. newInstance can also be called on its own with values
 * already in hand, skipping the providers.
 */
package com.garvotia.driver.home;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IOffersPauseRepository;
import com.garvotia.data.dao.IRegionBoundaryRepository;
import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.MarketHoursAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.VehicleManagementAnalyticsHelper;
import com.garvotia.driver.pay.PaymentRateDataStore;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.toggle.config.HeatMapConfig;
import com.garvotia.driver.toggle.config.compliance.ComplianceController;
import com.garvotia.driver.toggle.feature.MarketHoursFeatureToggle;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarning;
import com.garvotia.driver.toggle.featureV2.HomeScreenDailyEarnings;
import com.garvotia.services.domain.availability.AvailabilityService;
import com.garvotia.services.domain.earnings.EarningsService;
import com.garvotia.services.domain.mapdata.IHeatMapDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can treat it as a source of
 * HomeFragmentModel; it keeps no state besides the final provider fields set once at construction.
 */
public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  /**
   * Every field below holds a provider, not the dependency itself, so construction stays cheap and
   * each lookup waits for get(); a provider that fails only shows up when a model is first
   * requested.
   */
  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<IRegionBoundaryRepository> boundaryRepoProvider;

  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  /**
   * The PaymentRateDataStore, TasksV2AnalyticsHelper and AppDataStore providers are also requested
   * by HomeFragment_MembersInjector; whether the fragment and its model receive the same objects
   * depends on how those providers are scoped in the graph.
   */
  private final Provider<PaymentRateDataStore> paymentRateDataStoreProvider;

  private final Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider;

  private final Provider<HeatMapConfig> heatmapConfigProvider;

  private final Provider<IHeatMapDataService> heatMapDataServiceProvider;

  private final Provider<MarketHoursFeatureToggle> marketHoursFeatureToggleProvider;

  private final Provider<MarketHoursAnalyticsHelper> marketHoursAnalyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<TasksFetchManager> tasksFetchManagerProvider;

  private final Provider<IOffersPauseRepository> offersPauseRepoProvider;

  private final Provider<ComplianceController> complianceControllerProvider;

  private final Provider<AvailabilityService> availabilityServiceProvider;

  private final Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider;

  /**
   * Typed as HomeScreenDailyEarnings but named as a toggle; its value goes to the model's
   * dailyEarningsToggle parameter, next to the daily earnings data store and earnings service that
   * follow.
   */
  private final Provider<HomeScreenDailyEarnings> dailyEarningsToggleProvider;

  private final Provider<VehicleManagementAnalyticsHelper> vehicleManagementAnalyticsHelperProvider;

  private final Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider;

  private final Provider<EarningsService> earningsServiceProvider;

  private final Provider<BatteryStatsManager> batteryStatsManagerProvider;

  /**
   * Last provider in the order, and its value becomes the final constructor argument; a new
   * dependency has to be added at the same position in the field list, constructor, create, get
   * and newInstance to keep them aligned.
   */
  private final Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningToggleProvider;

  /**
   * Returns a new HomeFragmentModel on every call, since newInstance always uses new; the
   * dependencies inside it may be shared or fresh, depending on how each provider is scoped.
   */
  @Override
  public HomeFragmentModel get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order;
    // if one throws, the ones before it have already been resolved and no model is built.
    return newInstance(driverRepoProvider.get(), boundaryRepoProvider.get(), deliveryRepoProvider.get(), paymentRateDataStoreProvider.get(), tasksV2AnalyticsHelperProvider.get(), heatmapConfigProvider.get(), heatMapDataServiceProvider.get(), marketHoursFeatureToggleProvider.get(), marketHoursAnalyticsHelperProvider.get(), appDataStoreProvider.get(), tasksFetchManagerProvider.get(), offersPauseRepoProvider.get(), complianceControllerProvider.get(), availabilityServiceProvider.get(), inMemoryPositionRepositoryProvider.get(), dailyEarningsToggleProvider.get(), vehicleManagementAnalyticsHelperProvider.get(), dailyEarningsDataStoreProvider.get(), earningsServiceProvider.get(), batteryStatsManagerProvider.get(), enablePowerSaveModeWarningToggleProvider.get());
  }

  /**
   * Stores the providers as given with no null checks; a null provider is accepted here and only
   * fails with a NullPointerException when get() dereferences it.
   */
  public HomeFragmentModel_Factory(Provider<IDriverRepository> driverRepoProvider,
      Provider<IRegionBoundaryRepository> boundaryRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider,
      Provider<HeatMapConfig> heatmapConfigProvider,
      Provider<IHeatMapDataService> heatMapDataServiceProvider,
      Provider<MarketHoursFeatureToggle> marketHoursFeatureToggleProvider,
      Provider<MarketHoursAnalyticsHelper> marketHoursAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<IOffersPauseRepository> offersPauseRepoProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<AvailabilityService> availabilityServiceProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider,
      Provider<HomeScreenDailyEarnings> dailyEarningsToggleProvider,
      Provider<VehicleManagementAnalyticsHelper> vehicleManagementAnalyticsHelperProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<EarningsService> earningsServiceProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningToggleProvider) {
    // Each parameter is assigned to the field of the same name; because generic types must match
    // exactly, assigning, for example, the delivery repository provider to the driver repository
    // field would not compile.
    this.driverRepoProvider = driverRepoProvider;
    this.boundaryRepoProvider = boundaryRepoProvider;
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.paymentRateDataStoreProvider = paymentRateDataStoreProvider;
    this.tasksV2AnalyticsHelperProvider = tasksV2AnalyticsHelperProvider;
    this.heatmapConfigProvider = heatmapConfigProvider;
    this.heatMapDataServiceProvider = heatMapDataServiceProvider;
    this.marketHoursFeatureToggleProvider = marketHoursFeatureToggleProvider;
    this.marketHoursAnalyticsHelperProvider = marketHoursAnalyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.tasksFetchManagerProvider = tasksFetchManagerProvider;
    this.offersPauseRepoProvider = offersPauseRepoProvider;
    this.complianceControllerProvider = complianceControllerProvider;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.inMemoryPositionRepositoryProvider = inMemoryPositionRepositoryProvider;
    this.dailyEarningsToggleProvider = dailyEarningsToggleProvider;
    this.vehicleManagementAnalyticsHelperProvider = vehicleManagementAnalyticsHelperProvider;
    this.dailyEarningsDataStoreProvider = dailyEarningsDataStoreProvider;
    this.earningsServiceProvider = earningsServiceProvider;
    this.batteryStatsManagerProvider = batteryStatsManagerProvider;
    this.enablePowerSaveModeWarningToggleProvider = enablePowerSaveModeWarningToggleProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns the concrete
   * factory type, so callers can reach get() and the static newInstance without a cast.
   */
  public static HomeFragmentModel_Factory create(
      Provider<IDriverRepository> driverRepoProvider,
      Provider<IRegionBoundaryRepository> boundaryRepoProvider,
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<PaymentRateDataStore> paymentRateDataStoreProvider,
      Provider<TasksV2AnalyticsHelper> tasksV2AnalyticsHelperProvider,
      Provider<HeatMapConfig> heatmapConfigProvider,
      Provider<IHeatMapDataService> heatMapDataServiceProvider,
      Provider<MarketHoursFeatureToggle> marketHoursFeatureToggleProvider,
      Provider<MarketHoursAnalyticsHelper> marketHoursAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<TasksFetchManager> tasksFetchManagerProvider,
      Provider<IOffersPauseRepository> offersPauseRepoProvider,
      Provider<ComplianceController> complianceControllerProvider,
      Provider<AvailabilityService> availabilityServiceProvider,
      Provider<InMemoryPositionRepository> inMemoryPositionRepositoryProvider,
      Provider<HomeScreenDailyEarnings> dailyEarningsToggleProvider,
      Provider<VehicleManagementAnalyticsHelper> vehicleManagementAnalyticsHelperProvider,
      Provider<DailyEarningsDataStore> dailyEarningsDataStoreProvider,
      Provider<EarningsService> earningsServiceProvider,
      Provider<BatteryStatsManager> batteryStatsManagerProvider,
      Provider<EnablePowerSaveModeWarning> enablePowerSaveModeWarningToggleProvider) {
    return new HomeFragmentModel_Factory(driverRepoProvider, boundaryRepoProvider, deliveryRepoProvider, paymentRateDataStoreProvider, tasksV2AnalyticsHelperProvider, heatmapConfigProvider, heatMapDataServiceProvider, marketHoursFeatureToggleProvider, marketHoursAnalyticsHelperProvider, appDataStoreProvider, tasksFetchManagerProvider, offersPauseRepoProvider, complianceControllerProvider, availabilityServiceProvider, inMemoryPositionRepositoryProvider, dailyEarningsToggleProvider, vehicleManagementAnalyticsHelperProvider, dailyEarningsDataStoreProvider, earningsServiceProvider, batteryStatsManagerProvider, enablePowerSaveModeWarningToggleProvider);
  }

  /**
   * Builds the model directly from resolved values, with no provider involved; get() delegates
   * here, and any caller that already holds the twenty-one objects can use it the same way.
   */
  public static HomeFragmentModel newInstance(IDriverRepository driverRepo,
      IRegionBoundaryRepository boundaryRepo, IDeliveryRepository deliveryRepo,
      PaymentRateDataStore paymentRateDataStore, TasksV2AnalyticsHelper tasksV2AnalyticsHelper,
      HeatMapConfig heatmapConfig, IHeatMapDataService heatMapDataService,
      MarketHoursFeatureToggle marketHoursFeatureToggle,
      MarketHoursAnalyticsHelper marketHoursAnalyticsHelper, AppDataStore appDataStore,
      TasksFetchManager tasksFetchManager, IOffersPauseRepository offersPauseRepo,
      ComplianceController complianceController, AvailabilityService availabilityService,
      InMemoryPositionRepository inMemoryPositionRepository,
      HomeScreenDailyEarnings dailyEarningsToggle,
      VehicleManagementAnalyticsHelper vehicleManagementAnalyticsHelper,
      DailyEarningsDataStore dailyEarningsDataStore, EarningsService earningsService,
      BatteryStatsManager batteryStatsManager,
      EnablePowerSaveModeWarning enablePowerSaveModeWarningToggle) {
    // Passes the arguments in the order they were received; this order must match the
    // HomeFragmentModel constructor's parameter list position for position.
    return new HomeFragmentModel(driverRepo, boundaryRepo, deliveryRepo, paymentRateDataStore, tasksV2AnalyticsHelper, heatmapConfig, heatMapDataService, marketHoursFeatureToggle, marketHoursAnalyticsHelper, appDataStore, tasksFetchManager, offersPauseRepo, complianceController, availabilityService, inMemoryPositionRepository, dailyEarningsToggle, vehicleManagementAnalyticsHelper, dailyEarningsDataStore, earningsService, batteryStatsManager, enablePowerSaveModeWarningToggle);
  }
}
