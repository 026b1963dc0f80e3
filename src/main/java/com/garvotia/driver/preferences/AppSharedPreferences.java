/*
 * Persists the driver app's local state in one SharedPreferences store: flags, counters,
 * timestamps, and JSON-serialized sets, maps and model objects, each under a fixed string key.
 * Reads go straight to the injected store and fall back to a default when a key is absent. Writes
 * go through one Editor created in the constructor, and each write is followed by apply(), so the
 * in-memory value changes at once while the disk write happens in the background. JSON values
 * round-trip through Gson or through the models' own toJson/fromJson, and a PublishSubject signals
 * when the debug test-order flag flips. clear() and clearAppSharedPrefs() are the two reset paths:
 * the first drops a handful of keys, and the second wipes everything but keeps the walkthrough
 * flag.
 */
package com.garvotia.driver.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvotia.common.util.TimeConverter;
import com.garvotia.driver.R;
import com.garvotia.driver.model.DeepLinkItem;
import com.garvotia.driver.model.LogGeofenceDataHolder;
import com.garvotia.driver.model.Offer;
import com.garvotia.driver.notification.NonScheduledDriverClockInData;
import com.garvotia.driver.tasks.TestOrderType;
import com.garvotia.driver.tasks.model.DinerContact;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.apache.commons.lang3.ObjectUtils;
import org.joda.time.DateTime;

import rx.subjects.PublishSubject;

@Instrumented
public class AppSharedPreferences {

    /**
     * Public copy of the key literal that optInToBeta writes and hasOptedInToBeta reads; changing
     * one without the others splits them apart.
     */
    public static final String KEY_BETA_OPT_IN = "beta_opt_in";

    /**
     * Captured at construction and used by the instance getBaseUrl to resolve the string resource.
     */
    public Context appContext;
    public SharedPreferences sharedPreferences;
    /**
     * Created once in the constructor and shared by every setter; each setter applies immediately,
     * so no edit is left pending between calls.
     */
    public SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Emits a null item each time setDebugTestOrderCreationEnabled actually changes the flag;
     * observeDebugTestOrderCreation replaces it if it has terminated.
     */
    public PublishSubject<Void> debugTestOrderCreationObservable = PublishSubject.create();

    /**
     * The editor is taken from sharedPrefs here, so passing a null store fails at construction
     * rather than on first use.
     */
    public AppSharedPreferences(Context context, SharedPreferences sharedPrefs) {
        appContext = context;

        sharedPreferences = sharedPrefs;
        sharedPreferencesEditor = sharedPreferences.edit();
    }

    /**
     * The base URL comes from app resources, not from stored preferences, so nothing in this class
     * can change it at runtime.
     */
    public static String getBaseUrl(Context context) {
        return context.getString(R.string.url_base_drivers);
    }

    public String getBaseUrl() {
        return getBaseUrl(appContext);
    }

    /**
     * Hard-coded version string; updateVersion saves it and isFirstLaunch appends it to the
     * first-launch key, so changing it makes isFirstLaunch report true again.
     */
    public static String runningVersion() {
        return "4.12.1";
    }

    public int getVersionCode() {
        return 132;
    }

    /**
     * Stored as a JSON array. Gson returns null for the empty default string, so callers always
     * get a set, empty when nothing was saved, and the skip-list set keeps ids sorted and unique.
     */
    public ConcurrentSkipListSet<String> getActivePickupWaypointIds() {
        Type type = new TypeToken<ConcurrentSkipListSet<String>>(){}.getType();
        String waypoints = sharedPreferences.getString("active_pickup_waypoint_ids", "");
        ConcurrentSkipListSet<String> activePickupWaypointIds = GsonInstrumentation.fromJson(new Gson(), waypoints, type);
        return activePickupWaypointIds == null ? new ConcurrentSkipListSet<String>() : activePickupWaypointIds;
    }

