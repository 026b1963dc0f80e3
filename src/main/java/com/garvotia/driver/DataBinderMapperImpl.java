/*
 * Turns a layout id plus its inflated root view into the generated binding object for that layout,
 * and answers the reverse and naming queries the data binding runtime asks of a module.
 * getDataBinder converts the app-wide R.layout id into a dense local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then picks one of five
 * switch helpers by 50-id block, and the chosen case builds the binding only when the tag equals
 * the single string it expects. getLayoutId reads InnerLayoutIdLookup to go from a tag back to an
 * R.layout id, convertBrIdToString reads InnerBrLookup, and collectDependencies lists the mappers
 * asked about layouts this class does not know. Every table is static, filled once during class
 * initialization and never written again by this class, so loading the class is the only ordering
 * the calls need.
 */
package com.garvotia.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.databinding.ActionSheetHomeBindingImpl;
import com.garvotia.driver.databinding.ActionSheetMapboxNavigationBindingImpl;
import com.garvotia.driver.databinding.ActivityAlcoholDeliveryBindingImpl;
import com.garvotia.driver.databinding.ActivityBarcodexScanningBindingImpl;
import com.garvotia.driver.databinding.ActivityDigitalCardBindingImpl;
import com.garvotia.driver.databinding.ActivityEditBankAccountBindingImpl;
import com.garvotia.driver.databinding.ActivityFullscreenAcceptWebviewBindingImpl;
import com.garvotia.driver.databinding.ActivityGhMapboxNavigationBindingImpl;
import com.garvotia.driver.databinding.ActivityHomeBindingImpl;
import com.garvotia.driver.databinding.ActivityHybridWebBindingImpl;
import com.garvotia.driver.databinding.ActivityLocationInfoBindingImpl;
import com.garvotia.driver.databinding.ActivityLocationNagBindingImpl;
import com.garvotia.driver.databinding.ActivityOfferBindingImpl;
import com.garvotia.driver.databinding.ActivityReapStreakBindingImpl;
import com.garvotia.driver.databinding.ActivityScheduleWalkthroughBindingImpl;
import com.garvotia.driver.databinding.ActivitySosBindingImpl;
import com.garvotia.driver.databinding.CardDriverIncentiveMetricBindingImpl;
import com.garvotia.driver.databinding.CashoutOptionCardBindingImpl;
import com.garvotia.driver.databinding.ConnectionBarBindingImpl;
import com.garvotia.driver.databinding.EmptyViewBindingImpl;
import com.garvotia.driver.databinding.ErrorViewBindingImpl;
import com.garvotia.driver.databinding.FragmentActiveHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentAgeFailureReturnAlcoholBindingImpl;
import com.garvotia.driver.databinding.FragmentAlcoholCheckIdBindingImpl;
import com.garvotia.driver.databinding.FragmentAlcoholIntroBindingImpl;
import com.garvotia.driver.databinding.FragmentAmazonKeyUnlockBindingImpl;
import com.garvotia.driver.databinding.FragmentAvailabilityBindingImpl;
import com.garvotia.driver.databinding.FragmentAvailabilityReminderBindingImpl;
import com.garvotia.driver.databinding.FragmentBannerBarBindingImpl;
import com.garvotia.driver.databinding.FragmentBetaStatusBindingImpl;
import com.garvotia.driver.databinding.FragmentBiometricsModeSettingsBindingImpl;
import com.garvotia.driver.databinding.FragmentBonusCardBindingImpl;
import com.garvotia.driver.databinding.FragmentBonusCardV2BindingImpl;
import com.garvotia.driver.databinding.FragmentBonusDetailV2BindingImpl;
import com.garvotia.driver.databinding.FragmentBonusDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentBonusListBindingImpl;
import com.garvotia.driver.databinding.FragmentCancelDeliveryBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutAddDebitCardBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutCreateAccountBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutOptionsBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutRequestV2BindingImpl;
import com.garvotia.driver.databinding.FragmentClosedRestaurantBindingImpl;
import com.garvotia.driver.databinding.FragmentDarkModeSettingsBindingImpl;
import com.garvotia.driver.databinding.FragmentDebugMapboxSettingsBindingImpl;
import com.garvotia.driver.databinding.FragmentDetailMapBindingImpl;
import com.garvotia.driver.databinding.FragmentDisabledComponentBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverAddressUpdateReminderBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardGetANewCardBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardGetANewCardV2BindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardNewCardRequestedBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardNewCardRequestedV2BindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardSettingsBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardSettingsV2BindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardShippingStatusBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardShippingStatusV2BindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardVerifyAddressBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverCardVerifyAddressV2BindingImpl;
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramDetailBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramInformationBottomsheetBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBindingImpl;
import com.garvotia.driver.databinding.FragmentEditHomeAddressBindingImpl;
import com.garvotia.driver.databinding.FragmentEditPhoneBindingImpl;
import com.garvotia.driver.databinding.FragmentEditPhoneInputCodeBindingImpl;
import com.garvotia.driver.databinding.FragmentEditPhoneSuccessBindingImpl;
import com.garvotia.driver.databinding.FragmentEditPhotoBindingImpl;
import com.garvotia.driver.databinding.FragmentEditScheduleBindingImpl;
import com.garvotia.driver.databinding.FragmentEmailAddressEntryBindingImpl;
import com.garvotia.driver.databinding.FragmentEmptyHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentEngagedTimeCardBindingImpl;
import com.garvotia.driver.databinding.FragmentExtraPerksBindingImpl;
import com.garvotia.driver.databinding.FragmentFeatureToggleBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureDetailMapBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureDinerBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureDropoffOrderDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureGetOrderBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentFuturePickupOrderListItemBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureRestaurantBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureTaskDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentGasbuddyOfferBindingImpl;
import com.garvotia.driver.databinding.FragmentGeneralTemplateBindingImpl;
import com.garvotia.driver.databinding.FragmentGracePeriodBindingImpl;
import com.garvotia.driver.databinding.FragmentHealthSubsidyBindingImpl;
import com.garvotia.driver.databinding.FragmentHealthcareSubsidyCardBindingImpl;
import com.garvotia.driver.databinding.FragmentHelpBindingImpl;
import com.garvotia.driver.databinding.FragmentHomeBindingImpl;
import com.garvotia.driver.databinding.FragmentHomeTaskListBindingImpl;
import com.garvotia.driver.databinding.FragmentLabeledProgressBarBindingImpl;
import com.garvotia.driver.databinding.FragmentLogoutBindingImpl;
import com.garvotia.driver.databinding.FragmentMaximumDropoffDistanceBindingImpl;
import com.garvotia.driver.databinding.FragmentMealChecklistBindingImpl;
import com.garvotia.driver.databinding.FragmentNavigationDrawerBindingImpl;
import com.garvotia.driver.databinding.FragmentNavigationDrawerHeaderBindingImpl;
import com.garvotia.driver.databinding.FragmentNavigationPreferencesBindingImpl;
import com.garvotia.driver.databinding.FragmentOnboardingIdVerificationConsentBindingImpl;
import com.garvotia.driver.databinding.FragmentOnboardingLoginBindingImpl;
import com.garvotia.driver.databinding.FragmentOnboardingNetworkErrorBindingImpl;
import com.garvotia.driver.databinding.FragmentPasswordValidationBottomsheetBindingImpl;
import com.garvotia.driver.databinding.FragmentPaymentInfoBindingImpl;
import com.garvotia.driver.databinding.FragmentPenalizedDropBlockBindingImpl;
import com.garvotia.driver.databinding.FragmentPickupOrderIsMissingBindingImpl;
import com.garvotia.driver.databinding.FragmentPickupOrderNotReadyDelayFormBindingImpl;
import com.garvotia.driver.databinding.FragmentPickupOrderNotReadyDelayFormSubmittedBindingImpl;
import com.garvotia.driver.databinding.FragmentPickupVerificationScannerBindingImpl;
import com.garvotia.driver.databinding.FragmentPlaceOrderBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingExplanationBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingIntroBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingTestBindingImpl;
import com.garvotia.driver.databinding.FragmentProgramLevelBindingImpl;
import com.garvotia.driver.databinding.FragmentProgramLevelEntryBindingImpl;
import com.garvotia.driver.databinding.FragmentProgramLevelLapsedBindingImpl;
import com.garvotia.driver.databinding.FragmentProgramLevelRateDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentProofOfHealthInsuranceBindingImpl;
import com.garvotia.driver.databinding.FragmentReadyToDriveBindingImpl;
import com.garvotia.driver.databinding.FragmentReportDiscriminationBindingImpl;
import com.garvotia.driver.databinding.FragmentResetCourierDocsBindingImpl;
import com.garvotia.driver.databinding.FragmentResetPasswordInputCodeBindingImpl;
import com.garvotia.driver.databinding.FragmentResetPasswordInputEmailBindingImpl;
import com.garvotia.driver.databinding.FragmentResetPasswordInputNewPasswordBindingImpl;
import com.garvotia.driver.databinding.FragmentReturnAlcoholBindingImpl;
import com.garvotia.driver.databinding.FragmentReturnAlcoholTaskBindingImpl;
import com.garvotia.driver.databinding.FragmentReturnAlcoholTaskOrderTabBindingImpl;
import com.garvotia.driver.databinding.FragmentReturnAlcoholTaskRestaurantTabBindingImpl;
import com.garvotia.driver.databinding.FragmentReturnAlcoholThankYouBindingImpl;
import com.garvotia.driver.databinding.FragmentReturnDisposeAlcoholBindingImpl;
import com.garvotia.driver.databinding.FragmentScheduleWalkthroughPageBindingImpl;
import com.garvotia.driver.databinding.FragmentSchedulingBindingImpl;
import com.garvotia.driver.databinding.FragmentSettingsPushNotificationsBindingImpl;
import com.garvotia.driver.databinding.FragmentShopAndPayDropoffTaskDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentShopAndPayPickupTaskDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentShopAndPaySurveyBindingImpl;
import com.garvotia.driver.databinding.FragmentShopAndPayUploadReceiptBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpBarcodeScannerBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpContactDinerBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpIntroBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpItemDetailsBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpOrderLoadingBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpOrderPreviewSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpPreferredSubstitutionItemBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpReportMissingItemsBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpShoppingListBindingImpl;
import com.garvotia.driver.databinding.FragmentSosBindingImpl;
import com.garvotia.driver.databinding.FragmentStartReturnAlcoholBindingImpl;
import com.garvotia.driver.databinding.FragmentTaxFormInformationBindingImpl;
import com.garvotia.driver.databinding.FragmentTaxFormInformationV2BindingImpl;
import com.garvotia.driver.databinding.FragmentTaxInformationBindingImpl;
import com.garvotia.driver.databinding.FragmentTestOfferBindingImpl;
import com.garvotia.driver.databinding.FragmentTripOfferBindingImpl;
import com.garvotia.driver.databinding.FragmentTurbotaxInviteBindingImpl;
import com.garvotia.driver.databinding.FragmentUnavailableItemsBindingImpl;
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerBindingImpl;
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerDeliveryCompleteBindingImpl;
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerTimerEndedBindingImpl;
import com.garvotia.driver.databinding.FragmentUtilityBannerTestBindingImpl;
import com.garvotia.driver.databinding.FragmentVerifyCodeBindingImpl;
import com.garvotia.driver.databinding.FragmentVerifyReturnBindingImpl;
import com.garvotia.driver.databinding.FutureListDeliveryItemBindingImpl;
import com.garvotia.driver.databinding.FutureTaskListBindingImpl;
import com.garvotia.driver.databinding.FutureTaskListItemBindingImpl;
import com.garvotia.driver.databinding.HealthSubsidyLevelBindingImpl;
import com.garvotia.driver.databinding.IncludeFullscreenSpinnerBindingImpl;
import com.garvotia.driver.databinding.IncludeNetworkErrorBindingImpl;
import com.garvotia.driver.databinding.IncludeNoOffersContractorBindingImpl;
import com.garvotia.driver.databinding.IncludeNoOffersEmployeeBindingImpl;
import com.garvotia.driver.databinding.IncludeOfferDetailsBindingImpl;
import com.garvotia.driver.databinding.IncludePlatformErrorBindingImpl;
import com.garvotia.driver.databinding.IncludeTaxNetworkErrorBindingImpl;
import com.garvotia.driver.databinding.IncludeTaxPlatformErrorBindingImpl;
import com.garvotia.driver.databinding.IncludeWeeklyDeliveryTimeBindingImpl;
import com.garvotia.driver.databinding.InfoWindowMapMarkerBindingImpl;
import com.garvotia.driver.databinding.ListItemAlcoholReturnBindingImpl;
import com.garvotia.driver.databinding.ListItemCancelDeliveryBindingImpl;
import com.garvotia.driver.databinding.ListItemEditBlockBindingImpl;
import com.garvotia.driver.databinding.ListItemEmptyDayBindingImpl;
import com.garvotia.driver.databinding.ListItemEmptyEditDayBindingImpl;
import com.garvotia.driver.databinding.ListItemFutureHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.ListItemHomeTaskBindingImpl;
import com.garvotia.driver.databinding.ListItemHomeTaskCompleteBindingImpl;
import com.garvotia.driver.databinding.ListItemHomeTaskHeaderBindingImpl;
import com.garvotia.driver.databinding.ListItemItemPreviewCarouselBindingImpl;
import com.garvotia.driver.databinding.ListItemScheduleBlockBindingImpl;
import com.garvotia.driver.databinding.ListItemScheduleCalendarBindingImpl;
import com.garvotia.driver.databinding.ListItemScheduleDayBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpContactDinerBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpContactDinerHeaderBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpIntroBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpOrderPreviewBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpOrderPreviewHeaderBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpPreferredSubstitutionItemBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpReportMissingItemsHeaderBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpReportMissingItemsItemBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpShoppingEmptyBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpShoppingHeaderBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpShoppingItemBindingImpl;
import com.garvotia.driver.databinding.ListItemSnpTaskDetailsItemPreviewBindingImpl;
import com.garvotia.driver.databinding.ListItemUnavailableDeliveryItemBindingImpl;
import com.garvotia.driver.databinding.LoadingViewBindingImpl;
import com.garvotia.driver.databinding.MealChecklist2RowsItemBindingImpl;
import com.garvotia.driver.databinding.MealChecklistItemBindingImpl;
import com.garvotia.driver.databinding.RowBonusCardV2BindingImpl;
import com.garvotia.driver.databinding.RowBonusCardV2NoneBindingImpl;
import com.garvotia.driver.databinding.RowBonusListNoneBindingImpl;
import com.garvotia.driver.databinding.RowCashoutCtaBindingImpl;
import com.garvotia.driver.databinding.RowCashoutMethodBindingImpl;
import com.garvotia.driver.databinding.RowFeatureToggleBindingImpl;
import com.garvotia.driver.databinding.RowTestOfferBindingImpl;
import com.garvotia.driver.databinding.SchedulingStickyHeaderBindingImpl;
import com.garvotia.driver.databinding.SlhAvailabilityBannerBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentAvailabilityBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentDetailMapBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentDinerBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentDropoffOrderDetailsBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentDropoffOrderListItemBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentGetOrderBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentPickupOrderListItemBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentRestaurantBindingImpl;
import com.garvotia.driver.databinding.SlhFragmentTaskDetailsBindingImpl;
import com.garvotia.driver.databinding.SlhListDeliveryItemBindingImpl;
import com.garvotia.driver.databinding.SlhListDeliveryItemComboBindingImpl;
import com.garvotia.driver.databinding.SlhListDeliveryItemComboV2BindingImpl;
import com.garvotia.driver.databinding.SlhListDeliveryItemV2BindingImpl;
import com.garvotia.driver.databinding.SlhListItemCurrentTaskBindingImpl;
import com.garvotia.driver.databinding.SlhListItemHistoryTaskBindingImpl;
import com.garvotia.driver.databinding.SlhListItemUpcomingTaskBindingImpl;
import com.garvotia.driver.databinding.SnpEnterBarcodeBottomSheetDialogFragmentBindingImpl;
import com.garvotia.driver.databinding.SnpIncorrectItemBottomSheetDialogFragmentBindingImpl;
import com.garvotia.driver.databinding.SnpQuantityPickerBottomSheetDialogFragmentBindingImpl;
import com.garvotia.driver.databinding.WidgetBonusTrackerBindingImpl;
import com.garvotia.driver.databinding.WidgetTimeslotPickerBindingImpl;
import com.garvotia.driver.databinding.WidgetTimeslotPickerColumnBindingImpl;
import com.garvotia.driver.databinding.WidgetTimeslotPickerHeaderCellBindingImpl;
import com.garvotia.driver.databinding.WidgetTimeslotPickerRowBindingImpl;
import com.garvotia.driver.databinding.WidgetTimeslotPickerSelectionCellBindingImpl;
import com.garvotia.driver.databinding.WidgetTimeslotPickerSidebarCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data binding classes for the layouts of this module. Four structures must stay in step:
 * the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the cases in the five helpers, and the tag
 * strings in InnerLayoutIdLookup. A layout added to only some of them either returns null, because
 * it has no entry or no case, or throws, because its tag does not match. Layouts from other
 * modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 235. Zero is kept free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats any value not above 0 as an
   * unknown layout. A constant's number also decides which internalGetViewDataBinding helper must
   * carry its case, since dispatch uses (id - 1) / 50. Numbers 1 to 140 and 141 to 235 each follow
   * the alphabetical order of the layout names. A layout inserted in the middle of this list renumbers every constant after
   * it, which can move layouts across a 50-id block boundary and into a different helper.
   */
  private static final int LAYOUT_ACTIONSHEETHOME = 1;

  /**
   * Like every LAYOUT_ constant, this one appears in exactly two other places: as the value stored
   * for its R.layout key in the static block, and as a case label in the helper its number
   * selects. For 2 that is (2 - 1) / 50 = 0, so internalGetViewDataBinding0 carries it. Changing
   * the number without moving the case sends the lookup to a helper that has no case for it, and
   * that helper returns null.
   */
  private static final int LAYOUT_ACTIVITYALCOHOLDELIVERY = 2;

  private static final int LAYOUT_ACTIVITYBARCODEXSCANNING = 3;

  private static final int LAYOUT_ACTIVITYDIGITALCARD = 4;

  private static final int LAYOUT_ACTIVITYFULLSCREENACCEPTWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYHYBRIDWEB = 7;

  private static final int LAYOUT_ACTIVITYLOCATIONINFO = 8;

  private static final int LAYOUT_ACTIVITYLOCATIONNAG = 9;

  private static final int LAYOUT_ACTIVITYSCHEDULEWALKTHROUGH = 10;

  private static final int LAYOUT_ACTIVITYSOS = 11;

  private static final int LAYOUT_CARDDRIVERINCENTIVEMETRIC = 12;

  private static final int LAYOUT_CASHOUTOPTIONCARD = 13;

  /**
   * error_view is 14 here, while empty_view, which sorts before it, is 147 in the second
   * alphabetical run. The two runs are numbered one after the other, so a name's place in the
   * alphabet does not tell which block, and so which helper, it lands in.
   */
  private static final int LAYOUT_ERRORVIEW = 14;

  private static final int LAYOUT_FRAGMENTACTIVEHOMEBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTAGEFAILURERETURNALCOHOL = 16;

  private static final int LAYOUT_FRAGMENTAMAZONKEYUNLOCK = 17;

  private static final int LAYOUT_FRAGMENTAVAILABILITY = 18;

  private static final int LAYOUT_FRAGMENTAVAILABILITYREMINDER = 19;

  private static final int LAYOUT_FRAGMENTBIOMETRICSMODESETTINGS = 20;

  /**
   * This V2 layout is 21 and handled by helper 0, while fragment_bonus_card, whose name is a
   * prefix of this one, is 152 and handled by helper 3. Related names can sit in different runs
   * and different helpers, so check the number of each constant before editing its case.
   */
  private static final int LAYOUT_FRAGMENTBONUSCARDV2 = 21;

  private static final int LAYOUT_FRAGMENTBONUSDETAILV2 = 22;

  private static final int LAYOUT_FRAGMENTBONUSLIST = 23;

  private static final int LAYOUT_FRAGMENTCANCELDELIVERY = 24;

  private static final int LAYOUT_FRAGMENTCASHOUTADDDEBITCARD = 25;

  private static final int LAYOUT_FRAGMENTCASHOUTCREATEACCOUNT = 26;

  private static final int LAYOUT_FRAGMENTCASHOUTOPTIONS = 27;

  private static final int LAYOUT_FRAGMENTCASHOUTREQUESTV2 = 28;

  private static final int LAYOUT_FRAGMENTDARKMODESETTINGS = 29;

  private static final int LAYOUT_FRAGMENTDETAILMAP = 30;

  private static final int LAYOUT_FRAGMENTDISABLEDCOMPONENT = 31;

  private static final int LAYOUT_FRAGMENTDRIVERADDRESSUPDATEREMINDER = 32;

  private static final int LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMDETAIL = 33;

  private static final int LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMINFORMATIONBOTTOMSHEET = 34;

  private static final int LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMSUMMARY = 35;

  /**
   * fragment_edit_photo is 36, yet fragment_edit_home_address and fragment_edit_phone are 166 and
   * 167 in the second run. A search for the edit layouts has to cover both helper 0 and helper 3.
   */
  private static final int LAYOUT_FRAGMENTEDITPHOTO = 36;

  private static final int LAYOUT_FRAGMENTEDITSCHEDULE = 37;

  private static final int LAYOUT_FRAGMENTEMAILADDRESSENTRY = 38;

  private static final int LAYOUT_FRAGMENTEMPTYHOMEBOTTOMSHEET = 39;

  private static final int LAYOUT_FRAGMENTENGAGEDTIMECARD = 40;

  private static final int LAYOUT_FRAGMENTEXTRAPERKS = 41;

  private static final int LAYOUT_FRAGMENTFEATURETOGGLE = 42;

  private static final int LAYOUT_FRAGMENTFUTUREHOMEBOTTOMSHEET = 43;

  private static final int LAYOUT_FRAGMENTGASBUDDYOFFER = 44;

  private static final int LAYOUT_FRAGMENTGENERALTEMPLATE = 45;

  private static final int LAYOUT_FRAGMENTHEALTHSUBSIDY = 46;

  private static final int LAYOUT_FRAGMENTHEALTHCARESUBSIDYCARD = 47;

  /**
   * Worked dispatch: R.layout.fragment_home is stored with value 48, (48 - 1) / 50 = 0, so
   * getDataBinder calls internalGetViewDataBinding0. That helper's case for 48 accepts only the
   * tag layout/fragment_home_0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTHOMETASKLIST = 49;

  /**
   * The highest id of the first block. It still belongs to helper 0 because (50 - 1) / 50 = 0, and
   * it is the last case in that helper. A layout inserted before it in this list would push this
   * one to 51, and its case would then have to move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLABELEDPROGRESSBAR = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its
   * case. That helper's switch starts with this id and ends at 100.
   */
  private static final int LAYOUT_FRAGMENTLOGOUT = 51;

  private static final int LAYOUT_FRAGMENTONBOARDINGIDVERIFICATIONCONSENT = 52;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGIN = 53;

  private static final int LAYOUT_FRAGMENTONBOARDINGNETWORKERROR = 54;

  private static final int LAYOUT_FRAGMENTPASSWORDVALIDATIONBOTTOMSHEET = 55;

  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 56;

  private static final int LAYOUT_FRAGMENTPENALIZEDDROPBLOCK = 57;

  private static final int LAYOUT_FRAGMENTPICKUPVERIFICATIONSCANNER = 58;

  private static final int LAYOUT_FRAGMENTPREFERREDSCHEDULING = 59;

  private static final int LAYOUT_FRAGMENTPREFERREDSCHEDULINGEXPLANATION = 60;

  private static final int LAYOUT_FRAGMENTPREFERREDSCHEDULINGINTRO = 61;

  private static final int LAYOUT_FRAGMENTPROOFOFHEALTHINSURANCE = 62;

  private static final int LAYOUT_FRAGMENTREADYTODRIVE = 63;

  private static final int LAYOUT_FRAGMENTREPORTDISCRIMINATION = 64;

  private static final int LAYOUT_FRAGMENTRESETCOURIERDOCS = 65;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDINPUTCODE = 66;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDINPUTEMAIL = 67;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDINPUTNEWPASSWORD = 68;

  private static final int LAYOUT_FRAGMENTRETURNALCOHOL = 69;

  private static final int LAYOUT_FRAGMENTRETURNALCOHOLTASK = 70;

  private static final int LAYOUT_FRAGMENTRETURNALCOHOLTASKORDERTAB = 71;

  private static final int LAYOUT_FRAGMENTRETURNALCOHOLTASKRESTAURANTTAB = 72;

  private static final int LAYOUT_FRAGMENTRETURNALCOHOLTHANKYOU = 73;

  private static final int LAYOUT_FRAGMENTRETURNDISPOSEALCOHOL = 74;

  private static final int LAYOUT_FRAGMENTSCHEDULEWALKTHROUGHPAGE = 75;

  private static final int LAYOUT_FRAGMENTSCHEDULING = 76;

  private static final int LAYOUT_FRAGMENTSETTINGSPUSHNOTIFICATIONS = 77;

  private static final int LAYOUT_FRAGMENTSNPBARCODESCANNER = 78;

  private static final int LAYOUT_FRAGMENTSNPCONTACTDINER = 79;

  private static final int LAYOUT_FRAGMENTSNPINTRO = 80;

  private static final int LAYOUT_FRAGMENTSNPORDERLOADING = 81;

  private static final int LAYOUT_FRAGMENTSNPORDERPREVIEWSHEET = 82;

  private static final int LAYOUT_FRAGMENTSNPPREFERREDSUBSTITUTIONITEM = 83;

  private static final int LAYOUT_FRAGMENTSOS = 84;

  private static final int LAYOUT_FRAGMENTSTARTRETURNALCOHOL = 85;

  private static final int LAYOUT_FRAGMENTTESTOFFER = 86;

  private static final int LAYOUT_FRAGMENTTURBOTAXINVITE = 87;

  private static final int LAYOUT_FRAGMENTUNAVAILABLEITEMS = 88;

  private static final int LAYOUT_FRAGMENTUTILITYBANNERTEST = 89;

  private static final int LAYOUT_FRAGMENTVERIFYRETURN = 90;

  /**
   * health_subsidy_level sits at 91 in helper 1, while fragment_health_subsidy is 46 in helper 0.
   * Alphabetical order of the full layout name, not a shared word, decides the number, so the two
   * names are handled by different helpers.
   */
  private static final int LAYOUT_HEALTHSUBSIDYLEVEL = 91;

  private static final int LAYOUT_INCLUDEFULLSCREENSPINNER = 92;

  /**
   * include_network_error is 93 in helper 1, while include_offer_details is 211 in helper 4. The
   * include_ layouts are split between the two alphabetical runs.
   */
  private static final int LAYOUT_INCLUDENETWORKERROR = 93;

  private static final int LAYOUT_INCLUDENOOFFERSCONTRACTOR = 94;

  private static final int LAYOUT_INCLUDENOOFFERSEMPLOYEE = 95;

  private static final int LAYOUT_INCLUDEPLATFORMERROR = 96;

  private static final int LAYOUT_INCLUDETAXNETWORKERROR = 97;

  private static final int LAYOUT_INCLUDETAXPLATFORMERROR = 98;

  private static final int LAYOUT_INCLUDEWEEKLYDELIVERYTIME = 99;

  /**
   * Last id of the second block and last case of internalGetViewDataBinding1: (100 - 1) / 50 = 1.
   * Dividing 100 by 50 without first subtracting would give 2, a helper with no case for 100.
   */
  private static final int LAYOUT_INFOWINDOWMAPMARKER = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2. internalGetViewDataBinding2 is the only
   * helper whose cases come from both alphabetical runs: 101 to 140 from the first run and 141 to
   * 150 from the second.
   */
  private static final int LAYOUT_LISTITEMALCOHOLRETURN = 101;

  private static final int LAYOUT_LISTITEMCANCELDELIVERY = 102;

  private static final int LAYOUT_LISTITEMEDITBLOCK = 103;

  private static final int LAYOUT_LISTITEMEMPTYDAY = 104;

  private static final int LAYOUT_LISTITEMEMPTYEDITDAY = 105;

  private static final int LAYOUT_LISTITEMFUTUREHOMEBOTTOMSHEET = 106;

  private static final int LAYOUT_LISTITEMHOMETASK = 107;

  private static final int LAYOUT_LISTITEMHOMETASKCOMPLETE = 108;

  private static final int LAYOUT_LISTITEMHOMETASKHEADER = 109;

  private static final int LAYOUT_LISTITEMITEMPREVIEWCAROUSEL = 110;

  private static final int LAYOUT_LISTITEMSCHEDULEBLOCK = 111;

  private static final int LAYOUT_LISTITEMSCHEDULECALENDAR = 112;

  private static final int LAYOUT_LISTITEMSCHEDULEDAY = 113;

  private static final int LAYOUT_LISTITEMSNPCONTACTDINER = 114;

  private static final int LAYOUT_LISTITEMSNPCONTACTDINERHEADER = 115;

  private static final int LAYOUT_LISTITEMSNPINTRO = 116;

  private static final int LAYOUT_LISTITEMSNPORDERPREVIEW = 117;

  private static final int LAYOUT_LISTITEMSNPORDERPREVIEWHEADER = 118;

  private static final int LAYOUT_LISTITEMSNPPREFERREDSUBSTITUTIONITEM = 119;

  private static final int LAYOUT_LISTITEMUNAVAILABLEDELIVERYITEM = 120;

  /**
   * meal_checklist_2_rows_item is 121 in helper 2, between the list_item_ names and the row_ names
   * of the first run, while meal_checklist_item is 219 in helper 4.
   */
  private static final int LAYOUT_MEALCHECKLIST2ROWSITEM = 121;

  private static final int LAYOUT_ROWBONUSCARDV2 = 122;

  private static final int LAYOUT_ROWBONUSCARDV2NONE = 123;

  private static final int LAYOUT_ROWBONUSLISTNONE = 124;

  private static final int LAYOUT_ROWCASHOUTCTA = 125;

  private static final int LAYOUT_ROWCASHOUTMETHOD = 126;

  private static final int LAYOUT_ROWFEATURETOGGLE = 127;

  private static final int LAYOUT_ROWTESTOFFER = 128;

  private static final int LAYOUT_SCHEDULINGSTICKYHEADER = 129;

  /**
   * slh_availability_banner is the only slh_ layout in the first run. Every slh_fragment_ and
   * slh_list_ layout is numbered 220 or above and handled by helper 4.
   */
  private static final int LAYOUT_SLHAVAILABILITYBANNER = 130;

  private static final int LAYOUT_SNPENTERBARCODEBOTTOMSHEETDIALOGFRAGMENT = 131;

  private static final int LAYOUT_SNPINCORRECTITEMBOTTOMSHEETDIALOGFRAGMENT = 132;

  private static final int LAYOUT_SNPQUANTITYPICKERBOTTOMSHEETDIALOGFRAGMENT = 133;

  private static final int LAYOUT_WIDGETBONUSTRACKER = 134;

  /**
   * widget_timeslot_picker and its five sub-layouts take 135 to 140, the end of the first run. All
   * six land in helper 2, because (135 - 1) / 50 and (140 - 1) / 50 are both 2.
   */
  private static final int LAYOUT_WIDGETTIMESLOTPICKER = 135;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERCOLUMN = 136;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERHEADERCELL = 137;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERROW = 138;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERSELECTIONCELL = 139;

  /**
   * The last of the first 140 ids; the layouts numbered 141 to 235 follow.
   */
  private static final int LAYOUT_WIDGETTIMESLOTPICKERSIDEBARCELL = 140;

  /**
   * Numbering continues from 140 without a gap, but the alphabetical order starts again with a
   * name beginning action_sheet. By number this constant is still in the third block, (141 - 1) /
   * 50 = 2, so its case sits in internalGetViewDataBinding2 right after the sidebar cell case, not
   * in a helper of its own.
   */
  private static final int LAYOUT_ACTIONSHEETMAPBOXNAVIGATION = 141;

  private static final int LAYOUT_ACTIVITYEDITBANKACCOUNT = 142;

  private static final int LAYOUT_ACTIVITYGHMAPBOXNAVIGATION = 143;

  private static final int LAYOUT_ACTIVITYOFFER = 144;

  private static final int LAYOUT_ACTIVITYREAPSTREAK = 145;

  private static final int LAYOUT_CONNECTIONBAR = 146;

  private static final int LAYOUT_EMPTYVIEW = 147;

  private static final int LAYOUT_FRAGMENTALCOHOLCHECKID = 148;

  private static final int LAYOUT_FRAGMENTALCOHOLINTRO = 149;

  /**
   * Last id of the third block and last case of internalGetViewDataBinding2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTBANNERBAR = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, so its case opens
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTBETASTATUS = 151;

  private static final int LAYOUT_FRAGMENTBONUSCARD = 152;

  private static final int LAYOUT_FRAGMENTBONUSDETAILS = 153;

  private static final int LAYOUT_FRAGMENTCLOSEDRESTAURANT = 154;

  private static final int LAYOUT_FRAGMENTDEBUGMAPBOXSETTINGS = 155;

  /**
   * The ten driver card layouts take 156 to 165 in pairs, each V2 name directly after its plain
   * name. Every one of them is handled by helper 3.
   */
  private static final int LAYOUT_FRAGMENTDRIVERCARDGETANEWCARD = 156;

  private static final int LAYOUT_FRAGMENTDRIVERCARDGETANEWCARDV2 = 157;

  private static final int LAYOUT_FRAGMENTDRIVERCARDNEWCARDREQUESTED = 158;

  private static final int LAYOUT_FRAGMENTDRIVERCARDNEWCARDREQUESTEDV2 = 159;

  private static final int LAYOUT_FRAGMENTDRIVERCARDSETTINGS = 160;

  private static final int LAYOUT_FRAGMENTDRIVERCARDSETTINGSV2 = 161;

  private static final int LAYOUT_FRAGMENTDRIVERCARDSHIPPINGSTATUS = 162;

  private static final int LAYOUT_FRAGMENTDRIVERCARDSHIPPINGSTATUSV2 = 163;

  private static final int LAYOUT_FRAGMENTDRIVERCARDVERIFYADDRESS = 164;

  private static final int LAYOUT_FRAGMENTDRIVERCARDVERIFYADDRESSV2 = 165;

  private static final int LAYOUT_FRAGMENTEDITHOMEADDRESS = 166;

  private static final int LAYOUT_FRAGMENTEDITPHONE = 167;

  private static final int LAYOUT_FRAGMENTEDITPHONEINPUTCODE = 168;

  private static final int LAYOUT_FRAGMENTEDITPHONESUCCESS = 169;

  /**
   * fragment_future_detail_map through fragment_future_task_details take 170 to 176 in helper 3.
   * fragment_future_home_bottom_sheet, however, is 43 in helper 0, and future_list_delivery_item
   * and the two future_task_list layouts are 208 to 210 in helper 4.
   */
  private static final int LAYOUT_FRAGMENTFUTUREDETAILMAP = 170;

  private static final int LAYOUT_FRAGMENTFUTUREDINER = 171;

  private static final int LAYOUT_FRAGMENTFUTUREDROPOFFORDERDETAILS = 172;

  private static final int LAYOUT_FRAGMENTFUTUREGETORDER = 173;

  private static final int LAYOUT_FRAGMENTFUTUREPICKUPORDERLISTITEM = 174;

  private static final int LAYOUT_FRAGMENTFUTURERESTAURANT = 175;

  private static final int LAYOUT_FRAGMENTFUTURETASKDETAILS = 176;

  private static final int LAYOUT_FRAGMENTGRACEPERIOD = 177;

  private static final int LAYOUT_FRAGMENTHELP = 178;

  private static final int LAYOUT_FRAGMENTMAXIMUMDROPOFFDISTANCE = 179;

  private static final int LAYOUT_FRAGMENTMEALCHECKLIST = 180;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 181;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWERHEADER = 182;

  private static final int LAYOUT_FRAGMENTNAVIGATIONPREFERENCES = 183;

  private static final int LAYOUT_FRAGMENTPICKUPORDERISMISSING = 184;

  private static final int LAYOUT_FRAGMENTPICKUPORDERNOTREADYDELAYFORM = 185;

  private static final int LAYOUT_FRAGMENTPICKUPORDERNOTREADYDELAYFORMSUBMITTED = 186;

  private static final int LAYOUT_FRAGMENTPLACEORDER = 187;

  private static final int LAYOUT_FRAGMENTPREFERREDSCHEDULINGTEST = 188;

  private static final int LAYOUT_FRAGMENTPROGRAMLEVEL = 189;

  private static final int LAYOUT_FRAGMENTPROGRAMLEVELENTRY = 190;

  private static final int LAYOUT_FRAGMENTPROGRAMLEVELLAPSED = 191;

  private static final int LAYOUT_FRAGMENTPROGRAMLEVELRATEDETAILS = 192;

  private static final int LAYOUT_FRAGMENTSHOPANDPAYDROPOFFTASKDETAILS = 193;

  private static final int LAYOUT_FRAGMENTSHOPANDPAYPICKUPTASKDETAILS = 194;

  private static final int LAYOUT_FRAGMENTSHOPANDPAYSURVEY = 195;

  private static final int LAYOUT_FRAGMENTSHOPANDPAYUPLOADRECEIPT = 196;

  private static final int LAYOUT_FRAGMENTSNPITEMDETAILS = 197;

  private static final int LAYOUT_FRAGMENTSNPREPORTMISSINGITEMS = 198;

  private static final int LAYOUT_FRAGMENTSNPSHOPPINGLIST = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3. Its V2 sibling is 201 and so becomes the
   * first case of internalGetViewDataBinding4, which splits the two tax form layouts across
   * helpers.
   */
  private static final int LAYOUT_FRAGMENTTAXFORMINFORMATION = 200;

  /**
   * First id of the fifth and last block. internalGetViewDataBinding4 holds only 35 cases, 201 to
   * 235, so it has room for 15 more ids before a sixth helper is needed.
   */
  private static final int LAYOUT_FRAGMENTTAXFORMINFORMATIONV2 = 201;

  private static final int LAYOUT_FRAGMENTTAXINFORMATION = 202;

  private static final int LAYOUT_FRAGMENTTRIPOFFER = 203;

  private static final int LAYOUT_FRAGMENTUNRESPONSIVEDINER = 204;

  private static final int LAYOUT_FRAGMENTUNRESPONSIVEDINERDELIVERYCOMPLETE = 205;

  private static final int LAYOUT_FRAGMENTUNRESPONSIVEDINERTIMERENDED = 206;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 207;

  private static final int LAYOUT_FUTURELISTDELIVERYITEM = 208;

  private static final int LAYOUT_FUTURETASKLIST = 209;

  private static final int LAYOUT_FUTURETASKLISTITEM = 210;

  private static final int LAYOUT_INCLUDEOFFERDETAILS = 211;

  private static final int LAYOUT_LISTITEMSNPREPORTMISSINGITEMSHEADER = 212;

  private static final int LAYOUT_LISTITEMSNPREPORTMISSINGITEMSITEM = 213;

  private static final int LAYOUT_LISTITEMSNPSHOPPINGEMPTY = 214;

  private static final int LAYOUT_LISTITEMSNPSHOPPINGHEADER = 215;

  private static final int LAYOUT_LISTITEMSNPSHOPPINGITEM = 216;

  private static final int LAYOUT_LISTITEMSNPTASKDETAILSITEMPREVIEW = 217;

  private static final int LAYOUT_LOADINGVIEW = 218;

  private static final int LAYOUT_MEALCHECKLISTITEM = 219;

  /**
   * slh_fragment_availability is 220 in helper 4, while fragment_availability is 18 in helper 0.
   * Both names exist, and each has its own binding class and tag.
   */
  private static final int LAYOUT_SLHFRAGMENTAVAILABILITY = 220;

  private static final int LAYOUT_SLHFRAGMENTDETAILMAP = 221;

  private static final int LAYOUT_SLHFRAGMENTDINER = 222;

  private static final int LAYOUT_SLHFRAGMENTDROPOFFORDERDETAILS = 223;

  private static final int LAYOUT_SLHFRAGMENTDROPOFFORDERLISTITEM = 224;

  private static final int LAYOUT_SLHFRAGMENTGETORDER = 225;

  private static final int LAYOUT_SLHFRAGMENTPICKUPORDERLISTITEM = 226;

  private static final int LAYOUT_SLHFRAGMENTRESTAURANT = 227;

  private static final int LAYOUT_SLHFRAGMENTTASKDETAILS = 228;

  private static final int LAYOUT_SLHLISTDELIVERYITEM = 229;

  private static final int LAYOUT_SLHLISTDELIVERYITEMCOMBO = 230;

  private static final int LAYOUT_SLHLISTDELIVERYITEMCOMBOV2 = 231;

  private static final int LAYOUT_SLHLISTDELIVERYITEMV2 = 232;

  private static final int LAYOUT_SLHLISTITEMCURRENTTASK = 233;

  private static final int LAYOUT_SLHLISTITEMHISTORYTASK = 234;

  /**
   * The highest local id. It equals the number of puts in the static block and the largest case
   * label. Ids 236 to 250 would still reach helper 4, since (236 - 1) / 50 and (250 - 1) / 50 are
   * both 4. Id 251 gives 5, the dispatch switch has no case for 5, and getDataBinder would return
   * null.
   */
  private static final int LAYOUT_SLHLISTITEMUPCOMINGTASK = 235;

  /**
   * The capacity of 235 matches the 235 puts below, so the static block fills the arrays without
   * growing them. This map is private and is written only in that static block. After class
   * initialization nothing in this class changes it, so concurrent getDataBinder calls all read
   * the complete table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(235);

  static {
    // Keys are app-wide R.layout ids and values are local ids. The puts run in local-id order, but
    // SparseIntArray.put inserts each key at its binary-search position, so the array ends up
    // sorted by R.layout id whatever the put order. A second put for the same key would replace
    // the earlier value, leaving one local id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.action_sheet_home, LAYOUT_ACTIONSHEETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_alcohol_delivery, LAYOUT_ACTIVITYALCOHOLDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_barcodex_scanning, LAYOUT_ACTIVITYBARCODEXSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_digital_card, LAYOUT_ACTIVITYDIGITALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_fullscreen_accept_webview, LAYOUT_ACTIVITYFULLSCREENACCEPTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_hybrid_web, LAYOUT_ACTIVITYHYBRIDWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_location_info, LAYOUT_ACTIVITYLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_location_nag, LAYOUT_ACTIVITYLOCATIONNAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_schedule_walkthrough, LAYOUT_ACTIVITYSCHEDULEWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.card_driver_incentive_metric, LAYOUT_CARDDRIVERINCENTIVEMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.cashout_option_card, LAYOUT_CASHOUTOPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_active_home_bottom_sheet, LAYOUT_FRAGMENTACTIVEHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_age_failure_return_alcohol, LAYOUT_FRAGMENTAGEFAILURERETURNALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_amazon_key_unlock, LAYOUT_FRAGMENTAMAZONKEYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_availability, LAYOUT_FRAGMENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_availability_reminder, LAYOUT_FRAGMENTAVAILABILITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_biometrics_mode_settings, LAYOUT_FRAGMENTBIOMETRICSMODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_bonus_card_v2, LAYOUT_FRAGMENTBONUSCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_bonus_detail_v2, LAYOUT_FRAGMENTBONUSDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_bonus_list, LAYOUT_FRAGMENTBONUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_cancel_delivery, LAYOUT_FRAGMENTCANCELDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_cashout_add_debit_card, LAYOUT_FRAGMENTCASHOUTADDDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_cashout_create_account, LAYOUT_FRAGMENTCASHOUTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_cashout_options, LAYOUT_FRAGMENTCASHOUTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_cashout_request_v2, LAYOUT_FRAGMENTCASHOUTREQUESTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_dark_mode_settings, LAYOUT_FRAGMENTDARKMODESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_detail_map, LAYOUT_FRAGMENTDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_disabled_component, LAYOUT_FRAGMENTDISABLEDCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_address_update_reminder, LAYOUT_FRAGMENTDRIVERADDRESSUPDATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_incentive_program_detail, LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_incentive_program_information_bottomsheet, LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMINFORMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_incentive_program_summary, LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_edit_photo, LAYOUT_FRAGMENTEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_edit_schedule, LAYOUT_FRAGMENTEDITSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_email_address_entry, LAYOUT_FRAGMENTEMAILADDRESSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_empty_home_bottom_sheet, LAYOUT_FRAGMENTEMPTYHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_engaged_time_card, LAYOUT_FRAGMENTENGAGEDTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_extra_perks, LAYOUT_FRAGMENTEXTRAPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_feature_toggle, LAYOUT_FRAGMENTFEATURETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_home_bottom_sheet, LAYOUT_FRAGMENTFUTUREHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_gasbuddy_offer, LAYOUT_FRAGMENTGASBUDDYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_general_template, LAYOUT_FRAGMENTGENERALTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_health_subsidy, LAYOUT_FRAGMENTHEALTHSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_healthcare_subsidy_card, LAYOUT_FRAGMENTHEALTHCARESUBSIDYCARD);
    // fragment_home gets 48. With this entry, getDataBinder for R.layout.fragment_home reaches
    // helper 0. Without it, get returns 0 and the call yields null even though the case for 48
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_home_task_list, LAYOUT_FRAGMENTHOMETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_labeled_progress_bar, LAYOUT_FRAGMENTLABELEDPROGRESSBAR);
    // From this put on, values 51 to 100 go to internalGetViewDataBinding1; the put just before,
    // value 50, is the last one for helper 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_onboarding_id_verification_consent, LAYOUT_FRAGMENTONBOARDINGIDVERIFICATIONCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_onboarding_login, LAYOUT_FRAGMENTONBOARDINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_onboarding_network_error, LAYOUT_FRAGMENTONBOARDINGNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_password_validation_bottomsheet, LAYOUT_FRAGMENTPASSWORDVALIDATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_penalized_drop_block, LAYOUT_FRAGMENTPENALIZEDDROPBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_pickup_verification_scanner, LAYOUT_FRAGMENTPICKUPVERIFICATIONSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_preferred_scheduling, LAYOUT_FRAGMENTPREFERREDSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_preferred_scheduling_explanation, LAYOUT_FRAGMENTPREFERREDSCHEDULINGEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_preferred_scheduling_intro, LAYOUT_FRAGMENTPREFERREDSCHEDULINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_proof_of_health_insurance, LAYOUT_FRAGMENTPROOFOFHEALTHINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_ready_to_drive, LAYOUT_FRAGMENTREADYTODRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_report_discrimination, LAYOUT_FRAGMENTREPORTDISCRIMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_reset_courier_docs, LAYOUT_FRAGMENTRESETCOURIERDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_reset_password_input_code, LAYOUT_FRAGMENTRESETPASSWORDINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_reset_password_input_email, LAYOUT_FRAGMENTRESETPASSWORDINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_reset_password_input_new_password, LAYOUT_FRAGMENTRESETPASSWORDINPUTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_return_alcohol, LAYOUT_FRAGMENTRETURNALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_return_alcohol_task, LAYOUT_FRAGMENTRETURNALCOHOLTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_return_alcohol_task_order_tab, LAYOUT_FRAGMENTRETURNALCOHOLTASKORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_return_alcohol_task_restaurant_tab, LAYOUT_FRAGMENTRETURNALCOHOLTASKRESTAURANTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_return_alcohol_thank_you, LAYOUT_FRAGMENTRETURNALCOHOLTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_return_dispose_alcohol, LAYOUT_FRAGMENTRETURNDISPOSEALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_schedule_walkthrough_page, LAYOUT_FRAGMENTSCHEDULEWALKTHROUGHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_scheduling, LAYOUT_FRAGMENTSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_settings_push_notifications, LAYOUT_FRAGMENTSETTINGSPUSHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_barcode_scanner, LAYOUT_FRAGMENTSNPBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_contact_diner, LAYOUT_FRAGMENTSNPCONTACTDINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_intro, LAYOUT_FRAGMENTSNPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_order_loading, LAYOUT_FRAGMENTSNPORDERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_order_preview_sheet, LAYOUT_FRAGMENTSNPORDERPREVIEWSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_preferred_substitution_item, LAYOUT_FRAGMENTSNPPREFERREDSUBSTITUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_sos, LAYOUT_FRAGMENTSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_start_return_alcohol, LAYOUT_FRAGMENTSTARTRETURNALCOHOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_test_offer, LAYOUT_FRAGMENTTESTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_turbotax_invite, LAYOUT_FRAGMENTTURBOTAXINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_unavailable_items, LAYOUT_FRAGMENTUNAVAILABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_utility_banner_test, LAYOUT_FRAGMENTUTILITYBANNERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_verify_return, LAYOUT_FRAGMENTVERIFYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.health_subsidy_level, LAYOUT_HEALTHSUBSIDYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_fullscreen_spinner, LAYOUT_INCLUDEFULLSCREENSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_network_error, LAYOUT_INCLUDENETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_no_offers_contractor, LAYOUT_INCLUDENOOFFERSCONTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_no_offers_employee, LAYOUT_INCLUDENOOFFERSEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_platform_error, LAYOUT_INCLUDEPLATFORMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_tax_network_error, LAYOUT_INCLUDETAXNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_tax_platform_error, LAYOUT_INCLUDETAXPLATFORMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_weekly_delivery_time, LAYOUT_INCLUDEWEEKLYDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.info_window_map_marker, LAYOUT_INFOWINDOWMAPMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_alcohol_return, LAYOUT_LISTITEMALCOHOLRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_cancel_delivery, LAYOUT_LISTITEMCANCELDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_edit_block, LAYOUT_LISTITEMEDITBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_empty_day, LAYOUT_LISTITEMEMPTYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_empty_edit_day, LAYOUT_LISTITEMEMPTYEDITDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_future_home_bottom_sheet, LAYOUT_LISTITEMFUTUREHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_home_task, LAYOUT_LISTITEMHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_home_task_complete, LAYOUT_LISTITEMHOMETASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_home_task_header, LAYOUT_LISTITEMHOMETASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_item_preview_carousel, LAYOUT_LISTITEMITEMPREVIEWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_schedule_block, LAYOUT_LISTITEMSCHEDULEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_schedule_calendar, LAYOUT_LISTITEMSCHEDULECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_schedule_day, LAYOUT_LISTITEMSCHEDULEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_contact_diner, LAYOUT_LISTITEMSNPCONTACTDINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_contact_diner_header, LAYOUT_LISTITEMSNPCONTACTDINERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_intro, LAYOUT_LISTITEMSNPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_order_preview, LAYOUT_LISTITEMSNPORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_order_preview_header, LAYOUT_LISTITEMSNPORDERPREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_preferred_substitution_item, LAYOUT_LISTITEMSNPPREFERREDSUBSTITUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_unavailable_delivery_item, LAYOUT_LISTITEMUNAVAILABLEDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.meal_checklist_2_rows_item, LAYOUT_MEALCHECKLIST2ROWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_bonus_card_v2, LAYOUT_ROWBONUSCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_bonus_card_v2_none, LAYOUT_ROWBONUSCARDV2NONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_bonus_list_none, LAYOUT_ROWBONUSLISTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_cashout_cta, LAYOUT_ROWCASHOUTCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_cashout_method, LAYOUT_ROWCASHOUTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_feature_toggle, LAYOUT_ROWFEATURETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.row_test_offer, LAYOUT_ROWTESTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.scheduling_sticky_header, LAYOUT_SCHEDULINGSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_availability_banner, LAYOUT_SLHAVAILABILITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.snp_enter_barcode_bottom_sheet_dialog_fragment, LAYOUT_SNPENTERBARCODEBOTTOMSHEETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.snp_incorrect_item_bottom_sheet_dialog_fragment, LAYOUT_SNPINCORRECTITEMBOTTOMSHEETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.snp_quantity_picker_bottom_sheet_dialog_fragment, LAYOUT_SNPQUANTITYPICKERBOTTOMSHEETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_bonus_tracker, LAYOUT_WIDGETBONUSTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker, LAYOUT_WIDGETTIMESLOTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker_column, LAYOUT_WIDGETTIMESLOTPICKERCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker_header_cell, LAYOUT_WIDGETTIMESLOTPICKERHEADERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker_row, LAYOUT_WIDGETTIMESLOTPICKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker_selection_cell, LAYOUT_WIDGETTIMESLOTPICKERSELECTIONCELL);
    // The number of puts must match the 235 constants and the 235 cases in the
    // helpers. A constant with no put here can never be reached, and a put whose constant has no
    // case returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker_sidebar_cell, LAYOUT_WIDGETTIMESLOTPICKERSIDEBARCELL);
    // The puts restart alphabetically here with value 141, matching the second run of constants.
    // The values keep rising by one, so the first ten of this run, 141 to 150, still belong to
    // helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.action_sheet_mapbox_navigation, LAYOUT_ACTIONSHEETMAPBOXNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_edit_bank_account, LAYOUT_ACTIVITYEDITBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_gh_mapbox_navigation, LAYOUT_ACTIVITYGHMAPBOXNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.activity_reap_streak, LAYOUT_ACTIVITYREAPSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.connection_bar, LAYOUT_CONNECTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_alcohol_check_id, LAYOUT_FRAGMENTALCOHOLCHECKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_alcohol_intro, LAYOUT_FRAGMENTALCOHOLINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_banner_bar, LAYOUT_FRAGMENTBANNERBAR);
    // Value 151 is the first one handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_beta_status, LAYOUT_FRAGMENTBETASTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_bonus_card, LAYOUT_FRAGMENTBONUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_bonus_details, LAYOUT_FRAGMENTBONUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_closed_restaurant, LAYOUT_FRAGMENTCLOSEDRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_debug_mapbox_settings, LAYOUT_FRAGMENTDEBUGMAPBOXSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_get_a_new_card, LAYOUT_FRAGMENTDRIVERCARDGETANEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_get_a_new_card_v2, LAYOUT_FRAGMENTDRIVERCARDGETANEWCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_new_card_requested, LAYOUT_FRAGMENTDRIVERCARDNEWCARDREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_new_card_requested_v2, LAYOUT_FRAGMENTDRIVERCARDNEWCARDREQUESTEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_settings, LAYOUT_FRAGMENTDRIVERCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_settings_v2, LAYOUT_FRAGMENTDRIVERCARDSETTINGSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_shipping_status, LAYOUT_FRAGMENTDRIVERCARDSHIPPINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_shipping_status_v2, LAYOUT_FRAGMENTDRIVERCARDSHIPPINGSTATUSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_verify_address, LAYOUT_FRAGMENTDRIVERCARDVERIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_driver_card_verify_address_v2, LAYOUT_FRAGMENTDRIVERCARDVERIFYADDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_edit_home_address, LAYOUT_FRAGMENTEDITHOMEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_edit_phone, LAYOUT_FRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_edit_phone_input_code, LAYOUT_FRAGMENTEDITPHONEINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_edit_phone_success, LAYOUT_FRAGMENTEDITPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_detail_map, LAYOUT_FRAGMENTFUTUREDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_diner, LAYOUT_FRAGMENTFUTUREDINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_dropoff_order_details, LAYOUT_FRAGMENTFUTUREDROPOFFORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_get_order, LAYOUT_FRAGMENTFUTUREGETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_pickup_order_list_item, LAYOUT_FRAGMENTFUTUREPICKUPORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_restaurant, LAYOUT_FRAGMENTFUTURERESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_future_task_details, LAYOUT_FRAGMENTFUTURETASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_grace_period, LAYOUT_FRAGMENTGRACEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_maximum_dropoff_distance, LAYOUT_FRAGMENTMAXIMUMDROPOFFDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_meal_checklist, LAYOUT_FRAGMENTMEALCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_navigation_drawer_header, LAYOUT_FRAGMENTNAVIGATIONDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_navigation_preferences, LAYOUT_FRAGMENTNAVIGATIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_pickup_order_is_missing, LAYOUT_FRAGMENTPICKUPORDERISMISSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_pickup_order_not_ready_delay_form, LAYOUT_FRAGMENTPICKUPORDERNOTREADYDELAYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_pickup_order_not_ready_delay_form_submitted, LAYOUT_FRAGMENTPICKUPORDERNOTREADYDELAYFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_place_order, LAYOUT_FRAGMENTPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_preferred_scheduling_test, LAYOUT_FRAGMENTPREFERREDSCHEDULINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_program_level, LAYOUT_FRAGMENTPROGRAMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_program_level_entry, LAYOUT_FRAGMENTPROGRAMLEVELENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_program_level_lapsed, LAYOUT_FRAGMENTPROGRAMLEVELLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_program_level_rate_details, LAYOUT_FRAGMENTPROGRAMLEVELRATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_shop_and_pay_dropoff_task_details, LAYOUT_FRAGMENTSHOPANDPAYDROPOFFTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_shop_and_pay_pickup_task_details, LAYOUT_FRAGMENTSHOPANDPAYPICKUPTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_shop_and_pay_survey, LAYOUT_FRAGMENTSHOPANDPAYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_shop_and_pay_upload_receipt, LAYOUT_FRAGMENTSHOPANDPAYUPLOADRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_item_details, LAYOUT_FRAGMENTSNPITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_report_missing_items, LAYOUT_FRAGMENTSNPREPORTMISSINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_snp_shopping_list, LAYOUT_FRAGMENTSNPSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_tax_form_information, LAYOUT_FRAGMENTTAXFORMINFORMATION);
    // Value 201 is the first one handled by internalGetViewDataBinding4; the entry just before it,
    // 200, is the last one for helper 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_tax_form_information_v2, LAYOUT_FRAGMENTTAXFORMINFORMATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_tax_information, LAYOUT_FRAGMENTTAXINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_trip_offer, LAYOUT_FRAGMENTTRIPOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_unresponsive_diner, LAYOUT_FRAGMENTUNRESPONSIVEDINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_unresponsive_diner_delivery_complete, LAYOUT_FRAGMENTUNRESPONSIVEDINERDELIVERYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_unresponsive_diner_timer_ended, LAYOUT_FRAGMENTUNRESPONSIVEDINERTIMERENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_verify_code, LAYOUT_FRAGMENTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.future_list_delivery_item, LAYOUT_FUTURELISTDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.future_task_list, LAYOUT_FUTURETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.future_task_list_item, LAYOUT_FUTURETASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.include_offer_details, LAYOUT_INCLUDEOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_report_missing_items_header, LAYOUT_LISTITEMSNPREPORTMISSINGITEMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_report_missing_items_item, LAYOUT_LISTITEMSNPREPORTMISSINGITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_shopping_empty, LAYOUT_LISTITEMSNPSHOPPINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_shopping_header, LAYOUT_LISTITEMSNPSHOPPINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_shopping_item, LAYOUT_LISTITEMSNPSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.list_item_snp_task_details_item_preview, LAYOUT_LISTITEMSNPTASKDETAILSITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.loading_view, LAYOUT_LOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.meal_checklist_item, LAYOUT_MEALCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_availability, LAYOUT_SLHFRAGMENTAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_detail_map, LAYOUT_SLHFRAGMENTDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_diner, LAYOUT_SLHFRAGMENTDINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_dropoff_order_details, LAYOUT_SLHFRAGMENTDROPOFFORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_dropoff_order_list_item, LAYOUT_SLHFRAGMENTDROPOFFORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_get_order, LAYOUT_SLHFRAGMENTGETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_pickup_order_list_item, LAYOUT_SLHFRAGMENTPICKUPORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_restaurant, LAYOUT_SLHFRAGMENTRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_fragment_task_details, LAYOUT_SLHFRAGMENTTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_delivery_item, LAYOUT_SLHLISTDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_delivery_item_combo, LAYOUT_SLHLISTDELIVERYITEMCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_delivery_item_combo_v2, LAYOUT_SLHLISTDELIVERYITEMCOMBOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_delivery_item_v2, LAYOUT_SLHLISTDELIVERYITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_item_current_task, LAYOUT_SLHLISTITEMCURRENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_item_history_task, LAYOUT_SLHLISTITEMHISTORYTASK);
    // The last put, value 235. The table now holds one key for each local id from 1 to 235.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.slh_list_item_upcoming_task, LAYOUT_SLHLISTITEMUPCOMINGTASK);
  }

  /**
   * Returns a new binding for a layout of this module, or null when the id matches no LAYOUT_
   * constant. Two failures raise exceptions instead of returning null: a root view with no tag
   * raises RuntimeException here, and a tag that differs from the expected string raises
   * IllegalArgumentException inside the helper. A new binding object is created on every
   * successful call, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the app-wide R.layout id into the small local id that the switches below use.
    // SparseIntArray keeps its keys sorted, so this is a binary search over the 235 entries.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is what SparseIntArray.get gives for an absent key, and no negative value is ever
    // stored, so this test is the membership check. Ids of layouts from other modules fail it and
    // skip the tag check altogether.
    if(localizedLayoutId > 0) {
      // The tag comes from the view passed in, the root of the inflated layout. It stays typed as
      // Object because getTag returns Object, and the helpers compare it with String.equals, so a
      // tag of another type never matches.
      final Object tag = view.getTag();
      // For a known layout an untagged root is rejected before dispatch, so it fails the same way
      // whichever helper would have run. An unknown layout with an untagged root still gets null,
      // because it never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples of (localizedLayoutId - 1) / 50: ids 1 and 50 give 0, ids 51 and 100 give
      // 1, ids 101 and 150 give 2. Subtracting 1 first is what keeps id 50 in the first block.
      // Without it, 50 / 50 would send id 50 to the second helper, which has no case for it and
      // would return null. Ids 151 to 200 give 3 and 201 to 235 give 4. A further block needs both
      // a new helper and a new case in this switch.
      switch(methodIndex) {
        // A helper returns a binding, returns null when the id has no case there, or throws on a
        // bad tag. This method passes the result or the exception straight through.
        case 0: {
          // The tag read above is passed along, so the view's tag is fetched once per call however
          // many comparisons follow.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Only ids 201 to 235 reach this helper, since no local id above 235 is stored.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Both unknown layout ids and helper indexes outside 0 to 4 end here with null.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It gives null for a null or empty array.
   * For a layout of this module it checks only views[0] and throws RuntimeException if that view
   * has no tag. After that check, and for any layout not in the table, it returns null, since no
   * helper is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null without indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts exactly one tag string, made of layout/, the
   * layout name and _0, and builds the binding from the component and the root view. Any other tag
   * throws IllegalArgumentException, with a message that names the layout and echoes the tag
   * received. No case falls through, since each one returns or throws, so reaching the end of the
   * switch means the id has no case here, and the method returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1: the R.layout.action_sheet_home key maps to 1, and (1 - 1) / 50 = 0 selects
      // this helper. The layout name appears in the tag literal, in the exception message and in
      // the matching key of InnerLayoutIdLookup, and all three must change together if the layout
      // is renamed.
      case  LAYOUT_ACTIONSHEETHOME: {
        // Calling equals on the literal means any tag object, whatever its type, simply compares
        // false. The tag cannot be null here, because getDataBinder already threw for that.
        if ("layout/action_sheet_home_0".equals(tag)) {
          // A new instance on each call, built from the component and the view passed in; the
          // mapper keeps no reference to it.
          return new ActionSheetHomeBindingImpl(component, view);
        }
        // String concatenation writes the tag's toString into the message, so the value received
        // shows up in the stack trace.
        throw new IllegalArgumentException("The tag for action_sheet_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALCOHOLDELIVERY: {
        if ("layout/activity_alcohol_delivery_0".equals(tag)) {
          return new ActivityAlcoholDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alcohol_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODEXSCANNING: {
        if ("layout/activity_barcodex_scanning_0".equals(tag)) {
          return new ActivityBarcodexScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcodex_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALCARD: {
        if ("layout/activity_digital_card_0".equals(tag)) {
          return new ActivityDigitalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENACCEPTWEBVIEW: {
        if ("layout/activity_fullscreen_accept_webview_0".equals(tag)) {
          return new ActivityFullscreenAcceptWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_accept_webview is invalid. Received: " + tag);
      }
      // activity_home has local id 6, and (6 - 1) / 50 = 0. getLayoutId turns the accepted tag,
      // layout/activity_home_0, back into R.layout.activity_home, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to 6 again, closing the round trip.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYBRIDWEB: {
        if ("layout/activity_hybrid_web_0".equals(tag)) {
          return new ActivityHybridWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hybrid_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONINFO: {
        if ("layout/activity_location_info_0".equals(tag)) {
          return new ActivityLocationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONNAG: {
        if ("layout/activity_location_nag_0".equals(tag)) {
          return new ActivityLocationNagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_nag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEWALKTHROUGH: {
        if ("layout/activity_schedule_walkthrough_0".equals(tag)) {
          return new ActivityScheduleWalkthroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_walkthrough is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOS: {
        if ("layout/activity_sos_0".equals(tag)) {
          return new ActivitySosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDRIVERINCENTIVEMETRIC: {
        if ("layout/card_driver_incentive_metric_0".equals(tag)) {
          return new CardDriverIncentiveMetricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_driver_incentive_metric is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHOUTOPTIONCARD: {
        if ("layout/cashout_option_card_0".equals(tag)) {
          return new CashoutOptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashout_option_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORVIEW: {
        if ("layout/error_view_0".equals(tag)) {
          return new ErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEHOMEBOTTOMSHEET: {
        if ("layout/fragment_active_home_bottom_sheet_0".equals(tag)) {
          return new FragmentActiveHomeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_home_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_age_failure_return_alcohol is 16 in this helper, while the other return-alcohol
      // layouts take 69 to 74, and fragment_start_return_alcohol 85, in helper 1.
      case  LAYOUT_FRAGMENTAGEFAILURERETURNALCOHOL: {
        if ("layout/fragment_age_failure_return_alcohol_0".equals(tag)) {
          return new FragmentAgeFailureReturnAlcoholBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_age_failure_return_alcohol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMAZONKEYUNLOCK: {
        if ("layout/fragment_amazon_key_unlock_0".equals(tag)) {
          return new FragmentAmazonKeyUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amazon_key_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITY: {
        if ("layout/fragment_availability_0".equals(tag)) {
          return new FragmentAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABILITYREMINDER: {
        if ("layout/fragment_availability_reminder_0".equals(tag)) {
          return new FragmentAvailabilityReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRICSMODESETTINGS: {
        if ("layout/fragment_biometrics_mode_settings_0".equals(tag)) {
          return new FragmentBiometricsModeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometrics_mode_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSCARDV2: {
        if ("layout/fragment_bonus_card_v2_0".equals(tag)) {
          return new FragmentBonusCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_card_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSDETAILV2: {
        if ("layout/fragment_bonus_detail_v2_0".equals(tag)) {
          return new FragmentBonusDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSLIST: {
        if ("layout/fragment_bonus_list_0".equals(tag)) {
          return new FragmentBonusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELDELIVERY: {
        if ("layout/fragment_cancel_delivery_0".equals(tag)) {
          return new FragmentCancelDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUTADDDEBITCARD: {
        if ("layout/fragment_cashout_add_debit_card_0".equals(tag)) {
          return new FragmentCashoutAddDebitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashout_add_debit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUTCREATEACCOUNT: {
        if ("layout/fragment_cashout_create_account_0".equals(tag)) {
          return new FragmentCashoutCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashout_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUTOPTIONS: {
        if ("layout/fragment_cashout_options_0".equals(tag)) {
          return new FragmentCashoutOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashout_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUTREQUESTV2: {
        if ("layout/fragment_cashout_request_v2_0".equals(tag)) {
          return new FragmentCashoutRequestV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cashout_request_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDARKMODESETTINGS: {
        if ("layout/fragment_dark_mode_settings_0".equals(tag)) {
          return new FragmentDarkModeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dark_mode_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILMAP: {
        if ("layout/fragment_detail_map_0".equals(tag)) {
          return new FragmentDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISABLEDCOMPONENT: {
        if ("layout/fragment_disabled_component_0".equals(tag)) {
          return new FragmentDisabledComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disabled_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERADDRESSUPDATEREMINDER: {
        if ("layout/fragment_driver_address_update_reminder_0".equals(tag)) {
          return new FragmentDriverAddressUpdateReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_address_update_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMDETAIL: {
        if ("layout/fragment_driver_incentive_program_detail_0".equals(tag)) {
          return new FragmentDriverIncentiveProgramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_incentive_program_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMINFORMATIONBOTTOMSHEET: {
        if ("layout/fragment_driver_incentive_program_information_bottomsheet_0".equals(tag)) {
          return new FragmentDriverIncentiveProgramInformationBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_incentive_program_information_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERINCENTIVEPROGRAMSUMMARY: {
        if ("layout/fragment_driver_incentive_program_summary_0".equals(tag)) {
          return new FragmentDriverIncentiveProgramSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_incentive_program_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPHOTO: {
        if ("layout/fragment_edit_photo_0".equals(tag)) {
          return new FragmentEditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSCHEDULE: {
        if ("layout/fragment_edit_schedule_0".equals(tag)) {
          return new FragmentEditScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILADDRESSENTRY: {
        if ("layout/fragment_email_address_entry_0".equals(tag)) {
          return new FragmentEmailAddressEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_address_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYHOMEBOTTOMSHEET: {
        if ("layout/fragment_empty_home_bottom_sheet_0".equals(tag)) {
          return new FragmentEmptyHomeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_home_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENGAGEDTIMECARD: {
        if ("layout/fragment_engaged_time_card_0".equals(tag)) {
          return new FragmentEngagedTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_engaged_time_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTRAPERKS: {
        if ("layout/fragment_extra_perks_0".equals(tag)) {
          return new FragmentExtraPerksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_perks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATURETOGGLE: {
        if ("layout/fragment_feature_toggle_0".equals(tag)) {
          return new FragmentFeatureToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTUREHOMEBOTTOMSHEET: {
        if ("layout/fragment_future_home_bottom_sheet_0".equals(tag)) {
          return new FragmentFutureHomeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_home_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGASBUDDYOFFER: {
        if ("layout/fragment_gasbuddy_offer_0".equals(tag)) {
          return new FragmentGasbuddyOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gasbuddy_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERALTEMPLATE: {
        if ("layout/fragment_general_template_0".equals(tag)) {
          return new FragmentGeneralTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHSUBSIDY: {
        if ("layout/fragment_health_subsidy_0".equals(tag)) {
          return new FragmentHealthSubsidyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_subsidy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHCARESUBSIDYCARD: {
        if ("layout/fragment_healthcare_subsidy_card_0".equals(tag)) {
          return new FragmentHealthcareSubsidyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healthcare_subsidy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // A name that extends another, such as fragment_home_task_list after fragment_home, gets the
      // next id, 49 after 48, and has its own exact tag. layout/fragment_home_0 never matches this
      // case.
      case  LAYOUT_FRAGMENTHOMETASKLIST: {
        if ("layout/fragment_home_task_list_0".equals(tag)) {
          return new FragmentHomeTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_task_list is invalid. Received: " + tag);
      }
      // Local id 50 and the last case in this helper: (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTLABELEDPROGRESSBAR: {
        if ("layout/fragment_labeled_progress_bar_0".equals(tag)) {
          return new FragmentLabeledProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labeled_progress_bar is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case above. getDataBinder sends this helper only ids 1 to
    // 50, and each of them has a case, so that call path does not get here.
    return null;
  }

  /**
   * Handles local ids 51 to 100 by the same per-case rule as internalGetViewDataBinding0: one
   * accepted tag per case, IllegalArgumentException for any other tag, and null after the switch
   * for an id without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Suppose a view inflated with fragment_logout's id arrives carrying layout/fragment_home_0.
      // This case throws, with a message that names fragment_logout and echoes
      // layout/fragment_home_0. The id comes from the layoutId argument and the tag from the view,
      // and this check is where the two must agree.
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new FragmentLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGIDVERIFICATIONCONSENT: {
        if ("layout/fragment_onboarding_id_verification_consent_0".equals(tag)) {
          return new FragmentOnboardingIdVerificationConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_id_verification_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGLOGIN: {
        if ("layout/fragment_onboarding_login_0".equals(tag)) {
          return new FragmentOnboardingLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGNETWORKERROR: {
        if ("layout/fragment_onboarding_network_error_0".equals(tag)) {
          return new FragmentOnboardingNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORDVALIDATIONBOTTOMSHEET: {
        if ("layout/fragment_password_validation_bottomsheet_0".equals(tag)) {
          return new FragmentPasswordValidationBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_validation_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTINFO: {
        if ("layout/fragment_payment_info_0".equals(tag)) {
          return new FragmentPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENALIZEDDROPBLOCK: {
        if ("layout/fragment_penalized_drop_block_0".equals(tag)) {
          return new FragmentPenalizedDropBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_penalized_drop_block is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPVERIFICATIONSCANNER: {
        if ("layout/fragment_pickup_verification_scanner_0".equals(tag)) {
          return new FragmentPickupVerificationScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_verification_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERREDSCHEDULING: {
        if ("layout/fragment_preferred_scheduling_0".equals(tag)) {
          return new FragmentPreferredSchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERREDSCHEDULINGEXPLANATION: {
        if ("layout/fragment_preferred_scheduling_explanation_0".equals(tag)) {
          return new FragmentPreferredSchedulingExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_scheduling_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERREDSCHEDULINGINTRO: {
        if ("layout/fragment_preferred_scheduling_intro_0".equals(tag)) {
          return new FragmentPreferredSchedulingIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_scheduling_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROOFOFHEALTHINSURANCE: {
        if ("layout/fragment_proof_of_health_insurance_0".equals(tag)) {
          return new FragmentProofOfHealthInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proof_of_health_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADYTODRIVE: {
        if ("layout/fragment_ready_to_drive_0".equals(tag)) {
          return new FragmentReadyToDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ready_to_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTDISCRIMINATION: {
        if ("layout/fragment_report_discrimination_0".equals(tag)) {
          return new FragmentReportDiscriminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_discrimination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETCOURIERDOCS: {
        if ("layout/fragment_reset_courier_docs_0".equals(tag)) {
          return new FragmentResetCourierDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_courier_docs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDINPUTCODE: {
        if ("layout/fragment_reset_password_input_code_0".equals(tag)) {
          return new FragmentResetPasswordInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDINPUTEMAIL: {
        if ("layout/fragment_reset_password_input_email_0".equals(tag)) {
          return new FragmentResetPasswordInputEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_input_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDINPUTNEWPASSWORD: {
        if ("layout/fragment_reset_password_input_new_password_0".equals(tag)) {
          return new FragmentResetPasswordInputNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_input_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNALCOHOL: {
        if ("layout/fragment_return_alcohol_0".equals(tag)) {
          return new FragmentReturnAlcoholBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_alcohol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNALCOHOLTASK: {
        if ("layout/fragment_return_alcohol_task_0".equals(tag)) {
          return new FragmentReturnAlcoholTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_alcohol_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNALCOHOLTASKORDERTAB: {
        if ("layout/fragment_return_alcohol_task_order_tab_0".equals(tag)) {
          return new FragmentReturnAlcoholTaskOrderTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_alcohol_task_order_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNALCOHOLTASKRESTAURANTTAB: {
        if ("layout/fragment_return_alcohol_task_restaurant_tab_0".equals(tag)) {
          return new FragmentReturnAlcoholTaskRestaurantTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_alcohol_task_restaurant_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNALCOHOLTHANKYOU: {
        if ("layout/fragment_return_alcohol_thank_you_0".equals(tag)) {
          return new FragmentReturnAlcoholThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_alcohol_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRETURNDISPOSEALCOHOL: {
        if ("layout/fragment_return_dispose_alcohol_0".equals(tag)) {
          return new FragmentReturnDisposeAlcoholBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_dispose_alcohol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEWALKTHROUGHPAGE: {
        if ("layout/fragment_schedule_walkthrough_page_0".equals(tag)) {
          return new FragmentScheduleWalkthroughPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_walkthrough_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULING: {
        if ("layout/fragment_scheduling_0".equals(tag)) {
          return new FragmentSchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPUSHNOTIFICATIONS: {
        if ("layout/fragment_settings_push_notifications_0".equals(tag)) {
          return new FragmentSettingsPushNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_push_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPBARCODESCANNER: {
        if ("layout/fragment_snp_barcode_scanner_0".equals(tag)) {
          return new FragmentSnpBarcodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_barcode_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPCONTACTDINER: {
        if ("layout/fragment_snp_contact_diner_0".equals(tag)) {
          return new FragmentSnpContactDinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_contact_diner is invalid. Received: " + tag);
      }
      // fragment_snp_intro is 80 in this helper, while list_item_snp_intro is 116 in helper 2; the
      // two tags differ only by their prefix, and each case accepts only its own.
      case  LAYOUT_FRAGMENTSNPINTRO: {
        if ("layout/fragment_snp_intro_0".equals(tag)) {
          return new FragmentSnpIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPORDERLOADING: {
        if ("layout/fragment_snp_order_loading_0".equals(tag)) {
          return new FragmentSnpOrderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_order_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPORDERPREVIEWSHEET: {
        if ("layout/fragment_snp_order_preview_sheet_0".equals(tag)) {
          return new FragmentSnpOrderPreviewSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_order_preview_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPPREFERREDSUBSTITUTIONITEM: {
        if ("layout/fragment_snp_preferred_substitution_item_0".equals(tag)) {
          return new FragmentSnpPreferredSubstitutionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_preferred_substitution_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOS: {
        if ("layout/fragment_sos_0".equals(tag)) {
          return new FragmentSosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTRETURNALCOHOL: {
        if ("layout/fragment_start_return_alcohol_0".equals(tag)) {
          return new FragmentStartReturnAlcoholBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_return_alcohol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTOFFER: {
        if ("layout/fragment_test_offer_0".equals(tag)) {
          return new FragmentTestOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTURBOTAXINVITE: {
        if ("layout/fragment_turbotax_invite_0".equals(tag)) {
          return new FragmentTurbotaxInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_turbotax_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNAVAILABLEITEMS: {
        if ("layout/fragment_unavailable_items_0".equals(tag)) {
          return new FragmentUnavailableItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unavailable_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUTILITYBANNERTEST: {
        if ("layout/fragment_utility_banner_test_0".equals(tag)) {
          return new FragmentUtilityBannerTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_utility_banner_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYRETURN: {
        if ("layout/fragment_verify_return_0".equals(tag)) {
          return new FragmentVerifyReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_return is invalid. Received: " + tag);
      }
      // (91 - 1) / 50 = 1. The tag has no fragment_ prefix because the layout name has none; every
      // tag is built from the exact layout name.
      case  LAYOUT_HEALTHSUBSIDYLEVEL: {
        if ("layout/health_subsidy_level_0".equals(tag)) {
          return new HealthSubsidyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_subsidy_level is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFULLSCREENSPINNER: {
        if ("layout/include_fullscreen_spinner_0".equals(tag)) {
          return new IncludeFullscreenSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fullscreen_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENETWORKERROR: {
        if ("layout/include_network_error_0".equals(tag)) {
          return new IncludeNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENOOFFERSCONTRACTOR: {
        if ("layout/include_no_offers_contractor_0".equals(tag)) {
          return new IncludeNoOffersContractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_offers_contractor is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENOOFFERSEMPLOYEE: {
        if ("layout/include_no_offers_employee_0".equals(tag)) {
          return new IncludeNoOffersEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_offers_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLATFORMERROR: {
        if ("layout/include_platform_error_0".equals(tag)) {
          return new IncludePlatformErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_platform_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETAXNETWORKERROR: {
        if ("layout/include_tax_network_error_0".equals(tag)) {
          return new IncludeTaxNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tax_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETAXPLATFORMERROR: {
        if ("layout/include_tax_platform_error_0".equals(tag)) {
          return new IncludeTaxPlatformErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_tax_platform_error is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWEEKLYDELIVERYTIME: {
        if ("layout/include_weekly_delivery_time_0".equals(tag)) {
          return new IncludeWeeklyDeliveryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_weekly_delivery_time is invalid. Received: " + tag);
      }
      // Local id 100 and the last case of this helper.
      case  LAYOUT_INFOWINDOWMAPMARKER: {
        if ("layout/info_window_map_marker_0".equals(tag)) {
          return new InfoWindowMapMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_window_map_marker is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, the end of the switch returns null for an id without a case.
    return null;
  }

  /**
   * Handles local ids 101 to 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases appear in id order from 101 to 150. The first forty come from the first alphabetical
    // run, and the last ten, from 141 on, come from the second.
    switch(localizedLayoutId) {
      // Local id 101, (101 - 1) / 50 = 2, and the first case here.
      case  LAYOUT_LISTITEMALCOHOLRETURN: {
        if ("layout/list_item_alcohol_return_0".equals(tag)) {
          return new ListItemAlcoholReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_alcohol_return is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCANCELDELIVERY: {
        if ("layout/list_item_cancel_delivery_0".equals(tag)) {
          return new ListItemCancelDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cancel_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDITBLOCK: {
        if ("layout/list_item_edit_block_0".equals(tag)) {
          return new ListItemEditBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_block is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYDAY: {
        if ("layout/list_item_empty_day_0".equals(tag)) {
          return new ListItemEmptyDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_day is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYEDITDAY: {
        if ("layout/list_item_empty_edit_day_0".equals(tag)) {
          return new ListItemEmptyEditDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_edit_day is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFUTUREHOMEBOTTOMSHEET: {
        if ("layout/list_item_future_home_bottom_sheet_0".equals(tag)) {
          return new ListItemFutureHomeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_future_home_bottom_sheet is invalid. Received: " + tag);
      }
      // list_item_home_task, its complete form and its header take 107 to 109. Each has its own
      // binding class, and the tags differ only in their suffix before _0.
      case  LAYOUT_LISTITEMHOMETASK: {
        if ("layout/list_item_home_task_0".equals(tag)) {
          return new ListItemHomeTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMETASKCOMPLETE: {
        if ("layout/list_item_home_task_complete_0".equals(tag)) {
          return new ListItemHomeTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMETASKHEADER: {
        if ("layout/list_item_home_task_header_0".equals(tag)) {
          return new ListItemHomeTaskHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_task_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMITEMPREVIEWCAROUSEL: {
        if ("layout/list_item_item_preview_carousel_0".equals(tag)) {
          return new ListItemItemPreviewCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_item_preview_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULEBLOCK: {
        if ("layout/list_item_schedule_block_0".equals(tag)) {
          return new ListItemScheduleBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_block is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULECALENDAR: {
        if ("layout/list_item_schedule_calendar_0".equals(tag)) {
          return new ListItemScheduleCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSCHEDULEDAY: {
        if ("layout/list_item_schedule_day_0".equals(tag)) {
          return new ListItemScheduleDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_schedule_day is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPCONTACTDINER: {
        if ("layout/list_item_snp_contact_diner_0".equals(tag)) {
          return new ListItemSnpContactDinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_contact_diner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPCONTACTDINERHEADER: {
        if ("layout/list_item_snp_contact_diner_header_0".equals(tag)) {
          return new ListItemSnpContactDinerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_contact_diner_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPINTRO: {
        if ("layout/list_item_snp_intro_0".equals(tag)) {
          return new ListItemSnpIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPORDERPREVIEW: {
        if ("layout/list_item_snp_order_preview_0".equals(tag)) {
          return new ListItemSnpOrderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_order_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPORDERPREVIEWHEADER: {
        if ("layout/list_item_snp_order_preview_header_0".equals(tag)) {
          return new ListItemSnpOrderPreviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_order_preview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPPREFERREDSUBSTITUTIONITEM: {
        if ("layout/list_item_snp_preferred_substitution_item_0".equals(tag)) {
          return new ListItemSnpPreferredSubstitutionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_preferred_substitution_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUNAVAILABLEDELIVERYITEM: {
        if ("layout/list_item_unavailable_delivery_item_0".equals(tag)) {
          return new ListItemUnavailableDeliveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_unavailable_delivery_item is invalid. Received: " + tag);
      }
      // Local id 121. The digit 2 is part of the layout name and so of the tag literal,
      // layout/meal_checklist_2_rows_item_0; the _0 at the end is common to every tag in this
      // class.
      case  LAYOUT_MEALCHECKLIST2ROWSITEM: {
        if ("layout/meal_checklist_2_rows_item_0".equals(tag)) {
          return new MealChecklist2RowsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_checklist_2_rows_item is invalid. Received: " + tag);
      }
      // row_bonus_card_v2 is 122 and row_bonus_card_v2_none is 123, next to row_bonus_list_none at
      // 124; a none-variant view carries its own tag, and the plain case rejects it.
      case  LAYOUT_ROWBONUSCARDV2: {
        if ("layout/row_bonus_card_v2_0".equals(tag)) {
          return new RowBonusCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bonus_card_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBONUSCARDV2NONE: {
        if ("layout/row_bonus_card_v2_none_0".equals(tag)) {
          return new RowBonusCardV2NoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bonus_card_v2_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBONUSLISTNONE: {
        if ("layout/row_bonus_list_none_0".equals(tag)) {
          return new RowBonusListNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bonus_list_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCASHOUTCTA: {
        if ("layout/row_cashout_cta_0".equals(tag)) {
          return new RowCashoutCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cashout_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCASHOUTMETHOD: {
        if ("layout/row_cashout_method_0".equals(tag)) {
          return new RowCashoutMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cashout_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEATURETOGGLE: {
        if ("layout/row_feature_toggle_0".equals(tag)) {
          return new RowFeatureToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feature_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTESTOFFER: {
        if ("layout/row_test_offer_0".equals(tag)) {
          return new RowTestOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_test_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULINGSTICKYHEADER: {
        if ("layout/scheduling_sticky_header_0".equals(tag)) {
          return new SchedulingStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheduling_sticky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHAVAILABILITYBANNER: {
        if ("layout/slh_availability_banner_0".equals(tag)) {
          return new SlhAvailabilityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_availability_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPENTERBARCODEBOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/snp_enter_barcode_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new SnpEnterBarcodeBottomSheetDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_enter_barcode_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPINCORRECTITEMBOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/snp_incorrect_item_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new SnpIncorrectItemBottomSheetDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_incorrect_item_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SNPQUANTITYPICKERBOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/snp_quantity_picker_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new SnpQuantityPickerBottomSheetDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snp_quantity_picker_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBONUSTRACKER: {
        if ("layout/widget_bonus_tracker_0".equals(tag)) {
          return new WidgetBonusTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bonus_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTIMESLOTPICKER: {
        if ("layout/widget_timeslot_picker_0".equals(tag)) {
          return new WidgetTimeslotPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTIMESLOTPICKERCOLUMN: {
        if ("layout/widget_timeslot_picker_column_0".equals(tag)) {
          return new WidgetTimeslotPickerColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker_column is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTIMESLOTPICKERHEADERCELL: {
        if ("layout/widget_timeslot_picker_header_cell_0".equals(tag)) {
          return new WidgetTimeslotPickerHeaderCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker_header_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTIMESLOTPICKERROW: {
        if ("layout/widget_timeslot_picker_row_0".equals(tag)) {
          return new WidgetTimeslotPickerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETTIMESLOTPICKERSELECTIONCELL: {
        if ("layout/widget_timeslot_picker_selection_cell_0".equals(tag)) {
          return new WidgetTimeslotPickerSelectionCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker_selection_cell is invalid. Received: " + tag);
      }
      // Local id 140, the last layout of the first alphabetical run; the next case jumps back to
      // the start of the alphabet.
      case  LAYOUT_WIDGETTIMESLOTPICKERSIDEBARCELL: {
        if ("layout/widget_timeslot_picker_sidebar_cell_0".equals(tag)) {
          return new WidgetTimeslotPickerSidebarCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker_sidebar_cell is invalid. Received: " + tag);
      }
      // Local id 141 and the first case of the second run. (141 - 1) / 50 = 2, so it shares this
      // helper with the tail of the first run.
      case  LAYOUT_ACTIONSHEETMAPBOXNAVIGATION: {
        if ("layout/action_sheet_mapbox_navigation_0".equals(tag)) {
          return new ActionSheetMapboxNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_sheet_mapbox_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITBANKACCOUNT: {
        if ("layout/activity_edit_bank_account_0".equals(tag)) {
          return new ActivityEditBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGHMAPBOXNAVIGATION: {
        if ("layout/activity_gh_mapbox_navigation_0".equals(tag)) {
          return new ActivityGhMapboxNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gh_mapbox_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFER: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new ActivityOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAPSTREAK: {
        if ("layout/activity_reap_streak_0".equals(tag)) {
          return new ActivityReapStreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reap_streak is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONBAR: {
        if ("layout/connection_bar_0".equals(tag)) {
          return new ConnectionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_bar is invalid. Received: " + tag);
      }
      // Local id 147: (147 - 1) / 50 = 2. empty_view sorts before error_view, yet error_view is 14
      // and is handled by helper 0.
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALCOHOLCHECKID: {
        if ("layout/fragment_alcohol_check_id_0".equals(tag)) {
          return new FragmentAlcoholCheckIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alcohol_check_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALCOHOLINTRO: {
        if ("layout/fragment_alcohol_intro_0".equals(tag)) {
          return new FragmentAlcoholIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alcohol_intro is invalid. Received: " + tag);
      }
      // Local id 150 and the last case of this helper; the next id, 151, is the first one in
      // internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTBANNERBAR: {
        if ("layout/fragment_banner_bar_0".equals(tag)) {
          return new FragmentBannerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner_bar is invalid. Received: " + tag);
      }
    }
    // End of the switch: an id without a case here returns null.
    return null;
  }

  /**
   * Handles local ids 151 to 200, by the same per-case rule as the first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases run from 151 to 200, all from the second alphabetical run.
    switch(localizedLayoutId) {
      // Local id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTBETASTATUS: {
        if ("layout/fragment_beta_status_0".equals(tag)) {
          return new FragmentBetaStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beta_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSCARD: {
        if ("layout/fragment_bonus_card_0".equals(tag)) {
          return new FragmentBonusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBONUSDETAILS: {
        if ("layout/fragment_bonus_details_0".equals(tag)) {
          return new FragmentBonusDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOSEDRESTAURANT: {
        if ("layout/fragment_closed_restaurant_0".equals(tag)) {
          return new FragmentClosedRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_closed_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGMAPBOXSETTINGS: {
        if ("layout/fragment_debug_mapbox_settings_0".equals(tag)) {
          return new FragmentDebugMapboxSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_mapbox_settings is invalid. Received: " + tag);
      }
      // The driver card cases, 156 to 165, alternate plain and V2. Each V2 tag ends in _v2_0, so a
      // V2 view reaching the plain case, or the reverse, throws.
      case  LAYOUT_FRAGMENTDRIVERCARDGETANEWCARD: {
        if ("layout/fragment_driver_card_get_a_new_card_0".equals(tag)) {
          return new FragmentDriverCardGetANewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_get_a_new_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDGETANEWCARDV2: {
        if ("layout/fragment_driver_card_get_a_new_card_v2_0".equals(tag)) {
          return new FragmentDriverCardGetANewCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_get_a_new_card_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDNEWCARDREQUESTED: {
        if ("layout/fragment_driver_card_new_card_requested_0".equals(tag)) {
          return new FragmentDriverCardNewCardRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_new_card_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDNEWCARDREQUESTEDV2: {
        if ("layout/fragment_driver_card_new_card_requested_v2_0".equals(tag)) {
          return new FragmentDriverCardNewCardRequestedV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_new_card_requested_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDSETTINGS: {
        if ("layout/fragment_driver_card_settings_0".equals(tag)) {
          return new FragmentDriverCardSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDSETTINGSV2: {
        if ("layout/fragment_driver_card_settings_v2_0".equals(tag)) {
          return new FragmentDriverCardSettingsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_settings_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDSHIPPINGSTATUS: {
        if ("layout/fragment_driver_card_shipping_status_0".equals(tag)) {
          return new FragmentDriverCardShippingStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_shipping_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDSHIPPINGSTATUSV2: {
        if ("layout/fragment_driver_card_shipping_status_v2_0".equals(tag)) {
          return new FragmentDriverCardShippingStatusV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_shipping_status_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDVERIFYADDRESS: {
        if ("layout/fragment_driver_card_verify_address_0".equals(tag)) {
          return new FragmentDriverCardVerifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_verify_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARDVERIFYADDRESSV2: {
        if ("layout/fragment_driver_card_verify_address_v2_0".equals(tag)) {
          return new FragmentDriverCardVerifyAddressV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_card_verify_address_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITHOMEADDRESS: {
        if ("layout/fragment_edit_home_address_0".equals(tag)) {
          return new FragmentEditHomeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_home_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPHONE: {
        if ("layout/fragment_edit_phone_0".equals(tag)) {
          return new FragmentEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPHONEINPUTCODE: {
        if ("layout/fragment_edit_phone_input_code_0".equals(tag)) {
          return new FragmentEditPhoneInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_phone_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPHONESUCCESS: {
        if ("layout/fragment_edit_phone_success_0".equals(tag)) {
          return new FragmentEditPhoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_phone_success is invalid. Received: " + tag);
      }
      // Local id 170 and the first of the fragment_future_ cases in this helper;
      // fragment_future_home_bottom_sheet is 43, and its case is in helper 0.
      case  LAYOUT_FRAGMENTFUTUREDETAILMAP: {
        if ("layout/fragment_future_detail_map_0".equals(tag)) {
          return new FragmentFutureDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTUREDINER: {
        if ("layout/fragment_future_diner_0".equals(tag)) {
          return new FragmentFutureDinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_diner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTUREDROPOFFORDERDETAILS: {
        if ("layout/fragment_future_dropoff_order_details_0".equals(tag)) {
          return new FragmentFutureDropoffOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_dropoff_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTUREGETORDER: {
        if ("layout/fragment_future_get_order_0".equals(tag)) {
          return new FragmentFutureGetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_get_order is invalid. Received: " + tag);
      }
      // fragment_future_pickup_order_list_item is 174 in this helper, while
      // slh_fragment_pickup_order_list_item is 226 in helper 4; the two tags share everything
      // after their prefix.
      case  LAYOUT_FRAGMENTFUTUREPICKUPORDERLISTITEM: {
        if ("layout/fragment_future_pickup_order_list_item_0".equals(tag)) {
          return new FragmentFuturePickupOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_pickup_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTURERESTAURANT: {
        if ("layout/fragment_future_restaurant_0".equals(tag)) {
          return new FragmentFutureRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTURETASKDETAILS: {
        if ("layout/fragment_future_task_details_0".equals(tag)) {
          return new FragmentFutureTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRACEPERIOD: {
        if ("layout/fragment_grace_period_0".equals(tag)) {
          return new FragmentGracePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grace_period is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAXIMUMDROPOFFDISTANCE: {
        if ("layout/fragment_maximum_dropoff_distance_0".equals(tag)) {
          return new FragmentMaximumDropoffDistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maximum_dropoff_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALCHECKLIST: {
        if ("layout/fragment_meal_checklist_0".equals(tag)) {
          return new FragmentMealChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONDRAWER: {
        if ("layout/fragment_navigation_drawer_0".equals(tag)) {
          return new FragmentNavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONDRAWERHEADER: {
        if ("layout/fragment_navigation_drawer_header_0".equals(tag)) {
          return new FragmentNavigationDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONPREFERENCES: {
        if ("layout/fragment_navigation_preferences_0".equals(tag)) {
          return new FragmentNavigationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPORDERISMISSING: {
        if ("layout/fragment_pickup_order_is_missing_0".equals(tag)) {
          return new FragmentPickupOrderIsMissingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_order_is_missing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPORDERNOTREADYDELAYFORM: {
        if ("layout/fragment_pickup_order_not_ready_delay_form_0".equals(tag)) {
          return new FragmentPickupOrderNotReadyDelayFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_order_not_ready_delay_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPORDERNOTREADYDELAYFORMSUBMITTED: {
        if ("layout/fragment_pickup_order_not_ready_delay_form_submitted_0".equals(tag)) {
          return new FragmentPickupOrderNotReadyDelayFormSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_order_not_ready_delay_form_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACEORDER: {
        if ("layout/fragment_place_order_0".equals(tag)) {
          return new FragmentPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERREDSCHEDULINGTEST: {
        if ("layout/fragment_preferred_scheduling_test_0".equals(tag)) {
          return new FragmentPreferredSchedulingTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_scheduling_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMLEVEL: {
        if ("layout/fragment_program_level_0".equals(tag)) {
          return new FragmentProgramLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMLEVELENTRY: {
        if ("layout/fragment_program_level_entry_0".equals(tag)) {
          return new FragmentProgramLevelEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_level_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMLEVELLAPSED: {
        if ("layout/fragment_program_level_lapsed_0".equals(tag)) {
          return new FragmentProgramLevelLapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_level_lapsed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRAMLEVELRATEDETAILS: {
        if ("layout/fragment_program_level_rate_details_0".equals(tag)) {
          return new FragmentProgramLevelRateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_level_rate_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPANDPAYDROPOFFTASKDETAILS: {
        if ("layout/fragment_shop_and_pay_dropoff_task_details_0".equals(tag)) {
          return new FragmentShopAndPayDropoffTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_and_pay_dropoff_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPANDPAYPICKUPTASKDETAILS: {
        if ("layout/fragment_shop_and_pay_pickup_task_details_0".equals(tag)) {
          return new FragmentShopAndPayPickupTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_and_pay_pickup_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPANDPAYSURVEY: {
        if ("layout/fragment_shop_and_pay_survey_0".equals(tag)) {
          return new FragmentShopAndPaySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_and_pay_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPANDPAYUPLOADRECEIPT: {
        if ("layout/fragment_shop_and_pay_upload_receipt_0".equals(tag)) {
          return new FragmentShopAndPayUploadReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_and_pay_upload_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPITEMDETAILS: {
        if ("layout/fragment_snp_item_details_0".equals(tag)) {
          return new FragmentSnpItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPREPORTMISSINGITEMS: {
        if ("layout/fragment_snp_report_missing_items_0".equals(tag)) {
          return new FragmentSnpReportMissingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_report_missing_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNPSHOPPINGLIST: {
        if ("layout/fragment_snp_shopping_list_0".equals(tag)) {
          return new FragmentSnpShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_snp_shopping_list is invalid. Received: " + tag);
      }
      // Local id 200 and the last case here; its V2 counterpart is the first case of
      // internalGetViewDataBinding4.
      case  LAYOUT_FRAGMENTTAXFORMINFORMATION: {
        if ("layout/fragment_tax_form_information_0".equals(tag)) {
          return new FragmentTaxFormInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_information is invalid. Received: " + tag);
      }
    }
    // End of the switch: an id without a case here returns null.
    return null;
  }

  /**
   * Handles local ids 201 to 235, by the same per-case rule as the first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases 201 to 235; this is the only helper with fewer than 50 cases.
    switch(localizedLayoutId) {
      // Local id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_FRAGMENTTAXFORMINFORMATIONV2: {
        if ("layout/fragment_tax_form_information_v2_0".equals(tag)) {
          return new FragmentTaxFormInformationV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_information_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXINFORMATION: {
        if ("layout/fragment_tax_information_0".equals(tag)) {
          return new FragmentTaxInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPOFFER: {
        if ("layout/fragment_trip_offer_0".equals(tag)) {
          return new FragmentTripOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNRESPONSIVEDINER: {
        if ("layout/fragment_unresponsive_diner_0".equals(tag)) {
          return new FragmentUnresponsiveDinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unresponsive_diner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNRESPONSIVEDINERDELIVERYCOMPLETE: {
        if ("layout/fragment_unresponsive_diner_delivery_complete_0".equals(tag)) {
          return new FragmentUnresponsiveDinerDeliveryCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unresponsive_diner_delivery_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNRESPONSIVEDINERTIMERENDED: {
        if ("layout/fragment_unresponsive_diner_timer_ended_0".equals(tag)) {
          return new FragmentUnresponsiveDinerTimerEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unresponsive_diner_timer_ended is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCODE: {
        if ("layout/fragment_verify_code_0".equals(tag)) {
          return new FragmentVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code is invalid. Received: " + tag);
      }
      // Local id 208. The future_ layouts without the fragment_ prefix, 208 to 210, are all in
      // this helper.
      case  LAYOUT_FUTURELISTDELIVERYITEM: {
        if ("layout/future_list_delivery_item_0".equals(tag)) {
          return new FutureListDeliveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for future_list_delivery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTURETASKLIST: {
        if ("layout/future_task_list_0".equals(tag)) {
          return new FutureTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for future_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTURETASKLISTITEM: {
        if ("layout/future_task_list_item_0".equals(tag)) {
          return new FutureTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for future_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOFFERDETAILS: {
        if ("layout/include_offer_details_0".equals(tag)) {
          return new IncludeOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_offer_details is invalid. Received: " + tag);
      }
      // list_item_snp_report_missing_items_header is 212 here, while
      // fragment_snp_report_missing_items is 198 in helper 3.
      case  LAYOUT_LISTITEMSNPREPORTMISSINGITEMSHEADER: {
        if ("layout/list_item_snp_report_missing_items_header_0".equals(tag)) {
          return new ListItemSnpReportMissingItemsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_report_missing_items_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPREPORTMISSINGITEMSITEM: {
        if ("layout/list_item_snp_report_missing_items_item_0".equals(tag)) {
          return new ListItemSnpReportMissingItemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_report_missing_items_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPSHOPPINGEMPTY: {
        if ("layout/list_item_snp_shopping_empty_0".equals(tag)) {
          return new ListItemSnpShoppingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_shopping_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPSHOPPINGHEADER: {
        if ("layout/list_item_snp_shopping_header_0".equals(tag)) {
          return new ListItemSnpShoppingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_shopping_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPSHOPPINGITEM: {
        if ("layout/list_item_snp_shopping_item_0".equals(tag)) {
          return new ListItemSnpShoppingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_shopping_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSNPTASKDETAILSITEMPREVIEW: {
        if ("layout/list_item_snp_task_details_item_preview_0".equals(tag)) {
          return new ListItemSnpTaskDetailsItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_snp_task_details_item_preview is invalid. Received: " + tag);
      }
      // Local id 218: (218 - 1) / 50 = 4.
      case  LAYOUT_LOADINGVIEW: {
        if ("layout/loading_view_0".equals(tag)) {
          return new LoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALCHECKLISTITEM: {
        if ("layout/meal_checklist_item_0".equals(tag)) {
          return new MealChecklistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_checklist_item is invalid. Received: " + tag);
      }
      // Local id 220, the first slh_fragment_ case. fragment_availability, at 18, is handled by
      // helper 0 with its own tag.
      case  LAYOUT_SLHFRAGMENTAVAILABILITY: {
        if ("layout/slh_fragment_availability_0".equals(tag)) {
          return new SlhFragmentAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTDETAILMAP: {
        if ("layout/slh_fragment_detail_map_0".equals(tag)) {
          return new SlhFragmentDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_detail_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTDINER: {
        if ("layout/slh_fragment_diner_0".equals(tag)) {
          return new SlhFragmentDinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_diner is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTDROPOFFORDERDETAILS: {
        if ("layout/slh_fragment_dropoff_order_details_0".equals(tag)) {
          return new SlhFragmentDropoffOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_dropoff_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTDROPOFFORDERLISTITEM: {
        if ("layout/slh_fragment_dropoff_order_list_item_0".equals(tag)) {
          return new SlhFragmentDropoffOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_dropoff_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTGETORDER: {
        if ("layout/slh_fragment_get_order_0".equals(tag)) {
          return new SlhFragmentGetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_get_order is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTPICKUPORDERLISTITEM: {
        if ("layout/slh_fragment_pickup_order_list_item_0".equals(tag)) {
          return new SlhFragmentPickupOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_pickup_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTRESTAURANT: {
        if ("layout/slh_fragment_restaurant_0".equals(tag)) {
          return new SlhFragmentRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHFRAGMENTTASKDETAILS: {
        if ("layout/slh_fragment_task_details_0".equals(tag)) {
          return new SlhFragmentTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_fragment_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHLISTDELIVERYITEM: {
        if ("layout/slh_list_delivery_item_0".equals(tag)) {
          return new SlhListDeliveryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_delivery_item is invalid. Received: " + tag);
      }
      // slh_list_delivery_item_combo_v2 is 231 and slh_list_delivery_item_v2 is 232, because
      // alphabetical order puts combo before v2. The four delivery item variants, 229 to 232, each
      // accept only their own tag.
      case  LAYOUT_SLHLISTDELIVERYITEMCOMBO: {
        if ("layout/slh_list_delivery_item_combo_0".equals(tag)) {
          return new SlhListDeliveryItemComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_delivery_item_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHLISTDELIVERYITEMCOMBOV2: {
        if ("layout/slh_list_delivery_item_combo_v2_0".equals(tag)) {
          return new SlhListDeliveryItemComboV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_delivery_item_combo_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHLISTDELIVERYITEMV2: {
        if ("layout/slh_list_delivery_item_v2_0".equals(tag)) {
          return new SlhListDeliveryItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_delivery_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHLISTITEMCURRENTTASK: {
        if ("layout/slh_list_item_current_task_0".equals(tag)) {
          return new SlhListItemCurrentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_item_current_task is invalid. Received: " + tag);
      }
      case  LAYOUT_SLHLISTITEMHISTORYTASK: {
        if ("layout/slh_list_item_history_task_0".equals(tag)) {
          return new SlhListItemHistoryTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_item_history_task is invalid. Received: " + tag);
      }
      // Local id 235: (235 - 1) / 50 = 4, the last case of the last helper.
      case  LAYOUT_SLHLISTITEMUPCOMINGTASK: {
        if ("layout/slh_list_item_upcoming_task_0".equals(tag)) {
          return new SlhListItemUpcomingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slh_list_item_upcoming_task is invalid. Received: " + tag);
      }
    }
    // End of the last switch: an id without a case here returns null.
    return null;
  }

  /**
   * The reverse of getDataBinder's first step: it takes a root tag string and returns its R.layout
   * id, or 0 when the tag is null or is not one of the 235 keys. For example,
   * layout/fragment_home_0 gives R.layout.fragment_home, which INTERNAL_LAYOUT_ID_LOOKUP maps to
   * 48.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Only an exact key matches. A tag with a different prefix or suffix for the same layout name,
    // or the tag of another module's layout, gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer. 0 stands for not found, the same value the caller receives for a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id from 0 to 83, or null for any other id, which is what
   * SparseArray.get gives for a key it does not hold; no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three new mapper instances on every call; nothing is cached, so each call
   * allocates. The list keeps the order of the adds: the androidx base adapters mapper first, then
   * two more mappers from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvotia.cookbook.DataBinderMapperImpl());
    result.add(new com.garvotia.localcookbook.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR property ids to their names for convertBrIdToString. The ids run without gaps from 0
   * to 83, so the 84 entries fill a SparseArray of capacity 84 without growing it. The constructor
   * is private and the table is static, so the class only holds the table and is never
   * instantiated.
   */
  public static class InnerBrLookup {
    /**
     * The reference is final, and nothing in this class writes entries after the static block
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0 is the name _all, which data binding uses for a change to every property rather than
      // to one field.
      sKeys.put(0, "_all");
      // ViewModel, with a capital V, at 1 is a separate entry from viewModel at 78; names are
      // matched by exact case.
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "abbreviatedDay");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "bannerData");
      sKeys.put(5, "bannerViewState");
      sKeys.put(6, "blockViewModel");
      sKeys.put(7, "calendarMonth");
      sKeys.put(8, "card");
      sKeys.put(9, "cardInfo");
      sKeys.put(10, "cardState");
      sKeys.put(11, "checked");
      sKeys.put(12, "dataState");
      sKeys.put(13, "day");
      sKeys.put(14, "dayOfMonth");
      sKeys.put(15, "dayTitle");
      sKeys.put(16, "deliveryItemCountText");
      sKeys.put(17, "description");
      sKeys.put(18, "descriptionVisible");
      sKeys.put(19, "disabledComponentModel");
      sKeys.put(20, "emptySchedule");
      sKeys.put(21, "enabled");
      sKeys.put(22, "errorClickText");
      sKeys.put(23, "errorText");
      sKeys.put(24, "errorTextVisibility");
      sKeys.put(25, "goalTrackerViewState");
      sKeys.put(26, "garvotiaContributionText");
      sKeys.put(27, "hasClaimedBlock");
      sKeys.put(28, "historical");
      sKeys.put(29, "hoursMins");
      sKeys.put(30, "hoursMinsVisibility");
      sKeys.put(31, "isFetching");
      sKeys.put(32, "isFirst");
      sKeys.put(33, "isLast");
      sKeys.put(34, "isLoading");
      sKeys.put(35, "isMetaDataTextSet");
      sKeys.put(36, "isPendingOperation");
      sKeys.put(37, "isToday");
      sKeys.put(38, "isVisible");
      sKeys.put(39, "item");
      sKeys.put(40, "lastUpdated");
      sKeys.put(41, "metaDataText");
      sKeys.put(42, "model");
      sKeys.put(43, "mySchedulePrimaryTextColor");
      sKeys.put(44, "name");
      sKeys.put(45, "networkIconId");
      sKeys.put(46, "offerDetailsText");
      sKeys.put(47, "orderNumberText");
      sKeys.put(48, "parentText");
      sKeys.put(49, "paymentInfo");
      sKeys.put(50, "penalizedDropBlockViewModel");
      sKeys.put(51, "pending");
      sKeys.put(52, "preferredSchedulingAllowed");
      sKeys.put(53, "preferredSchedulingEnabled");
      sKeys.put(54, "primaryText");
      sKeys.put(55, "primaryTextColor");
      sKeys.put(56, "prop22Visibility");
      sKeys.put(57, "quantity");
      sKeys.put(58, "radioButtonsVisible");
      sKeys.put(59, "scheduleViewModel");
      sKeys.put(60, "secondaryText");
      sKeys.put(61, "secondaryTextColor");
      sKeys.put(62, "selectionType");
      sKeys.put(63, "showDetailSection");
      sKeys.put(64, "showEmptyState");
      sKeys.put(65, "showError");
      sKeys.put(66, "showIcon");
      sKeys.put(67, "showList");
      sKeys.put(68, "showMyScheduleSecondaryText");
      sKeys.put(69, "showSchedulingRestricted");
      sKeys.put(70, "spinning");
      sKeys.put(71, "state");
      sKeys.put(72, "stepTrackerViewState");
      sKeys.put(73, "tag");
      sKeys.put(74, "termsText");
      sKeys.put(75, "timeRangeString");
      sKeys.put(76, "title");
      sKeys.put(77, "titleHeader");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "visible");
      sKeys.put(80, "walkthroughText");
      sKeys.put(81, "warningColor");
      sKeys.put(82, "warningString");
      // 83 is the highest id; convertBrIdToString returns null for any larger one.
      sKeys.put(83, "warningText");
    }

    /**
     * Private, so the holder cannot be instantiated from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each of the 235 root tags to its R.layout id. Each key must equal the string tested by
   * the matching helper case. A tag present here but missing from a helper, or the other way
   * round, breaks the round trip between getLayoutId and getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 235 up to a table of 256 buckets; with the default load factor of 0.75 it
     * resizes once, after 192 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(235);

    static {
      // First of the 235 tag keys. Each key is the exact literal tested in the matching helper
      // case, and each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its
      // key. So layout/action_sheet_home_0 leads to R.layout.action_sheet_home and then to local
      // id 1.
      sKeys.put("layout/action_sheet_home_0", com.garvotia.driver.R.layout.action_sheet_home);
      sKeys.put("layout/activity_alcohol_delivery_0", com.garvotia.driver.R.layout.activity_alcohol_delivery);
      sKeys.put("layout/activity_barcodex_scanning_0", com.garvotia.driver.R.layout.activity_barcodex_scanning);
      sKeys.put("layout/activity_digital_card_0", com.garvotia.driver.R.layout.activity_digital_card);
      sKeys.put("layout/activity_fullscreen_accept_webview_0", com.garvotia.driver.R.layout.activity_fullscreen_accept_webview);
      sKeys.put("layout/activity_home_0", com.garvotia.driver.R.layout.activity_home);
      sKeys.put("layout/activity_hybrid_web_0", com.garvotia.driver.R.layout.activity_hybrid_web);
      sKeys.put("layout/activity_location_info_0", com.garvotia.driver.R.layout.activity_location_info);
      sKeys.put("layout/activity_location_nag_0", com.garvotia.driver.R.layout.activity_location_nag);
      sKeys.put("layout/activity_schedule_walkthrough_0", com.garvotia.driver.R.layout.activity_schedule_walkthrough);
      sKeys.put("layout/activity_sos_0", com.garvotia.driver.R.layout.activity_sos);
      sKeys.put("layout/card_driver_incentive_metric_0", com.garvotia.driver.R.layout.card_driver_incentive_metric);
      sKeys.put("layout/cashout_option_card_0", com.garvotia.driver.R.layout.cashout_option_card);
      sKeys.put("layout/error_view_0", com.garvotia.driver.R.layout.error_view);
      sKeys.put("layout/fragment_active_home_bottom_sheet_0", com.garvotia.driver.R.layout.fragment_active_home_bottom_sheet);
      sKeys.put("layout/fragment_age_failure_return_alcohol_0", com.garvotia.driver.R.layout.fragment_age_failure_return_alcohol);
      sKeys.put("layout/fragment_amazon_key_unlock_0", com.garvotia.driver.R.layout.fragment_amazon_key_unlock);
      sKeys.put("layout/fragment_availability_0", com.garvotia.driver.R.layout.fragment_availability);
      sKeys.put("layout/fragment_availability_reminder_0", com.garvotia.driver.R.layout.fragment_availability_reminder);
      sKeys.put("layout/fragment_biometrics_mode_settings_0", com.garvotia.driver.R.layout.fragment_biometrics_mode_settings);
      sKeys.put("layout/fragment_bonus_card_v2_0", com.garvotia.driver.R.layout.fragment_bonus_card_v2);
      sKeys.put("layout/fragment_bonus_detail_v2_0", com.garvotia.driver.R.layout.fragment_bonus_detail_v2);
      sKeys.put("layout/fragment_bonus_list_0", com.garvotia.driver.R.layout.fragment_bonus_list);
      sKeys.put("layout/fragment_cancel_delivery_0", com.garvotia.driver.R.layout.fragment_cancel_delivery);
      sKeys.put("layout/fragment_cashout_add_debit_card_0", com.garvotia.driver.R.layout.fragment_cashout_add_debit_card);
      sKeys.put("layout/fragment_cashout_create_account_0", com.garvotia.driver.R.layout.fragment_cashout_create_account);
      sKeys.put("layout/fragment_cashout_options_0", com.garvotia.driver.R.layout.fragment_cashout_options);
      sKeys.put("layout/fragment_cashout_request_v2_0", com.garvotia.driver.R.layout.fragment_cashout_request_v2);
      sKeys.put("layout/fragment_dark_mode_settings_0", com.garvotia.driver.R.layout.fragment_dark_mode_settings);
      sKeys.put("layout/fragment_detail_map_0", com.garvotia.driver.R.layout.fragment_detail_map);
      sKeys.put("layout/fragment_disabled_component_0", com.garvotia.driver.R.layout.fragment_disabled_component);
      sKeys.put("layout/fragment_driver_address_update_reminder_0", com.garvotia.driver.R.layout.fragment_driver_address_update_reminder);
      sKeys.put("layout/fragment_driver_incentive_program_detail_0", com.garvotia.driver.R.layout.fragment_driver_incentive_program_detail);
      sKeys.put("layout/fragment_driver_incentive_program_information_bottomsheet_0", com.garvotia.driver.R.layout.fragment_driver_incentive_program_information_bottomsheet);
      sKeys.put("layout/fragment_driver_incentive_program_summary_0", com.garvotia.driver.R.layout.fragment_driver_incentive_program_summary);
      sKeys.put("layout/fragment_edit_photo_0", com.garvotia.driver.R.layout.fragment_edit_photo);
      sKeys.put("layout/fragment_edit_schedule_0", com.garvotia.driver.R.layout.fragment_edit_schedule);
      sKeys.put("layout/fragment_email_address_entry_0", com.garvotia.driver.R.layout.fragment_email_address_entry);
      sKeys.put("layout/fragment_empty_home_bottom_sheet_0", com.garvotia.driver.R.layout.fragment_empty_home_bottom_sheet);
      sKeys.put("layout/fragment_engaged_time_card_0", com.garvotia.driver.R.layout.fragment_engaged_time_card);
      sKeys.put("layout/fragment_extra_perks_0", com.garvotia.driver.R.layout.fragment_extra_perks);
      sKeys.put("layout/fragment_feature_toggle_0", com.garvotia.driver.R.layout.fragment_feature_toggle);
      sKeys.put("layout/fragment_future_home_bottom_sheet_0", com.garvotia.driver.R.layout.fragment_future_home_bottom_sheet);
      sKeys.put("layout/fragment_gasbuddy_offer_0", com.garvotia.driver.R.layout.fragment_gasbuddy_offer);
      sKeys.put("layout/fragment_general_template_0", com.garvotia.driver.R.layout.fragment_general_template);
      sKeys.put("layout/fragment_health_subsidy_0", com.garvotia.driver.R.layout.fragment_health_subsidy);
      sKeys.put("layout/fragment_healthcare_subsidy_card_0", com.garvotia.driver.R.layout.fragment_healthcare_subsidy_card);
      // layout/fragment_home_0 gives R.layout.fragment_home, which leads to local id 48 and helper
      // 0, completing the trace from tag to binding.
      sKeys.put("layout/fragment_home_0", com.garvotia.driver.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_task_list_0", com.garvotia.driver.R.layout.fragment_home_task_list);
      sKeys.put("layout/fragment_labeled_progress_bar_0", com.garvotia.driver.R.layout.fragment_labeled_progress_bar);
      sKeys.put("layout/fragment_logout_0", com.garvotia.driver.R.layout.fragment_logout);
      sKeys.put("layout/fragment_onboarding_id_verification_consent_0", com.garvotia.driver.R.layout.fragment_onboarding_id_verification_consent);
      sKeys.put("layout/fragment_onboarding_login_0", com.garvotia.driver.R.layout.fragment_onboarding_login);
      sKeys.put("layout/fragment_onboarding_network_error_0", com.garvotia.driver.R.layout.fragment_onboarding_network_error);
      sKeys.put("layout/fragment_password_validation_bottomsheet_0", com.garvotia.driver.R.layout.fragment_password_validation_bottomsheet);
      sKeys.put("layout/fragment_payment_info_0", com.garvotia.driver.R.layout.fragment_payment_info);
      sKeys.put("layout/fragment_penalized_drop_block_0", com.garvotia.driver.R.layout.fragment_penalized_drop_block);
      sKeys.put("layout/fragment_pickup_verification_scanner_0", com.garvotia.driver.R.layout.fragment_pickup_verification_scanner);
      sKeys.put("layout/fragment_preferred_scheduling_0", com.garvotia.driver.R.layout.fragment_preferred_scheduling);
      sKeys.put("layout/fragment_preferred_scheduling_explanation_0", com.garvotia.driver.R.layout.fragment_preferred_scheduling_explanation);
      sKeys.put("layout/fragment_preferred_scheduling_intro_0", com.garvotia.driver.R.layout.fragment_preferred_scheduling_intro);
      sKeys.put("layout/fragment_proof_of_health_insurance_0", com.garvotia.driver.R.layout.fragment_proof_of_health_insurance);
      sKeys.put("layout/fragment_ready_to_drive_0", com.garvotia.driver.R.layout.fragment_ready_to_drive);
      sKeys.put("layout/fragment_report_discrimination_0", com.garvotia.driver.R.layout.fragment_report_discrimination);
      sKeys.put("layout/fragment_reset_courier_docs_0", com.garvotia.driver.R.layout.fragment_reset_courier_docs);
      sKeys.put("layout/fragment_reset_password_input_code_0", com.garvotia.driver.R.layout.fragment_reset_password_input_code);
      sKeys.put("layout/fragment_reset_password_input_email_0", com.garvotia.driver.R.layout.fragment_reset_password_input_email);
      sKeys.put("layout/fragment_reset_password_input_new_password_0", com.garvotia.driver.R.layout.fragment_reset_password_input_new_password);
      sKeys.put("layout/fragment_return_alcohol_0", com.garvotia.driver.R.layout.fragment_return_alcohol);
      sKeys.put("layout/fragment_return_alcohol_task_0", com.garvotia.driver.R.layout.fragment_return_alcohol_task);
      sKeys.put("layout/fragment_return_alcohol_task_order_tab_0", com.garvotia.driver.R.layout.fragment_return_alcohol_task_order_tab);
      sKeys.put("layout/fragment_return_alcohol_task_restaurant_tab_0", com.garvotia.driver.R.layout.fragment_return_alcohol_task_restaurant_tab);
      sKeys.put("layout/fragment_return_alcohol_thank_you_0", com.garvotia.driver.R.layout.fragment_return_alcohol_thank_you);
      sKeys.put("layout/fragment_return_dispose_alcohol_0", com.garvotia.driver.R.layout.fragment_return_dispose_alcohol);
      sKeys.put("layout/fragment_schedule_walkthrough_page_0", com.garvotia.driver.R.layout.fragment_schedule_walkthrough_page);
      sKeys.put("layout/fragment_scheduling_0", com.garvotia.driver.R.layout.fragment_scheduling);
      sKeys.put("layout/fragment_settings_push_notifications_0", com.garvotia.driver.R.layout.fragment_settings_push_notifications);
      sKeys.put("layout/fragment_snp_barcode_scanner_0", com.garvotia.driver.R.layout.fragment_snp_barcode_scanner);
      sKeys.put("layout/fragment_snp_contact_diner_0", com.garvotia.driver.R.layout.fragment_snp_contact_diner);
      sKeys.put("layout/fragment_snp_intro_0", com.garvotia.driver.R.layout.fragment_snp_intro);
      sKeys.put("layout/fragment_snp_order_loading_0", com.garvotia.driver.R.layout.fragment_snp_order_loading);
      sKeys.put("layout/fragment_snp_order_preview_sheet_0", com.garvotia.driver.R.layout.fragment_snp_order_preview_sheet);
      sKeys.put("layout/fragment_snp_preferred_substitution_item_0", com.garvotia.driver.R.layout.fragment_snp_preferred_substitution_item);
      sKeys.put("layout/fragment_sos_0", com.garvotia.driver.R.layout.fragment_sos);
      sKeys.put("layout/fragment_start_return_alcohol_0", com.garvotia.driver.R.layout.fragment_start_return_alcohol);
      sKeys.put("layout/fragment_test_offer_0", com.garvotia.driver.R.layout.fragment_test_offer);
      sKeys.put("layout/fragment_turbotax_invite_0", com.garvotia.driver.R.layout.fragment_turbotax_invite);
      sKeys.put("layout/fragment_unavailable_items_0", com.garvotia.driver.R.layout.fragment_unavailable_items);
      sKeys.put("layout/fragment_utility_banner_test_0", com.garvotia.driver.R.layout.fragment_utility_banner_test);
      sKeys.put("layout/fragment_verify_return_0", com.garvotia.driver.R.layout.fragment_verify_return);
      sKeys.put("layout/health_subsidy_level_0", com.garvotia.driver.R.layout.health_subsidy_level);
      sKeys.put("layout/include_fullscreen_spinner_0", com.garvotia.driver.R.layout.include_fullscreen_spinner);
      sKeys.put("layout/include_network_error_0", com.garvotia.driver.R.layout.include_network_error);
      sKeys.put("layout/include_no_offers_contractor_0", com.garvotia.driver.R.layout.include_no_offers_contractor);
      sKeys.put("layout/include_no_offers_employee_0", com.garvotia.driver.R.layout.include_no_offers_employee);
      sKeys.put("layout/include_platform_error_0", com.garvotia.driver.R.layout.include_platform_error);
      sKeys.put("layout/include_tax_network_error_0", com.garvotia.driver.R.layout.include_tax_network_error);
      sKeys.put("layout/include_tax_platform_error_0", com.garvotia.driver.R.layout.include_tax_platform_error);
      sKeys.put("layout/include_weekly_delivery_time_0", com.garvotia.driver.R.layout.include_weekly_delivery_time);
      sKeys.put("layout/info_window_map_marker_0", com.garvotia.driver.R.layout.info_window_map_marker);
      sKeys.put("layout/list_item_alcohol_return_0", com.garvotia.driver.R.layout.list_item_alcohol_return);
      sKeys.put("layout/list_item_cancel_delivery_0", com.garvotia.driver.R.layout.list_item_cancel_delivery);
      sKeys.put("layout/list_item_edit_block_0", com.garvotia.driver.R.layout.list_item_edit_block);
      sKeys.put("layout/list_item_empty_day_0", com.garvotia.driver.R.layout.list_item_empty_day);
      sKeys.put("layout/list_item_empty_edit_day_0", com.garvotia.driver.R.layout.list_item_empty_edit_day);
      sKeys.put("layout/list_item_future_home_bottom_sheet_0", com.garvotia.driver.R.layout.list_item_future_home_bottom_sheet);
      sKeys.put("layout/list_item_home_task_0", com.garvotia.driver.R.layout.list_item_home_task);
      sKeys.put("layout/list_item_home_task_complete_0", com.garvotia.driver.R.layout.list_item_home_task_complete);
      sKeys.put("layout/list_item_home_task_header_0", com.garvotia.driver.R.layout.list_item_home_task_header);
      sKeys.put("layout/list_item_item_preview_carousel_0", com.garvotia.driver.R.layout.list_item_item_preview_carousel);
      sKeys.put("layout/list_item_schedule_block_0", com.garvotia.driver.R.layout.list_item_schedule_block);
      sKeys.put("layout/list_item_schedule_calendar_0", com.garvotia.driver.R.layout.list_item_schedule_calendar);
      sKeys.put("layout/list_item_schedule_day_0", com.garvotia.driver.R.layout.list_item_schedule_day);
      sKeys.put("layout/list_item_snp_contact_diner_0", com.garvotia.driver.R.layout.list_item_snp_contact_diner);
      sKeys.put("layout/list_item_snp_contact_diner_header_0", com.garvotia.driver.R.layout.list_item_snp_contact_diner_header);
      sKeys.put("layout/list_item_snp_intro_0", com.garvotia.driver.R.layout.list_item_snp_intro);
      sKeys.put("layout/list_item_snp_order_preview_0", com.garvotia.driver.R.layout.list_item_snp_order_preview);
      sKeys.put("layout/list_item_snp_order_preview_header_0", com.garvotia.driver.R.layout.list_item_snp_order_preview_header);
      sKeys.put("layout/list_item_snp_preferred_substitution_item_0", com.garvotia.driver.R.layout.list_item_snp_preferred_substitution_item);
      sKeys.put("layout/list_item_unavailable_delivery_item_0", com.garvotia.driver.R.layout.list_item_unavailable_delivery_item);
      sKeys.put("layout/meal_checklist_2_rows_item_0", com.garvotia.driver.R.layout.meal_checklist_2_rows_item);
      sKeys.put("layout/row_bonus_card_v2_0", com.garvotia.driver.R.layout.row_bonus_card_v2);
      sKeys.put("layout/row_bonus_card_v2_none_0", com.garvotia.driver.R.layout.row_bonus_card_v2_none);
      sKeys.put("layout/row_bonus_list_none_0", com.garvotia.driver.R.layout.row_bonus_list_none);
      sKeys.put("layout/row_cashout_cta_0", com.garvotia.driver.R.layout.row_cashout_cta);
      sKeys.put("layout/row_cashout_method_0", com.garvotia.driver.R.layout.row_cashout_method);
      sKeys.put("layout/row_feature_toggle_0", com.garvotia.driver.R.layout.row_feature_toggle);
      sKeys.put("layout/row_test_offer_0", com.garvotia.driver.R.layout.row_test_offer);
      sKeys.put("layout/scheduling_sticky_header_0", com.garvotia.driver.R.layout.scheduling_sticky_header);
      sKeys.put("layout/slh_availability_banner_0", com.garvotia.driver.R.layout.slh_availability_banner);
      sKeys.put("layout/snp_enter_barcode_bottom_sheet_dialog_fragment_0", com.garvotia.driver.R.layout.snp_enter_barcode_bottom_sheet_dialog_fragment);
      sKeys.put("layout/snp_incorrect_item_bottom_sheet_dialog_fragment_0", com.garvotia.driver.R.layout.snp_incorrect_item_bottom_sheet_dialog_fragment);
      sKeys.put("layout/snp_quantity_picker_bottom_sheet_dialog_fragment_0", com.garvotia.driver.R.layout.snp_quantity_picker_bottom_sheet_dialog_fragment);
      sKeys.put("layout/widget_bonus_tracker_0", com.garvotia.driver.R.layout.widget_bonus_tracker);
      sKeys.put("layout/widget_timeslot_picker_0", com.garvotia.driver.R.layout.widget_timeslot_picker);
      sKeys.put("layout/widget_timeslot_picker_column_0", com.garvotia.driver.R.layout.widget_timeslot_picker_column);
      sKeys.put("layout/widget_timeslot_picker_header_cell_0", com.garvotia.driver.R.layout.widget_timeslot_picker_header_cell);
      sKeys.put("layout/widget_timeslot_picker_row_0", com.garvotia.driver.R.layout.widget_timeslot_picker_row);
      sKeys.put("layout/widget_timeslot_picker_selection_cell_0", com.garvotia.driver.R.layout.widget_timeslot_picker_selection_cell);
      // One entry for each LAYOUT_ constant.
      sKeys.put("layout/widget_timeslot_picker_sidebar_cell_0", com.garvotia.driver.R.layout.widget_timeslot_picker_sidebar_cell);
      // Second alphabetical run of tags, in the same order as the constants from 141 on.
      sKeys.put("layout/action_sheet_mapbox_navigation_0", com.garvotia.driver.R.layout.action_sheet_mapbox_navigation);
      sKeys.put("layout/activity_edit_bank_account_0", com.garvotia.driver.R.layout.activity_edit_bank_account);
      sKeys.put("layout/activity_gh_mapbox_navigation_0", com.garvotia.driver.R.layout.activity_gh_mapbox_navigation);
      sKeys.put("layout/activity_offer_0", com.garvotia.driver.R.layout.activity_offer);
      sKeys.put("layout/activity_reap_streak_0", com.garvotia.driver.R.layout.activity_reap_streak);
      sKeys.put("layout/connection_bar_0", com.garvotia.driver.R.layout.connection_bar);
      sKeys.put("layout/empty_view_0", com.garvotia.driver.R.layout.empty_view);
      sKeys.put("layout/fragment_alcohol_check_id_0", com.garvotia.driver.R.layout.fragment_alcohol_check_id);
      sKeys.put("layout/fragment_alcohol_intro_0", com.garvotia.driver.R.layout.fragment_alcohol_intro);
      sKeys.put("layout/fragment_banner_bar_0", com.garvotia.driver.R.layout.fragment_banner_bar);
      sKeys.put("layout/fragment_beta_status_0", com.garvotia.driver.R.layout.fragment_beta_status);
      sKeys.put("layout/fragment_bonus_card_0", com.garvotia.driver.R.layout.fragment_bonus_card);
      sKeys.put("layout/fragment_bonus_details_0", com.garvotia.driver.R.layout.fragment_bonus_details);
      sKeys.put("layout/fragment_closed_restaurant_0", com.garvotia.driver.R.layout.fragment_closed_restaurant);
      sKeys.put("layout/fragment_debug_mapbox_settings_0", com.garvotia.driver.R.layout.fragment_debug_mapbox_settings);
      sKeys.put("layout/fragment_driver_card_get_a_new_card_0", com.garvotia.driver.R.layout.fragment_driver_card_get_a_new_card);
      sKeys.put("layout/fragment_driver_card_get_a_new_card_v2_0", com.garvotia.driver.R.layout.fragment_driver_card_get_a_new_card_v2);
      sKeys.put("layout/fragment_driver_card_new_card_requested_0", com.garvotia.driver.R.layout.fragment_driver_card_new_card_requested);
      sKeys.put("layout/fragment_driver_card_new_card_requested_v2_0", com.garvotia.driver.R.layout.fragment_driver_card_new_card_requested_v2);
      sKeys.put("layout/fragment_driver_card_settings_0", com.garvotia.driver.R.layout.fragment_driver_card_settings);
      sKeys.put("layout/fragment_driver_card_settings_v2_0", com.garvotia.driver.R.layout.fragment_driver_card_settings_v2);
      sKeys.put("layout/fragment_driver_card_shipping_status_0", com.garvotia.driver.R.layout.fragment_driver_card_shipping_status);
      sKeys.put("layout/fragment_driver_card_shipping_status_v2_0", com.garvotia.driver.R.layout.fragment_driver_card_shipping_status_v2);
      sKeys.put("layout/fragment_driver_card_verify_address_0", com.garvotia.driver.R.layout.fragment_driver_card_verify_address);
      sKeys.put("layout/fragment_driver_card_verify_address_v2_0", com.garvotia.driver.R.layout.fragment_driver_card_verify_address_v2);
      sKeys.put("layout/fragment_edit_home_address_0", com.garvotia.driver.R.layout.fragment_edit_home_address);
      sKeys.put("layout/fragment_edit_phone_0", com.garvotia.driver.R.layout.fragment_edit_phone);
      sKeys.put("layout/fragment_edit_phone_input_code_0", com.garvotia.driver.R.layout.fragment_edit_phone_input_code);
      sKeys.put("layout/fragment_edit_phone_success_0", com.garvotia.driver.R.layout.fragment_edit_phone_success);
      sKeys.put("layout/fragment_future_detail_map_0", com.garvotia.driver.R.layout.fragment_future_detail_map);
      sKeys.put("layout/fragment_future_diner_0", com.garvotia.driver.R.layout.fragment_future_diner);
      sKeys.put("layout/fragment_future_dropoff_order_details_0", com.garvotia.driver.R.layout.fragment_future_dropoff_order_details);
      sKeys.put("layout/fragment_future_get_order_0", com.garvotia.driver.R.layout.fragment_future_get_order);
      sKeys.put("layout/fragment_future_pickup_order_list_item_0", com.garvotia.driver.R.layout.fragment_future_pickup_order_list_item);
      sKeys.put("layout/fragment_future_restaurant_0", com.garvotia.driver.R.layout.fragment_future_restaurant);
      sKeys.put("layout/fragment_future_task_details_0", com.garvotia.driver.R.layout.fragment_future_task_details);
      sKeys.put("layout/fragment_grace_period_0", com.garvotia.driver.R.layout.fragment_grace_period);
      sKeys.put("layout/fragment_help_0", com.garvotia.driver.R.layout.fragment_help);
      sKeys.put("layout/fragment_maximum_dropoff_distance_0", com.garvotia.driver.R.layout.fragment_maximum_dropoff_distance);
      sKeys.put("layout/fragment_meal_checklist_0", com.garvotia.driver.R.layout.fragment_meal_checklist);
      sKeys.put("layout/fragment_navigation_drawer_0", com.garvotia.driver.R.layout.fragment_navigation_drawer);
      sKeys.put("layout/fragment_navigation_drawer_header_0", com.garvotia.driver.R.layout.fragment_navigation_drawer_header);
      sKeys.put("layout/fragment_navigation_preferences_0", com.garvotia.driver.R.layout.fragment_navigation_preferences);
      sKeys.put("layout/fragment_pickup_order_is_missing_0", com.garvotia.driver.R.layout.fragment_pickup_order_is_missing);
      sKeys.put("layout/fragment_pickup_order_not_ready_delay_form_0", com.garvotia.driver.R.layout.fragment_pickup_order_not_ready_delay_form);
      sKeys.put("layout/fragment_pickup_order_not_ready_delay_form_submitted_0", com.garvotia.driver.R.layout.fragment_pickup_order_not_ready_delay_form_submitted);
      sKeys.put("layout/fragment_place_order_0", com.garvotia.driver.R.layout.fragment_place_order);
      sKeys.put("layout/fragment_preferred_scheduling_test_0", com.garvotia.driver.R.layout.fragment_preferred_scheduling_test);
      sKeys.put("layout/fragment_program_level_0", com.garvotia.driver.R.layout.fragment_program_level);
      sKeys.put("layout/fragment_program_level_entry_0", com.garvotia.driver.R.layout.fragment_program_level_entry);
      sKeys.put("layout/fragment_program_level_lapsed_0", com.garvotia.driver.R.layout.fragment_program_level_lapsed);
      sKeys.put("layout/fragment_program_level_rate_details_0", com.garvotia.driver.R.layout.fragment_program_level_rate_details);
      sKeys.put("layout/fragment_shop_and_pay_dropoff_task_details_0", com.garvotia.driver.R.layout.fragment_shop_and_pay_dropoff_task_details);
      sKeys.put("layout/fragment_shop_and_pay_pickup_task_details_0", com.garvotia.driver.R.layout.fragment_shop_and_pay_pickup_task_details);
      sKeys.put("layout/fragment_shop_and_pay_survey_0", com.garvotia.driver.R.layout.fragment_shop_and_pay_survey);
      sKeys.put("layout/fragment_shop_and_pay_upload_receipt_0", com.garvotia.driver.R.layout.fragment_shop_and_pay_upload_receipt);
      sKeys.put("layout/fragment_snp_item_details_0", com.garvotia.driver.R.layout.fragment_snp_item_details);
      sKeys.put("layout/fragment_snp_report_missing_items_0", com.garvotia.driver.R.layout.fragment_snp_report_missing_items);
      sKeys.put("layout/fragment_snp_shopping_list_0", com.garvotia.driver.R.layout.fragment_snp_shopping_list);
      sKeys.put("layout/fragment_tax_form_information_0", com.garvotia.driver.R.layout.fragment_tax_form_information);
      sKeys.put("layout/fragment_tax_form_information_v2_0", com.garvotia.driver.R.layout.fragment_tax_form_information_v2);
      sKeys.put("layout/fragment_tax_information_0", com.garvotia.driver.R.layout.fragment_tax_information);
      sKeys.put("layout/fragment_trip_offer_0", com.garvotia.driver.R.layout.fragment_trip_offer);
      sKeys.put("layout/fragment_unresponsive_diner_0", com.garvotia.driver.R.layout.fragment_unresponsive_diner);
      sKeys.put("layout/fragment_unresponsive_diner_delivery_complete_0", com.garvotia.driver.R.layout.fragment_unresponsive_diner_delivery_complete);
      sKeys.put("layout/fragment_unresponsive_diner_timer_ended_0", com.garvotia.driver.R.layout.fragment_unresponsive_diner_timer_ended);
      sKeys.put("layout/fragment_verify_code_0", com.garvotia.driver.R.layout.fragment_verify_code);
      sKeys.put("layout/future_list_delivery_item_0", com.garvotia.driver.R.layout.future_list_delivery_item);
      sKeys.put("layout/future_task_list_0", com.garvotia.driver.R.layout.future_task_list);
      sKeys.put("layout/future_task_list_item_0", com.garvotia.driver.R.layout.future_task_list_item);
      sKeys.put("layout/include_offer_details_0", com.garvotia.driver.R.layout.include_offer_details);
      sKeys.put("layout/list_item_snp_report_missing_items_header_0", com.garvotia.driver.R.layout.list_item_snp_report_missing_items_header);
      sKeys.put("layout/list_item_snp_report_missing_items_item_0", com.garvotia.driver.R.layout.list_item_snp_report_missing_items_item);
      sKeys.put("layout/list_item_snp_shopping_empty_0", com.garvotia.driver.R.layout.list_item_snp_shopping_empty);
      sKeys.put("layout/list_item_snp_shopping_header_0", com.garvotia.driver.R.layout.list_item_snp_shopping_header);
      sKeys.put("layout/list_item_snp_shopping_item_0", com.garvotia.driver.R.layout.list_item_snp_shopping_item);
      sKeys.put("layout/list_item_snp_task_details_item_preview_0", com.garvotia.driver.R.layout.list_item_snp_task_details_item_preview);
      sKeys.put("layout/loading_view_0", com.garvotia.driver.R.layout.loading_view);
      sKeys.put("layout/meal_checklist_item_0", com.garvotia.driver.R.layout.meal_checklist_item);
      sKeys.put("layout/slh_fragment_availability_0", com.garvotia.driver.R.layout.slh_fragment_availability);
      sKeys.put("layout/slh_fragment_detail_map_0", com.garvotia.driver.R.layout.slh_fragment_detail_map);
      sKeys.put("layout/slh_fragment_diner_0", com.garvotia.driver.R.layout.slh_fragment_diner);
      sKeys.put("layout/slh_fragment_dropoff_order_details_0", com.garvotia.driver.R.layout.slh_fragment_dropoff_order_details);
      sKeys.put("layout/slh_fragment_dropoff_order_list_item_0", com.garvotia.driver.R.layout.slh_fragment_dropoff_order_list_item);
      sKeys.put("layout/slh_fragment_get_order_0", com.garvotia.driver.R.layout.slh_fragment_get_order);
      sKeys.put("layout/slh_fragment_pickup_order_list_item_0", com.garvotia.driver.R.layout.slh_fragment_pickup_order_list_item);
      sKeys.put("layout/slh_fragment_restaurant_0", com.garvotia.driver.R.layout.slh_fragment_restaurant);
      sKeys.put("layout/slh_fragment_task_details_0", com.garvotia.driver.R.layout.slh_fragment_task_details);
      sKeys.put("layout/slh_list_delivery_item_0", com.garvotia.driver.R.layout.slh_list_delivery_item);
      sKeys.put("layout/slh_list_delivery_item_combo_0", com.garvotia.driver.R.layout.slh_list_delivery_item_combo);
      sKeys.put("layout/slh_list_delivery_item_combo_v2_0", com.garvotia.driver.R.layout.slh_list_delivery_item_combo_v2);
      sKeys.put("layout/slh_list_delivery_item_v2_0", com.garvotia.driver.R.layout.slh_list_delivery_item_v2);
      sKeys.put("layout/slh_list_item_current_task_0", com.garvotia.driver.R.layout.slh_list_item_current_task);
      sKeys.put("layout/slh_list_item_history_task_0", com.garvotia.driver.R.layout.slh_list_item_history_task);
      // The last of the 235 keys, matching local id 235 and the last case of
      // internalGetViewDataBinding4.
      sKeys.put("layout/slh_list_item_upcoming_task_0", com.garvotia.driver.R.layout.slh_list_item_upcoming_task);
    }

    /**
     * Private, so the holder cannot be instantiated from outside.
     */
    private InnerLayoutIdLookup() {}
  }
}
