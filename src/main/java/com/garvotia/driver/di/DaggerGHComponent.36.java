package com.garvotia.driver.di;

import com.google.common.collect.ImmutableMap;
import com.garvotia.driver.autoaccept.AutoAcceptBannerFragment;
import com.garvotia.driver.availability.ClockOutIntentService;
import com.garvotia.driver.availability.v2.AvailabilityV2Fragment;
import com.garvotia.driver.availability.v2.ClockInRestrictionBottomSheet;
import com.garvotia.driver.barcodescanner.screens.view.BarcodeXScanningActivity;
import com.garvotia.driver.courier_rating.CourierRatingFragment;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.disabled_component.DisabledComponentFragment;
import com.garvotia.driver.driver.address.UpdateAddressReminderFragment;
import com.garvotia.driver.driver.card.DriverCardActivationReminderFragment;
import com.garvotia.driver.driver.card.DriverCardClockInFrictionFragment;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramDetailFragment;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramInformationBottomSheetFragment;
import com.garvotia.driver.driverincentiveprogram.view.DriverIncentiveProgramSummaryFragment;
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity;
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity;
import com.garvotia.driver.fullscreen_takeovers.digital_card.view.DigitalCardReminderBottomSheetFragment;
import com.garvotia.driver.fullscreen_takeovers.first_launch.view.FirstLaunchFragment;
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningFragment;
import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakFragment;
import com.garvotia.driver.help.ProblemActivity;
import com.garvotia.driver.help.ReportDiscriminationFragment;
import com.garvotia.driver.help.WebFragment;
import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.helpers.TermsOfUseActivity;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.home.HomeFragment;
import com.garvotia.driver.home.bottomSheet.ActiveHomeBottomSheetFragment;
import com.garvotia.driver.home.bottomSheet.EmptyHomeBottomSheetFragment;
import com.garvotia.driver.home.bottomSheet.FutureHomeBottomSheetFragment;
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogFragment;
import com.garvotia.driver.home.taskList.HomeTaskListFragment;
import com.garvotia.driver.hybrid.HybridWebActivity;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.location.LocationService;
import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2;
import com.garvotia.driver.neon.account.alcoholLicense.view.AlcoholLicenseListFragment;
import com.garvotia.driver.neon.account.delete.view.LogoutFragment;
import com.garvotia.driver.neon.account.driverCard.activateCard.view.ActivateCardFragment;
import com.garvotia.driver.neon.account.driverCard.chooseCard.view.DriverCardChooseCardFragment;
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity;
import com.garvotia.driver.neon.account.driverCard.getANewCard.view.GetANewCardFragment;
import com.garvotia.driver.neon.account.driverCard.newCardRequested.view.NewCardRequestedFragment;
import com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view.NoPhysicalCardNeededFragment;
import com.garvotia.driver.neon.account.driverCard.settings.view.DriverCardSettingsFragment;
import com.garvotia.driver.neon.account.driverCard.shippingStatus.view.ShippingStatusFragment;
import com.garvotia.driver.neon.account.driverCard.verifyAddress.view.VerifyAddressFragment;
import com.garvotia.driver.neon.account.personalinfo.editaddress.view.EditHomeAddressFragment;
import com.garvotia.driver.neon.account.personalinfo.editphone.view.EditPhoneNumberFragment;
import com.garvotia.driver.neon.account.personalinfo.editphone.view.VerifyPhoneUpdateCodeFragment;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment;
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.StartupProfilePhotoActivity;
import com.garvotia.driver.neon.account.personalinfo.view.ChosenNameFragment;
import com.garvotia.driver.neon.account.personalinfov2.PersonalInfoFragment;
import com.garvotia.driver.neon.account.personalinfov2.chosenName.view.ChosenNameFragmentV2;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.EditAddressFragment;
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheet;
import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberFragmentV2;
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.VerifyPhoneNumberFragment;
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceFragment;
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment;
import com.garvotia.driver.neon.account.screens.appinfo.view.AppInfoFragment;
import com.garvotia.driver.neon.account.screens.appreview.AppReviewFragment;
import com.garvotia.driver.neon.account.screens.appsettings.view.AppSettingsFragment;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsFragment;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutAddDebitCardFragment;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutCreateAccountFragment;
import com.garvotia.driver.neon.account.screens.cashout.views.CashoutOptionsFragment;
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsFragment;
import com.garvotia.driver.neon.account.screens.debug.DebugFragment;
import com.garvotia.driver.neon.account.screens.debug.LabeledProgressBarFragment;
import com.garvotia.driver.neon.account.screens.debug.UtilityBannerTestFragment;
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryFragment;
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.FeatureToggleDetailFragment;
import com.garvotia.driver.neon.account.screens.debug.featureToggleV2.FeatureToggleV2Fragment;
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureTogglesFragment;
import com.garvotia.driver.neon.account.screens.debug.listtestfragment.ListTestFragment;
import com.garvotia.driver.neon.account.screens.debug.localResponseOverride.LocalResponseOverrideFragment;
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigFragment;
import com.garvotia.driver.neon.account.screens.debug.resetCourierDocs.ResetCourierDocsFragment;
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubFragment;
import com.garvotia.driver.neon.account.screens.debug.testOfferV2.view.TestOfferV2Fragment;
import com.garvotia.driver.neon.account.screens.debug.testoffer.view.TestOfferFragment;
import com.garvotia.driver.neon.account.screens.deliverypreferences.DeliveryPreferencesFragment;
import com.garvotia.driver.neon.account.screens.editbankaccount.view.EditBankInfoFragment;
import com.garvotia.driver.neon.account.screens.extraPerks.view.ExtraPerksFragment;
import com.garvotia.driver.neon.account.screens.help.HelpFragment;
import com.garvotia.driver.neon.account.screens.languageTranslation.TranslationPreferencesFragment;
import com.garvotia.driver.neon.account.screens.navigationPreference.NavigationPreferencesFragment;
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.OfferNotificationSettingsFragment;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingExplanationFragment;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingFragment;
import com.garvotia.driver.neon.account.screens.preferredschedule.view.PreferredSchedulingIntroFragment;
import com.garvotia.driver.neon.account.screens.pushsettings.view.PushSettingsFragment;
import com.garvotia.driver.neon.announcement.fullscreen.view.FullscreenMessageDialog;
import com.garvotia.driver.neon.announcement.general.view.GeneralTemplateFragment;
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity;
import com.garvotia.driver.neon.common.locationnag.view.LocationNagActivity;
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity;
import com.garvotia.driver.notification.GHFirebaseMessagingService;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.offer_redesign.OfferActivity;
import com.garvotia.driver.onboarding.OnboardingActivity;
import com.garvotia.driver.onboarding.screens.security.OTPLoginFragment;
import com.garvotia.driver.pay.EarningsHomeFragment;
import com.garvotia.driver.pay.PaymentInfoFragment;
import com.garvotia.driver.pay.version3.cashout.view.CashoutMethodSelectorFragment;
import com.garvotia.driver.pay.version3.cashout.view.CashoutRequestV2Fragment;
import com.garvotia.driver.pay.version3.view.BonusCardV2Fragment;
import com.garvotia.driver.pay.version3.view.BonusDetailV2Fragment;
import com.garvotia.driver.pay.version3.view.BonusListFragment;
import com.garvotia.driver.pay.version3.view.EarningsBreakdownFragment;
import com.garvotia.driver.pay.version3.view.EngagedTimeCardFragment;
import com.garvotia.driver.pay.version3.view.HealthSubsidyFragment;
import com.garvotia.driver.pay.version3.view.HealthcareSubsidyCardFragment;
import com.garvotia.driver.pay.version3.view.NonDeliveryDetailFragment;
import com.garvotia.driver.pay.version3.view.PayAndOrderDetailsFragment;
import com.garvotia.driver.pay.version3.view.PayDeliveryDetailFragment;
import com.garvotia.driver.pay.version3.view.PayDetailV2Fragment;
import com.garvotia.driver.pay.version3.view.PaySummaryFragment;
import com.garvotia.driver.pay.version4.EarningsActivityFragment;
import com.garvotia.driver.pay.version4.EarningsSummaryFragment;
import com.garvotia.driver.pay.version4.categoryFilter.view.EarningsTypeFilterBottomSheet;
import com.garvotia.driver.pay.version4.dateFilter.view.EarningsDateFilterBottomSheet;
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment;
import com.garvotia.driver.scheduled_jobs.pause.PauseExpirationJobService;
import com.garvotia.driver.scheduling.EditScheduleFragment;
import com.garvotia.driver.scheduling.PenalizedDropBlockFragment;
import com.garvotia.driver.scheduling.ScheduleFragment;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivity;
import com.garvotia.driver.scheduling.network.FetchScheduleService;
import com.garvotia.driver.scheduling.v2.ScheduleDirector;
import com.garvotia.driver.scheduling.v2.home.SchedulingHomeFragment;
import com.garvotia.driver.scheduling.view.AvailabilityReminderFragment;
import com.garvotia.driver.scheduling.view.UpdateScheduleTipBottomSheetFragment;
import com.garvotia.driver.screens.messages.view.MessageFragment;
import com.garvotia.driver.settings.BetaGroupInvitationFragment;
import com.garvotia.driver.settings.FeatureStatusFragment;
import com.garvotia.driver.settings.PushNotificationsSettingsFragment;
import com.garvotia.driver.settings.TestTripOfferNotificationFragment;
import com.garvotia.driver.settings.gasBuddy.GasBuddyOfferFragment;
import com.garvotia.driver.settings.turboTax.TurbotaxInviteFragment;
import com.garvotia.driver.sos.SoSActivity;
import com.garvotia.driver.startup.DeepLinkingActivity;
import com.garvotia.driver.startup.SplashScreenActivity;
import com.garvotia.driver.tasks.CanceledOrderFragment;
import com.garvotia.driver.tasks.ExpandedDeliveryRegionReminderFragment;
import com.garvotia.driver.tasks.RestaurantClosedThankYouFragment;
import com.garvotia.driver.tasks.UnavailableItemsFragment;
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity;
import com.garvotia.driver.tasks.alcohol.returnIntro.view.AlcoholReturnIntroFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.DisposeAlcoholFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholTaskOrderTabFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.StartReturnFragment;
import com.garvotia.driver.tasks.alcohol.returns.view.VerifyReturnFragment;
import com.garvotia.driver.tasks.alcohol.signature.view.AlcoholSignatureFragment;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyInterstitialFragment;
import com.garvotia.driver.tasks.amazon_key.view.AmazonKeyUnlockFragment;
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view.DeliveryCodeCantFindCodeFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.view.DeliveryCodeContactFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment;
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.DeliveryCodeReportFragment;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffOrderDetailsFragment;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment;
import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment;
import com.garvotia.driver.tasks.dropoff_photos.view.DropoffPhotosFragment;
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment;
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment;
import com.garvotia.driver.tasks.order_not_ready.delay_form.view.OrderNotReadyDelayFormFragment;
import com.garvotia.driver.tasks.order_not_ready.submit.view.OrderNotReadySubmitFormFragment;
import com.garvotia.driver.tasks.pickupTaskDetails.view.PickupTaskDetailsFragment;
import com.garvotia.driver.tasks.reapStreak.ReapStreakActivity;
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment;
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment;
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet;
import com.garvotia.driver.tasks.shopAndPay.intro.SNPIntroFragment;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment;
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment;
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment;
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsFragment;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderLoading.SNPOrderLoadingFragment;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet;
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptFragment;
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment;
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.useHandScanner.UCOAlbertsonsEducationUseHandScannerFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment;
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems.UCOAlbertsonsScanRemainingItemsFragment;
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment;
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.payment.UCOTheresAProblemPaymentFragment;
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.theresAProblem.somethingElse.UCOTheresAProblemSomethingElseFragment;
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment;
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment;
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment;
import com.garvotia.driver.translation.translationIntro.TranslationIntroActionSheet;
import com.garvotia.driver.views.WebViewActivity;
import com.garvotia.driver.views.passwordvalidationbottomsheet.PasswordValidationBottomSheet;
import com.garvotia.driver.widgets.view.CashoutWidget;
import com.garvotia.services.domain.TurboTaxService;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Final, so it cannot be subclassed. HomeActivitySubcomponentImpl is a static nested class, so it
 * holds no hidden reference to an instance of this outer class.
 */