    public void saveActivePickupWaypointIds(ConcurrentSkipListSet<String> activePickupWaypointIds) {
        // A null argument serializes to the text "null", which parses back to null, so the getter
        // then returns an empty set.
        String waypoints = GsonInstrumentation.toJson(new Gson(), activePickupWaypointIds);
        sharedPreferencesEditor.putString("active_pickup_waypoint_ids", waypoints).apply();
    }

    /**
     * A PublishSubject that has completed or errored delivers nothing further, so a terminated one
     * is swapped for a fresh subject; subscribers still holding the old instance receive no
     * further events.
     */
    public PublishSubject<Void> observeDebugTestOrderCreation() {
        if (debugTestOrderCreationObservable.hasCompleted() || debugTestOrderCreationObservable.hasThrowable()) {
            debugTestOrderCreationObservable = PublishSubject.create();
        }
        return debugTestOrderCreationObservable;
    }

    public void clearSavedOffers() {
        sharedPreferencesEditor.remove("current_offers").apply();
    }

    /**
     * A missing key passes null to Gson, which returns null, so an empty HashSet is returned
     * instead.
     */
    public Set<Offer> getSavedOffers() {
        Type type = new TypeToken<Set<Offer>>(){}.getType();
        String offers = sharedPreferences.getString("current_offers", null);
        Set<Offer> currentOffersSet = GsonInstrumentation.fromJson(new Gson(), offers, type);
        return currentOffersSet == null ? new HashSet<Offer>() : currentOffersSet;
    }

    public void saveOffers(Set<Offer> offers) {
        String offersJson = GsonInstrumentation.toJson(new Gson(), offers);
        sharedPreferencesEditor.putString("current_offers", offersJson).apply();
    }

    /**
     * Merges the id into the stored string set; adding an id that is already present leaves the
     * stored set unchanged.
     */
    public void addCateringDeliveryIdToClockInSeenList(String deliveryId) {
        Set<String> clockInSeenOrders = new HashSet<>();
        clockInSeenOrders.add(deliveryId);
        // Copy, since the set returned by SharedPreferences must not be modified
        Set<String> oldClockInOrders = new HashSet<>(getSharedPrefStringSet("catering_order_clock_in_dialog_seen"));
        oldClockInOrders.addAll(clockInSeenOrders);
        sharedPreferencesEditor.putStringSet("catering_order_clock_in_dialog_seen", oldClockInOrders).apply();
    }

    /**
     * Returns the store's own set, so callers must copy it before changing it, as
     * addCateringDeliveryIdToClockInSeenList does.
     */
    public Set<String> getClockInDialogForCateringOrderSeenIds() {
        return sharedPreferences.getStringSet("catering_order_clock_in_dialog_seen", new HashSet<String>());
    }

    /**
     * Resets only a subset of keys: it removes saved offers and the seen catering ids, and zeroes
     * the reap streak and the clock-out start time. All other keys, including the first-launch and
     * walkthrough flags, survive.
     */
    public void clear() {
        clearSavedOffers();
        clearReapStreakCount();
        clearMarketStateClockOutStartTimeMillis();
        sharedPreferencesEditor.remove("catering_order_clock_in_dialog_seen").apply();
    }


    /**
     * synchronized only serializes calls to this method on one instance; the value written is
     * always runningVersion().
     */
    public synchronized void updateVersion() {
        String version = runningVersion();
        sharedPreferencesEditor.putString("version", version).apply();
    }

    /**
     * Returns an empty string when updateVersion has never run, which never equals
     * runningVersion().
     */
    public String savedVersion() {
        return sharedPreferences.getString("version", "");
    }

    /**
     * Android keeps these listeners weakly, so the caller must hold a strong reference or the
     * listener may stop firing.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void setSafetyGearCheckViewed() {
        sharedPreferencesEditor.putBoolean("safety_gear_check_viewed", true).apply();
    }

    public boolean hasViewedSafetyGearCheck() {
        return sharedPreferences.getBoolean("safety_gear_check_viewed", false);
    }

    /**
     * Returns 0 when no arrival has been recorded.
     */
    public long getLastArrivedTimestamp() {
        return sharedPreferences.getLong("last_arrived_timestamp", 0);
    }

