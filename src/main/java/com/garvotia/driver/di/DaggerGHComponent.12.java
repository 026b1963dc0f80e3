package com.garvotia.driver.di;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;
import com.garvotia.driver.di.module.CoroutineDispatchersModule_ProvidesIoDispatcherFactory;
import com.garvotia.driver.di.module.HomeModule_BindSNPPreferredSubstitutionItemFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPQRCodeInterstitialFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPUploadReceiptFragment;
import com.garvotia.driver.di.module.HomeModule_BindShoppingListFragment;
import com.garvotia.driver.di.module.HomeModule_BindSubstitutionItemDetailsFragment;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemModel;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialModel;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListModel;
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsFragment;
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsModel;
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment;
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptModel;
import com.garvotia.driver.toggle.config.Config_MembersInjector;
import com.garvotia.driver.toggle.config.GroceryEducationConfig;
import com.garvotia.driver.toggle.config.GroceryEducationConfig_Factory;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig;
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig_Factory;
import com.garvotia.services.domain.shopAndPay.ShopAndPayService;
import dagger.internal.Preconditions;

public final class DaggerGHComponent {

  /**
   * Subcomponent for one SNPUploadReceiptFragment; app-wide dependencies come from gHComponentImpl
   * and activity-level ones from homeActivitySubcomponentImpl.
   */
  public static final class SNPUploadReceiptFragmentSubcomponentImpl implements HomeModule_BindSNPUploadReceiptFragment.SNPUploadReceiptFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPUploadReceiptModel sNPUploadReceiptModel() {
      // Builds a fresh model on every call, along with a fresh analytics helper and receipt-upload
      // config; the completion-rate helper is whatever the shared provider returns.
      return new SNPUploadReceiptModel(gHComponentImpl.context, gHComponentImpl.iShopAndPayRepository(), gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iTasksService(), sNPAnalyticsHelper(), gHComponentImpl.deliveryFunnelAnalyticsHelper(), shopAndPayMaxReceiptsUploadConfig(), gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), gHComponentImpl.photoAndThumbnailDataStore(), homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
    }

    public ShopAndPayMaxReceiptsUploadConfig shopAndPayMaxReceiptsUploadConfig() {
      // The config goes through member injection after construction; returning the factory
      // instance directly would skip those injected fields.
      return injectShopAndPayMaxReceiptsUploadConfig(ShopAndPayMaxReceiptsUploadConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }
  }

  public static final class SNPUploadReceiptFragmentSubcomponentFactory implements HomeModule_BindSNPUploadReceiptFragment.SNPUploadReceiptFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Private, so only DaggerGHComponent can create this factory; both parent references must be
     * non-null for the built subcomponent to resolve anything.
     */
    private SNPUploadReceiptFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPUploadReceiptFragment.SNPUploadReceiptFragmentSubcomponent create(
        SNPUploadReceiptFragment arg0) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SNPUploadReceiptFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one SNPSubstitutionItemDetailsFragment; analytics objects are created per
   * request, never cached here.
   */
  public static final class SNPSubstitutionItemDetailsFragmentSubcomponentImpl implements HomeModule_BindSubstitutionItemDetailsFragment.SNPSubstitutionItemDetailsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final SNPSubstitutionItemDetailsFragmentSubcomponentImpl sNPSubstitutionItemDetailsFragmentSubcomponentImpl = this;