public final class DaggerGHComponent {

  /**
   * Implements the HomeActivitySubcomponent declared in ActivitiesModule_BindHomeActivity. Lookups
   * through this class cover two groups. Some entries are read through gHComponentImpl. The others
   * come from this class's own provider fields: fragments, bottom sheets, action sheets and
   * dialogs. To make a new class injectable here, add both a field and a put in the map method. A
   * field with no map entry is never consulted.
   */
  public static final class HomeActivitySubcomponentImpl
      implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Each field in this block holds the factory provider for the class its name starts with. The
     * map method pairs each field with that class. Every field must be assigned before the map
     * method runs, because ImmutableMap rejects null values and throws NullPointerException. The
     * fields are raw dagger.internal.Provider but are put into a map of javax.inject.Provider
     * values. That compiles only because the former extends the latter, so no wrapping is needed.
     */
    Provider accountFragmentSubcomponentFactoryProvider;

    Provider activateCardFragmentSubcomponentFactoryProvider;

    Provider activeHomeBottomSheetFragmentSubcomponentFactoryProvider;

    Provider alcoholLicenseListFragmentSubcomponentFactoryProvider;

    Provider alcoholReturnIntroFragmentSubcomponentFactoryProvider;

    Provider alcoholSignatureFragmentSubcomponentFactoryProvider;