    public void setLastArrivedTimestamp(long lastArrivedTimestamp) {
        sharedPreferencesEditor.putLong("last_arrived_timestamp", lastArrivedTimestamp).apply();
    }

    public long getLastCourierUpdatedTime() {
        return sharedPreferences.getLong("last_courier_update_time", 0);
    }

    public void setLastCourierUpdatedTime(long lastUpdate) {
        sharedPreferencesEditor.putLong("last_courier_update_time", lastUpdate).apply();
    }

    /**
     * Uses the model's own companion serializer, so getDeepLinkItem must read with the matching
     * fromJson.
     */
    public void setDeepLinkItem(DeepLinkItem item) {
        String deepLinkItemJson = DeepLinkItem.Companion.toJson(item);
        sharedPreferencesEditor.putString("deep_link_item", deepLinkItemJson).apply();
    }

    /**
     * Returns null both when nothing was stored and after clearDeepLinkItem.
     */
    public DeepLinkItem getDeepLinkItem() {
        String itemJson = sharedPreferences.getString("deep_link_item", null);

        if (itemJson != null) {
            return DeepLinkItem.Companion.fromJson(itemJson);
        }
        return null;
    }

    public void clearDeepLinkItem() {
        // SharedPreferences treats a null string value as a removal, so this acts like remove().
        sharedPreferencesEditor.putString("deep_link_item", null).apply();
    }


    public int getReapStreakCount() {
        return sharedPreferences.getInt("reap_count", 0);
    }

    /**
     * Kept under a separate key from reap_count, so setting the debug count never alters the real
     * one.
     */
    public int getDebugReapStreakCount() {
        return sharedPreferences.getInt("debug_reap_streak_count", 0);
    }

    public void setReapStreakCount(int count) {
        sharedPreferencesEditor.putInt("reap_count", count).apply();
    }

    public void setDebugReapStreakCount(int count) {
        sharedPreferencesEditor.putInt("debug_reap_streak_count", count).apply();
    }

    /**
     * Writes 0 instead of removing the key; this reads back the same as an absent key because the
     * getter defaults to 0.
     */
    public void clearReapStreakCount() {
        sharedPreferencesEditor.putInt("reap_count", 0).apply();
    }

    /**
     * Epoch milliseconds; 0 means the battery stats were never updated.
     */
    public void setBatteryStatsUpdated(long epoch) {
        sharedPreferencesEditor.putLong("battery_level_updated_millis", epoch).apply();
    }

    public long getBatteryStatsUpdated() {
        return sharedPreferences.getLong("battery_level_updated_millis", 0);
    }

    /**
     * Makes two writes: the level, then the current time from Joda's DateTime.now(), so
     * getBatteryStatsUpdated shows how fresh the level is.
     */
    public void setBatteryLevel(int level) {
        sharedPreferencesEditor.putInt("battery_level", level).apply();
        long epoch = DateTime.now().getMillis();
        setBatteryStatsUpdated(epoch);
    }

    public int getBatteryLevel() {
        return sharedPreferences.getInt("battery_level", 0);
    }

    public void setBatteryCharging(boolean value) {
        sharedPreferencesEditor.putBoolean("battery_charging", value).apply();
    }

    public boolean isBatteryCharging() {
        return sharedPreferences.getBoolean("battery_charging", false);
    }

    public boolean isDebugMapBoxSimulation() {
        return sharedPreferences.getBoolean("debug_test_map_box_simulation_route", false);
    }

    public boolean isDebugTestOrderCreationEnabled() {
        return sharedPreferences.getBoolean("debug_test_order_creation", false);
    }

    /**
     * Writes and notifies only on a real change. For example, false to true emits one event, while
     * true to true writes nothing and emits nothing.
     */
    public void setDebugTestOrderCreationEnabled(boolean on) {
        if (isDebugTestOrderCreationEnabled() != on) {
            sharedPreferencesEditor.putBoolean("debug_test_order_creation", on).apply();
            debugTestOrderCreationObservable.onNext(null);
        }
    }

