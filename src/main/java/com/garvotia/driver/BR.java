package com.garvotia.driver;

/**
 * Integer ids for data-binding properties, one per name. The driver bindings and view models compare
 * and notify these ids as integer literals, so each name keeps the id its bindings use: the names of
 * the mapper's lookup keep its ids (0 to 83), the others the ids their bindings compare. They are
 * not in name order, and a few values are shared by names that no one binding observes together.
 * Names that no binding compares as a literal take ids above the highest one (307).
 * These are static final ints, so javac copies the values into every class that reads them.
 */
public class BR {
  public static final int ViewModel = 1;

  public static final int _all = 0;

  public static final int abbreviatedDay = 2;

  public static final int actionButtonIsVisible = 5;

  public static final int actionButtonText = 3;

  public static final int actionSwipeButtonIsVisible = 7;

  public static final int addressCity = 12;

  public static final int addressSt = 13;

  public static final int availabilityButtonSpinning = 308;

  public static final int availabilityButtonVisibility = 4;

  public static final int backgroundColor = 3;

  public static final int bannerData = 4;

  public static final int bannerViewState = 5;

  public static final int blockViewModel = 6;

  public static final int cachedCityValue = 58;

  public static final int cachedStreetValue = 112;

  public static final int cachedUnitValue = 26;

  public static final int cachedZipValue = 46;

  public static final int calendarMonth = 7;

  public static final int callRestaurantIconId = 309;

  public static final int card = 8;

  public static final int cardInfo = 9;

  public static final int cardState = 10;

  public static final int checked = 11;

  public static final int cityErrorText = 293;

  public static final int contactlessDeliveryBannerText = 310;

  public static final int dataState = 12;

  public static final int day = 13;

  public static final int dayOfMonth = 14;

  public static final int dayTitle = 15;

  public static final int deliveryItemCountText = 16;

  public static final int description = 17;

  public static final int descriptionVisible = 18;

  public static final int dimAndSpin = 63;

  public static final int dinerAddress = 64;

  public static final int dinerName = 66;

  public static final int disabledComponentModel = 19;

  public static final int drinkIcon = 70;

  public static final int drinkText = 71;

  public static final int dropoffName = 311;

  public static final int editBackground = 50;

  public static final int editCityBackground = 215;

  public static final int editDrawable = 140;

  public static final int editStreetBackground = 196;

  public static final int editZipBackground = 264;

  public static final int emptySchedule = 20;

  public static final int enabled = 21;

  public static final int errorClickText = 22;

  public static final int errorDrawable = 207;

  public static final int errorText = 23;

  public static final int errorTextVisibility = 24;

  public static final int garvotiaContributionText = 26;

  public static final int goalTrackerViewState = 25;

  public static final int hasCityError = 6;

  public static final int hasClaimedBlock = 27;

  public static final int hasDrinks = 89;

  public static final int hasError = 239;

  public static final int hasSetupInstructions = 91;

  public static final int hasStreetError = 290;

  public static final int hasZipError = 13;

  public static final int historical = 28;

  public static final int hoursMins = 29;

  public static final int hoursMinsVisibility = 30;

  public static final int isFetching = 31;

  public static final int isFirst = 32;

  public static final int isLast = 33;

  public static final int isLoading = 34;

  public static final int isMetaDataTextSet = 35;

  public static final int isPendingOperation = 36;

  public static final int isToday = 37;

  public static final int isVisible = 38;

  public static final int item = 39;

  public static final int itemCountText = 312;

  public static final int lastUpdated = 40;

  public static final int metaDataText = 41;

  public static final int model = 42;

  public static final int mySchedulePrimaryTextColor = 43;

  public static final int name = 44;

  public static final int networkIconId = 45;

  public static final int offerDetailsText = 46;

  public static final int orderNumberText = 47;

  public static final int parentText = 48;

  public static final int paymentInfo = 49;

  public static final int penalizedDropBlockViewModel = 50;

  public static final int pending = 51;

  public static final int preferredSchedulingAllowed = 52;

  public static final int preferredSchedulingEnabled = 53;

  public static final int primaryText = 54;

  public static final int primaryTextColor = 55;

  public static final int prop22Visibility = 56;

  public static final int quantity = 57;

  public static final int radioButtonsVisible = 58;

  public static final int reapStreakBody = 62;

  public static final int reapStreakHeader = 63;

  public static final int restaurantName = 313;

  public static final int scheduleViewModel = 59;

  public static final int secondaryText = 60;

  public static final int secondaryTextColor = 61;

  public static final int selectedStateName = 240;

  public static final int selectionType = 62;

  public static final int shouldSpin = 213;

  public static final int showContactlessDeliveryBanner = 217;

  public static final int showDetailSection = 63;

  public static final int showEmptyState = 64;

  public static final int showError = 65;

  public static final int showIcon = 66;

  public static final int showList = 67;

  public static final int showMyScheduleSecondaryText = 68;

  public static final int showSchedulingRestricted = 69;

  public static final int spinning = 70;

  public static final int state = 71;

  public static final int statePickerBackground = 28;

  public static final int statePickerIcon = 180;

  public static final int stepTrackerViewState = 72;

  public static final int subtitle = 242;

  public static final int subtitleVis = 243;

  public static final int tag = 73;

  public static final int termsText = 74;

  public static final int timeRangeString = 75;

  public static final int title = 76;

  public static final int titleHeader = 77;

  public static final int titleText = 176;

  public static final int updateButtonEnabled = 104;

  public static final int updateButtonIsSpinning = 31;

  public static final int viewModel = 78;

  public static final int visible = 79;

  public static final int walkthroughText = 80;

  public static final int warningColor = 81;

  public static final int warningString = 82;

  public static final int warningText = 83;

  public static final int zipErrorText = 87;
}
