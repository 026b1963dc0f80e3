package com.garvotia.driver.di;

import com.garvotia.data.memory.InMemoryPositionRepository;
import com.garvotia.data.stores.DailyEarningsDataStore;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.analytics.BatteryStatsManager;
import com.garvotia.driver.analytics.MarketHoursAnalyticsHelper;
import com.garvotia.driver.analytics.TasksV2AnalyticsHelper;
import com.garvotia.driver.analytics.VehicleManagementAnalyticsHelper;
import com.garvotia.driver.analytics.tasks.TasksV2AnalyticsEventFactory;
import com.garvotia.driver.analytics.vehicleManagement.VehicleManagementAnalyticsEventFactory;
import com.garvotia.driver.di.module.ActivitiesModule_BindHomeActivity;
import com.garvotia.driver.di.module.HomeModule_BindHomeFragment;
import com.garvotia.driver.di.module.ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory;
import com.garvotia.driver.di.module.ToggleModule_ProvideHomeScreenDailyEarningsToggleFactory;
import com.garvotia.driver.home.HomeActivity;
import com.garvotia.driver.home.HomeFragment;
import com.garvotia.driver.home.HomeFragmentModel;
import com.garvotia.driver.tasks.network.TasksFetchManager;
import com.garvotia.driver.toggle.feature.MarketHoursFeatureToggle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the Dagger component implementation for the app and its nested subcomponents. The fragment
 * and activity parts below share one parent GHComponentImpl reference, so bindings from the app
 * component are visible at every level.
 */