    /**
     * Uses the same change-only write as the test-order flag, but emits no event.
     */
    public void setDebugMapBoxSimulation(boolean on) {
        if (isDebugMapBoxSimulation() != on) {
            sharedPreferencesEditor.putBoolean("debug_test_map_box_simulation_route", on).apply();
        }
    }

    public void optInToBeta() {
        sharedPreferencesEditor.putBoolean("beta_opt_in", true).apply();
    }

    /**
     * Uses its own key and leaves beta_opt_in untouched, so hasOptedInToBeta and hasOptedOutOfBeta
     * can both return true at once.
     */
    public void optOutOfBeta() {
        sharedPreferencesEditor.putBoolean("beta_opt_out", true).apply();
    }

    public boolean hasOptedInToBeta() {
        return sharedPreferences.getBoolean("beta_opt_in", false);
    }

    public boolean hasOptedOutOfBeta() {
        return sharedPreferences.getBoolean("beta_opt_out", false);
    }

    public int getArrivedCount() {
        return sharedPreferences.getInt("arrival_count", 0);
    }

    public void setArrivedCount(int count) {
        sharedPreferencesEditor.putInt("arrival_count", count).apply();
    }

    public boolean isFirstLoginComplete() {
        return sharedPreferences.getBoolean("first_login_complete", false);
    }

    public void setFirstLoginComplete(boolean firstLoginComplete) {
        sharedPreferencesEditor.putBoolean("first_login_complete", firstLoginComplete).apply();
    }

    /**
     * Stored as a JSON object keyed by request id, with values rebuilt as LogGeofenceDataHolder by
     * Gson; empty or missing text parses to null and yields an empty map.
     */
    public ConcurrentHashMap<String, LogGeofenceDataHolder> getGoefenceRequestIdMap() {
        String holderMap = sharedPreferences.getString("geofence_request_id_map", "");
        Type type = new TypeToken<ConcurrentHashMap<String, LogGeofenceDataHolder>>(){}.getType();
        ConcurrentHashMap<String, LogGeofenceDataHolder> geofenceFetchMap = GsonInstrumentation.fromJson(new Gson(), holderMap, type);
        return geofenceFetchMap == null ? new ConcurrentHashMap<String, LogGeofenceDataHolder>() : geofenceFetchMap;
    }

    /**
     * Accepts any Map, but reading it back always produces a ConcurrentHashMap.
     */
    public void setGeofenceRequestIdMap(Map<String,LogGeofenceDataHolder> map) {
        String geofenceFetchMap = GsonInstrumentation.toJson(new Gson(), map);
        sharedPreferencesEditor.putString("geofence_request_id_map", geofenceFetchMap).apply();
    }

    public void setNonScheduledDriverClockInData(NonScheduledDriverClockInData nsdData) {
        // Calls toJson on the argument, so a null argument throws before anything is written.
        sharedPreferencesEditor.putString("nsd_data", nsdData.toJson()).apply();
    }

    public NonScheduledDriverClockInData getNonScheduledDriverClockInData() {
        // An empty string is handed to fromJson when the key is absent.
        String nsdJson = sharedPreferences.getString("nsd_data", "");
        return NonScheduledDriverClockInData.fromJson(nsdJson);
    }

    public void clearNonScheduledDriverClockInData() {
        sharedPreferencesEditor.remove("nsd_data").apply();
    }

    public boolean expandedDeliveryRegionReminderConfirmed() {
        return sharedPreferences.getBoolean("expanded_delivery_region_reminder_confirmed", false);
    }

    public void setExpandedDeliveryRegionReminderConfirmed(boolean show) {
        sharedPreferencesEditor.putBoolean("expanded_delivery_region_reminder_confirmed", show).apply();
    }

    public boolean hasViewedContactFreeDeliveriesIntro() {
        return sharedPreferences.getBoolean("contact_free_deliveries_intro_seen", false);
    }

