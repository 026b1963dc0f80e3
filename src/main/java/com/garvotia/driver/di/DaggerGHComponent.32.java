package com.garvotia.driver.di;

import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.HomeModule_BindAmazonKeyInterstitialFragment;
import com.garvotia.driver.di.module.HomeModule_BindAmazonKeyUnlockFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeContactFragment;
import com.garvotia.driver.di.module.HomeModule_BindDeliveryCodeEntryFragment;
import com.garvotia.driver.di.module.HomeModule_BindDetailMapFragmentV2;
import com.garvotia.driver.di.module.HomeModule_BindDropoffPhotosFragment;
import com.garvotia.driver.di.module.HomeModule_BindDropoffTaskDetailsFragment;
import com.garvotia.driver.di.module.HomeModule_BindFirstLaunchFragment;
import com.garvotia.driver.di.module.HomeModule_BindGotOrderFragment;
import com.garvotia.driver.di.module.HomeModule_BindOtpFragment;
import com.garvotia.driver.di.module.HomeModule_BindPickupTaskDetailsFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPLoadingOrderFragment;
import com.garvotia.driver.di.module.HomeModule_BindSNPQRCodeInterstitialFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsScanQRCodeFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOAlbertsonsUseHandScannerFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOCheckoutMethodFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOCreditCardPaymentFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOInstructionsFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOLoyaltyFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOTaxExemptFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOTheresAProblemPaymentFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOTheresAProblemSomethingElseFragment;
import com.garvotia.driver.di.module.HomeModule_BindUCOUploadReceiptFragment;
import com.garvotia.driver.home.HomeActivity;
import dagger.internal.Provider;

/**
 * Outer holder for the component's nested implementation classes; only the home activity
 * subcomponent and its fragment factory wiring are defined here.
 */
public final class DaggerGHComponent {
  /**
   * Subcomponent scoped to one HomeActivity. It keeps one lazily filled provider per fragment
   * screen, and each provider hands out a factory bound to this subcomponent and its parent
   * component.
   */
  public static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * The anonymous Provider classes below need a reference to this subcomponent. Inside their
     * get() methods, "this" would mean the Provider itself, so the enclosing instance is captured
     * in a field first.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    /**
     * Parent component passed into every fragment factory. Being final, it is set in every
     * constructor. The providers read it only when get() runs, not when they are created in
     * initialize6.
     */
    private final GHComponentImpl gHComponentImpl;

    /**
     * The provider fields are not final because they are assigned in initialize6 after
     * construction. Each one stays null until initialize6 has run, so reading any of them earlier
     * gives null rather than a provider.
     */
    Provider<
            HomeModule_BindSNPLoadingOrderFragment.SNPOrderLoadingFragmentSubcomponent.Factory>
        sNPOrderLoadingFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindSNPQRCodeInterstitialFragment.SNPQRCodeInterstitialFragmentSubcomponent
                .Factory>
        sNPQRCodeInterstitialFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOInstructionsFragment.UCOInstructionsFragmentSubcomponent.Factory>
        uCOInstructionsFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent.Factory>
        uCOCheckoutMethodFragmentSubcomponentFactoryProvider;

    Provider<HomeModule_BindUCOLoyaltyFragment.UCOLoyaltyFragmentSubcomponent.Factory>
        uCOLoyaltyFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOCreditCardPaymentFragment.UCOCreditCardPaymentFragmentSubcomponent
                .Factory>
        uCOCreditCardPaymentFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOUploadReceiptFragment.UCOUploadReceiptFragmentSubcomponent.Factory>
        uCOUploadReceiptFragmentSubcomponentFactoryProvider;

    Provider<HomeModule_BindUCOTaxExemptFragment.UCOTaxExemptFragmentSubcomponent.Factory>
        uCOTaxExemptFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment
                .UCOAlbertsonsEducationScan1ItemFragmentSubcomponent
                .Factory>
        uCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOAlbertsonsUseHandScannerFragment
                .UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent
                .Factory>
        uCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOAlbertsonsScanQRCodeFragment
                .UCOAlbertsonsScanQRCodeFragmentSubcomponent
                .Factory>
        uCOAlbertsonsScanQRCodeFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment
                .UCOAlbertsonsScanRemainingItemsFragmentSubcomponent
                .Factory>
        uCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOTheresAProblemPaymentFragment
                .UCOTheresAProblemPaymentFragmentSubcomponent
                .Factory>
        uCOTheresAProblemPaymentFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindUCOTheresAProblemSomethingElseFragment
                .UCOTheresAProblemSomethingElseFragmentSubcomponent
                .Factory>
        uCOTheresAProblemSomethingElseFragmentSubcomponentFactoryProvider;