    public SNPSubstitutionItemDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPSubstitutionItemDetailsFragment snpSubstitutionItemDetailsFragmentParam) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Every call yields a new helper wrapping a new event factory, so no two callers within this
     * subcomponent share an SNPAnalyticsHelper instance.
     */
    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SNPSubstitutionItemDetailsModel sNPSubstitutionItemDetailsModel() {
      // A new model per call, each with its own analytics helper.
      return new SNPSubstitutionItemDetailsModel(gHComponentImpl.context, gHComponentImpl.iDeliveryRepository(), sNPAnalyticsHelper(), gHComponentImpl.iShopAndPayRepository(), gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), gHComponentImpl.iShopAndPayService());
    }

    /**
     * Fields are set on the passed fragment in place, so the returned reference is not needed.
     */
    @Override
    public void inject(SNPSubstitutionItemDetailsFragment fragment) {
      injectSNPSubstitutionItemDetailsFragment(fragment);
    }

    /**
     * The model is built first and holds its own helper; the helper injected as tracker on the
     * next line is a separate object, so the fragment and its model never report through the same
     * SNPAnalyticsHelper instance.
     */
    private SNPSubstitutionItemDetailsFragment injectSNPSubstitutionItemDetailsFragment(
        SNPSubstitutionItemDetailsFragment instance) {
      SNPSubstitutionItemDetailsFragment_MembersInjector.injectSubstitutionItemDetailsModel(instance, sNPSubstitutionItemDetailsModel());
      SNPSubstitutionItemDetailsFragment_MembersInjector.injectTracker(instance, sNPAnalyticsHelper());
      SNPSubstitutionItemDetailsFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      SNPSubstitutionItemDetailsFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the substitution-details subcomponent; it only forwards the two parent components.
   */
  public static final class SNPSubstitutionItemDetailsFragmentSubcomponentFactory implements HomeModule_BindSubstitutionItemDetailsFragment.SNPSubstitutionItemDetailsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPSubstitutionItemDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSubstitutionItemDetailsFragment.SNPSubstitutionItemDetailsFragmentSubcomponent create(
        SNPSubstitutionItemDetailsFragment arg0) {
      // A null fragment fails here with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(arg0);
      return new SNPSubstitutionItemDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one SNPShoppingListFragment; the model, helpers and service it builds are new
   * on each request.
   */
  public static final class SNPShoppingListFragmentSubcomponentImpl implements HomeModule_BindShoppingListFragment.SNPShoppingListFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final SNPShoppingListFragmentSubcomponentImpl sNPShoppingListFragmentSubcomponentImpl = this;

    public SNPShoppingListFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPShoppingListFragment snpShoppingListFragmentParam) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public SNPShoppingListModel sNPShoppingListModel() {
      // This model receives a ShopAndPayService built locally on each call, not the one from
      // gHComponentImpl.iShopAndPayService() that the substitution screens use.
      return new SNPShoppingListModel(gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iShopAndPayRepository(), sNPAnalyticsHelper(), shopAndPayService(), gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), gHComponentImpl.sNPDataStoreProvider.get());
    }

    @Override
    public void inject(SNPShoppingListFragment fragment) {
      injectSNPShoppingListFragment(fragment);
    }

    private SNPShoppingListFragment injectSNPShoppingListFragment(
        SNPShoppingListFragment instance) {
      SNPShoppingListFragment_MembersInjector.injectShoppingListModel(instance, sNPShoppingListModel());
      SNPShoppingListFragment_MembersInjector.injectTaskNavigationControllerV2(instance, gHComponentImpl.taskNavigationControllerV2Provider.get());
      SNPShoppingListFragment_MembersInjector.injectSnpAnalyticsHelper(instance, sNPAnalyticsHelper());
      SNPShoppingListFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      SNPShoppingListFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
      // This helper comes from the activity-level subcomponent, not the application-level one.
      SNPShoppingListFragment_MembersInjector.injectTheresAProblemAnalyticsHelper(instance, homeActivitySubcomponentImpl.theresAProblemAnalyticsHelper());
      SNPShoppingListFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    /**
     * A new service per call; its I/O dispatcher comes from the coroutineDispatchersModule
     * instance held by gHComponentImpl, so every service built here runs on that same dispatcher
     * source.
     */
    public ShopAndPayService shopAndPayService() {
      return new ShopAndPayService(gHComponentImpl.context, gHComponentImpl.provideShopAndPayApiProvider.get(), gHComponentImpl.iShopAndPayRepository(), CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(gHComponentImpl.coroutineDispatchersModule));
    }
  }

  /**
   * Factory for the shopping-list subcomponent; it only forwards the two parent components.
   */
  public static final class SNPShoppingListFragmentSubcomponentFactory implements HomeModule_BindShoppingListFragment.SNPShoppingListFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPShoppingListFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindShoppingListFragment.SNPShoppingListFragmentSubcomponent create(
        SNPShoppingListFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SNPShoppingListFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one SNPQRCodeInterstitialFragment.
   */
  public static final class SNPQRCodeInterstitialFragmentSubcomponentImpl implements HomeModule_BindSNPQRCodeInterstitialFragment.SNPQRCodeInterstitialFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final SNPQRCodeInterstitialFragmentSubcomponentImpl sNPQRCodeInterstitialFragmentSubcomponentImpl = this;

    public SNPQRCodeInterstitialFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPQRCodeInterstitialFragment snpqrCodeInterstitialFragmentParam) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public SNPQRCodeInterstitialModel sNPQRCodeInterstitialModel() {
      // Each model gets its own GroceryEducationConfig, built and injected through
      // groceryEducationConfig().
      return new SNPQRCodeInterstitialModel(sNPAnalyticsHelper(), gHComponentImpl.iDriverRepository(), gHComponentImpl.iDriverService(), gHComponentImpl.iCourseService(), groceryEducationConfig());
    }

    @Override
    public void inject(SNPQRCodeInterstitialFragment fragment) {
      injectSNPQRCodeInterstitialFragment(fragment);
    }

    /**
     * The factory supplies only the toggle repository; the feature toggle data store reaches the
     * config through this setter, so a config that skips this step has no data store set.
     */
    private GroceryEducationConfig injectGroceryEducationConfig(GroceryEducationConfig instance) {
      Config_MembersInjector.injectSetToggleDataStore(instance, gHComponentImpl.featureToggleDataStore());
      return instance;
    }

    private SNPQRCodeInterstitialFragment injectSNPQRCodeInterstitialFragment(
        SNPQRCodeInterstitialFragment instance) {
      // The model built here and the helper injected next carry separate SNPAnalyticsHelper
      // instances.
      SNPQRCodeInterstitialFragment_MembersInjector.injectSnpQrCodeInterstitialModel(instance, sNPQRCodeInterstitialModel());
      SNPQRCodeInterstitialFragment_MembersInjector.injectSnpAnalyticsHelper(instance, sNPAnalyticsHelper());
      return instance;
    }

    public GroceryEducationConfig groceryEducationConfig() {
      // Construction and member injection must both happen; returning the bare factory instance
      // would hand the model a config whose toggle data store was never set.
      return injectGroceryEducationConfig(GroceryEducationConfig_Factory.newInstance(gHComponentImpl.provideToggleRepositoryProvider.get()));
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }
  }

  /**
   * Factory for the QR-code interstitial subcomponent; it only forwards the two parent components.
   */
  public static final class SNPQRCodeInterstitialFragmentSubcomponentFactory implements HomeModule_BindSNPQRCodeInterstitialFragment.SNPQRCodeInterstitialFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPQRCodeInterstitialFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPQRCodeInterstitialFragment.SNPQRCodeInterstitialFragmentSubcomponent create(
        SNPQRCodeInterstitialFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SNPQRCodeInterstitialFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one SNPPreferredSubstitutionItemFragment; it uses the shared
   * iShopAndPayService() from gHComponentImpl rather than a local service.
   */
  public static final class SNPPreferredSubstitutionItemFragmentSubcomponentImpl implements HomeModule_BindSNPPreferredSubstitutionItemFragment.SNPPreferredSubstitutionItemFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private final SNPPreferredSubstitutionItemFragmentSubcomponentImpl sNPPreferredSubstitutionItemFragmentSubcomponentImpl = this;

    public SNPPreferredSubstitutionItemFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPPreferredSubstitutionItemFragment snpPreferredSubstitutionItemFragmentParam) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;


    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SNPPreferredSubstitutionItemModel sNPPreferredSubstitutionItemModel() {
      return new SNPPreferredSubstitutionItemModel(gHComponentImpl.iDeliveryRepository(), sNPAnalyticsHelper(), gHComponentImpl.iShopAndPayService(), gHComponentImpl.iShopAndPayRepository());
    }

    @Override
    public void inject(SNPPreferredSubstitutionItemFragment fragment) {
      injectSNPPreferredSubstitutionItemFragment(fragment);
    }

    private SNPPreferredSubstitutionItemFragment injectSNPPreferredSubstitutionItemFragment(
        SNPPreferredSubstitutionItemFragment instance) {
      // The model's helper and the tracker injected next are separate SNPAnalyticsHelper
      // instances.
      SNPPreferredSubstitutionItemFragment_MembersInjector.injectPreferredSubstitutionItemModel(instance, sNPPreferredSubstitutionItemModel());
      SNPPreferredSubstitutionItemFragment_MembersInjector.injectTracker(instance, sNPAnalyticsHelper());
      SNPPreferredSubstitutionItemFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      SNPPreferredSubstitutionItemFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }
  }
}