    Provider amazonKeyInterstitialFragmentSubcomponentFactoryProvider;

    Provider amazonKeyUnlockFragmentSubcomponentFactoryProvider;

    Provider appInfoFragmentSubcomponentFactoryProvider;

    Provider appReviewFragmentSubcomponentFactoryProvider;

    Provider appSettingsFragmentSubcomponentFactoryProvider;

    Provider autoAcceptBannerFragmentSubcomponentFactoryProvider;

    Provider availabilityReminderFragmentSubcomponentFactoryProvider;

    Provider availabilityV2FragmentSubcomponentFactoryProvider;

    Provider betaGroupInvitationFragmentSubcomponentFactoryProvider;

    Provider biometricsModeSettingsFragmentSubcomponentFactoryProvider;

    Provider bonusCardV2FragmentSubcomponentFactoryProvider;

    Provider bonusDetailV2FragmentSubcomponentFactoryProvider;

    Provider bonusListFragmentSubcomponentFactoryProvider;

    Provider cancelDeliveryFragmentSubcomponentFactoryProvider;

    Provider canceledOrderFragmentSubcomponentFactoryProvider;

    Provider cashoutAddDebitCardFragmentSubcomponentFactoryProvider;

    Provider cashoutCreateAccountFragmentSubcomponentFactoryProvider;

    Provider cashoutMethodSelectorFragmentSubcomponentFactoryProvider;

    Provider cashoutOptionsFragmentSubcomponentFactoryProvider;

    Provider cashoutRequestV2FragmentSubcomponentFactoryProvider;

    /**
     * Paired with com.garvotia.driver.neon.account.personalinfo.view.ChosenNameFragment. The V2
     * field just below serves the separate ChosenNameFragmentV2 class in personalinfov2. The two
     * must not share a provider.
     */
    Provider chosenNameFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ChosenNameFragmentV2 from personalinfov2.chosenName.view, a different class from
     * the one the field above serves.
     */
    Provider chosenNameFragmentV2SubcomponentFactoryProvider;

    Provider clockInRestrictionBottomSheetSubcomponentFactoryProvider;

    Provider closedRestaurantFragmentSubcomponentFactoryProvider;

    Provider courierRatingFragmentSubcomponentFactoryProvider;

    Provider dailyEarningsDialogFragmentSubcomponentFactoryProvider;

    Provider darkModeSettingsFragmentSubcomponentFactoryProvider;

    Provider debugFragmentSubcomponentFactoryProvider;

    Provider deliveryCodeCantFindCodeFragmentSubcomponentFactoryProvider;

    Provider deliveryCodeContactFragmentSubcomponentFactoryProvider;