    public void setHasViewedContactFreeDeliveriesIntro() {
        sharedPreferencesEditor.putBoolean("contact_free_deliveries_intro_seen", true).apply();
    }

    public void setTestOrderType(TestOrderType testOrderType) {
        // Stored as the numeric id rather than the name, so getTestOrderType depends on the ids
        // staying stable.
        sharedPreferencesEditor.putInt("test_order_type", testOrderType.getId()).apply();
    }

    public TestOrderType getTestOrderType() {
        // Resolves id 0 through TestOrderType.valueOf(int) when nothing is stored.
        return TestOrderType.valueOf(sharedPreferences.getInt("test_order_type", 0));
    }

    public void setRegionVerificationGracePeriod(long value) {
        sharedPreferencesEditor.putLong("region_verification_grace_period", value).apply();
    }

    public long getRegionVerificationGracePeriod() {
        return sharedPreferences.getLong("region_verification_grace_period", 0);
    }

    public boolean getCurbFlowIntroSeen() {
        return sharedPreferences.getBoolean("curb_flow_intro_seen", false);
    }

    public void setCurbFlowIntroSeen(boolean seen) {
        sharedPreferencesEditor.putBoolean("curb_flow_intro_seen", seen).apply();
    }

    /**
     * Defaults to true, so the walkthrough is shown until something sets the flag false.
     */
    public boolean getShouldShowWalkthrough() {
        return sharedPreferences.getBoolean("showWalkthrough", true);
    }

    public void setShouldShowWalkthrough(boolean showWalkthrough) {
        sharedPreferencesEditor.putBoolean("showWalkthrough", showWalkthrough).apply();
    }

    public String getDriverEmail() {
        // Returns null when no email has been set.
        return sharedPreferences.getString("driver_email", null);
    }

    public void setDriverEmail(String driverEmail) {
        sharedPreferencesEditor.putString("driver_email", driverEmail).apply();
    }

    public String getNavigationAppPackage() {
        return sharedPreferences.getString("navigation_app_package", null);
    }

    public void setNavigationAppPackage(String appPackage) {
        sharedPreferencesEditor.putString("navigation_app_package", appPackage).apply();
    }

    public void clearNavigationAppPackage() {
        sharedPreferencesEditor.remove("navigation_app_package").apply();
    }

    /**
     * Returns a boxed Long, with 0 when the key is absent.
     */
    public Long getLastDriverDiagnosticSendTimeMillis() {
        return sharedPreferences.getLong("driver_diagnostic_last_send_time", 0L);
    }

    public void setLastDriverDiagnosticSendTimeMillis(long sendTimeMillis) {
        sharedPreferencesEditor.putLong("driver_diagnostic_last_send_time", sendTimeMillis).apply();
    }

    /**
     * Stored as opaque text; this class never parses it.
     */
    public void setRestaurantClosedDataMap(String dataMap) {
        sharedPreferencesEditor.putString("restaurant_closed_data_map", dataMap).apply();
    }

    public String getRestaurantClosedDataMap() {
        return sharedPreferences.getString("restaurant_closed_data_map", "");
    }

    public long getMarketStateClockOutStartTimeMillis() {
        return sharedPreferences.getLong("market_state_friction_clock_out_time", 0);
    }

    /**
     * Records the wall-clock time at the moment of the call; the getter returns 0 when nothing is
     * set or after clearMarketStateClockOutStartTimeMillis.
     */
    public void setMarketStateClockOutStartTimeMillis() {
        long timeInMillis = System.currentTimeMillis();
        sharedPreferencesEditor.putLong("market_state_friction_clock_out_time", timeInMillis).apply();
    }

    public void clearMarketStateClockOutStartTimeMillis() {
        sharedPreferencesEditor.putLong("market_state_friction_clock_out_time", 0).apply();
    }

    public void setLastRecognizedActivity(String activity) {
        sharedPreferencesEditor.putString("last_recognized_activity", activity).apply();
    }

    public String getLastRecognizedActivity() {
        // Returns "Unknown" when nothing has been recorded.
        return sharedPreferences.getString("last_recognized_activity", "Unknown");
    }

