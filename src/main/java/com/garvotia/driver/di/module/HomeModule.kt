/*
 * Registers a set of fragment classes for Dagger's Android injection. Each
 * @ContributesAndroidInjector method makes Dagger generate a small subcomponent for its return
 * type. It also puts that subcomponent's factory into a map keyed by the fragment class. When one
 * of these fragments asks for injection, the including component's DispatchingAndroidInjector
 * finds the factory by the fragment's exact class, builds a new subcomponent and fills the
 * fragment's @Inject members from it. The methods are never called at runtime, share no state and
 * may be declared in any order.
 */
package com.garvotia.driver.di.module

import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderBottomSheetFragment
import com.garvotia.driver.fullscreen_takeovers.first_launch.view.FirstLaunchFragment
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningFragment
import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakFragment
import com.garvotia.driver.home.HomeFragment
import com.garvotia.driver.home.bottomSheet.ActiveHomeBottomSheetFragment
import com.garvotia.driver.home.bottomSheet.EmptyHomeBottomSheetFragment
import com.garvotia.driver.home.bottomSheet.FutureHomeBottomSheetFragment
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogFragment
import com.garvotia.driver.home.taskList.HomeTaskListFragment
import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2
import com.garvotia.driver.neon.account.alcoholLicense.view.AlcoholLicenseListFragment
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffOrderDetailsFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment
import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment
import com.garvotia.driver.tasks.shopAndPay.intro.SNPIntroFragment
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.view.SNPSelectCheckoutFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps.SNPCheckoutStepsFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode.SNPCashierCheckoutScanQrCodeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item.SNPScan1ItemFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems.SNPScanRemainingItemsFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner.SNPUseHandScannerFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber.SNPLoyaltyNumberFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial.SNPPayWithCardInterstitialFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout.SNPFinishingCheckoutFragment
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsFragment
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptFragment
import com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyFragment
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingFragment
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerFragment
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger only reads these declarations while generating code and never creates an instance, so the
 * class can stay abstract. Including it in a component adds one injector entry per method. A
 * fragment class with no entry here or in another included module fails at injection time with an
 * IllegalArgumentException saying no injector factory is bound for that class.
 */
@Module
abstract class HomeModule {

    /**
     * Only the return type matters: it becomes the map key and the type the subcomponent injects.
     * The method name only shapes the generated names, e.g. HomeModule_BindHomeFragment, so
     * renaming it changes no behavior.
     */
    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    /**
     * The annotation lists no modules, so the generated subcomponent adds no bindings of its own.
     * The fragment can use only what the including component provides, and a missing dependency
     * shows up as a build error rather than at runtime.
     */
    @ContributesAndroidInjector
    abstract fun bindHomeTaskListFragment(): HomeTaskListFragment

    @ContributesAndroidInjector
    abstract fun bindFirstLaunchFragment(): FirstLaunchFragment

    /**
     * Each injection builds a fresh subcomponent, so two instances of this bottom sheet shown one
     * after the other get separate copies of any dependency that is unscoped in the parent.
     */
    @ContributesAndroidInjector
    abstract fun bindFutureHomeBottomSheetFragment(): FutureHomeBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindActiveHomeBottomSheetFragment(): ActiveHomeBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindEmptyHomeBottomSheetFragment(): EmptyHomeBottomSheetFragment

    /**
     * The lookup uses the instance's exact runtime class, so a subclass of
     * DailyEarningsDialogFragment would not match this entry and would need its own method.
     */
    @ContributesAndroidInjector
    abstract fun bindDailyEarningsDialogFragment(): DailyEarningsDialogFragment

    @ContributesAndroidInjector
    abstract fun bindDeliveryCodeEntryFragment(): DeliveryCodeEntryFragment

    @ContributesAndroidInjector
    abstract fun bindDeliveryCodeInfoFragment(): DeliveryCodeInfoFragment

    @ContributesAndroidInjector
    abstract fun bindDeliveryCodeReportFragment(): DeliveryCodeReportFragment

    @ContributesAndroidInjector
    abstract fun bindDeliveryCodeContactFragment(): DeliveryCodeContactFragment

    @ContributesAndroidInjector
    abstract fun bindDeliveryCodeCantFindCodeFragment(): DeliveryCodeCantFindCodeFragment