    Provider deliveryCodeEntryFragmentSubcomponentFactoryProvider;

    Provider deliveryCodeInfoFragmentSubcomponentFactoryProvider;

    Provider deliveryCodeReportFragmentSubcomponentFactoryProvider;

    Provider deliveryPreferencesFragmentSubcomponentFactoryProvider;

    Provider detailMapFragmentV2SubcomponentFactoryProvider;

    Provider digitalCardReminderBottomSheetFragmentSubcomponentFactoryProvider;

    Provider disabledComponentFragmentSubcomponentFactoryProvider;

    Provider disposeAlcoholFragmentSubcomponentFactoryProvider;

    Provider driverCardActivationReminderFragmentSubcomponentFactoryProvider;

    Provider driverCardChooseCardFragmentSubcomponentFactoryProvider;

    Provider driverCardClockInFrictionFragmentSubcomponentFactoryProvider;

    Provider driverCardSettingsFragmentSubcomponentFactoryProvider;

    Provider driverIncentiveProgramDetailFragmentSubcomponentFactoryProvider;

    Provider driverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactoryProvider;

    Provider driverIncentiveProgramSummaryFragmentSubcomponentFactoryProvider;

    Provider dropoffOrderDetailsFragmentSubcomponentFactoryProvider;

    Provider dropoffPhotosFragmentSubcomponentFactoryProvider;

    Provider dropoffTaskDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by pay.version4.EarningsActivityFragment. The version4 earnings screens each have
     * their own entry, separate from the version3 pay screens.
     */
    Provider earningsActivityFragmentSubcomponentFactoryProvider;

    Provider earningsBreakdownFragmentSubcomponentFactoryProvider;

    Provider earningsDateFilterBottomSheetSubcomponentFactoryProvider;

    Provider earningsHomeFragmentSubcomponentFactoryProvider;

    Provider earningsSummaryFragmentSubcomponentFactoryProvider;

    Provider earningsTypeFilterBottomSheetSubcomponentFactoryProvider;

    /**
     * Keyed by personalinfov2.editAddress.EditAddressFragment. This is a different class from
     * EditHomeAddressFragment, which uses the field at the end of this block. Swapping the two
     * would hand a screen the wrong injector factory.
     */
    Provider editAddressFragmentSubcomponentFactoryProvider;

    Provider editBankInfoFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by personalinfo.editaddress.view.EditHomeAddressFragment, not by the personalinfov2
     * EditAddressFragment that uses the field above.
     */
    Provider editHomeAddressFragmentSubcomponentFactoryProvider;

