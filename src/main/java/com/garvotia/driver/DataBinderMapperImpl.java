package com.garvotia.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.databinding.ActionSheetHomeBindingImpl;
import com.garvotia.driver.databinding.ActivityAlcoholDeliveryBindingImpl;
import com.garvotia.driver.databinding.ActivityBarcodexScanningBindingImpl;
import com.garvotia.driver.databinding.ActivityDigitalCardBindingImpl;
import com.garvotia.driver.databinding.ActivityFullscreenAcceptWebviewBindingImpl;
import com.garvotia.driver.databinding.ActivityHomeBindingImpl;
import com.garvotia.driver.databinding.ActivityHybridWebBindingImpl;
import com.garvotia.driver.databinding.ActivityLocationInfoBindingImpl;
import com.garvotia.driver.databinding.ActivityLocationNagBindingImpl;
import com.garvotia.driver.databinding.ActivityScheduleWalkthroughBindingImpl;
import com.garvotia.driver.databinding.ActivitySosBindingImpl;
import com.garvotia.driver.databinding.CardDriverIncentiveMetricBindingImpl;
import com.garvotia.driver.databinding.CashoutOptionCardBindingImpl;
import com.garvotia.driver.databinding.ErrorViewBindingImpl;
import com.garvotia.driver.databinding.FragmentActiveHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentAgeFailureReturnAlcoholBindingImpl;
import com.garvotia.driver.databinding.FragmentAmazonKeyUnlockBindingImpl;
import com.garvotia.driver.databinding.FragmentAvailabilityBindingImpl;
import com.garvotia.driver.databinding.FragmentAvailabilityReminderBindingImpl;
import com.garvotia.driver.databinding.FragmentBiometricsModeSettingsBindingImpl;
import com.garvotia.driver.databinding.FragmentBonusCardV2BindingImpl;
import com.garvotia.driver.databinding.FragmentBonusDetailV2BindingImpl;
import com.garvotia.driver.databinding.FragmentBonusListBindingImpl;
import com.garvotia.driver.databinding.FragmentCancelDeliveryBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutAddDebitCardBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutCreateAccountBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutOptionsBindingImpl;
import com.garvotia.driver.databinding.FragmentCashoutRequestV2BindingImpl;
import com.garvotia.driver.databinding.FragmentDarkModeSettingsBindingImpl;
import com.garvotia.driver.databinding.FragmentDetailMapBindingImpl;
import com.garvotia.driver.databinding.FragmentDisabledComponentBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverAddressUpdateReminderBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramDetailBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramInformationBottomsheetBindingImpl;
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBindingImpl;
import com.garvotia.driver.databinding.FragmentEditPhotoBindingImpl;
import com.garvotia.driver.databinding.FragmentEditScheduleBindingImpl;
import com.garvotia.driver.databinding.FragmentEmailAddressEntryBindingImpl;
import com.garvotia.driver.databinding.FragmentEmptyHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentEngagedTimeCardBindingImpl;
import com.garvotia.driver.databinding.FragmentExtraPerksBindingImpl;
import com.garvotia.driver.databinding.FragmentFeatureToggleBindingImpl;
import com.garvotia.driver.databinding.FragmentFutureHomeBottomSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentGasbuddyOfferBindingImpl;
import com.garvotia.driver.databinding.FragmentGeneralTemplateBindingImpl;
import com.garvotia.driver.databinding.FragmentHealthSubsidyBindingImpl;
import com.garvotia.driver.databinding.FragmentHealthcareSubsidyCardBindingImpl;
import com.garvotia.driver.databinding.FragmentHomeBindingImpl;
import com.garvotia.driver.databinding.FragmentHomeTaskListBindingImpl;
import com.garvotia.driver.databinding.FragmentLabeledProgressBarBindingImpl;
import com.garvotia.driver.databinding.FragmentLogoutBindingImpl;
import com.garvotia.driver.databinding.FragmentOnboardingIdVerificationConsentBindingImpl;
import com.garvotia.driver.databinding.FragmentOnboardingLoginBindingImpl;
import com.garvotia.driver.databinding.FragmentOnboardingNetworkErrorBindingImpl;
import com.garvotia.driver.databinding.FragmentPasswordValidationBottomsheetBindingImpl;
import com.garvotia.driver.databinding.FragmentPaymentInfoBindingImpl;
import com.garvotia.driver.databinding.FragmentPenalizedDropBlockBindingImpl;
import com.garvotia.driver.databinding.FragmentPickupVerificationScannerBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingExplanationBindingImpl;
import com.garvotia.driver.databinding.FragmentPreferredSchedulingIntroBindingImpl;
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
import com.garvotia.driver.databinding.FragmentSnpBarcodeScannerBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpContactDinerBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpIntroBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpOrderLoadingBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpOrderPreviewSheetBindingImpl;
import com.garvotia.driver.databinding.FragmentSnpPreferredSubstitutionItemBindingImpl;
import com.garvotia.driver.databinding.FragmentSosBindingImpl;
import com.garvotia.driver.databinding.FragmentStartReturnAlcoholBindingImpl;
import com.garvotia.driver.databinding.FragmentTestOfferBindingImpl;
import com.garvotia.driver.databinding.FragmentTurbotaxInviteBindingImpl;
import com.garvotia.driver.databinding.FragmentUnavailableItemsBindingImpl;
import com.garvotia.driver.databinding.FragmentUtilityBannerTestBindingImpl;
import com.garvotia.driver.databinding.FragmentVerifyReturnBindingImpl;
import com.garvotia.driver.databinding.HealthSubsidyLevelBindingImpl;
import com.garvotia.driver.databinding.IncludeFullscreenSpinnerBindingImpl;
import com.garvotia.driver.databinding.IncludeNetworkErrorBindingImpl;
import com.garvotia.driver.databinding.IncludeNoOffersContractorBindingImpl;
import com.garvotia.driver.databinding.IncludeNoOffersEmployeeBindingImpl;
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
import com.garvotia.driver.databinding.ListItemUnavailableDeliveryItemBindingImpl;
import com.garvotia.driver.databinding.MealChecklist2RowsItemBindingImpl;
import com.garvotia.driver.databinding.RowBonusCardV2BindingImpl;
import com.garvotia.driver.databinding.RowBonusCardV2NoneBindingImpl;
import com.garvotia.driver.databinding.RowBonusListNoneBindingImpl;
import com.garvotia.driver.databinding.RowCashoutCtaBindingImpl;
import com.garvotia.driver.databinding.RowCashoutMethodBindingImpl;
import com.garvotia.driver.databinding.RowFeatureToggleBindingImpl;
import com.garvotia.driver.databinding.RowTestOfferBindingImpl;
import com.garvotia.driver.databinding.SchedulingStickyHeaderBindingImpl;
import com.garvotia.driver.databinding.SlhAvailabilityBannerBindingImpl;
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
 * the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the cases in the three helpers, and the tag
 * strings in InnerLayoutIdLookup. A layout added to only some of them either returns null, because
 * it has no entry or no case, or throws, because its tag does not match. Layouts from other
 * modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 140. Zero is kept free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats any value not above 0 as an
   * unknown layout. A constant's number also decides which internalGetViewDataBinding helper must
   * carry its case, since dispatch uses (id - 1) / 50. Numbers follow the alphabetical order of
   * the layout names. A layout inserted in the middle of this list renumbers every constant after
   * it, which can move layouts across a 50-id block boundary and into a different helper.
   */
  private static final int LAYOUT_ACTIONSHEETHOME = 1;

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

  private static final int LAYOUT_ERRORVIEW = 14;

  private static final int LAYOUT_FRAGMENTACTIVEHOMEBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTAGEFAILURERETURNALCOHOL = 16;

  private static final int LAYOUT_FRAGMENTAMAZONKEYUNLOCK = 17;

  private static final int LAYOUT_FRAGMENTAVAILABILITY = 18;

  private static final int LAYOUT_FRAGMENTAVAILABILITYREMINDER = 19;

  private static final int LAYOUT_FRAGMENTBIOMETRICSMODESETTINGS = 20;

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

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTHOMETASKLIST = 49;

  /**
   * Id 50 is the last id of the first block, so its case belongs in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTLABELEDPROGRESSBAR = 50;

  /**
   * Id 51 is the first id handled by internalGetViewDataBinding1.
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

  private static final int LAYOUT_HEALTHSUBSIDYLEVEL = 91;

  private static final int LAYOUT_INCLUDEFULLSCREENSPINNER = 92;

  private static final int LAYOUT_INCLUDENETWORKERROR = 93;

  private static final int LAYOUT_INCLUDENOOFFERSCONTRACTOR = 94;

  private static final int LAYOUT_INCLUDENOOFFERSEMPLOYEE = 95;

  private static final int LAYOUT_INCLUDEPLATFORMERROR = 96;

  private static final int LAYOUT_INCLUDETAXNETWORKERROR = 97;

  private static final int LAYOUT_INCLUDETAXPLATFORMERROR = 98;

  private static final int LAYOUT_INCLUDEWEEKLYDELIVERYTIME = 99;

  /**
   * Id 100 is the last id of the second block.
   */
  private static final int LAYOUT_INFOWINDOWMAPMARKER = 100;

  /**
   * Id 101 is the first id handled by internalGetViewDataBinding2.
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

  private static final int LAYOUT_MEALCHECKLIST2ROWSITEM = 121;

  private static final int LAYOUT_ROWBONUSCARDV2 = 122;

  private static final int LAYOUT_ROWBONUSCARDV2NONE = 123;

  private static final int LAYOUT_ROWBONUSLISTNONE = 124;

  private static final int LAYOUT_ROWCASHOUTCTA = 125;

  private static final int LAYOUT_ROWCASHOUTMETHOD = 126;

  private static final int LAYOUT_ROWFEATURETOGGLE = 127;

  private static final int LAYOUT_ROWTESTOFFER = 128;

  private static final int LAYOUT_SCHEDULINGSTICKYHEADER = 129;

  private static final int LAYOUT_SLHAVAILABILITYBANNER = 130;

  private static final int LAYOUT_SNPENTERBARCODEBOTTOMSHEETDIALOGFRAGMENT = 131;

  private static final int LAYOUT_SNPINCORRECTITEMBOTTOMSHEETDIALOGFRAGMENT = 132;

  private static final int LAYOUT_SNPQUANTITYPICKERBOTTOMSHEETDIALOGFRAGMENT = 133;

  private static final int LAYOUT_WIDGETBONUSTRACKER = 134;

  private static final int LAYOUT_WIDGETTIMESLOTPICKER = 135;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERCOLUMN = 136;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERHEADERCELL = 137;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERROW = 138;

  private static final int LAYOUT_WIDGETTIMESLOTPICKERSELECTIONCELL = 139;

  /**
   * 140 is the highest local id. It also matches the capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WIDGETTIMESLOTPICKERSIDEBARCELL = 140;

  /**
   * The capacity of 140 matches the 140 puts below, so the static block fills the arrays without
   * growing them. This map is private and is written only in that static block. After class
   * initialization nothing in this class changes it, so concurrent getDataBinder calls all read
   * the complete table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Keys are this module's R.layout ids, and values are the local constants above. Each layout
    // must appear exactly once, because a second put with the same key silently replaces the
    // earlier value.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_home_task_list, LAYOUT_FRAGMENTHOMETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.fragment_labeled_progress_bar, LAYOUT_FRAGMENTLABELEDPROGRESSBAR);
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
    // Last entry. The number of puts must match the 140 constants and the 140 cases in the
    // helpers. A constant with no put here can never be reached, and a put whose constant has no
    // case returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvotia.driver.R.layout.widget_timeslot_picker_sidebar_cell, LAYOUT_WIDGETTIMESLOTPICKERSIDEBARCELL);
  }

  /**
   * Returns the binding for a root view inflated from one of this module's layouts. A null result
   * means the layout id is not known here. An exception means the layout is known, but the view's
   * tag is missing or does not equal the single accepted string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the app-wide R.layout id into the small local id that the switches below use.
    // SparseIntArray keeps its keys sorted, so this is a binary search over the 140 entries.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout resource id missing from the table comes back as 0, so this test decides whether
    // the layout belongs to this mapper. For an unknown layout the view's tag is never read, and
    // the method returns null instead of throwing, even when the view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here with a RuntimeException, before any
        // helper is called.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples of (localizedLayoutId - 1) / 50: ids 1 and 50 give 0, ids 51 and 100 give
      // 1, ids 101 and 140 give 2. Subtracting 1 first is what keeps id 50 in the first block.
      // Without it, 50 / 50 would send id 50 to the second helper, which has no case for it and
      // would return null. An id of 151 or more gives index 3, which matches no case here and
      // falls through to the null return with no error. A further block therefore needs both a new
      // helper and a new case in this switch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers ids 101 to 150, of which only 101 to 140 are in use.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Both unknown layout ids and helper indexes outside 0 to 2 end here with null.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty input returns null before
   * any lookup. For a known layout, only the first view's tag is checked, and a missing tag throws
   * just as in the single-view method. No layout in this mapper builds a binding through this
   * path, so whenever no exception is thrown the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check protects the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      // With no view there is no binding, and the caller gets the same null as for an unknown
      // layout.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 to 50, the first block chosen by getDataBinder. The tag passed in has
   * already been checked for null. An id outside this block matches no case and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIONSHEETHOME: {
        // Each case accepts exactly one tag string, of the form "layout/<name>_0". The literal
        // comes first in the comparison, so a tag that is not a String fails the match instead of
        // being cast. Any other tag, including one of another type, reaches the
        // IllegalArgumentException below. That message names the layout and shows the tag
        // received.
        if ("layout/action_sheet_home_0".equals(tag)) {
          return new ActionSheetHomeBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates two cases: a known layout whose view
        // carries the wrong tag, and an unknown layout, which getDataBinder answers with null.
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
      case  LAYOUT_FRAGMENTHOMETASKLIST: {
        if ("layout/fragment_home_task_list_0".equals(tag)) {
          return new FragmentHomeTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLABELEDPROGRESSBAR: {
        if ("layout/fragment_labeled_progress_bar_0".equals(tag)) {
          return new FragmentLabeledProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labeled_progress_bar is invalid. Received: " + tag);
      }
    }
    // Reached only by an id in the 1 to 50 range that has no case. That cannot happen while the
    // constants and the cases stay matched.
    return null;
  }

  /**
   * Handles local ids 51 to 100. The per-case rule is the same as in the first helper: the
   * matching tag builds the binding, and any other tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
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
      case  LAYOUT_INFOWINDOWMAPMARKER: {
        if ("layout/info_window_map_marker_0".equals(tag)) {
          return new InfoWindowMapMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_window_map_marker is invalid. Received: " + tag);
      }
    }
    // Reached only by an id in the 51 to 100 range that has no case. The null result looks the
    // same as for an unknown layout.
    return null;
  }

  /**
   * Handles local ids 101 to 140, a partial block of 40. getDataBinder would also route ids 141 to
   * 150 here, so layouts numbered in that range need their cases added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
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
      case  LAYOUT_MEALCHECKLIST2ROWSITEM: {
        if ("layout/meal_checklist_2_rows_item_0".equals(tag)) {
          return new MealChecklist2RowsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_checklist_2_rows_item is invalid. Received: " + tag);
      }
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
      case  LAYOUT_WIDGETTIMESLOTPICKERSIDEBARCELL: {
        if ("layout/widget_timeslot_picker_sidebar_cell_0".equals(tag)) {
          return new WidgetTimeslotPickerSidebarCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_timeslot_picker_sidebar_cell is invalid. Received: " + tag);
      }
    }
    // Reached only by an id in the 101 to 150 range that has no case. Today that means 141 to 150,
    // which no constant uses.
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: it turns a root tag such as "layout/fragment_home_0"
   * back into R.layout.fragment_home. Passing that id to getDataBinder gives LAYOUT_FRAGMENTHOME
   * (48), then helper index (48 - 1) / 50 = 0, then the case whose tag test accepts that same
   * string. This round trip only works while the two tables hold identical strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a valid R.layout id, so callers test for
    // one "no layout" value.
    if (tag == null) {
      return 0;
    }
    // The key is the whole tag, including the "layout/" prefix and the "_0" suffix. A bare name
    // such as "fragment_home" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Returning tmpVal directly for a tag that is not
    // in the map would throw NullPointerException on auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 83 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new mapper instances on every call. The list capacity of 3 matches the three entries.
   * Each of these mappers answers for layouts that are not in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are mappers for two more modules of the project. All R references in
    // this class point to this module's resources, so none of their layouts are handled here.
    result.add(new com.garvotia.cookbook.DataBinderMapperImpl());
    result.add(new com.garvotia.localcookbook.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids 0 to 83 to their names, ordered by name. The capacity of 84 equals
   * the number of entries, so the static block does not grow the array.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0 is the library's "_all" entry, not one of the named properties that follow.
      sKeys.put(0, "_all");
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
      sKeys.put(83, "warningText");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each of the 140 root tags to its R.layout id. Each key must equal the string tested by
   * the matching helper case. A tag present here but missing from a helper, or the other way
   * round, breaks the round trip between getLayoutId and getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Worked capacity: HashMap rounds 140 up to a table of 256 buckets. With the default load
     * factor of 0.75 it resizes only after 192 entries, so the 140 puts below never cause a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Order has no effect on HashMap lookups; it follows the same alphabetical order as the
      // constants.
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
      // Last of 140 entries, one for each LAYOUT_ constant.
      sKeys.put("layout/widget_timeslot_picker_sidebar_cell_0", com.garvotia.driver.R.layout.widget_timeslot_picker_sidebar_cell);
    }

    /**
     * The private constructor keeps the holder from being instantiated. sKeys is package-private,
     * so only code in this package reads it directly.
     */
    private InnerLayoutIdLookup() {}
  }
}