    @ContributesAndroidInjector
    abstract fun bindDigitalCardReminderBottomSheetFragment(): DigitalCardReminderBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindAlcoholLicenseListFragment(): AlcoholLicenseListFragment

    /**
     * AlcoholSignatureFragment and AlcoholLicenseListFragment come from different packages; an
     * entry depends only on the class, not on where it lives.
     */
    @ContributesAndroidInjector
    abstract fun bindAlcoholSignatureFragment(): AlcoholSignatureFragment

    @ContributesAndroidInjector
    abstract fun bindAmazonKeyUnlockFragment(): AmazonKeyUnlockFragment

    @ContributesAndroidInjector
    abstract fun bindAmazonKeyInterstitialFragment(): AmazonKeyInterstitialFragment

    @ContributesAndroidInjector
    abstract fun bindHotSpotWarningFragment(): HotSpotWarningFragment

    @ContributesAndroidInjector
    abstract fun bindReapStreakFragment(): ReapStreakFragment

    @ContributesAndroidInjector
    abstract fun bindPickupTaskDetailsFragment(): PickupTaskDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindDropoffTaskDetailsFragment(): DropoffTaskDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindDetailMapFragmentV2(): DetailMapFragmentV2

    /**
     * The name leaves out the Fragment suffix of OrderNotReadyDelayFormFragment; only the return
     * type is read, so the entry still covers that class.
     */
    @ContributesAndroidInjector
    abstract fun bindOrderNotReadyDelayForm(): OrderNotReadyDelayFormFragment

    @ContributesAndroidInjector
    abstract fun bindOrderNotReadySubmitForm(): OrderNotReadySubmitFormFragment

    /**
     * OTPLoginFragment is also contributed by Onboarding2Module, and both generated entries use
     * the same class key. The two modules can therefore only be included in different components;
     * including both in one graph ends the build with a duplicate map key error.
     */
    @ContributesAndroidInjector
    abstract fun bindOtpFragment(): OTPLoginFragment

    @ContributesAndroidInjector
    abstract fun bindDropoffOrderDetailsFragment(): DropoffOrderDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindGotOrderFragment(): GotOrderFragment

    //region Universal Checkout
    @ContributesAndroidInjector
    abstract fun bindSNPDropoffOrderDetailsFragment(): SNPDropoffOrderDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindShoppingListFragment(): SNPShoppingListFragment

    /**
     * The method name says ShoppingItemDetails while the registered class is
     * SNPItemDetailsFragment; when searching for a class's entry, go by the return type.
     */
    @ContributesAndroidInjector
    abstract fun bindShoppingItemDetailsFragment(): SNPItemDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindSNPContactDinerFragment(): SNPContactDinerFragment

    @ContributesAndroidInjector
    abstract fun bindDropoffPhotosFragment(): DropoffPhotosFragment

    @ContributesAndroidInjector
    abstract fun bindBarcodeScannerFragment(): SNPBarcodeScannerFragment

    @ContributesAndroidInjector
    abstract fun bindWeightedItemsBottomSheet(): WeightedItemsBottomSheet

    @ContributesAndroidInjector
    abstract fun bindSubstitutionItemDetailsFragment(): SNPSubstitutionItemDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindSNPPreferredSubstitutionItemFragment(): SNPPreferredSubstitutionItemFragment

    @ContributesAndroidInjector
    abstract fun bindSNPWeightPickerBottomSheetFragment(): SNPWeightPickerBottomSheetFragment

    /**
     * Registers SNPOrderLoadingFragment even though the method name orders the words differently.
     */
    @ContributesAndroidInjector
    abstract fun bindSNPLoadingOrderFragment(): SNPOrderLoadingFragment

    /**
     * Three receipt-upload classes are registered: this one, ShopAndPayUploadReceiptFragment and
     * UCOUploadReceiptFragment. They are different classes, so their keys do not collide even
     * though their roles look alike.
     */
    @ContributesAndroidInjector
    abstract fun bindSNPUploadReceiptFragment(): SNPUploadReceiptFragment

    @ContributesAndroidInjector
    abstract fun bindUCOCheckoutMethodFragment(): UCOCheckoutMethodFragment

    @ContributesAndroidInjector
    abstract fun bindUCOTheresAProblemPaymentFragment(): UCOTheresAProblemPaymentFragment

    @ContributesAndroidInjector
    abstract fun bindUCOAlbertsonsScanQRCodeFragment(): UCOAlbertsonsScanQRCodeFragment

