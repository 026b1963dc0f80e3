package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.UCOAnalyticsHelper;
import com.garvotia.driver.analytics.uco.UCOAnalyticsEventFactory;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsScanQRCodeFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsUseHandScannerFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOCheckoutMethodFragment;
import com.garvotia.driver.helpers.CallCareHelper;
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemModel;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerModel;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.UCOAlbertsonsQrCodeTheresAProblemHelper;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeModel;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsFragment_MembersInjector;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsModel;
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment;
import dagger.internal.Preconditions;

/**
 * Generated component class. Holds the subcomponent factories and implementations
 * for the universal checkout fragments.
 */
public final class DaggerGHComponent {

  /**
   * Creates the subcomponent for one UCOCheckoutMethodFragment. It keeps only the parent component
   * and the activity subcomponent it was built with and hands both to each subcomponent it
   * creates.
   */
  public static final class UCOCheckoutMethodFragmentSubcomponentFactory implements HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerGHComponent can create this factory
     * and tie it to its parents.
     */
    private UCOCheckoutMethodFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent create(UCOCheckoutMethodFragment fragment) {
      // Dagger's check throws NullPointerException here, so a null fragment fails when the
      // subcomponent is created rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new UCOCheckoutMethodFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UCOAlbertsonsScanRemainingItemsFragment. Nothing here is cached: every accessor below
   * builds a new object on each call. Shared dependencies come from the providers on
   * gHComponentImpl.
   */
  public static final class UCOAlbertsonsScanRemainingItemsFragmentSubcomponentImpl implements HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment.UCOAlbertsonsScanRemainingItemsFragmentSubcomponent {
    private final UCOAlbertsonsScanRemainingItemsFragmentSubcomponentImpl uCOAlbertsonsScanRemainingItemsFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UCOAlbertsonsScanRemainingItemsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UCOAlbertsonsScanRemainingItemsFragment uCOAlbertsonsScanRemainingItemsFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    /**
     * Fills the injected fields of the given fragment. The instance returned by the private helper
     * is discarded.
     */
    @Override
    public void inject(UCOAlbertsonsScanRemainingItemsFragment fragment) {
      injectUCOAlbertsonsScanRemainingItemsFragment(fragment);
    }

    /**
     * One injection builds three separate UCOAnalyticsHelper instances, one each for the model,
     * the fragment field and the problem helper, plus three matching UCOAnalyticsEventFactory
     * instances. Whether these share one AnalyticsHelper or UniversalCheckoutManager depends on
     * how the providers in gHComponentImpl are scoped.
     */
    private UCOAlbertsonsScanRemainingItemsFragment injectUCOAlbertsonsScanRemainingItemsFragment(UCOAlbertsonsScanRemainingItemsFragment instance) {
      UCOAlbertsonsScanRemainingItemsFragment_MembersInjector.injectUcoAlbertsonsScanRemainingItemsModel(instance, uCOAlbertsonsScanRemainingItemsModel());
      UCOAlbertsonsScanRemainingItemsFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
      UCOAlbertsonsScanRemainingItemsFragment_MembersInjector.injectUcoAlbertsonsQrCodeTheresAProblemHelper(instance, uCOAlbertsonsQrCodeTheresAProblemHelper());
      // CallCareHelper and UniversalCheckoutManager come from the parent component's providers,
      // not from bindings in this subcomponent.
      UCOAlbertsonsScanRemainingItemsFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      UCOAlbertsonsScanRemainingItemsFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
      return instance;
    }

    /**
     * Each call returns a new factory, which no other helper built by this subcomponent shares.
     */
    public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
      return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Each call asks analyticsHelperProvider twice: once for this helper and once more inside
     * uCOAnalyticsEventFactory().
     */
    public UCOAnalyticsHelper uCOAnalyticsHelper() {
      return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
    }

    /**
     * The model gets its own UCOAnalyticsHelper, separate from the one injected into the fragment.
     */
    public UCOAlbertsonsScanRemainingItemsModel uCOAlbertsonsScanRemainingItemsModel() {
      return new UCOAlbertsonsScanRemainingItemsModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
    }

    /**
     * Has the same dependencies as the model: a new UCOAnalyticsHelper plus the provider's
     * UniversalCheckoutManager.
     */
    public UCOAlbertsonsQrCodeTheresAProblemHelper uCOAlbertsonsQrCodeTheresAProblemHelper() {
      return new UCOAlbertsonsQrCodeTheresAProblemHelper(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
    }
  }

  /**
   * Creates the subcomponent for one UCOAlbertsonsScanRemainingItemsFragment from the same two
   * parents.
   */
  public static final class UCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactory implements HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment.UCOAlbertsonsScanRemainingItemsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private UCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment.UCOAlbertsonsScanRemainingItemsFragmentSubcomponent create(
        UCOAlbertsonsScanRemainingItemsFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new UCOAlbertsonsScanRemainingItemsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UCOAlbertsonsScanQRCodeFragment. It follows the same pattern as the remaining-items
   * subcomponent: each accessor call builds new objects.
   */
  public static final class UCOAlbertsonsScanQRCodeFragmentSubcomponentImpl implements HomeModule_BindUCOAlbertsonsScanQRCodeFragment.UCOAlbertsonsScanQRCodeFragmentSubcomponent {
    private final UCOAlbertsonsScanQRCodeFragmentSubcomponentImpl uCOAlbertsonsScanQRCodeFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UCOAlbertsonsScanQRCodeFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UCOAlbertsonsScanQRCodeFragment uCOAlbertsonsScanQRCodeFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(UCOAlbertsonsScanQRCodeFragment fragment) {
      injectUCOAlbertsonsScanQRCodeFragment(fragment);
    }

    /**
     * Unlike the remaining-items fragment, this fragment gets no CallCareHelper or
     * UniversalCheckoutManager field. The manager reaches it only through the model and the
     * problem helper. Three UCOAnalyticsHelper instances are built per injection.
     */
    private UCOAlbertsonsScanQRCodeFragment injectUCOAlbertsonsScanQRCodeFragment(UCOAlbertsonsScanQRCodeFragment instance) {
      UCOAlbertsonsScanQRCodeFragment_MembersInjector.injectUcoAlbertsonsScanQRCodeModel(instance, uCOAlbertsonsScanQRCodeModel());
      UCOAlbertsonsScanQRCodeFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
      UCOAlbertsonsScanQRCodeFragment_MembersInjector.injectUcoAlbertsonsQrCodeTheresAProblemHelper(instance, uCOAlbertsonsQrCodeTheresAProblemHelper());
      return instance;
    }

    public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
      return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public UCOAnalyticsHelper uCOAnalyticsHelper() {
      return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
    }

    public UCOAlbertsonsScanQRCodeModel uCOAlbertsonsScanQRCodeModel() {
      return new UCOAlbertsonsScanQRCodeModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
    }

    public UCOAlbertsonsQrCodeTheresAProblemHelper uCOAlbertsonsQrCodeTheresAProblemHelper() {
      return new UCOAlbertsonsQrCodeTheresAProblemHelper(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
    }
  }

  /**
   * Creates the subcomponent for one UCOAlbertsonsScanQRCodeFragment.
   */
  public static final class UCOAlbertsonsScanQRCodeFragmentSubcomponentFactory implements HomeModule_BindUCOAlbertsonsScanQRCodeFragment.UCOAlbertsonsScanQRCodeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private UCOAlbertsonsScanQRCodeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindUCOAlbertsonsScanQRCodeFragment.UCOAlbertsonsScanQRCodeFragmentSubcomponent create(UCOAlbertsonsScanQRCodeFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new UCOAlbertsonsScanQRCodeFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UCOAlbertsonsEducationUseHandScannerFragment. Each accessor call builds new objects.
   */
  public static final class UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentImpl implements HomeModule_BindUCOAlbertsonsUseHandScannerFragment.UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent {
    private final UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentImpl uCOAlbertsonsEducationUseHandScannerFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UCOAlbertsonsEducationUseHandScannerFragment uCOAlbertsonsEducationUseHandScannerFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(UCOAlbertsonsEducationUseHandScannerFragment fragment) {
      injectUCOAlbertsonsEducationUseHandScannerFragment(fragment);
    }

    /**
     * Builds two UCOAnalyticsHelper instances per injection, one for the model and one for the
     * fragment field. CallCareHelper and UniversalCheckoutManager come straight from the parent
     * providers.
     */
    private UCOAlbertsonsEducationUseHandScannerFragment injectUCOAlbertsonsEducationUseHandScannerFragment(UCOAlbertsonsEducationUseHandScannerFragment instance) {
      UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector.injectUcoAlbertsonsEducationUseHandScannerModel(instance, uCOAlbertsonsEducationUseHandScannerModel());
      UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
      UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector.injectCallCareHelper(instance, (CallCareHelper) gHComponentImpl.callCareHelperProvider.get());
      UCOAlbertsonsEducationUseHandScannerFragment_MembersInjector.injectUniversalCheckoutManager(instance, (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
      return instance;
    }

    public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
      return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public UCOAnalyticsHelper uCOAnalyticsHelper() {
      return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
    }

    /**
     * The model takes a new UCOAnalyticsHelper and the provider's UniversalCheckoutManager.
     */
    public UCOAlbertsonsEducationUseHandScannerModel uCOAlbertsonsEducationUseHandScannerModel() {
      return new UCOAlbertsonsEducationUseHandScannerModel(uCOAnalyticsHelper(), (UniversalCheckoutManager) gHComponentImpl.universalCheckoutManagerProvider.get());
    }
  }

  /**
   * Creates the subcomponent for one UCOAlbertsonsEducationUseHandScannerFragment.
   */
  public static final class UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactory implements HomeModule_BindUCOAlbertsonsUseHandScannerFragment.UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactory(
        GHComponentImpl gHComponentImpl, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindUCOAlbertsonsUseHandScannerFragment.UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent create(
        UCOAlbertsonsEducationUseHandScannerFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UCOAlbertsonsEducationScan1ItemFragment, the smallest graph in this class, with no
   * UniversalCheckoutManager or CallCareHelper dependency.
   */
  public static final class UCOAlbertsonsEducationScan1ItemFragmentSubcomponentImpl implements HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment.UCOAlbertsonsEducationScan1ItemFragmentSubcomponent {
    private final UCOAlbertsonsEducationScan1ItemFragmentSubcomponentImpl uCOAlbertsonsEducationScan1ItemFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public UCOAlbertsonsEducationScan1ItemFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        UCOAlbertsonsEducationScan1ItemFragment uCOAlbertsonsEducationScan1ItemFragment) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(UCOAlbertsonsEducationScan1ItemFragment fragment) {
      injectUCOAlbertsonsEducationScan1ItemFragment(fragment);
    }

    /**
     * Builds two UCOAnalyticsHelper instances per injection, so the fragment and its model never
     * share one.
     */
    private UCOAlbertsonsEducationScan1ItemFragment injectUCOAlbertsonsEducationScan1ItemFragment(UCOAlbertsonsEducationScan1ItemFragment instance) {
      UCOAlbertsonsEducationScan1ItemFragment_MembersInjector.injectUcoAlbertsonsEducationScan1ItemModel(instance, uCOAlbertsonsEducationScan1ItemModel());
      UCOAlbertsonsEducationScan1ItemFragment_MembersInjector.injectUcoAnalyticsHelper(instance, uCOAnalyticsHelper());
      return instance;
    }

    public UCOAnalyticsEventFactory uCOAnalyticsEventFactory() {
      return new UCOAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    public UCOAnalyticsHelper uCOAnalyticsHelper() {
      return new UCOAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), uCOAnalyticsEventFactory());
    }

    /**
     * This model depends only on analytics, unlike the other Albertsons models, which also take
     * UniversalCheckoutManager.
     */
    public UCOAlbertsonsEducationScan1ItemModel uCOAlbertsonsEducationScan1ItemModel() {
      return new UCOAlbertsonsEducationScan1ItemModel(uCOAnalyticsHelper());
    }
  }

  /**
   * Creates the subcomponent for one UCOAlbertsonsEducationScan1ItemFragment.
   */
  public static final class UCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactory implements HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment.UCOAlbertsonsEducationScan1ItemFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private UCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment.UCOAlbertsonsEducationScan1ItemFragmentSubcomponent create(
        UCOAlbertsonsEducationScan1ItemFragment fragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new UCOAlbertsonsEducationScan1ItemFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, fragment);
    }
  }
}
