/*
 * Registers one instance of every feature toggle in a single ordered list and exposes each
 * instance again as a typed static field taken from that list by index. Code can loop over all
 * toggles or reach one by name. Both are set during static initialization in declaration order, so
 * each field's index depends entirely on the order of the add calls.
 */
package com.garvotia.toggles;

import com.garvotia.driver.toggle.featureV2.AutomatedDeliveryToggle;
import com.garvotia.driver.toggle.featureV2.CarAdviseToggle;
import com.garvotia.driver.toggle.featureV2.CashoutRefreshToggle;
import com.garvotia.driver.toggle.featureV2.CourierRatingToggle;
import com.garvotia.driver.toggle.featureV2.DeviceAttestationToggle;
import com.garvotia.driver.toggle.featureV2.DirectOfferPushToggle;
import com.garvotia.driver.toggle.featureV2.DisablePasswordValidationToggle;
import com.garvotia.driver.toggle.featureV2.DisbursementFilterToggle;
import com.garvotia.driver.toggle.featureV2.DriverSafetyUnassignmentToggle;
import com.garvotia.driver.toggle.featureV2.EarningsBreakdownToggle;
import com.garvotia.driver.toggle.featureV2.EarningsDashboardToggle;
import com.garvotia.driver.toggle.featureV2.EnableEarningsChartDateRangeSelectToggle;
import com.garvotia.driver.toggle.featureV2.EnablePowerSaveModeWarningToggle;
import com.garvotia.driver.toggle.featureV2.EnableZendeskMessagingToggle;
import com.garvotia.driver.toggle.featureV2.HideItemInfoToggle;
import com.garvotia.driver.toggle.featureV2.HomeScreenDailyEarningsToggle;
import com.garvotia.driver.toggle.featureV2.InMemoryAvailableSlotStoreToggle;
import com.garvotia.driver.toggle.featureV2.InMemoryGeofencesStoreToggle;
import com.garvotia.driver.toggle.featureV2.InMemoryPnpTypeStoreToggle;
import com.garvotia.driver.toggle.featureV2.LanguageSupportToggle;
import com.garvotia.driver.toggle.featureV2.MissionsRedesignToggle;
import com.garvotia.driver.toggle.featureV2.OfferExperimentationToggle;
import com.garvotia.driver.toggle.featureV2.OfferMetricsV2Toggle;
import com.garvotia.driver.toggle.featureV2.OfferNotificationSettingsToggle;
import com.garvotia.driver.toggle.featureV2.OrderMissingSelfServiceToggle;
import com.garvotia.driver.toggle.featureV2.PartialPayToggle;
import com.garvotia.driver.toggle.featureV2.PersonalInfoUiUpdatesToggle;
import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhoneToggle;
import com.garvotia.driver.toggle.featureV2.ReapStreakBackendToggle;
import com.garvotia.driver.toggle.featureV2.ReplaceCallsWithChatV2Toggle;
import com.garvotia.driver.toggle.featureV2.RoutingNumberValidationToggle;
import com.garvotia.driver.toggle.featureV2.SNPUseLocationWithinStoreToggle;
import com.garvotia.driver.toggle.featureV2.SchedulingV2Toggle;
import com.garvotia.driver.toggle.featureV2.VehicleDetailsToggle;

import java.util.ArrayList;
import java.util.List;

public final class Toggles {

  /**
   * The double-brace initializer creates an anonymous ArrayList subclass holding 34 entries, with
   * indices 0 to 33, each index being the position of its add call.
   */
  public final static List<BaseToggle> collection = new ArrayList<BaseToggle>() {{
    add(new CourierRatingToggle());
    add(new MissionsRedesignToggle());
    add(new VehicleDetailsToggle());
    add(new HideItemInfoToggle());
    add(new DriverSafetyUnassignmentToggle());
    add(new EarningsDashboardToggle());
    add(new ReapStreakBackendToggle());
    add(new EnableZendeskMessagingToggle());
    add(new InMemoryGeofencesStoreToggle());
    add(new DirectOfferPushToggle());
    add(new AutomatedDeliveryToggle());
    add(new SNPUseLocationWithinStoreToggle());
    add(new EarningsBreakdownToggle());
    add(new SchedulingV2Toggle());
    add(new EnableEarningsChartDateRangeSelectToggle());
    add(new RoutingNumberValidationToggle());
    add(new ReplaceCallsWithChatV2Toggle());
    add(new CashoutRefreshToggle());
    add(new PartialPayToggle());
    add(new HomeScreenDailyEarningsToggle());
    add(new OfferMetricsV2Toggle());
    add(new PinUpdateWithPhoneToggle());
    add(new DisbursementFilterToggle());
    add(new DisablePasswordValidationToggle());
    add(new OfferExperimentationToggle());
    add(new InMemoryPnpTypeStoreToggle());
    add(new OrderMissingSelfServiceToggle());
    add(new OfferNotificationSettingsToggle());
    add(new PersonalInfoUiUpdatesToggle());
    add(new CarAdviseToggle());
    add(new InMemoryAvailableSlotStoreToggle());
    add(new LanguageSupportToggle());
    add(new EnablePowerSaveModeWarningToggle());
    add(new DeviceAttestationToggle());
  }};

  /**
   * Declared after collection, so the list is already filled when this runs. Moving any typed
   * field above collection would make collection.get throw NullPointerException during static
   * initialization.
   */
  public static final CourierRatingToggle CourierRatingToggle = (CourierRatingToggle) collection.get(0);

  /**
   * The field and the list element are the same object, so state changed through one is visible
   * through the other.
   */
  public static final MissionsRedesignToggle MissionsRedesignToggle = (MissionsRedesignToggle) collection.get(1);