    /**
     * Builds the class-to-factory map used to find the injector factory for a given component
     * class. Lookup is by exact Class equality, so a subclass with no entry of its own finds
     * nothing, even if its parent class has an entry. A new ImmutableMap is built on every call;
     * nothing is cached in this method. The map holds 209 entries. The first 34 are read through
     * gHComponentImpl: activities, services, broadcast receivers, CashoutWidget, plus
     * PreferredSchedulingFragment and PasswordValidationBottomSheet. The remaining 175 come from
     * this class's own fields. Iteration follows insertion order, but lookups do not depend on it,
     * so entries can be reordered freely.
     */
    public Map<Class<?>, javax.inject.Provider> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, javax.inject.Provider>builderWithExpectedSize(209)
          .put(SplashScreenActivity.class, gHComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, gHComponentImpl.webViewActivitySubcomponentFactoryProvider)
          .put(HarassmentPolicyActivity.class, gHComponentImpl.harassmentPolicyActivitySubcomponentFactoryProvider)
          .put(SafetyTrainingActivity.class, gHComponentImpl.safetyTrainingActivitySubcomponentFactoryProvider)
          .put(BarcodeXScanningActivity.class, gHComponentImpl.barcodeXScanningActivitySubcomponentFactoryProvider)
          .put(OfferActivity.class, gHComponentImpl.offerActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, gHComponentImpl.homeActivitySubcomponentFactoryProvider)
          .put(CropPhotoFullScreenActivity.class, gHComponentImpl.cropPhotoFullScreenActivitySubcomponentFactoryProvider)
          .put(LocationInfoActivity.class, gHComponentImpl.locationInfoActivitySubcomponentFactoryProvider)
          .put(LocationNagActivity.class, gHComponentImpl.locationNagActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, gHComponentImpl.onboardingActivitySubcomponentFactoryProvider)
          .put(AlcoholDeliveryActivity.class, gHComponentImpl.alcoholDeliveryActivitySubcomponentFactoryProvider)
          .put(SoSActivity.class, gHComponentImpl.soSActivitySubcomponentFactoryProvider)
          .put(ProblemActivity.class, gHComponentImpl.problemActivitySubcomponentFactoryProvider)
          .put(ScheduleWalkthroughActivity.class, gHComponentImpl.scheduleWalkthroughActivitySubcomponentFactoryProvider)
          .put(ReapStreakActivity.class, gHComponentImpl.reapStreakActivitySubcomponentFactoryProvider)
          .put(TermsOfUseActivity.class, gHComponentImpl.termsOfUseActivitySubcomponentFactoryProvider)
          .put(DeepLinkingActivity.class, gHComponentImpl.deepLinkingActivitySubcomponentFactoryProvider)
          .put(PreferredSchedulingFragment.class, gHComponentImpl.preferredSchedulingFragmentSubcomponentFactoryProvider)
          .put(HybridWebActivity.class, gHComponentImpl.hybridWebActivitySubcomponentFactoryProvider)
          .put(StartupProfilePhotoActivity.class, gHComponentImpl.startupProfilePhotoActivitySubcomponentFactoryProvider)
          .put(PasswordValidationBottomSheet.class, gHComponentImpl.passwordValidationBottomSheetSubcomponentFactoryProvider)
          .put(DigitalCardActivity.class, gHComponentImpl.digitalCardActivitySubcomponentFactoryProvider)
          .put(LocationService.class, gHComponentImpl.locationServiceSubcomponentFactoryProvider)
          .put(FetchScheduleService.class, gHComponentImpl.fetchScheduleServiceSubcomponentFactoryProvider)
          .put(ClockOutIntentService.class, gHComponentImpl.clockOutIntentServiceSubcomponentFactoryProvider)
          .put(TurboTaxService.class, gHComponentImpl.turboTaxServiceSubcomponentFactoryProvider)
          .put(PauseExpirationJobService.class, gHComponentImpl.pauseExpirationJobServiceSubcomponentFactoryProvider)
          .put(GHFirebaseMessagingService.class, gHComponentImpl.gHFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(PushNotificationReceiver.class, gHComponentImpl.pushNotificationReceiverSubcomponentFactoryProvider)
          .put(ArrivalGeofenceReceiver.class, gHComponentImpl.arrivalGeofenceReceiverSubcomponentFactoryProvider)
          .put(NavigationAppBroadcastReceiver.class, gHComponentImpl.navigationAppBroadcastReceiverSubcomponentFactoryProvider)
          .put(CashoutWidget.class, gHComponentImpl.cashoutWidgetSubcomponentFactoryProvider)
          .put(AmazonKeyGeofenceReceiver.class, gHComponentImpl.amazonKeyGeofenceReceiverSubcomponentFactoryProvider)
          .put(ScheduleFragment.class, scheduleFragmentSubcomponentFactoryProvider)
          .put(EditScheduleFragment.class, editScheduleFragmentSubcomponentFactoryProvider)
          .put(PenalizedDropBlockFragment.class, penalizedDropBlockFragmentSubcomponentFactoryProvider)
          .put(WebFragment.class, webFragmentSubcomponentFactoryProvider)
          .put(FeatureStatusFragment.class, featureStatusFragmentSubcomponentFactoryProvider)
          .put(PushNotificationsSettingsFragment.class, pushNotificationsSettingsFragmentSubcomponentFactoryProvider)
          .put(PaymentInfoFragment.class, paymentInfoFragmentSubcomponentFactoryProvider)
          .put(DisabledComponentFragment.class, disabledComponentFragmentSubcomponentFactoryProvider)
          .put(ExpandedDeliveryRegionReminderFragment.class, expandedDeliveryRegionReminderFragmentSubcomponentFactoryProvider)
          .put(PaySummaryFragment.class, paySummaryFragmentSubcomponentFactoryProvider)
          .put(EarningsSummaryFragment.class, earningsSummaryFragmentSubcomponentFactoryProvider)
          .put(EarningsActivityFragment.class, earningsActivityFragmentSubcomponentFactoryProvider)
          .put(EarningsDateFilterBottomSheet.class, earningsDateFilterBottomSheetSubcomponentFactoryProvider)
          .put(EarningsTypeFilterBottomSheet.class, earningsTypeFilterBottomSheetSubcomponentFactoryProvider)
          .put(EarningsHomeFragment.class, earningsHomeFragmentSubcomponentFactoryProvider)
          .put(CashoutRequestV2Fragment.class, cashoutRequestV2FragmentSubcomponentFactoryProvider)
          .put(PayDetailV2Fragment.class, payDetailV2FragmentSubcomponentFactoryProvider)
          .put(PayAndOrderDetailsFragment.class, payAndOrderDetailsFragmentSubcomponentFactoryProvider)
          .put(EngagedTimeCardFragment.class, engagedTimeCardFragmentSubcomponentFactoryProvider)
          .put(HealthcareSubsidyCardFragment.class, healthcareSubsidyCardFragmentSubcomponentFactoryProvider)
          .put(HealthSubsidyFragment.class, healthSubsidyFragmentSubcomponentFactoryProvider)
          .put(BonusCardV2Fragment.class, bonusCardV2FragmentSubcomponentFactoryProvider)
          .put(BonusListFragment.class, bonusListFragmentSubcomponentFactoryProvider)
          .put(BonusDetailV2Fragment.class, bonusDetailV2FragmentSubcomponentFactoryProvider)
          .put(CashoutMethodSelectorFragment.class, cashoutMethodSelectorFragmentSubcomponentFactoryProvider)
          .put(EarningsBreakdownFragment.class, earningsBreakdownFragmentSubcomponentFactoryProvider)
          .put(DriverCardActivationReminderFragment.class, driverCardActivationReminderFragmentSubcomponentFactoryProvider)
          .put(UpdateAddressReminderFragment.class, updateAddressReminderFragmentSubcomponentFactoryProvider)
          .put(DriverCardClockInFrictionFragment.class, driverCardClockInFrictionFragmentSubcomponentFactoryProvider)
          .put(UnavailableItemsFragment.class, unavailableItemsFragmentSubcomponentFactoryProvider)
          .put(PnPTutorialViewPagerFragment.class, pnPTutorialViewPagerFragmentSubcomponentFactoryProvider)
          .put(BetaGroupInvitationFragment.class, betaGroupInvitationFragmentSubcomponentFactoryProvider)
          .put(TestTripOfferNotificationFragment.class, testTripOfferNotificationFragmentSubcomponentFactoryProvider)
          .put(RestaurantClosedThankYouFragment.class, restaurantClosedThankYouFragmentSubcomponentFactoryProvider)
          .put(ClosedRestaurantFragment.class, closedRestaurantFragmentSubcomponentFactoryProvider)
          .put(FullscreenMessageDialog.class, fullscreenMessageDialogSubcomponentFactoryProvider)
          .put(SNPOrderPreviewActionSheet.class, sNPOrderPreviewActionSheetSubcomponentFactoryProvider)
          .put(SNPIncorrectItemBottomSheet.class, sNPIncorrectItemBottomSheetSubcomponentFactoryProvider)
          .put(ClockInRestrictionBottomSheet.class, clockInRestrictionBottomSheetSubcomponentFactoryProvider)
          .put(TranslationIntroActionSheet.class, translationIntroActionSheetSubcomponentFactoryProvider)
          .put(StatePickerActionSheet.class, statePickerActionSheetSubcomponentFactoryProvider)
          .put(MessageFragment.class, messageFragmentSubcomponentFactoryProvider)
          .put(GeneralTemplateFragment.class, generalTemplateFragmentSubcomponentFactoryProvider)
          .put(CanceledOrderFragment.class, canceledOrderFragmentSubcomponentFactoryProvider)
          .put(StartReturnFragment.class, startReturnFragmentSubcomponentFactoryProvider)
          .put(ReturnAlcoholTaskFragment.class, returnAlcoholTaskFragmentSubcomponentFactoryProvider)
          .put(ReturnAlcoholTaskOrderTabFragment.class, returnAlcoholTaskOrderTabFragmentSubcomponentFactoryProvider)
          .put(AlcoholReturnIntroFragment.class, alcoholReturnIntroFragmentSubcomponentFactoryProvider)
          .put(ReturnAlcoholThankYouFragment.class, returnAlcoholThankYouFragmentSubcomponentFactoryProvider)
          .put(DisposeAlcoholFragment.class, disposeAlcoholFragmentSubcomponentFactoryProvider)
          .put(VerifyReturnFragment.class, verifyReturnFragmentSubcomponentFactoryProvider)
          .put(ProofOfHealthInsuranceFragment.class, proofOfHealthInsuranceFragmentSubcomponentFactoryProvider)
          .put(AvailabilityReminderFragment.class, availabilityReminderFragmentSubcomponentFactoryProvider)
          .put(PreferredSchedulingIntroFragment.class, preferredSchedulingIntroFragmentSubcomponentFactoryProvider)
          .put(PreferredSchedulingExplanationFragment.class, preferredSchedulingExplanationFragmentSubcomponentFactoryProvider)
          .put(ReportDiscriminationFragment.class, reportDiscriminationFragmentSubcomponentFactoryProvider)
          .put(AvailabilityV2Fragment.class, availabilityV2FragmentSubcomponentFactoryProvider)
          .put(OrderIsMissingFragment.class, orderIsMissingFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, accountFragmentSubcomponentFactoryProvider)
          .put(com.garvotia.driver.neon.account.personalinfo.view.PersonalInfoFragment.class, personalInfoFragmentSubcomponentFactoryProvider)
          .put(DriverCardSettingsFragment.class, driverCardSettingsFragmentSubcomponentFactoryProvider)
          .put(GetANewCardFragment.class, getANewCardFragmentSubcomponentFactoryProvider)
          .put(ActivateCardFragment.class, activateCardFragmentSubcomponentFactoryProvider)
          .put(NewCardRequestedFragment.class, newCardRequestedFragmentSubcomponentFactoryProvider)
          .put(ShippingStatusFragment.class, shippingStatusFragmentSubcomponentFactoryProvider)
          .put(VerifyAddressFragment.class, verifyAddressFragmentSubcomponentFactoryProvider)
          .put(ChosenNameFragment.class, chosenNameFragmentSubcomponentFactoryProvider)
          .put(EditPhotoFragment.class, editPhotoFragmentSubcomponentFactoryProvider)
          .put(EditPhoneNumberFragment.class, editPhoneNumberFragmentSubcomponentFactoryProvider)
          .put(VerifyPhoneUpdateCodeFragment.class, verifyPhoneUpdateCodeFragmentSubcomponentFactoryProvider)
          .put(AppSettingsFragment.class, appSettingsFragmentSubcomponentFactoryProvider)
          .put(PushSettingsFragment.class, pushSettingsFragmentSubcomponentFactoryProvider)
          .put(AppInfoFragment.class, appInfoFragmentSubcomponentFactoryProvider)
          .put(EditBankInfoFragment.class, editBankInfoFragmentSubcomponentFactoryProvider)
          .put(CashoutOptionsFragment.class, cashoutOptionsFragmentSubcomponentFactoryProvider)
          .put(EditHomeAddressFragment.class, editHomeAddressFragmentSubcomponentFactoryProvider)
          .put(DebugFragment.class, debugFragmentSubcomponentFactoryProvider)
          .put(SNPDebugSubFragment.class, sNPDebugSubFragmentSubcomponentFactoryProvider)
          .put(PayDeliveryDetailFragment.class, payDeliveryDetailFragmentSubcomponentFactoryProvider)
          .put(NonDeliveryDetailFragment.class, nonDeliveryDetailFragmentSubcomponentFactoryProvider)
          .put(TurbotaxInviteFragment.class, turbotaxInviteFragmentSubcomponentFactoryProvider)
          .put(GasBuddyOfferFragment.class, gasBuddyOfferFragmentSubcomponentFactoryProvider)
          .put(LabeledProgressBarFragment.class, labeledProgressBarFragmentSubcomponentFactoryProvider)
          .put(UtilityBannerTestFragment.class, utilityBannerTestFragmentSubcomponentFactoryProvider)
          .put(TestOfferFragment.class, testOfferFragmentSubcomponentFactoryProvider)
          .put(TestOfferV2Fragment.class, testOfferV2FragmentSubcomponentFactoryProvider)
          .put(CancelDeliveryFragment.class, cancelDeliveryFragmentSubcomponentFactoryProvider)
          .put(ResetCourierDocsFragment.class, resetCourierDocsFragmentSubcomponentFactoryProvider)
          .put(FeatureTogglesFragment.class, featureTogglesFragmentSubcomponentFactoryProvider)
          .put(FeatureToggleV2Fragment.class, featureToggleV2FragmentSubcomponentFactoryProvider)
          .put(FeatureToggleDetailFragment.class, featureToggleDetailFragmentSubcomponentFactoryProvider)
          .put(RegionConfigFragment.class, regionConfigFragmentSubcomponentFactoryProvider)
          .put(LocalResponseOverrideFragment.class, localResponseOverrideFragmentSubcomponentFactoryProvider)
          .put(DarkModeSettingsFragment.class, darkModeSettingsFragmentSubcomponentFactoryProvider)
          .put(BiometricsModeSettingsFragment.class, biometricsModeSettingsFragmentSubcomponentFactoryProvider)
          .put(CashoutCreateAccountFragment.class, cashoutCreateAccountFragmentSubcomponentFactoryProvider)
          .put(CashoutAddDebitCardFragment.class, cashoutAddDebitCardFragmentSubcomponentFactoryProvider)
          .put(AppReviewFragment.class, appReviewFragmentSubcomponentFactoryProvider)
          .put(ExtraPerksFragment.class, extraPerksFragmentSubcomponentFactoryProvider)
          .put(LogoutFragment.class, logoutFragmentSubcomponentFactoryProvider)
          .put(HelpFragment.class, helpFragmentSubcomponentFactoryProvider)
          .put(NavigationPreferencesFragment.class, navigationPreferencesFragmentSubcomponentFactoryProvider)
          .put(DeliveryPreferencesFragment.class, deliveryPreferencesFragmentSubcomponentFactoryProvider)
          .put(ListTestFragment.class, listTestFragmentSubcomponentFactoryProvider)
          .put(DriverCardChooseCardFragment.class, driverCardChooseCardFragmentSubcomponentFactoryProvider)
          .put(TranslationPreferencesFragment.class, translationPreferencesFragmentSubcomponentFactoryProvider)
          .put(EditAddressFragment.class, editAddressFragmentSubcomponentFactoryProvider)
          .put(NoPhysicalCardNeededFragment.class, noPhysicalCardNeededFragmentSubcomponentFactoryProvider)
          .put(ChosenNameFragmentV2.class, chosenNameFragmentV2SubcomponentFactoryProvider)
          .put(EditPhoneNumberFragmentV2.class, editPhoneNumberFragmentV2SubcomponentFactoryProvider)
          .put(VerifyPhoneNumberFragment.class, verifyPhoneNumberFragmentSubcomponentFactoryProvider)
          .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
          .put(EmptyHomeBottomSheetFragment.class, emptyHomeBottomSheetFragmentSubcomponentFactoryProvider)
          .put(ActiveHomeBottomSheetFragment.class, activeHomeBottomSheetFragmentSubcomponentFactoryProvider)
          .put(FutureHomeBottomSheetFragment.class, futureHomeBottomSheetFragmentSubcomponentFactoryProvider)
          .put(HomeTaskListFragment.class, homeTaskListFragmentSubcomponentFactoryProvider)
          .put(SNPShoppingListFragment.class, sNPShoppingListFragmentSubcomponentFactoryProvider)
          .put(SNPItemDetailsFragment.class, sNPItemDetailsFragmentSubcomponentFactoryProvider)
          .put(SNPSubstitutionItemDetailsFragment.class, sNPSubstitutionItemDetailsFragmentSubcomponentFactoryProvider)
          .put(SNPBarcodeScannerFragment.class, sNPBarcodeScannerFragmentSubcomponentFactoryProvider)
          .put(SNPPreferredSubstitutionItemFragment.class, sNPPreferredSubstitutionItemFragmentSubcomponentFactoryProvider)
          .put(SNPDropoffOrderDetailsFragment.class, sNPDropoffOrderDetailsFragmentSubcomponentFactoryProvider)
          .put(SNPUploadReceiptFragment.class, sNPUploadReceiptFragmentSubcomponentFactoryProvider)
          .put(SNPIntroFragment.class, sNPIntroFragmentSubcomponentFactoryProvider)
          .put(SNPContactDinerFragment.class, sNPContactDinerFragmentSubcomponentFactoryProvider)
          .put(SNPOrderLoadingFragment.class, sNPOrderLoadingFragmentSubcomponentFactoryProvider)
          .put(SNPQRCodeInterstitialFragment.class, sNPQRCodeInterstitialFragmentSubcomponentFactoryProvider)
          .put(UCOInstructionsFragment.class, uCOInstructionsFragmentSubcomponentFactoryProvider)
          .put(UCOCheckoutMethodFragment.class, uCOCheckoutMethodFragmentSubcomponentFactoryProvider)
          .put(UCOLoyaltyFragment.class, uCOLoyaltyFragmentSubcomponentFactoryProvider)
          .put(UCOCreditCardPaymentFragment.class, uCOCreditCardPaymentFragmentSubcomponentFactoryProvider)
          .put(UCOUploadReceiptFragment.class, uCOUploadReceiptFragmentSubcomponentFactoryProvider)
          .put(UCOTaxExemptFragment.class, uCOTaxExemptFragmentSubcomponentFactoryProvider)
          .put(UCOAlbertsonsEducationScan1ItemFragment.class, uCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactoryProvider)
          .put(UCOAlbertsonsEducationUseHandScannerFragment.class, uCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactoryProvider)
          .put(UCOAlbertsonsScanQRCodeFragment.class, uCOAlbertsonsScanQRCodeFragmentSubcomponentFactoryProvider)
          .put(UCOAlbertsonsScanRemainingItemsFragment.class, uCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactoryProvider)
          .put(UCOTheresAProblemPaymentFragment.class, uCOTheresAProblemPaymentFragmentSubcomponentFactoryProvider)
          .put(UCOTheresAProblemSomethingElseFragment.class, uCOTheresAProblemSomethingElseFragmentSubcomponentFactoryProvider)
          .put(DropoffPhotosFragment.class, dropoffPhotosFragmentSubcomponentFactoryProvider)
          .put(AmazonKeyInterstitialFragment.class, amazonKeyInterstitialFragmentSubcomponentFactoryProvider)
          .put(AmazonKeyUnlockFragment.class, amazonKeyUnlockFragmentSubcomponentFactoryProvider)
          .put(PickupTaskDetailsFragment.class, pickupTaskDetailsFragmentSubcomponentFactoryProvider)
          .put(DropoffTaskDetailsFragment.class, dropoffTaskDetailsFragmentSubcomponentFactoryProvider)
          .put(GotOrderFragment.class, gotOrderFragmentSubcomponentFactoryProvider)
          .put(DetailMapFragmentV2.class, detailMapFragmentV2SubcomponentFactoryProvider)
          .put(FirstLaunchFragment.class, firstLaunchFragmentSubcomponentFactoryProvider)
          .put(OTPLoginFragment.class, oTPLoginFragmentSubcomponentFactoryProvider)
          .put(DeliveryCodeContactFragment.class, deliveryCodeContactFragmentSubcomponentFactoryProvider)
          .put(DeliveryCodeEntryFragment.class, deliveryCodeEntryFragmentSubcomponentFactoryProvider)
          .put(DeliveryCodeReportFragment.class, deliveryCodeReportFragmentSubcomponentFactoryProvider)
          .put(DeliveryCodeInfoFragment.class, deliveryCodeInfoFragmentSubcomponentFactoryProvider)
          .put(DeliveryCodeCantFindCodeFragment.class, deliveryCodeCantFindCodeFragmentSubcomponentFactoryProvider)
          .put(AlcoholSignatureFragment.class, alcoholSignatureFragmentSubcomponentFactoryProvider)
          .put(AlcoholLicenseListFragment.class, alcoholLicenseListFragmentSubcomponentFactoryProvider)
          .put(DigitalCardReminderBottomSheetFragment.class, digitalCardReminderBottomSheetFragmentSubcomponentFactoryProvider)
          .put(DailyEarningsDialogFragment.class, dailyEarningsDialogFragmentSubcomponentFactoryProvider)
          .put(OrderNotReadyDelayFormFragment.class, orderNotReadyDelayFormFragmentSubcomponentFactoryProvider)
          .put(OrderNotReadySubmitFormFragment.class, orderNotReadySubmitFormFragmentSubcomponentFactoryProvider)
          .put(SNPWeightPickerBottomSheetFragment.class, sNPWeightPickerBottomSheetFragmentSubcomponentFactoryProvider)
          .put(WeightedItemsBottomSheet.class, weightedItemsBottomSheetSubcomponentFactoryProvider)
          .put(HotSpotWarningFragment.class, hotSpotWarningFragmentSubcomponentFactoryProvider)
          .put(ReapStreakFragment.class, reapStreakFragmentSubcomponentFactoryProvider)
          .put(DropoffOrderDetailsFragment.class, dropoffOrderDetailsFragmentSubcomponentFactoryProvider)
          .put(ScheduleDirector.class, scheduleDirectorSubcomponentFactoryProvider)
          .put(SchedulingHomeFragment.class, schedulingHomeFragmentSubcomponentFactoryProvider)
          .put(DriverIncentiveProgramSummaryFragment.class, driverIncentiveProgramSummaryFragmentSubcomponentFactoryProvider)
          .put(DriverIncentiveProgramDetailFragment.class, driverIncentiveProgramDetailFragmentSubcomponentFactoryProvider)
          .put(DriverIncentiveProgramInformationBottomSheetFragment.class, driverIncentiveProgramInformationBottomSheetFragmentSubcomponentFactoryProvider)
          .put(UpdateScheduleTipBottomSheetFragment.class, updateScheduleTipBottomSheetFragmentSubcomponentFactoryProvider)
          .put(AutoAcceptBannerFragment.class, autoAcceptBannerFragmentSubcomponentFactoryProvider)
          .put(CourierRatingFragment.class, courierRatingFragmentSubcomponentFactoryProvider)
          .put(PersonalInfoFragment.class, personalInfoFragmentSubcomponentFactoryProvider2)
          .put(OfferNotificationSettingsFragment.class, offerNotificationSettingsFragmentSubcomponentFactoryProvider)
          .put(com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoFragment.class, editPhotoFragmentSubcomponentFactoryProvider2)
          .buildOrThrow();
    }
  }
}