    @ContributesAndroidInjector
    abstract fun bindUCOAlbertsonsScanRemainingItemsFragment(): UCOAlbertsonsScanRemainingItemsFragment

    @ContributesAndroidInjector
    abstract fun bindUCOAlbertsonsEducationScan1ItemFragment(): UCOAlbertsonsEducationScan1ItemFragment

    /**
     * Registers the Education variant, UCOAlbertsonsEducationUseHandScannerFragment, whatever the
     * method name suggests.
     */
    @ContributesAndroidInjector
    abstract fun bindUCOAlbertsonsUseHandScannerFragment(): UCOAlbertsonsEducationUseHandScannerFragment

    @ContributesAndroidInjector
    abstract fun bindUCOTheresAProblemSomethingElseFragment(): UCOTheresAProblemSomethingElseFragment

    @ContributesAndroidInjector
    abstract fun bindSNPIntroFragment(): SNPIntroFragment

    @ContributesAndroidInjector
    abstract fun bindSNPQRCodeInterstitialFragment(): SNPQRCodeInterstitialFragment

    /**
     * The shop-and-pay pickup and dropoff detail screens have entries separate from
     * PickupTaskDetailsFragment and DropoffTaskDetailsFragment above; a shared base class would
     * not let one entry cover both.
     */
    @ContributesAndroidInjector
    abstract fun bindShopAndPayPickupTaskDetailsFragment(): ShopAndPayPickupTaskDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindShopAndPayDropoffTaskDetailsFragment(): ShopAndPayDropoffTaskDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindSnpSelectCheckoutFragment(): SNPSelectCheckoutFragment

    @ContributesAndroidInjector
    abstract fun bindSNPCheckoutStepsFragment(): SNPCheckoutStepsFragment

    @ContributesAndroidInjector
    abstract fun bindSNPCashierCheckoutScanQRCodeFragment(): SNPCashierCheckoutScanQrCodeFragment

    @ContributesAndroidInjector
    abstract fun bindSNPSelfCheckoutScanQRCodeFragment(): SNPSelfCheckoutScanQRCodeFragment

    /**
     * SNPScan1ItemFragment and UCOAlbertsonsEducationScan1ItemFragment are separate classes from
     * separate packages, each with its own entry.
     */
    @ContributesAndroidInjector
    abstract fun bindSNPScan1ItemFragment(): SNPScan1ItemFragment

    @ContributesAndroidInjector
    abstract fun bindSNPScanRemainingItemsFragment(): SNPScanRemainingItemsFragment

    @ContributesAndroidInjector
    abstract fun bindSNPUseHandScannerFragment(): SNPUseHandScannerFragment

    @ContributesAndroidInjector
    abstract fun bindSNPLoyaltyNumberFragment(): SNPLoyaltyNumberFragment

    @ContributesAndroidInjector
    abstract fun bindSNPPayWithCardInterstitialFragment(): SNPPayWithCardInterstitialFragment

    @ContributesAndroidInjector
    abstract fun bindSNPFinishingCheckoutFragment(): SNPFinishingCheckoutFragment

    @ContributesAndroidInjector
    abstract fun bindSNPReportMissingItemsFragment(): SNPReportMissingItemsFragment

    @ContributesAndroidInjector
    abstract fun bindShopAndPayUploadReceiptFragment(): ShopAndPayUploadReceiptFragment

    @ContributesAndroidInjector
    abstract fun bindShopAndPaySurveyFragment(): ShopAndPaySurveyFragment

    @ContributesAndroidInjector
    abstract fun bindPetsmartLoyaltyCodeFragment(): PetsmartLoyaltyCodeFragment

    @ContributesAndroidInjector
    abstract fun bindUCOCreditCardPaymentFragment(): UCOCreditCardPaymentFragment

    @ContributesAndroidInjector
    abstract fun bindUCOInstructionsFragment(): UCOInstructionsFragment

    @ContributesAndroidInjector
    abstract fun bindUCOTaxExemptFragment(): UCOTaxExemptFragment

    @ContributesAndroidInjector
    abstract fun bindUCOLoyaltyFragment(): UCOLoyaltyFragment

    /**
     * Removing a method removes only that class's injector. The fragment would then fail at its
     * injection call, while every other entry keeps working.
     */
    @ContributesAndroidInjector
    abstract fun bindUCOUploadReceiptFragment(): UCOUploadReceiptFragment
    //endregion
}