    public void setLastRecognizedActivityConfidence(int confidence) {
        sharedPreferencesEditor.putInt("last_recognized_activity_confidence", confidence).apply();
    }

    public int getLastRecognizedActivityConfidence() {
        return sharedPreferences.getInt("last_recognized_activity_confidence", 0);
    }

    public void setLastDinerContactAttempt(DinerContact dinerContact) {
        // Written with DinerContact's own toJson but read back with plain Gson, so the two formats
        // must stay compatible.
        String dinerContactJson = dinerContact.toJson();
        sharedPreferencesEditor.putString("last_diner_contact_attempt", dinerContactJson).apply();
    }

    public DinerContact getLastDinerContactAttempt() {
        Type type = new TypeToken<DinerContact>(){}.getType();
        String dinerContact = sharedPreferences.getString("last_diner_contact_attempt", null);
        // Returns null when the key is absent or was cleared by writing null.
        return dinerContact != null ? GsonInstrumentation.fromJson(new Gson(), dinerContact, type) : null;
    }

    public void clearLastDinerContactAttempt() {
        sharedPreferencesEditor.putString("last_diner_contact_attempt", null).apply();
    }

    /**
     * Stores the timestamp of today's date from TimeConverter, not the current instant, so every
     * call on the same day stores the same value.
     */
    public void setDailyLaunchSeen() {
        long currentDate = TimeConverter.getTimestampOfTodaysDate();
        sharedPreferencesEditor.putLong("daily_launch_seen", currentDate).apply();
    }

    /**
     * Returns true only when the stored day equals today's timestamp. For example, after a set on
     * one day, the next day's timestamp differs and this returns false. The default 0 never
     * matches.
     */
    public boolean dailyLaunchHasBeenSeen() {
        long day = sharedPreferences.getLong("daily_launch_seen", 0);
        long today = TimeConverter.getTimestampOfTodaysDate();
        return today == day;
    }

    public void addPnPOrderTutorialSeenForDeliveryId(String id) {
        addToPnPTutorialSeenList("pnp_order_tutorial_delivery_ids", id);
    }

    public void addPnPPayTutorialSeenForDeliveryId(String id) {
        addToPnPTutorialSeenList("pnp_pay_tutorial_delivery_ids", id);
    }

    /**
     * Appends an id to a ';'-delimited string under listKey: the existing text is split into a
     * list, the id is added, and the list is joined back. Duplicates are kept, and an id
     * containing ';' comes back as two entries. For example, stored "a;b" plus "c" becomes
     * "a;b;c", and nothing stored plus "c" becomes "c".
     */
    public final void addToPnPTutorialSeenList(String listKey, String id) {
        // Because the shared pref string stores delimited values, manually handle the logic of
        // adding to it
        String existingValues = sharedPreferences.getString(listKey, null);
        List<String> values = new ArrayList<>();
        if (existingValues != null) {
            values.addAll(Arrays.asList(existingValues.split(";")));
        }
        values.add(id);

        String joinedValues;
        Iterator<String> iterator = values.iterator();
        if (!iterator.hasNext()) {
            joinedValues = "";
        } else {
            // A single element is written as-is, except that ObjectUtils.toString turns null into
            // an empty string.
            String first = iterator.next();
            if (!iterator.hasNext()) {
                joinedValues = ObjectUtils.toString(first);
            } else {
                StringBuilder builder = new StringBuilder(256);
                if (first != null) {
                    builder.append(first);
                }
                // Each later element is preceded by ';', and a null element adds nothing, which
                // leaves an empty slot between two separators.
                while (iterator.hasNext()) {
                    builder.append(";");
                    String value = iterator.next();
                    if (value != null) {
                        builder.append(value);
                    }
                }
                joinedValues = builder.toString();
            }
        }
        sharedPreferencesEditor.putString(listKey, joinedValues).apply();
    }

    public int getPnPOrderTutorialCount() {
        return sharedPreferences.getInt("pnp_order_tutorial_count", 0);
    }