    Provider<HomeModule_BindDropoffPhotosFragment.DropoffPhotosFragmentSubcomponent.Factory>
        dropoffPhotosFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindAmazonKeyInterstitialFragment.AmazonKeyInterstitialFragmentSubcomponent
                .Factory>
        amazonKeyInterstitialFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent.Factory>
        amazonKeyUnlockFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindPickupTaskDetailsFragment.PickupTaskDetailsFragmentSubcomponent.Factory>
        pickupTaskDetailsFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent
                .Factory>
        dropoffTaskDetailsFragmentSubcomponentFactoryProvider;

    Provider<HomeModule_BindGotOrderFragment.GotOrderFragmentSubcomponent.Factory>
        gotOrderFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindDetailMapFragmentV2.DetailMapFragmentV2Subcomponent.Factory>
        detailMapFragmentV2SubcomponentFactoryProvider;

    Provider<HomeModule_BindFirstLaunchFragment.FirstLaunchFragmentSubcomponent.Factory>
        firstLaunchFragmentSubcomponentFactoryProvider;

    Provider<HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory>
        oTPLoginFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindDeliveryCodeContactFragment.DeliveryCodeContactFragmentSubcomponent
                .Factory>
        deliveryCodeContactFragmentSubcomponentFactoryProvider;

    Provider<
            HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent.Factory>
        deliveryCodeEntryFragmentSubcomponentFactoryProvider;