public final class DaggerGHComponent {
  /**
   * Builds a HomeFragment subcomponent as a child of a specific HomeActivity subcomponent. It
   * keeps both parents so the child can resolve bindings from the app component and from that
   * activity.
   */
  public static final class HomeFragmentSubcomponentFactory implements HomeModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Private, so only code inside DaggerGHComponent can create the factory. That keeps the parent
     * references tied to a real activity subcomponent and its app component.
     */
    private HomeFragmentSubcomponentFactory(GHComponentImpl gHComponentImpl,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.gHComponentImpl = gHComponentImpl;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public HomeModule_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      // Each call builds a new subcomponent, and nothing is cached. Two create calls for the same
      // fragment give two independent subcomponents.
      return new HomeFragmentSubcomponentImpl(gHComponentImpl, homeActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Activity-level subcomponent for HomeActivity. Each Provider field is a raw Provider, so get()
   * returns Object and callers must cast. The fields are package-private and non-final, so each
   * one stays null until the initialize step that assigns it has run.
   */
  public static final class HomeActivitySubcomponentImpl implements ActivitiesModule_BindHomeActivity.HomeActivitySubcomponent {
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

    Provider arrivalDwellConfigProvider;

    Provider arrivalRetryModalConfigProvider;

    Provider autoAcceptBannerFragmentSubcomponentFactoryProvider;

    Provider autoAcceptFeatureToggleProvider;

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

    Provider cashoutOptionExpiresToggleProvider;

    Provider cashoutOptionsFragmentSubcomponentFactoryProvider;

    Provider cashoutRequestV2FragmentSubcomponentFactoryProvider;

    Provider chosenNameFragmentSubcomponentFactoryProvider;

    Provider chosenNameFragmentV2SubcomponentFactoryProvider;

    Provider clockInRestrictionBottomSheetSubcomponentFactoryProvider;

    Provider closedRestaurantFragmentSubcomponentFactoryProvider;

    Provider closedRestaurantModelProvider;

    Provider complianceConfigProvider;

    Provider complianceControllerProvider;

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

    Provider earningsActivityFragmentSubcomponentFactoryProvider;

    Provider earningsBreakdownFragmentSubcomponentFactoryProvider;

    Provider earningsDateFilterBottomSheetSubcomponentFactoryProvider;

    Provider earningsHomeFragmentSubcomponentFactoryProvider;

    Provider earningsServiceProvider;

    Provider earningsSummaryFragmentSubcomponentFactoryProvider;

    Provider earningsTypeFilterBottomSheetSubcomponentFactoryProvider;

    Provider editAddressFragmentSubcomponentFactoryProvider;

    Provider editBankInfoFragmentSubcomponentFactoryProvider;

    Provider editHomeAddressFragmentSubcomponentFactoryProvider;

    Provider editPhoneNumberFragmentSubcomponentFactoryProvider;

    Provider editPhoneNumberFragmentV2SubcomponentFactoryProvider;

    Provider editPhoneViewModelProvider;

    Provider editPhotoFragmentSubcomponentFactoryProvider;

    /**
     * The trailing 2 keeps this field apart from editPhotoFragmentSubcomponentFactoryProvider
     * above. Both names refer to an EditPhotoFragment subcomponent factory and must not be merged.
     */
    Provider editPhotoFragmentSubcomponentFactoryProvider2;

    Provider editScheduleFragmentSubcomponentFactoryProvider;

    Provider emptyHomeBottomSheetFragmentSubcomponentFactoryProvider;

    Provider enableRelaxedGeofenceToggleProvider;

    Provider engagedTimeCardFragmentSubcomponentFactoryProvider;

    Provider expandedDeliveryRegionReminderFragmentSubcomponentFactoryProvider;

    Provider extraPerksFragmentSubcomponentFactoryProvider;

    Provider featureStatusFragmentSubcomponentFactoryProvider;

    Provider featureToggleDetailFragmentSubcomponentFactoryProvider;

    Provider featureToggleV2FragmentSubcomponentFactoryProvider;

    Provider featureTogglesFragmentSubcomponentFactoryProvider;

    Provider firstLaunchFragmentSubcomponentFactoryProvider;

    Provider fullscreenMessageDialogSubcomponentFactoryProvider;

    Provider futureHomeBottomSheetFragmentSubcomponentFactoryProvider;

    Provider gasBuddyOfferFragmentSubcomponentFactoryProvider;

    Provider generalTemplateFragmentSubcomponentFactoryProvider;

    Provider getANewCardFragmentSubcomponentFactoryProvider;

    Provider gotOrderFragmentSubcomponentFactoryProvider;

    Provider healthSubsidyFragmentSubcomponentFactoryProvider;

    Provider healthcareSubsidyCardFragmentSubcomponentFactoryProvider;

    Provider helpFragmentSubcomponentFactoryProvider;

    Provider homeFragmentSubcomponentFactoryProvider;

    Provider homeTaskListFragmentSubcomponentFactoryProvider;

    Provider hotSpotWarningFragmentSubcomponentFactoryProvider;

    Provider labeledProgressBarFragmentSubcomponentFactoryProvider;

    Provider listTestFragmentSubcomponentFactoryProvider;

    Provider localResponseOverrideFragmentSubcomponentFactoryProvider;

    Provider logoutFragmentSubcomponentFactoryProvider;

    Provider messageFragmentSubcomponentFactoryProvider;

    Provider navigationPreferencesFragmentSubcomponentFactoryProvider;

    Provider newCardRequestedFragmentSubcomponentFactoryProvider;

    Provider noPhysicalCardNeededFragmentSubcomponentFactoryProvider;

    Provider nonDeliveryDetailFragmentSubcomponentFactoryProvider;

    Provider oTPLoginFragmentSubcomponentFactoryProvider;

    Provider offerNotificationSettingsFragmentSubcomponentFactoryProvider;

    Provider orderIsMissingFragmentSubcomponentFactoryProvider;

    Provider orderIsMissingModelProvider;

    Provider orderNotReadyDelayFormFragmentSubcomponentFactoryProvider;

    Provider orderNotReadySubmitFormFragmentSubcomponentFactoryProvider;

    Provider payAnalyticsEventFactoryProvider;

    Provider payAnalyticsHelperProvider;

    Provider payAndOrderDetailsFragmentSubcomponentFactoryProvider;

    Provider payAndOrderDetailsModelProvider;

    Provider payDeliveryDetailFragmentSubcomponentFactoryProvider;

    Provider payDetailV2FragmentSubcomponentFactoryProvider;

    Provider payHistoryFeatureToggleProvider;

    Provider payModelProvider;

    Provider paySummaryFragmentSubcomponentFactoryProvider;

    Provider paymentInfoFragmentSubcomponentFactoryProvider;

    Provider penalizedDropBlockFragmentSubcomponentFactoryProvider;

    Provider personalInfoFragmentSubcomponentFactoryProvider;

    /**
     * Like editPhotoFragmentSubcomponentFactoryProvider2, this name only differs from
     * personalInfoFragmentSubcomponentFactoryProvider by its suffix. It is a separate binding.
     */
    Provider personalInfoFragmentSubcomponentFactoryProvider2;

    Provider pickupTaskDetailsFragmentSubcomponentFactoryProvider;

    Provider pnPTutorialViewPagerFragmentSubcomponentFactoryProvider;

    Provider preferredSchedulingExplanationFragmentSubcomponentFactoryProvider;

    Provider preferredSchedulingIntroFragmentSubcomponentFactoryProvider;

    Provider proofOfHealthInsuranceFragmentSubcomponentFactoryProvider;

    Provider pushNotificationsSettingsFragmentSubcomponentFactoryProvider;

    Provider pushSettingsFragmentSubcomponentFactoryProvider;

    Provider rangeValidationProvider;

    Provider reapStreakFragmentSubcomponentFactoryProvider;

    Provider regionConfigFragmentSubcomponentFactoryProvider;

    Provider reportDiscriminationFragmentSubcomponentFactoryProvider;

    Provider resetCourierDocsFragmentSubcomponentFactoryProvider;

    Provider restaurantClosedThankYouFragmentSubcomponentFactoryProvider;

    Provider returnAlcoholTaskFragmentSubcomponentFactoryProvider;

    Provider returnAlcoholTaskOrderTabFragmentSubcomponentFactoryProvider;

    Provider returnAlcoholThankYouFragmentSubcomponentFactoryProvider;

    Provider sNPBarcodeScannerFragmentSubcomponentFactoryProvider;

    Provider sNPContactDinerFragmentSubcomponentFactoryProvider;

    Provider sNPDebugSubFragmentSubcomponentFactoryProvider;

    Provider sNPDropoffOrderDetailsFragmentSubcomponentFactoryProvider;

    Provider sNPIncorrectItemBottomSheetSubcomponentFactoryProvider;

    Provider sNPIntroFragmentSubcomponentFactoryProvider;

    Provider sNPItemDetailsFragmentSubcomponentFactoryProvider;

    Provider sNPOrderLoadingFragmentSubcomponentFactoryProvider;

    Provider sNPOrderPreviewActionSheetSubcomponentFactoryProvider;

    Provider sNPPreferredSubstitutionItemFragmentSubcomponentFactoryProvider;

    Provider sNPQRCodeInterstitialFragmentSubcomponentFactoryProvider;

    Provider sNPShoppingListFragmentSubcomponentFactoryProvider;

    Provider sNPSubstitutionItemDetailsFragmentSubcomponentFactoryProvider;

    Provider sNPUploadReceiptFragmentSubcomponentFactoryProvider;

    Provider sNPWeightPickerBottomSheetFragmentSubcomponentFactoryProvider;

    Provider scheduleDirectorSubcomponentFactoryProvider;

    Provider scheduleFragmentSubcomponentFactoryProvider;

    Provider schedulingHomeFragmentSubcomponentFactoryProvider;

    Provider shippingStatusFragmentSubcomponentFactoryProvider;

    Provider startReturnFragmentSubcomponentFactoryProvider;

    Provider statePickerActionSheetSubcomponentFactoryProvider;

    Provider testOfferFragmentSubcomponentFactoryProvider;

    Provider testOfferV2FragmentSubcomponentFactoryProvider;

    Provider testTripOfferNotificationFragmentSubcomponentFactoryProvider;

    Provider theresAProblemAnalyticsEventFactoryProvider;

    Provider theresAProblemAnalyticsHelperProvider;

    Provider translationIntroActionSheetSubcomponentFactoryProvider;

    Provider translationPreferencesFragmentSubcomponentFactoryProvider;

    Provider turbotaxInviteFragmentSubcomponentFactoryProvider;

    Provider uCOAlbertsonsEducationScan1ItemFragmentSubcomponentFactoryProvider;

    Provider uCOAlbertsonsEducationUseHandScannerFragmentSubcomponentFactoryProvider;

    Provider uCOAlbertsonsScanQRCodeFragmentSubcomponentFactoryProvider;

    Provider uCOAlbertsonsScanRemainingItemsFragmentSubcomponentFactoryProvider;

    Provider uCOCheckoutMethodFragmentSubcomponentFactoryProvider;

    Provider uCOCreditCardPaymentFragmentSubcomponentFactoryProvider;

    Provider uCOInstructionsFragmentSubcomponentFactoryProvider;

    Provider uCOLoyaltyFragmentSubcomponentFactoryProvider;

    Provider uCOTaxExemptFragmentSubcomponentFactoryProvider;

    Provider uCOTheresAProblemPaymentFragmentSubcomponentFactoryProvider;

    Provider uCOTheresAProblemSomethingElseFragmentSubcomponentFactoryProvider;

    Provider uCOUploadReceiptFragmentSubcomponentFactoryProvider;

    Provider unavailableItemsFragmentSubcomponentFactoryProvider;

    Provider updateAddressReminderFragmentSubcomponentFactoryProvider;

    Provider updateScheduleTipBottomSheetFragmentSubcomponentFactoryProvider;

    Provider utilityBannerTestFragmentSubcomponentFactoryProvider;

    Provider verifyAddressFragmentSubcomponentFactoryProvider;

    Provider verifyPhoneNumberFragmentSubcomponentFactoryProvider;

    Provider verifyPhoneUpdateCodeFragmentSubcomponentFactoryProvider;

    Provider verifyReturnFragmentSubcomponentFactoryProvider;

    Provider webFragmentSubcomponentFactoryProvider;

    Provider weightedItemsBottomSheetSubcomponentFactoryProvider;

    /**
     * Self-reference set during field initialization, before the constructor body runs. Child
     * factories are built with this same instance as their parent.
     */
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final GHComponentImpl gHComponentImpl;

    public HomeActivitySubcomponentImpl(GHComponentImpl gHComponentImpl, HomeActivity activity) {
      // Assigned before any initialize call, so the parent reference is already non-null whenever
      // those steps run.
      this.gHComponentImpl = gHComponentImpl;

      // Provider wiring is split over several initialize methods
      initialize(activity);
      // Run the remaining steps in this order, after initialize. Until every step has finished,
      // some Provider fields are still null.
      initialize2(activity);
      initialize3(activity);
      initialize4(activity);
      initialize5(activity);
      initialize6(activity);
      initialize7(activity);
      initialize8(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      // Members injection for the activity is delegated to injectHomeActivity. Only this
      // subcomponent's own bindings and those of its parent are available there.
      injectHomeActivity(activity);
    }
  }

  /**
   * Fragment-level subcomponent for HomeFragment. None of its accessor methods cache anything, so
   * every call builds a new object graph below the providers it reads.
   */
  public static final class HomeFragmentSubcomponentImpl implements HomeModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final GHComponentImpl gHComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    /**
     * Returns a new event factory on each call. The AnalyticsHelper comes from the app component's
     * provider, and the cast is needed because that Provider is raw. A binding of another type
     * would fail here with a ClassCastException.
     */
    public TasksV2AnalyticsEventFactory tasksV2AnalyticsEventFactory() {
      return new TasksV2AnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * The event factory passed in is a fresh one from tasksV2AnalyticsEventFactory(). It is not
     * the same instance that a separate call to that method would return.
     */
    public TasksV2AnalyticsHelper tasksV2AnalyticsHelper() {
      return new TasksV2AnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), tasksV2AnalyticsEventFactory());
    }

    /**
     * New instance on each call, with the same raw-provider cast as tasksV2AnalyticsEventFactory.
     */
    public VehicleManagementAnalyticsEventFactory vehicleManagementAnalyticsEventFactory() {
      return new VehicleManagementAnalyticsEventFactory((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get());
    }

    /**
     * Like tasksV2AnalyticsHelper, this builds its own event factory and does not share one with
     * other callers.
     */
    public VehicleManagementAnalyticsHelper vehicleManagementAnalyticsHelper() {
      return new VehicleManagementAnalyticsHelper((AnalyticsHelper) gHComponentImpl.analyticsHelperProvider.get(), vehicleManagementAnalyticsEventFactory());
    }

    /**
     * Builds a new HomeFragmentModel on each call. The arguments come from three places: the app
     * component (repositories, data stores, toggles), the activity subcomponent
     * (complianceController, earningsService) and this subcomponent (the two analytics helpers and
     * heatMapConfig). The argument order must match the HomeFragmentModel constructor exactly. The
     * two toggles are read through static module methods on gHComponentImpl.toggleModule each
     * time, not through a stored provider.
     */
    public HomeFragmentModel homeFragmentModel() {
      return new HomeFragmentModel(gHComponentImpl.iDriverRepository(), gHComponentImpl.iRegionBoundaryRepository(), gHComponentImpl.iDeliveryRepository(), gHComponentImpl.paymentRateDataStore(), tasksV2AnalyticsHelper(), heatMapConfig(), gHComponentImpl.iHeatMapDataService(), (MarketHoursFeatureToggle) gHComponentImpl.marketHoursFeatureToggleProvider.get(), (MarketHoursAnalyticsHelper) gHComponentImpl.marketHoursAnalyticsHelperProvider.get(), gHComponentImpl.appDataStore(), (TasksFetchManager) gHComponentImpl.tasksFetchManagerProvider.get(), gHComponentImpl.iOffersPauseRepository(), homeActivitySubcomponentImpl.complianceController(), gHComponentImpl.availabilityService(), (InMemoryPositionRepository) gHComponentImpl.inMemoryPositionRepositoryProvider.get(), ToggleModule_ProvideHomeScreenDailyEarningsToggleFactory.provideHomeScreenDailyEarningsToggle(gHComponentImpl.toggleModule), vehicleManagementAnalyticsHelper(), (DailyEarningsDataStore) gHComponentImpl.dailyEarningsDataStoreProvider.get(), homeActivitySubcomponentImpl.earningsService(), (BatteryStatsManager) gHComponentImpl.batteryStatsManagerProvider.get(), ToggleModule_ProvideEnablePowerSaveModeWarningToggleFactory.provideEnablePowerSaveModeWarningToggle(gHComponentImpl.toggleModule));
    }
  }
}
