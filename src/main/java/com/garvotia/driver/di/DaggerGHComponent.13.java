package com.garvotia.driver.di;

import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindSNPDropoffOrderDetailsFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPIntroFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPLoadingOrderFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPPreferredSubstitutionItemFragment;
import com.garvotia.driver.di.module.HomeModule_BindShoppingItemDetailsFragment;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindSNPIncorrectItemBottomSheet;
import com.garvotia.driver.di.module.fragment_activities.DialogsModule_BindSNPPickupOrderPreviewSheet;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment;
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet;
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemModel;
import com.garvotia.driver.tasks.shopAndPay.intro.SNPIntroFragment;
import com.garvotia.driver.tasks.shopAndPay.intro.SNPIntroFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.intro.SNPIntroModel;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment;
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment;
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsModel;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingFragment;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingModel;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewModel;
import com.garvotia.services.util.SynchronizedValueMap;
import dagger.internal.Preconditions;

/**
 * Generated Dagger component. Holds, among others, the subcomponent implementations and factories
 * for the shop-and-pay screens, which inject fragments and sheets together with their models.
 */
public final class DaggerGHComponent {
  /**
   * Factory for the preferred-substitution fragment subcomponent. It keeps the app component and
   * the home-activity subcomponent so that every subcomponent it creates resolves bindings against
   * the same parents.
   */
  public static final class SNPPreferredSubstitutionItemFragmentSubcomponentFactory implements HomeModule_BindSNPPreferredSubstitutionItemFragment.SNPPreferredSubstitutionItemFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPPreferredSubstitutionItemFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPPreferredSubstitutionItemFragment.SNPPreferredSubstitutionItemFragmentSubcomponent create(
        SNPPreferredSubstitutionItemFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException for a null fragment, so
      // a subcomponent is never built without an instance.
      Preconditions.checkNotNull(fragment);
      return new SNPPreferredSubstitutionItemFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the order-preview sheet subcomponent. It passes the same two parent references to
   * each subcomponent it creates.
   */
  public static final class SNPOrderPreviewActionSheetSubcomponentFactory implements DialogsModule_BindSNPPickupOrderPreviewSheet.SNPOrderPreviewActionSheetSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPOrderPreviewActionSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DialogsModule_BindSNPPickupOrderPreviewSheet.SNPOrderPreviewActionSheetSubcomponent create(
        SNPOrderPreviewActionSheet sheet) {
      // A null sheet is rejected here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(sheet);
      return new SNPOrderPreviewActionSheetSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, sheet);
    }
  }

  /**
   * Injects only the sheet model. That model needs nothing but the shop-and-pay repository from
   * the app component.
   */
  public static final class SNPOrderPreviewActionSheetSubcomponentImpl implements DialogsModule_BindSNPPickupOrderPreviewSheet.SNPOrderPreviewActionSheetSubcomponent {
    private final SNPOrderPreviewActionSheetSubcomponentImpl sNPOrderPreviewActionSheetSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPOrderPreviewActionSheetSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPOrderPreviewActionSheet sheet) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(SNPOrderPreviewActionSheet snpOrderPreviewActionSheet) {
      injectSNPOrderPreviewActionSheet(snpOrderPreviewActionSheet);
    }

    private SNPOrderPreviewActionSheet injectSNPOrderPreviewActionSheet(SNPOrderPreviewActionSheet instance) {
      // A new SNPOrderPreviewModel is built for each injection. Injecting the same sheet again
      // replaces its model rather than reusing the earlier one.
      SNPOrderPreviewActionSheet_MembersInjector.injectSheetModel(instance, sNPOrderPreviewModel());
      return instance;
    }

    public SNPOrderPreviewModel sNPOrderPreviewModel() {
      return new SNPOrderPreviewModel(gHComponentImpl.iShopAndPayRepository());
    }
  }

  /**
   * Factory for the order-loading fragment subcomponent. It rejects a null fragment and shares its
   * parent references with each subcomponent it creates.
   */
  public static final class SNPOrderLoadingFragmentSubcomponentFactory implements HomeModule_BindSNPLoadingOrderFragment.SNPOrderLoadingFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPOrderLoadingFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPLoadingOrderFragment.SNPOrderLoadingFragmentSubcomponent create(
        SNPOrderLoadingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SNPOrderLoadingFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the loading model and its analytics chain on each injection. It takes the navigation
   * controller, call-care helper and telemetry helper from the app component's providers.
   */
  public static final class SNPOrderLoadingFragmentSubcomponentImpl implements HomeModule_BindSNPLoadingOrderFragment.SNPOrderLoadingFragmentSubcomponent {
    private final SNPOrderLoadingFragmentSubcomponentImpl sNPOrderLoadingFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPOrderLoadingFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPOrderLoadingFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(SNPOrderLoadingFragment snpOrderLoadingFragment) {
      injectSNPOrderLoadingFragment(snpOrderLoadingFragment);
    }

    /**
     * Every member is assigned before inject returns. The fragment can rely on the model,
     * navigation controller and call-care helper only after injection.
     */
    private SNPOrderLoadingFragment injectSNPOrderLoadingFragment(SNPOrderLoadingFragment instance) {
      SNPOrderLoadingFragment_MembersInjector.injectViewModel(instance, sNPOrderLoadingModel());
      SNPOrderLoadingFragment_MembersInjector.injectTaskNavigationControllerV2(instance, gHComponentImpl.taskNavigationControllerV2Provider.get());
      SNPOrderLoadingFragment_MembersInjector.injectCallCareHelper(instance, gHComponentImpl.callCareHelperProvider.get());
      return instance;
    }

    public SNPOrderLoadingModel sNPOrderLoadingModel() {
      // The model receives its own SNPAnalyticsHelper, built here. This subcomponent gives the
      // fragment no helper of its own.
      return new SNPOrderLoadingModel(gHComponentImpl.shopAndPayService(), sNPAnalyticsHelper(), gHComponentImpl.deliveryTelemetryHelperProvider.get(), gHComponentImpl.iShopAndPayRepository());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    /**
     * The event factory and the helper that wraps it each call analyticsHelperProvider.get()
     * separately. Whether they end up sharing one object depends on that provider's scope.
     */
    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Factory for the item-details fragment subcomponent. A null fragment fails the check before
   * construction.
   */
  public static final class SNPItemDetailsFragmentSubcomponentFactory implements HomeModule_BindShoppingItemDetailsFragment.SNPItemDetailsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPItemDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindShoppingItemDetailsFragment.SNPItemDetailsFragmentSubcomponent create(
        SNPItemDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SNPItemDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Item-details injection. The model draws on several app-component dependencies, and the
   * fragment additionally receives a tracker, a telemetry helper and a snackbar controller.
   */
  public static final class SNPItemDetailsFragmentSubcomponentImpl implements HomeModule_BindShoppingItemDetailsFragment.SNPItemDetailsFragmentSubcomponent {
    private final SNPItemDetailsFragmentSubcomponentImpl sNPItemDetailsFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPItemDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPItemDetailsFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(SNPItemDetailsFragment snpItemDetailsFragment) {
      injectSNPItemDetailsFragment(snpItemDetailsFragment);
    }

    private SNPItemDetailsFragment injectSNPItemDetailsFragment(SNPItemDetailsFragment instance) {
      SNPItemDetailsFragment_MembersInjector.injectItemDetailsModel(instance, sNPItemDetailsModel());
      // The tracker is a fresh SNPAnalyticsHelper, not the one handed to the model built on the
      // line above. The fragment and its model each hold their own helper and their own event
      // factory.
      SNPItemDetailsFragment_MembersInjector.injectTracker(instance, sNPAnalyticsHelper());
      SNPItemDetailsFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      SNPItemDetailsFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    /**
     * Each call builds a new model with its own analytics helper and barcode-scanning preference.
     * Every injection therefore gets a separate instance; the subcomponent caches nothing.
     */
    public SNPItemDetailsModel sNPItemDetailsModel() {
      return new SNPItemDetailsModel(gHComponentImpl.context, gHComponentImpl.iDeliveryRepository(), sNPAnalyticsHelper(), gHComponentImpl.maskedPhoneNumberManagerProvider.get(), sNPIntroducingBarcodeScanningPreference(), gHComponentImpl.iShopAndPayRepository(), gHComponentImpl.deliveryCompletionRateEventHelperProvider.get(), gHComponentImpl.iShopAndPayService(), gHComponentImpl.degradedPerformanceUtilProvider.get());
    }

    /**
     * A new preference wrapper is created on each call, over whatever iSynchronizedValuesService()
     * returns, so each model holds its own wrapper object.
     */
    public SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference sNPIntroducingBarcodeScanningPreference() {
      return new SynchronizedValueMap.SNPIntroducingBarcodeScanningPreference(gHComponentImpl.iSynchronizedValuesService());
    }

    /**
     * Nothing here is memoized. Each call creates a new helper backed by a new event factory, and
     * both read analyticsHelperProvider at the moment of the call.
     */
    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  /**
   * Factory for the intro fragment subcomponent. A null fragment fails the check before
   * construction.
   */
  public static final class SNPIntroFragmentSubcomponentFactory implements HomeModule_BindSNPIntroFragment.SNPIntroFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPIntroFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPIntroFragment.SNPIntroFragmentSubcomponent create(
        SNPIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SNPIntroFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Intro injection supplies only the intro model.
   */
  public static final class SNPIntroFragmentSubcomponentImpl implements HomeModule_BindSNPIntroFragment.SNPIntroFragmentSubcomponent {
    private final SNPIntroFragmentSubcomponentImpl sNPIntroFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPIntroFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPIntroFragment fragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(SNPIntroFragment snpIntroFragment) {
      injectSNPIntroFragment(snpIntroFragment);
    }

    private SNPIntroFragment injectSNPIntroFragment(SNPIntroFragment instance) {
      SNPIntroFragment_MembersInjector.injectSnpIntroModel(instance, sNPIntroModel());
      return instance;
    }

    /**
     * The intro model depends only on the tutorial preference; no analytics helper or repository
     * is passed in.
     */
    public SNPIntroModel sNPIntroModel() {
      return new SNPIntroModel(sNPTutorialPreference());
    }

    /**
     * A new preference wrapper over the synchronized-values service is created per call, so each
     * intro model gets its own.
     */
    public SynchronizedValueMap.SNPTutorialPreference sNPTutorialPreference() {
      return new SynchronizedValueMap.SNPTutorialPreference(gHComponentImpl.iSynchronizedValuesService());
    }
  }

  /**
   * Factory for the incorrect-item sheet subcomponent. A null sheet fails the check before
   * construction.
   */
  public static final class SNPIncorrectItemBottomSheetSubcomponentFactory implements DialogsModule_BindSNPIncorrectItemBottomSheet.SNPIncorrectItemBottomSheetSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SNPIncorrectItemBottomSheetSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public DialogsModule_BindSNPIncorrectItemBottomSheet.SNPIncorrectItemBottomSheetSubcomponent create(
        SNPIncorrectItemBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new SNPIncorrectItemBottomSheetSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, sheet);
    }
  }

  /**
   * Incorrect-item injection supplies only the sheet model, which is rebuilt on every inject call.
   */
  public static final class SNPIncorrectItemBottomSheetSubcomponentImpl implements DialogsModule_BindSNPIncorrectItemBottomSheet.SNPIncorrectItemBottomSheetSubcomponent {
    private final SNPIncorrectItemBottomSheetSubcomponentImpl sNPIncorrectItemBottomSheetSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPIncorrectItemBottomSheetSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        SNPIncorrectItemBottomSheet sheet) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;

    }

    @Override
    public void inject(SNPIncorrectItemBottomSheet snpIncorrectItemBottomSheet) {
      injectSNPIncorrectItemBottomSheet(snpIncorrectItemBottomSheet);
    }

    private SNPIncorrectItemBottomSheet injectSNPIncorrectItemBottomSheet(SNPIncorrectItemBottomSheet instance) {
      SNPIncorrectItemBottomSheet_MembersInjector.injectIncorrectItemModel(instance, sNPIncorrectItemModel());
      return instance;
    }

    /**
     * Both repositories are taken from the app component, not from the home-activity subcomponent.
     */
    public SNPIncorrectItemModel sNPIncorrectItemModel() {
      return new SNPIncorrectItemModel(gHComponentImpl.iShopAndPayRepository(), gHComponentImpl.iDeliveryRepository());
    }
  }

  public static final class SNPDropoffOrderDetailsFragmentSubcomponentImpl implements HomeModule_BindSNPDropoffOrderDetailsFragment.SNPDropoffOrderDetailsFragmentSubcomponent {
    private final SNPDropoffOrderDetailsFragmentSubcomponentImpl sNPDropoffOrderDetailsFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    @Override
    public void inject(SNPDropoffOrderDetailsFragment snpDropoffOrderDetailsFragment) {
      injectSNPDropoffOrderDetailsFragment(snpDropoffOrderDetailsFragment);
    }
  }
}
