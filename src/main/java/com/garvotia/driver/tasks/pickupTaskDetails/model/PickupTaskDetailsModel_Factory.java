/*
 * Constructs PickupTaskDetailsModel, which draws on twenty-two dependencies: delivery, driver and
 * shop-and-pay repositories, task and order-type services, range validation, several analytics
 * helpers, feature toggles, a tutorial config and preference, translation and the digital card
 * manager. The constructor and create() store one provider per dependency. get() resolves all of
 * them and passes the values to newInstance(), which calls the model constructor with them in the
 * same positional order. No model is cached here, so each get() builds a new one, while whether
 * the dependencies themselves are shared depends on how their providers are bound.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.data.dao.IDriverRepository;
import com.garvotia.data.dao.IShopAndPayRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.PickupAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.helpers.TranslationHelper;
import com.garvotia.driver.model.DriverProperties;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.tasks.RangeValidation;
import com.garvotia.driver.toggle.config.PnPTutorialConfig;
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle;
import com.garvotia.driver.toggle.featureV2.HideItemInfo;
import com.garvotia.driver.toggle.featureV2.LanguageSupport;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.util.SynchronizedValueMap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickupTaskDetailsModel_Factory implements Factory<PickupTaskDetailsModel> {
  /**
   * Fields follow the same order as the constructor parameters, the get() arguments and the
   * newInstance() parameters. Keeping these four lists aligned lets a new dependency be added by
   * appending it to each one.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<RangeValidation> rangeValidationProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TasksService> tasksServiceProvider;

  /**
   * The arrival-range toggle and rangeValidationProvider both reach the model unchanged. This
   * factory reads neither value itself.
   */
  private final Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<PickupAnalyticsHelper> pickupAnalyticsHelperProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<DriverProperties> driverPropertiesProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  /**
   * Its value reaches the model under the parameter name startShoppingTutorialConfig.
   */
  private final Provider<PnPTutorialConfig> pnPTutorialConfigProvider;

  private final Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider;

  /**
   * Typed as the nested SNPReadyToShopTutorialPreference of SynchronizedValueMap, and passed
   * through unchanged as startShoppingPreference.
   */
  private final Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> startShoppingPreferenceProvider;

  /**
   * This provider, snpRepoProvider and snpAnalyticsHelperProvider match, by position, the
   * shopAndPay-named parameters of newInstance().
   */
  private final Provider<ShopAndPayService> snpServiceProvider;

  private final Provider<IShopAndPayRepository> snpRepoProvider;

  private final Provider<IDriverRepository> driverRepoProvider;

  private final Provider<TranslationHelper> translationHelperProvider;

  /**
   * The LanguageSupport toggle travels beside translationHelperProvider's value, and the model
   * receives both as separate arguments.
   */
  private final Provider<LanguageSupport> languageSupportToggleProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  private final Provider<HideItemInfo> hideItemInfoProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is requested before the
   * first get() call.
   */
  public PickupTaskDetailsModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<PickupAnalyticsHelper> pickupAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<DriverProperties> driverPropertiesProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<PnPTutorialConfig> pnPTutorialConfigProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> startShoppingPreferenceProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LanguageSupport> languageSupportToggleProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<HideItemInfo> hideItemInfoProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.rangeValidationProvider = rangeValidationProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.arrivalRangeFeatureToggleProvider = arrivalRangeFeatureToggleProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.pickupAnalyticsHelperProvider = pickupAnalyticsHelperProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.driverPropertiesProvider = driverPropertiesProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    this.pnPTutorialConfigProvider = pnPTutorialConfigProvider;
    this.snpAnalyticsHelperProvider = snpAnalyticsHelperProvider;
    this.startShoppingPreferenceProvider = startShoppingPreferenceProvider;
    this.snpServiceProvider = snpServiceProvider;
    this.snpRepoProvider = snpRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.translationHelperProvider = translationHelperProvider;
    this.languageSupportToggleProvider = languageSupportToggleProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
    this.hideItemInfoProvider = hideItemInfoProvider;
  }

  @Override
  public PickupTaskDetailsModel get() {
    // All twenty-two providers are resolved in one expression before the model constructor runs.
    // Java evaluates arguments left to right, so if a provider throws, every later provider is
    // skipped and no model is built. Values are matched to the constructor by position alone, so
    // the order here must track newInstance() exactly.
    return newInstance(deliveryRepoProvider.get(), rangeValidationProvider.get(), tasksAnalyticsHelperProvider.get(), tasksServiceProvider.get(), arrivalRangeFeatureToggleProvider.get(), theresAProblemAnalyticsHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), deliveryCompletionRateEventHelperProvider.get(), pickupAnalyticsHelperProvider.get(), appDataStoreProvider.get(), driverPropertiesProvider.get(), pnpOrderTypeServiceProvider.get(), pnPTutorialConfigProvider.get(), snpAnalyticsHelperProvider.get(), startShoppingPreferenceProvider.get(), snpServiceProvider.get(), snpRepoProvider.get(), driverRepoProvider.get(), translationHelperProvider.get(), languageSupportToggleProvider.get(), digitalCardManagerProvider.get(), hideItemInfoProvider.get());
  }

  /**
   * Same parameter list and order as the constructor, to which it simply forwards, so either route
   * yields an equivalent factory.
   */
  public static PickupTaskDetailsModel_Factory create(
      Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<RangeValidation> rangeValidationProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<ArrivalRangeFeatureToggle> arrivalRangeFeatureToggleProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<PickupAnalyticsHelper> pickupAnalyticsHelperProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<DriverProperties> driverPropertiesProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<PnPTutorialConfig> pnPTutorialConfigProvider,
      Provider<SNPAnalyticsHelper> snpAnalyticsHelperProvider,
      Provider<SynchronizedValueMap.SNPReadyToShopTutorialPreference> startShoppingPreferenceProvider,
      Provider<ShopAndPayService> snpServiceProvider,
      Provider<IShopAndPayRepository> snpRepoProvider, Provider<IDriverRepository> driverRepoProvider,
      Provider<TranslationHelper> translationHelperProvider,
      Provider<LanguageSupport> languageSupportToggleProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<HideItemInfo> hideItemInfoProvider) {
    return new PickupTaskDetailsModel_Factory(deliveryRepoProvider, rangeValidationProvider, tasksAnalyticsHelperProvider, tasksServiceProvider, arrivalRangeFeatureToggleProvider, theresAProblemAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, deliveryCompletionRateEventHelperProvider, pickupAnalyticsHelperProvider, appDataStoreProvider, driverPropertiesProvider, pnpOrderTypeServiceProvider, pnPTutorialConfigProvider, snpAnalyticsHelperProvider, startShoppingPreferenceProvider, snpServiceProvider, snpRepoProvider, driverRepoProvider, translationHelperProvider, languageSupportToggleProvider, digitalCardManagerProvider, hideItemInfoProvider);
  }

  /**
   * Takes already-built dependencies and bypasses the providers, so a model can be assembled from
   * hand-made instances. Several names differ from the provider fields: pnPTutorialConfigProvider
   * feeds startShoppingTutorialConfig, snpAnalyticsHelperProvider feeds shopAndPayAnalyticsHelper,
   * snpServiceProvider and snpRepoProvider feed shopAndPayService and shopAndPayRepository, and
   * deliveryRepoProvider and driverRepoProvider feed deliveryRepository and driverRepository.
   */
  public static PickupTaskDetailsModel newInstance(IDeliveryRepository deliveryRepository,
      RangeValidation rangeValidation, TasksAnalyticsHelper tasksAnalyticsHelper,
      TasksService tasksService, ArrivalRangeFeatureToggle arrivalRangeFeatureToggle,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      PickupAnalyticsHelper pickupAnalyticsHelper, AppDataStore appDataStore,
      DriverProperties driverProperties, PnpOrderTypeService pnpOrderTypeService,
      PnPTutorialConfig startShoppingTutorialConfig,
      SNPAnalyticsHelper shopAndPayAnalyticsHelper,
      SynchronizedValueMap.SNPReadyToShopTutorialPreference startShoppingPreference,
      ShopAndPayService shopAndPayService, IShopAndPayRepository shopAndPayRepository,
      IDriverRepository driverRepository, TranslationHelper translationHelper,
      LanguageSupport languageSupportToggle, DigitalCardManager digitalCardManager,
      HideItemInfo hideItemInfo) {
    // Arguments go out in declaration order, so the model constructor must list its twenty-two
    // parameters in this same order for each value to land in its intended slot.
    return new PickupTaskDetailsModel(deliveryRepository, rangeValidation, tasksAnalyticsHelper, tasksService, arrivalRangeFeatureToggle, theresAProblemAnalyticsHelper, deliveryFunnelAnalyticsHelper, deliveryCompletionRateEventHelper, pickupAnalyticsHelper, appDataStore, driverProperties, pnpOrderTypeService, startShoppingTutorialConfig, shopAndPayAnalyticsHelper, startShoppingPreference, shopAndPayService, shopAndPayRepository, driverRepository, translationHelper, languageSupportToggle, digitalCardManager, hideItemInfo);
  }
}
