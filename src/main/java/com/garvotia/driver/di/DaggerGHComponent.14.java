package com.garvotia.driver.di;

import com.garvotia.driver.analytics.AlcoholAnalyticsHelper;
import com.garvotia.driver.analytics.SNPAnalyticsHelper;
import com.garvotia.driver.analytics.alcohol.AlcoholAnalyticsEventFactory;
import com.garvotia.driver.analytics.shopAndPay.SNPAnalyticsEventFactory;
import com.garvotia.driver.di.module.AccountModule_BindSNPDebugSubFragment;
import com.garvotia.driver.di.module.HomeModule_BindBarcodeScannerFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPContactDinerFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPDropoffOrderDetailsFragment;
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubFragment;
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returns.model.AlcoholReturnOrderTabModel;
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholThankYouModel;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskOrderTabFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskOrderTabFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment_MembersInjector;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment_Module_ContributeInjector;
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsModel;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment;
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerModel;
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment;
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment_MembersInjector;
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerModel;
import dagger.android.support.AndroidSupportInjection;
import dagger.internal.Preconditions;

/**
 * Dagger component. Holds, among others, the subcomponent implementations and factories for
 * the home activity's fragments (shop-and-pay, alcohol returns and related screens), which
 * wire their models, analytics and repositories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGHComponent {

  // Builds the barcode scanner fragment's subcomponent, linked to the app-level and home activity
  // components this factory was created with. One factory serves every fragment instance.
  public static final class SNPBarcodeScannerFragmentSubcomponentFactory implements HomeModule_BindBarcodeScannerFragment.SNPBarcodeScannerFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The int argument is ignored. It only gives this public constructor a signature distinct from
     * the private two-argument one, which assigns the fields.
     */
    public SNPBarcodeScannerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private SNPBarcodeScannerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindBarcodeScannerFragment.SNPBarcodeScannerFragmentSubcomponent create(
        SNPBarcodeScannerFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SNPBarcodeScannerFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the contact-diner fragment's subcomponent from the same two parent components. A null
  // fragment is rejected in create.
  public static final class SNPContactDinerFragmentSubcomponentFactory implements HomeModule_BindSNPContactDinerFragment.SNPContactDinerFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPContactDinerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private SNPContactDinerFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPContactDinerFragment.SNPContactDinerFragmentSubcomponent create(
        SNPContactDinerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SNPContactDinerFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the drop-off order details fragment's subcomponent from the same two parent components.
  public static final class SNPDropoffOrderDetailsFragmentSubcomponentFactory implements HomeModule_BindSNPDropoffOrderDetailsFragment.SNPDropoffOrderDetailsFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPDropoffOrderDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private SNPDropoffOrderDetailsFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindSNPDropoffOrderDetailsFragment.SNPDropoffOrderDetailsFragmentSubcomponent create(
        SNPDropoffOrderDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SNPDropoffOrderDetailsFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the alcohol return order tab fragment's subcomponent from the same two parent
  // components.
  public static final class ReturnAlcoholTaskOrderTabFragmentSubcomponentFactory implements ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector.ReturnAlcoholTaskOrderTabFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ReturnAlcoholTaskOrderTabFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private ReturnAlcoholTaskOrderTabFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector.ReturnAlcoholTaskOrderTabFragmentSubcomponent create(
        ReturnAlcoholTaskOrderTabFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReturnAlcoholTaskOrderTabFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the alcohol return thank-you fragment's subcomponent from the same two parent
  // components.
  public static final class ReturnAlcoholThankYouFragmentSubcomponentFactory implements ReturnAlcoholThankYouFragment_Module_ContributeInjector.ReturnAlcoholThankYouFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ReturnAlcoholThankYouFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private ReturnAlcoholThankYouFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ReturnAlcoholThankYouFragment_Module_ContributeInjector.ReturnAlcoholThankYouFragmentSubcomponent create(
        ReturnAlcoholThankYouFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReturnAlcoholThankYouFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  // Builds the shop-and-pay debug fragment's subcomponent. Unlike the others, its subcomponent
  // uses the home activity link for child injection.
  public static final class SNPDebugSubFragmentSubcomponentFactory implements AccountModule_BindSNPDebugSubFragment.SNPDebugSubFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPDebugSubFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, int unused) {
      this(gHComponentImpl, homeActivitySubcomponentImpl);
    }

    private SNPDebugSubFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public AccountModule_BindSNPDebugSubFragment.SNPDebugSubFragmentSubcomponent create(
        SNPDebugSubFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SNPDebugSubFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, arg0);
    }
  }

  // Injects one barcode scanner fragment. It holds only parent links, so every dependency is
  // either built fresh per call or taken from the app-level component.
  public static final class SNPBarcodeScannerFragmentSubcomponentImpl implements HomeModule_BindBarcodeScannerFragment.SNPBarcodeScannerFragmentSubcomponent {
    private final SNPBarcodeScannerFragmentSubcomponentImpl sNPBarcodeScannerFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. The fragment is passed again to inject(), which does
     * all the field setting.
     */
    public SNPBarcodeScannerFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SNPBarcodeScannerFragment arg2) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SNPBarcodeScannerFragment arg0) {
      injectSNPBarcodeScannerFragment(arg0);
    }

    /**
     * Nothing is cached between calls. Injecting the same fragment twice replaces its model and
     * tracker with new objects.
     */
    private SNPBarcodeScannerFragment injectSNPBarcodeScannerFragment(
        SNPBarcodeScannerFragment instance) {
      // The model and the tracker each call sNPAnalyticsHelper(). So one injection yields two
      // separate SNPAnalyticsHelper instances and four analytics provider lookups: two for the
      // model's helper and two for the tracker's.
      SNPBarcodeScannerFragment_MembersInjector.injectSnpBarcodeScannerModel(instance, sNPBarcodeScannerModel());
      SNPBarcodeScannerFragment_MembersInjector.injectTracker(instance, sNPAnalyticsHelper());
      return instance;
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      // Every call builds a new helper and a new event factory. The analytics provider is asked
      // twice per call: once here and once inside sNPAnalyticsEventFactory(). Whether those two
      // results are the same object depends on that provider's scope.
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }

    public SNPBarcodeScannerModel sNPBarcodeScannerModel() {
      return new SNPBarcodeScannerModel(gHComponentImpl.context, sNPAnalyticsHelper());
    }
  }

  // Injects one contact-diner fragment. It needs the most parent state here: context, three
  // repositories, the shop-and-pay service, the data store, telemetry and the snackbar controller.
  public static final class SNPContactDinerFragmentSubcomponentImpl implements HomeModule_BindSNPContactDinerFragment.SNPContactDinerFragmentSubcomponent {
    private final SNPContactDinerFragmentSubcomponentImpl sNPContactDinerFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPContactDinerFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SNPContactDinerFragment arg2) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SNPContactDinerFragment arg0) {
      injectSNPContactDinerFragment(arg0);
    }

    private SNPContactDinerFragment injectSNPContactDinerFragment(
        SNPContactDinerFragment instance) {
      // As with the barcode scanner, the model and the tracker each receive their own
      // SNPAnalyticsHelper instance. The two are never the same object.
      SNPContactDinerFragment_MembersInjector.injectSnpContactDinerModel(instance, sNPContactDinerModel());
      SNPContactDinerFragment_MembersInjector.injectTracker(instance, sNPAnalyticsHelper());
      // Telemetry and the snackbar controller come straight from the parent component's providers,
      // so their lifetime follows those providers and not this fragment.
      SNPContactDinerFragment_MembersInjector.injectDeliveryTelemetryHelper(instance, gHComponentImpl.deliveryTelemetryHelperProvider.get());
      SNPContactDinerFragment_MembersInjector.injectSnackbarController(instance, gHComponentImpl.snackbarControllerProvider.get());
      return instance;
    }

    public SNPContactDinerModel sNPContactDinerModel() {
      // Arguments are positional and must follow the SNPContactDinerModel constructor order. The
      // repositories and the shop-and-pay service come from parent component methods, and the data
      // store comes from its provider.
      return new SNPContactDinerModel(gHComponentImpl.context, gHComponentImpl.iDeliveryRepository(), gHComponentImpl.iDriverRepository(), gHComponentImpl.iShopAndPayRepository(), sNPAnalyticsHelper(), gHComponentImpl.sNPDataStoreProvider.get(), gHComponentImpl.iShopAndPayService());
    }

    public SNPAnalyticsHelper sNPAnalyticsHelper() {
      return new SNPAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), sNPAnalyticsEventFactory());
    }

    public SNPAnalyticsEventFactory sNPAnalyticsEventFactory() {
      return new SNPAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  // Injects one drop-off order details fragment with its model only. No analytics helper is built.
  public static final class SNPDropoffOrderDetailsFragmentSubcomponentImpl implements HomeModule_BindSNPDropoffOrderDetailsFragment.SNPDropoffOrderDetailsFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPDropoffOrderDetailsFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SNPDropoffOrderDetailsFragment arg2) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SNPDropoffOrderDetailsFragment arg0) {
      injectSNPDropoffOrderDetailsFragment(arg0);
    }

    private SNPDropoffOrderDetailsFragment injectSNPDropoffOrderDetailsFragment(
        SNPDropoffOrderDetailsFragment instance) {
      SNPDropoffOrderDetailsFragment_MembersInjector.injectViewModel(instance, sNPDropoffOrderDetailsModel());
      return instance;
    }

    /**
     * Repository order follows the SNPDropoffOrderDetailsModel constructor: shop-and-pay first,
     * then delivery.
     */
    public SNPDropoffOrderDetailsModel sNPDropoffOrderDetailsModel() {
      return new SNPDropoffOrderDetailsModel(gHComponentImpl.iShopAndPayRepository(), gHComponentImpl.iDeliveryRepository());
    }
  }

  // Injects one alcohol return order tab fragment. Its model depends only on the delivery
  // repository.
  public static final class ReturnAlcoholTaskOrderTabFragmentSubcomponentImpl implements ReturnAlcoholTaskOrderTabFragment_Module_ContributeInjector.ReturnAlcoholTaskOrderTabFragmentSubcomponent {
    private final ReturnAlcoholTaskOrderTabFragmentSubcomponentImpl returnAlcoholTaskOrderTabFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ReturnAlcoholTaskOrderTabFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ReturnAlcoholTaskOrderTabFragment arg2) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ReturnAlcoholTaskOrderTabFragment arg0) {
      injectReturnAlcoholTaskOrderTabFragment(arg0);
    }

    private ReturnAlcoholTaskOrderTabFragment injectReturnAlcoholTaskOrderTabFragment(
        ReturnAlcoholTaskOrderTabFragment instance) {
      ReturnAlcoholTaskOrderTabFragment_MembersInjector.injectAlcoholReturnOrderTabModel(instance, alcoholReturnOrderTabModel());
      return instance;
    }

    public AlcoholReturnOrderTabModel alcoholReturnOrderTabModel() {
      return new AlcoholReturnOrderTabModel(gHComponentImpl.iDeliveryRepository());
    }
  }

  // Injects one alcohol return thank-you fragment. Its model gets analytics only and no
  // repository.
  public static final class ReturnAlcoholThankYouFragmentSubcomponentImpl implements ReturnAlcoholThankYouFragment_Module_ContributeInjector.ReturnAlcoholThankYouFragmentSubcomponent {
    private final ReturnAlcoholThankYouFragmentSubcomponentImpl returnAlcoholThankYouFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public ReturnAlcoholThankYouFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ReturnAlcoholThankYouFragment arg2) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ReturnAlcoholThankYouFragment arg0) {
      injectReturnAlcoholThankYouFragment(arg0);
    }

    private ReturnAlcoholThankYouFragment injectReturnAlcoholThankYouFragment(
        ReturnAlcoholThankYouFragment instance) {
      ReturnAlcoholThankYouFragment_MembersInjector.injectReturnAlcoholThankYouModel(instance, returnAlcoholThankYouModel());
      return instance;
    }

    public ReturnAlcoholThankYouModel returnAlcoholThankYouModel() {
      // Each model gets a new AlcoholAnalyticsHelper, which builds its own
      // AlcoholAnalyticsEventFactory. That makes two analytics provider lookups per model.
      return new ReturnAlcoholThankYouModel(alcoholAnalyticsHelper());
    }

    public AlcoholAnalyticsHelper alcoholAnalyticsHelper() {
      return new AlcoholAnalyticsHelper(gHComponentImpl.analyticsHelperProvider.get(), alcoholAnalyticsEventFactory());
    }

    public AlcoholAnalyticsEventFactory alcoholAnalyticsEventFactory() {
      return new AlcoholAnalyticsEventFactory(gHComponentImpl.analyticsHelperProvider.get());
    }
  }

  // Injects one shop-and-pay debug fragment with its child injector and the delivery repository.
  public static final class SNPDebugSubFragmentSubcomponentImpl implements AccountModule_BindSNPDebugSubFragment.SNPDebugSubFragmentSubcomponent {
    private final SNPDebugSubFragmentSubcomponentImpl sNPDebugSubFragmentSubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    public SNPDebugSubFragmentSubcomponentImpl(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl, SNPDebugSubFragment arg2) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(SNPDebugSubFragment arg0) {
      injectSNPDebugSubFragment(arg0);
    }

    private SNPDebugSubFragment injectSNPDebugSubFragment(SNPDebugSubFragment instance) {
      // Gives the fragment the home activity's dispatching injector before its own fields are set,
      // so any fragment it hosts is injected from the activity's bindings. This is the only
      // subcomponent here that reads homeActivitySubcomponentImpl.
      AndroidSupportInjection.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The delivery repository comes from the same parent component method that the
      // contact-diner, drop-off and alcohol return models use.
      SNPDebugSubFragment_MembersInjector.injectDeliveryRepo(instance, gHComponentImpl.iDeliveryRepository());
      return instance;
    }
  }
}