  /**
   * Each field shares its type's simple name. In type positions such as this cast the name means
   * the class, while in an expression inside this class the same name resolves to the field.
   */
  public static final VehicleDetailsToggle VehicleDetailsToggle = (VehicleDetailsToggle) collection.get(2);

  public static final HideItemInfoToggle HideItemInfoToggle = (HideItemInfoToggle) collection.get(3);

  public static final DriverSafetyUnassignmentToggle DriverSafetyUnassignmentToggle = (DriverSafetyUnassignmentToggle) collection.get(4);

  /**
   * Example: inserting a new add before EarningsDashboardToggle makes get(5) return the new
   * toggle. This cast then throws ClassCastException, wrapped in ExceptionInInitializerError, and
   * later uses of Toggles fail with NoClassDefFoundError.
   */
  public static final EarningsDashboardToggle EarningsDashboardToggle = (EarningsDashboardToggle) collection.get(5);

  public static final ReapStreakBackendToggle ReapStreakBackendToggle = (ReapStreakBackendToggle) collection.get(6);

  public static final EnableZendeskMessagingToggle EnableZendeskMessagingToggle = (EnableZendeskMessagingToggle) collection.get(7);

  public static final InMemoryGeofencesStoreToggle InMemoryGeofencesStoreToggle = (InMemoryGeofencesStoreToggle) collection.get(8);

  /**
   * The cast is checked once, during class initialization. The typed fields never read the list
   * again afterwards.
   */
  public static final DirectOfferPushToggle DirectOfferPushToggle = (DirectOfferPushToggle) collection.get(9);

  public static final AutomatedDeliveryToggle AutomatedDeliveryToggle = (AutomatedDeliveryToggle) collection.get(10);

  public static final SNPUseLocationWithinStoreToggle SNPUseLocationWithinStoreToggle = (SNPUseLocationWithinStoreToggle) collection.get(11);

  public static final EarningsBreakdownToggle EarningsBreakdownToggle = (EarningsBreakdownToggle) collection.get(12);

  public static final SchedulingV2Toggle SchedulingV2Toggle = (SchedulingV2Toggle) collection.get(13);

  public static final EnableEarningsChartDateRangeSelectToggle EnableEarningsChartDateRangeSelectToggle = (EnableEarningsChartDateRangeSelectToggle) collection.get(14);

  public static final RoutingNumberValidationToggle RoutingNumberValidationToggle = (RoutingNumberValidationToggle) collection.get(15);

  /**
   * Removing an add also shifts every later index down by one. For example, dropping
   * ReplaceCallsWithChatV2Toggle makes get(16) return the CashoutRefreshToggle, and this cast
   * fails.
   */
  public static final ReplaceCallsWithChatV2Toggle ReplaceCallsWithChatV2Toggle = (ReplaceCallsWithChatV2Toggle) collection.get(16);

  public static final CashoutRefreshToggle CashoutRefreshToggle = (CashoutRefreshToggle) collection.get(17);

  public static final PartialPayToggle PartialPayToggle = (PartialPayToggle) collection.get(18);

  public static final HomeScreenDailyEarningsToggle HomeScreenDailyEarningsToggle = (HomeScreenDailyEarningsToggle) collection.get(19);

  public static final OfferMetricsV2Toggle OfferMetricsV2Toggle = (OfferMetricsV2Toggle) collection.get(20);

  public static final PinUpdateWithPhoneToggle PinUpdateWithPhoneToggle = (PinUpdateWithPhoneToggle) collection.get(21);

  public static final DisbursementFilterToggle DisbursementFilterToggle = (DisbursementFilterToggle) collection.get(22);

  public static final DisablePasswordValidationToggle DisablePasswordValidationToggle = (DisablePasswordValidationToggle) collection.get(23);

  public static final OfferExperimentationToggle OfferExperimentationToggle = (OfferExperimentationToggle) collection.get(24);

  /**
   * If one toggle class were added twice, the list would hold two separate instances. Only the
   * instance at the field's index is reachable by name, while loops over collection see both.
   */
  public static final InMemoryPnpTypeStoreToggle InMemoryPnpTypeStoreToggle = (InMemoryPnpTypeStoreToggle) collection.get(25);

  public static final OrderMissingSelfServiceToggle OrderMissingSelfServiceToggle = (OrderMissingSelfServiceToggle) collection.get(26);

  public static final OfferNotificationSettingsToggle OfferNotificationSettingsToggle = (OfferNotificationSettingsToggle) collection.get(27);

  public static final PersonalInfoUiUpdatesToggle PersonalInfoUiUpdatesToggle = (PersonalInfoUiUpdatesToggle) collection.get(28);

  /**
   * collection is a public mutable list. Replacing an element with set later leaves this field
   * pointing at the object captured during initialization.
   */
  public static final CarAdviseToggle CarAdviseToggle = (CarAdviseToggle) collection.get(29);

  public static final InMemoryAvailableSlotStoreToggle InMemoryAvailableSlotStoreToggle = (InMemoryAvailableSlotStoreToggle) collection.get(30);

  public static final LanguageSupportToggle LanguageSupportToggle = (LanguageSupportToggle) collection.get(31);

  public static final EnablePowerSaveModeWarningToggle EnablePowerSaveModeWarningToggle = (EnablePowerSaveModeWarningToggle) collection.get(32);

  /**
   * Index 33 matches the final add. Appending a new toggle gives it index 34 and leaves every
   * existing index unchanged, so entries added at the end of both lists keep the earlier casts
   * matching.
   */
  public static final DeviceAttestationToggle DeviceAttestationToggle = (DeviceAttestationToggle) collection.get(33);
}