    public void incrementPnPOrderTutorialCount() {
        // Reads the current count, which is 0 when absent, and writes it back plus one.
        sharedPreferencesEditor.putInt("pnp_order_tutorial_count", getPnPOrderTutorialCount() + 1).apply();
    }

    public void resetPnPOrderTutorialCount() {
        sharedPreferencesEditor.putInt("pnp_order_tutorial_count", 0).apply();
    }

    public int getPnPPayTutorialCount() {
        return sharedPreferences.getInt("pnp_pay_order_tutorial_count", 0);
    }

    public void incrementPnPPayTutorialCount() {
        sharedPreferencesEditor.putInt("pnp_pay_order_tutorial_count", getPnPPayTutorialCount() + 1).apply();
    }

    public void resetPnPPayTutorialCount() {
        sharedPreferencesEditor.putInt("pnp_pay_order_tutorial_count", 0).apply();
    }

    public List<String> getPnPOrderTutorialSeenDeliveryIds() {
        return getPnPTutorialSeenList("pnp_order_tutorial_delivery_ids");
    }

    public List<String> getPnPPayTutorialSeenDeliveryIds() {
        return getPnPTutorialSeenList("pnp_pay_tutorial_delivery_ids");
    }

    public void clearPnPOrderTutorialSeenDeliveryIds() {
        sharedPreferencesEditor.remove("pnp_order_tutorial_delivery_ids").apply();
    }

    public void clearPnPPayTutorialSeenDeliveryIds() {
        sharedPreferencesEditor.remove("pnp_pay_tutorial_delivery_ids").apply();
    }

    /**
     * Builds a new mutable list on each call, empty when the key is missing; String.split drops
     * trailing empty strings, so "a;b;" reads as [a, b].
     */
    public final List<String> getPnPTutorialSeenList(String listKey) {
        List<String> values = new ArrayList<>();
        String existingValues = sharedPreferences.getString(listKey, null);
        if (existingValues != null) {
            values.addAll(Arrays.asList(existingValues.split(";")));
        }
        return values;
    }

    public int getPnPTutorialVersion() {
        // Returns -1 when no tutorial version has been set.
        return sharedPreferences.getInt("pnp_tutorial_version", -1);
    }

    public void setPnPTutorialVersion(int versionCode) {
        sharedPreferencesEditor.putInt("pnp_tutorial_version", versionCode).apply();
    }

    /**
     * Wipes every key, then restores two. The first-launch flag for the running version is written
     * false, so isFirstLaunch returns false afterwards, and the walkthrough flag read before the
     * wipe is written back. Each step applies separately, so swapping the clear with the later
     * writes would erase them.
     */
    public void clearAppSharedPrefs() {
        boolean showWalkthrough = getShouldShowWalkthrough();
        sharedPreferencesEditor.clear().apply();
        setFirstLaunch(false);
        setShouldShowWalkthrough(showWalkthrough);
    }
    /**
     *
     * First launch mean the first launch after an update. Therefore a thing we happen only on the first launch after an update
     * (such as first in production after an update) will happen once for every update.
     *
     *
     */
    private static final String KEY_FIRST_LAUNCH = "firstLaunch";

    /**
     * The key is the prefix plus runningVersion(), e.g. firstLaunch4.12.1, so each new version
     * string starts with no stored value and reports true until setFirstLaunch(false) is called.
     */
    public boolean isFirstLaunch() {
        return getSharedPrefBoolean(KEY_FIRST_LAUNCH + runningVersion(), true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        setSharedPrefBoolean(KEY_FIRST_LAUNCH + runningVersion(), isFirstLaunch);
    }

    public final boolean getSharedPrefBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns the store's own set when the key is present, so callers must not modify it.
     */
    public final Set<String> getSharedPrefStringSet(String key) {
        return sharedPreferences.getStringSet(key, new HashSet<String>());
    }

    public final void setSharedPrefBoolean(String key, boolean value) {
        sharedPreferencesEditor.putBoolean(key, value).apply();
    }
}