    /**
     * Fills every fragment factory provider for this activity subcomponent. It must run before any
     * provider field is read. Each provider only stores code and builds nothing here, so the order
     * of the assignments below does not affect the result, and new screens can be added in any
     * position. The HomeActivity argument is accepted but not read in the statements shown.
     */
    private void initialize6(final HomeActivity homeActivityParam) {
      // Each anonymous Provider reads gHComponentImpl and homeActivitySubcomponentImpl through the
      // enclosing instance at call time. Fragments built from any of these factories therefore
      // share the same parent component and the same activity subcomponent.
      this.sNPOrderLoadingFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_BindSNPLoadingOrderFragment.SNPOrderLoadingFragmentSubcomponent
              .Factory>() {
            @Override
            public HomeModule_BindSNPLoadingOrderFragment.SNPOrderLoadingFragmentSubcomponent.Factory
                get() {
              // get() builds a new factory on every call and caches nothing, so two calls return
              // two distinct factory objects wired to the same parents. Callers that compare
              // factories by identity will see different objects. The trailing 0 is passed
              // unchanged to every factory in this method.
              return new SNPOrderLoadingFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // Same pattern as the provider above: a fresh factory on each get(), bound to this
      // subcomponent and its parent component.
      this.sNPQRCodeInterstitialFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindSNPQRCodeInterstitialFragment.SNPQRCodeInterstitialFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindSNPQRCodeInterstitialFragment
                    .SNPQRCodeInterstitialFragmentSubcomponent.Factory
                get() {
              return new SNPQRCodeInterstitialFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // This provider and the ones after it up to the receipt, tax-exempt and problem screens
      // follow the same lazy, uncached pattern. A new screen needs a field above, an assignment
      // here and a matching factory class, or the field stays null.
      this.uCOInstructionsFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOInstructionsFragment.UCOInstructionsFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindUCOInstructionsFragment.UCOInstructionsFragmentSubcomponent.Factory
                get() {
              return new UCOInstructionsFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOCheckoutMethodFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOCheckoutMethodFragment.UCOCheckoutMethodFragmentSubcomponent
                    .Factory
                get() {
              return new UCOCheckoutMethodFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOLoyaltyFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_BindUCOLoyaltyFragment.UCOLoyaltyFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindUCOLoyaltyFragment.UCOLoyaltyFragmentSubcomponent.Factory get() {
              return new UCOLoyaltyFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOCreditCardPaymentFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOCreditCardPaymentFragment.UCOCreditCardPaymentFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOCreditCardPaymentFragment.UCOCreditCardPaymentFragmentSubcomponent
                    .Factory
                get() {
              return new UCOCreditCardPaymentFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOUploadReceiptFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOUploadReceiptFragment.UCOUploadReceiptFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindUCOUploadReceiptFragment.UCOUploadReceiptFragmentSubcomponent
                    .Factory
                get() {
              return new UCOUploadReceiptFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOTaxExemptFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOTaxExemptFragment.UCOTaxExemptFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindUCOTaxExemptFragment.UCOTaxExemptFragmentSubcomponent.Factory get() {
              return new UCOTaxExemptFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // The four scan and scanner education providers share the same two parents as every other
      // screen here. None of them gets a narrower scope.
      this.uCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment
                  .UCOAlbertsonsEducationScan1ItemFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOAlbertsonsEducationScan1ItemFragment
                        .UCOAlbertsonsEducationScan1ItemFragmentSubcomponent
                        .Factory
                    get() {
              return new UCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // The field and interface use an "Education...UseHandScanner" name, while the module is
      // named BindUCOAlbertsonsUseHandScanner. The names must keep matching the nested
      // subcomponent type exactly as written, or the assignment will not compile.
      this.uCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOAlbertsonsUseHandScannerFragment
                  .UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOAlbertsonsUseHandScannerFragment
                        .UCOAlbertsonsEducationUseHandScannerFragmentSubcomponent
                        .Factory
                    get() {
              return new UCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOAlbertsonsScanQRCodeFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOAlbertsonsScanQRCodeFragment.UCOAlbertsonsScanQRCodeFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOAlbertsonsScanQRCodeFragment.UCOAlbertsonsScanQRCodeFragmentSubcomponent
                    .Factory
                get() {
              return new UCOAlbertsonsScanQRCodeFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment
                  .UCOAlbertsonsScanRemainingItemsFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOAlbertsonsScanRemainingItemsFragment
                        .UCOAlbertsonsScanRemainingItemsFragmentSubcomponent
                        .Factory
                    get() {
              return new UCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOTheresAProblemPaymentFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOTheresAProblemPaymentFragment
                  .UCOTheresAProblemPaymentFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOTheresAProblemPaymentFragment
                        .UCOTheresAProblemPaymentFragmentSubcomponent
                        .Factory
                    get() {
              return new UCOTheresAProblemPaymentFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.uCOTheresAProblemSomethingElseFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindUCOTheresAProblemSomethingElseFragment
                  .UCOTheresAProblemSomethingElseFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindUCOTheresAProblemSomethingElseFragment
                        .UCOTheresAProblemSomethingElseFragmentSubcomponent
                        .Factory
                    get() {
              return new UCOTheresAProblemSomethingElseFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // Drop-off photos follows the same per-call factory creation. Building fragments repeatedly
      // for this screen costs one factory object per get().
      this.dropoffPhotosFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindDropoffPhotosFragment.DropoffPhotosFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindDropoffPhotosFragment.DropoffPhotosFragmentSubcomponent.Factory
                get() {
              return new DropoffPhotosFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // The two key-related screens below are wired the same way as the others. Their factories
      // also take the parent component, the activity subcomponent and 0, in that order.
      this.amazonKeyInterstitialFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindAmazonKeyInterstitialFragment.AmazonKeyInterstitialFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindAmazonKeyInterstitialFragment
                    .AmazonKeyInterstitialFragmentSubcomponent.Factory
                get() {
              return new AmazonKeyInterstitialFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.amazonKeyUnlockFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindAmazonKeyUnlockFragment.AmazonKeyUnlockFragmentSubcomponent
                    .Factory
                get() {
              return new AmazonKeyUnlockFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // Pickup and drop-off task detail screens get separate factories, so each screen's
      // subcomponent is built independently even though both share this activity's subcomponent.
      this.pickupTaskDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindPickupTaskDetailsFragment.PickupTaskDetailsFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindPickupTaskDetailsFragment.PickupTaskDetailsFragmentSubcomponent
                    .Factory
                get() {
              return new PickupTaskDetailsFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.dropoffTaskDetailsFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindDropoffTaskDetailsFragment.DropoffTaskDetailsFragmentSubcomponent
                    .Factory
                get() {
              return new DropoffTaskDetailsFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.gotOrderFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_BindGotOrderFragment.GotOrderFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindGotOrderFragment.GotOrderFragmentSubcomponent.Factory get() {
              return new GotOrderFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // The map detail screen binding is keyed by its V2 fragment type. Only that type is wired in
      // this method.
      this.detailMapFragmentV2SubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindDetailMapFragmentV2.DetailMapFragmentV2Subcomponent.Factory>() {
            @Override
            public HomeModule_BindDetailMapFragmentV2.DetailMapFragmentV2Subcomponent.Factory get() {
              return new DetailMapFragmentV2SubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.firstLaunchFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_BindFirstLaunchFragment.FirstLaunchFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindFirstLaunchFragment.FirstLaunchFragmentSubcomponent.Factory get() {
              return new FirstLaunchFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // The OTP login provider returns a factory class with the HM_BOF_ prefix instead of the
      // plain name used elsewhere. Keep that class name as written when editing, since the
      // interface type is still HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory.
      this.oTPLoginFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_BindOtpFragment.OTPLoginFragmentSubcomponent.Factory get() {
              return new HM_BOF_OTPLoginFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      // The two delivery code screens, contact and entry, are separate subcomponents. Fragments
      // built for one do not share subcomponent-scoped objects with the other, only the activity
      // and parent component.
      this.deliveryCodeContactFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindDeliveryCodeContactFragment.DeliveryCodeContactFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindDeliveryCodeContactFragment.DeliveryCodeContactFragmentSubcomponent
                    .Factory
                get() {
              return new DeliveryCodeContactFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
      this.deliveryCodeEntryFragmentSubcomponentFactoryProvider =
          new Provider<
              HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent
                  .Factory>() {
            @Override
            public HomeModule_BindDeliveryCodeEntryFragment.DeliveryCodeEntryFragmentSubcomponent
                    .Factory
                get() {
              return new DeliveryCodeEntryFragmentSubcomponentFactory(
                  gHComponentImpl, homeActivitySubcomponentImpl, 0);
            }
          };
    }
  }
}
