/*
 * Builds GotOrderModel objects for Dagger from seventeen dependencies. One Provider is kept per
 * constructor parameter. These cover the delivery repository, several domain services, data
 * stores, managers, six analytics or event helpers and a HideItemInfo toggle value. get() resolves
 * all seventeen providers in a fixed order and hands the results to newInstance, which calls the
 * GotOrderModel constructor, so every get() yields a new model. create wraps the providers in a
 * new factory. newInstance lets callers build a model directly from objects they already hold. The
 * only state is the stored providers, and nothing is resolved until get() runs.
 */
package com.garvotia.driver.tasks.gotOrder.model;

import com.garvotia.data.dao.IDeliveryRepository;
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper;
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper;
import com.garvotia.driver.analytics.TasksAnalyticsHelper;
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper;
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager;
import com.garvotia.driver.preferences.AppDataStore;
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore;
import com.garvotia.driver.tasks.MaskedPhoneNumberManager;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.toggle.featureV2.HideItemInfo;
import com.garvotia.services.domain.PnpOrderTypeService;
import com.garvotia.services.domain.tasks.TasksService;
import com.garvotia.services.domain.unavailableItem.UnavailableItemService;
import com.garvotia.services.flaw.IFlawCreationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GotOrderModel_Factory implements Factory<GotOrderModel> {
  /**
   * The provider fields appear in the same order as the constructor, create, get() and newInstance
   * parameters. Keeping these five lists aligned makes any change easier to check.
   */
  private final Provider<IDeliveryRepository> deliveryRepoProvider;

  private final Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider;

  private final Provider<AppDataStore> appDataStoreProvider;

  private final Provider<TasksService> tasksServiceProvider;

  /**
   * The name says phone number manager but the type is MaskedPhoneNumberManager. The matching
   * newInstance parameter is called phoneNumberManager, and it is fifth in every list.
   */
  private final Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider;

  private final Provider<IFlawCreationService> flawCreationServiceProvider;

  /**
   * This field and the three that follow hold analytics helper providers (got order, delivery
   * funnel, tasks and theres a problem). The UCO analytics helper comes later, at position
   * sixteen.
   */
  private final Provider<GotOrderAnalyticsHelper> gotOrderAnalyticsHelperProvider;

  private final Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider;

  private final Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider;

  private final Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider;

  private final Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider;

  /**
   * This is not one of the analytics types. It holds a DeliveryCompletionRateEventHelper, passed
   * twelfth.
   */
  private final Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider;

  private final Provider<UnavailableItemService> unavailableItemServiceProvider;

  private final Provider<UniversalCheckoutManager> universalCheckoutManagerProvider;

  private final Provider<DigitalCardManager> digitalCardManagerProvider;

  private final Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider;

  /**
   * Comes from the featureV2 toggle package, unlike the feature-package toggles used by
   * DropoffPhotosModel. It is passed last, as the seventeenth argument.
   */
  private final Provider<HideItemInfo> hideItemInfoProvider;

  /**
   * Only stores the seventeen providers, with no validation. A null provider shows up only as a
   * NullPointerException inside get().
   */
  public GotOrderModel_Factory(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider,
      Provider<IFlawCreationService> flawCreationServiceProvider,
      Provider<GotOrderAnalyticsHelper> gotOrderAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<UnavailableItemService> unavailableItemServiceProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<HideItemInfo> hideItemInfoProvider) {
    this.deliveryRepoProvider = deliveryRepoProvider;
    this.pnpOrderTypeServiceProvider = pnpOrderTypeServiceProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.tasksServiceProvider = tasksServiceProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
    this.flawCreationServiceProvider = flawCreationServiceProvider;
    this.gotOrderAnalyticsHelperProvider = gotOrderAnalyticsHelperProvider;
    this.deliveryFunnelAnalyticsHelperProvider = deliveryFunnelAnalyticsHelperProvider;
    this.tasksAnalyticsHelperProvider = tasksAnalyticsHelperProvider;
    this.theresAProblemAnalyticsHelperProvider = theresAProblemAnalyticsHelperProvider;
    this.photoAndThumbnailDataStoreProvider = photoAndThumbnailDataStoreProvider;
    this.deliveryCompletionRateEventHelperProvider = deliveryCompletionRateEventHelperProvider;
    this.unavailableItemServiceProvider = unavailableItemServiceProvider;
    this.universalCheckoutManagerProvider = universalCheckoutManagerProvider;
    this.digitalCardManagerProvider = digitalCardManagerProvider;
    this.ucoAnalyticsHelperProvider = ucoAnalyticsHelperProvider;
    this.hideItemInfoProvider = hideItemInfoProvider;
  }

  /**
   * Takes no arguments and reads all its inputs from the stored providers.
   */
  @Override
  public GotOrderModel get() {
    // Java evaluates the seventeen provider.get() calls left to right. For example,
    // deliveryRepoProvider is resolved first and hideItemInfoProvider last. If any call throws,
    // the exception leaves get() and the values already obtained are discarded without building a
    // model. The seventeen parameter types are all distinct, so a misordered argument fails to
    // compile rather than wiring the wrong object.
    return newInstance(deliveryRepoProvider.get(), pnpOrderTypeServiceProvider.get(), appDataStoreProvider.get(), tasksServiceProvider.get(), phoneNumberManagerProvider.get(), flawCreationServiceProvider.get(), gotOrderAnalyticsHelperProvider.get(), deliveryFunnelAnalyticsHelperProvider.get(), tasksAnalyticsHelperProvider.get(), theresAProblemAnalyticsHelperProvider.get(), photoAndThumbnailDataStoreProvider.get(), deliveryCompletionRateEventHelperProvider.get(), unavailableItemServiceProvider.get(), universalCheckoutManagerProvider.get(), digitalCardManagerProvider.get(), ucoAnalyticsHelperProvider.get(), hideItemInfoProvider.get());
  }

  /**
   * Gives the same result as new GotOrderModel_Factory with the same seventeen providers in the
   * same order.
   */
  public static GotOrderModel_Factory create(Provider<IDeliveryRepository> deliveryRepoProvider,
      Provider<PnpOrderTypeService> pnpOrderTypeServiceProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<TasksService> tasksServiceProvider,
      Provider<MaskedPhoneNumberManager> phoneNumberManagerProvider,
      Provider<IFlawCreationService> flawCreationServiceProvider,
      Provider<GotOrderAnalyticsHelper> gotOrderAnalyticsHelperProvider,
      Provider<DeliveryFunnelAnalyticsHelper> deliveryFunnelAnalyticsHelperProvider,
      Provider<TasksAnalyticsHelper> tasksAnalyticsHelperProvider,
      Provider<TheresAProblemAnalyticsHelper> theresAProblemAnalyticsHelperProvider,
      Provider<PhotoAndThumbnailDataStore> photoAndThumbnailDataStoreProvider,
      Provider<DeliveryCompletionRateEventHelper> deliveryCompletionRateEventHelperProvider,
      Provider<UnavailableItemService> unavailableItemServiceProvider,
      Provider<UniversalCheckoutManager> universalCheckoutManagerProvider,
      Provider<DigitalCardManager> digitalCardManagerProvider,
      Provider<UCOAnalyticsHelper> ucoAnalyticsHelperProvider,
      Provider<HideItemInfo> hideItemInfoProvider) {
    return new GotOrderModel_Factory(deliveryRepoProvider, pnpOrderTypeServiceProvider, appDataStoreProvider, tasksServiceProvider, phoneNumberManagerProvider, flawCreationServiceProvider, gotOrderAnalyticsHelperProvider, deliveryFunnelAnalyticsHelperProvider, tasksAnalyticsHelperProvider, theresAProblemAnalyticsHelperProvider, photoAndThumbnailDataStoreProvider, deliveryCompletionRateEventHelperProvider, unavailableItemServiceProvider, universalCheckoutManagerProvider, digitalCardManagerProvider, ucoAnalyticsHelperProvider, hideItemInfoProvider);
  }

  /**
   * Builds a model straight from concrete dependencies with no Provider involved. get() also
   * relies on this, so any change to the GotOrderModel constructor must be reflected here.
   */
  public static GotOrderModel newInstance(IDeliveryRepository deliveryRepo,
      PnpOrderTypeService pnpOrderTypeService, AppDataStore appDataStore, TasksService tasksService,
      MaskedPhoneNumberManager phoneNumberManager, IFlawCreationService flawCreationService,
      GotOrderAnalyticsHelper gotOrderAnalyticsHelper,
      DeliveryFunnelAnalyticsHelper deliveryFunnelAnalyticsHelper,
      TasksAnalyticsHelper tasksAnalyticsHelper,
      TheresAProblemAnalyticsHelper theresAProblemAnalyticsHelper,
      PhotoAndThumbnailDataStore photoAndThumbnailDataStore,
      DeliveryCompletionRateEventHelper deliveryCompletionRateEventHelper,
      UnavailableItemService unavailableItemService,
      UniversalCheckoutManager universalCheckoutManager, DigitalCardManager digitalCardManager,
      UCOAnalyticsHelper ucoAnalyticsHelper, HideItemInfo hideItemInfo) {
    // Always constructs a new GotOrderModel. Whether two models share dependency objects depends
    // only on what the caller passes in.
    return new GotOrderModel(deliveryRepo, pnpOrderTypeService, appDataStore, tasksService, phoneNumberManager, flawCreationService, gotOrderAnalyticsHelper, deliveryFunnelAnalyticsHelper, tasksAnalyticsHelper, theresAProblemAnalyticsHelper, photoAndThumbnailDataStore, deliveryCompletionRateEventHelper, unavailableItemService, universalCheckoutManager, digitalCardManager, ucoAnalyticsHelper, hideItemInfo);
  }
}
