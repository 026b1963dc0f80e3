package com.garvotia.driver.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.common.util.TimeConverter
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.model.LogGeofenceDataHolder
import com.garvotia.driver.neon.account.screens.preferredschedule.model.PendingChanges
import com.garvotia.driver.notification.NonScheduledDriverClockInData
import com.garvotia.driver.tasks.dropoffTaskDetails.model.ThankDinerForTipDialogData
import com.garvotia.driver.tasks.model.DinerContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The app's DataStore: what AppSharedPreferences kept, one flow per value and suspend writers; the
 * writers that Java calls take a callback, run on IO and call back on the main thread.
 */
class AppDataStore(val context: Context) : CoroutineScope {

    object PreferenceKeys {
        val ACTIVE_PICKUP_WAYPOINT_IDS = stringPreferencesKey("active_pickup_waypoint_ids")
        val ADD_DEBIT_CARD_CTA_DISMISSED = booleanPreferencesKey("add_debit_card_cta_dismissed")
        val AMAZON_KEY_SUCCESSFULLY_COMPLETED = booleanPreferencesKey("amazon_key_successfully_completed")
        val ARRIVAL_COUNT = intPreferencesKey("arrival_count")
        val AUTO_ACCEPT_PREFERENCE_UPDATED_AT = longPreferencesKey("auto_accept_preference_updated_at")
        val BATTERY_CHARGING = booleanPreferencesKey("battery_charging")
        val BATTERY_LEVEL = intPreferencesKey("battery_level")
        val BATTERY_LEVEL_UPDATED_MILLIS = longPreferencesKey("battery_level_updated_millis")
        val BETA_OPT_IN = booleanPreferencesKey(AppSharedPreferences.KEY_BETA_OPT_IN)
        val CASHOUT_OPTIONS_EXPIRES_DISMISS_TIMESTAMP = longPreferencesKey("cashout_options_expires_dismiss_timestamp")
        val CATERING_ORDER_CLOCK_IN_DIALOG_SEEN = stringSetPreferencesKey("catering_order_clock_in_dialog_seen")
        val CLOCK_IN_FAILED_BECAUSE_OF_RESTRICTIONS = booleanPreferencesKey("clock_in_failed_because_of_restrictions")
        val CONTACT_DINER_COMPLETED_DELIVERY_IDS = stringSetPreferencesKey("contact_diner_completed_delivery_ids")
        val CONTACT_FREE_DELIVERIES_INTRO_SEEN = booleanPreferencesKey("contact_free_deliveries_intro_seen")
        val COURIER_CLOCKOUT_PENALTY_NOTIFICATION_DATA = stringPreferencesKey("courier_clockout_penalty_notification_data")
        val COURIER_CLOCKOUT_WARNING_NOTIFICATION_DATA = stringPreferencesKey("courier_clockout_warning_notification_data")
        val DAILY_LAUNCH_SEEN = longPreferencesKey("daily_launch_seen")
        val DEEP_LINK_ITEM = stringPreferencesKey("deep_link_item")
        val DELIVER_CODE_COMPLETED_DELIVERY_IDS = stringSetPreferencesKey("deliver_code_completed_delivery_ids")
        val DROPOFF_PHOTOS_COMPLETED_DELIVERY_IDS = stringSetPreferencesKey("dropoff_photos_completed_delivery_ids")
        val EXPANDED_DELIVERY_REGION_REMINDER_CONFIRMED = booleanPreferencesKey("expanded_delivery_region_reminder_confirmed")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
        val FEATURE_TOGGLE_OVERRIDES = stringPreferencesKey("feature_toggle_overrides")
        val FEEDBACK_SURVEY_ROUND = intPreferencesKey("feedback_survey_round")
        val GEOFENCE_REQUEST_ID_MAP = stringPreferencesKey("geofence_request_id_map")
        val GOT_ORDER_CHECK_DRINK_DELIVERY_IDS = stringSetPreferencesKey("got_order_check_drink_delivery_ids")
        val GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS = stringSetPreferencesKey("got_order_confirm_drink_delivery_ids")
        val GOT_ORDER_PLACE_ORDER_DELIVERY_IDS = stringSetPreferencesKey("got_order_place_order_delivery_ids")
        val IS_COOKBOOK_AUDIT_MODE_ENABLED = booleanPreferencesKey("is_cookbook_audit_mode_enabled")
        val IS_DRIVER_CARD_ADDRESS_VERIFIED = booleanPreferencesKey("is_driver_card_address_verified")
        val IS_POWER_SAVE_MODE_WARNING_BANNER_SEEN = booleanPreferencesKey("is_power_save_mode_warning_banner_seen")
        val LAST_ARRIVED_TIMESTAMP = longPreferencesKey("last_arrived_timestamp")
        val LAST_AVATAR_UPDATE_TIMESTAMP = longPreferencesKey("last_avatar_update_timestamp")
        val LAST_COURIER_UPDATE_TIME = longPreferencesKey("last_courier_update_time")
        val LAST_DINER_CONTACT_ATTEMPT = stringPreferencesKey("last_diner_contact_attempt")
        val LAST_RECOGNIZED_ACTIVITY = stringPreferencesKey("last_recognized_activity")
        val LAST_RECOGNIZED_ACTIVITY_CONFIDENCE = intPreferencesKey("last_recognized_activity_confidence")
        val LAST_STAR_RATING_TIMESTAMP = longPreferencesKey("last_star_rating_timestamp")
        val MMO_DROPOFF_COMPLETED_DELIVERY_IDS = stringSetPreferencesKey("mmo_dropoff_completed_delivery_ids")
        val NON_SCHEDULED_CLOCK_IN_DATA = stringPreferencesKey("nsd_data")
        val NOTIFICATIONS_VOLUME_OFF_BANNER_SEEN = booleanPreferencesKey("notifications_volume_off_banner_seen")
        val OFFERS_PAUSE_EXPIRED_DIALOG_SEEN = booleanPreferencesKey("offers_pause_expired_dialog_seen")
        val OFFER_DETAILS_SCREEN_DISPLAYED_AT = longPreferencesKey("offer_details_screen_displayed_at")
        val PENDING_PREFERRED_SCHEDULE_DATA = stringPreferencesKey("pending_preferred_schedule_data")
        val PLAY_STORE_VERSION = stringPreferencesKey("play_store_version")
        val PNP_ORDER_TUTORIAL_COUNT = intPreferencesKey("pnp_order_tutorial_count")
        val PNP_ORDER_TUTORIAL_DELIVERY_IDS = stringSetPreferencesKey("pnp_order_tutorial_delivery_ids")
        val PNP_PAY_TUTORIAL_COUNT = intPreferencesKey("pnp_pay_order_tutorial_count")
        val PNP_PAY_TUTORIAL_DELIVERY_IDS = stringSetPreferencesKey("pnp_pay_tutorial_delivery_ids")
        val PNP_TUTORIAL_VERSION = intPreferencesKey("pnp_tutorial_version")
        val PREFERRED_SCHEDULE_EXPLANATION_SEEN = booleanPreferencesKey("preferred_schedule_explanation_seen")
        val PREFERRED_SCHEDULE_INTRO_SEEN = booleanPreferencesKey("preferred_schedule_intro_seen")
        val READY_TO_DRIVE_SEEN = booleanPreferencesKey("ready_to_drive_seen")
        val REAP_STREAK_COUNT = intPreferencesKey("reap_count")
        val REJECT_STREAK_COUNT = intPreferencesKey("reject_streak_count")
        val REJECT_STREAK_DISPLAYED = intPreferencesKey("reject_streak_displayed")
        val SAFETY_GEAR_CHECK_VIEWED = booleanPreferencesKey("safety_gear_check_viewed")
        val SHOW_WALKTHROUGH = booleanPreferencesKey("show_walkthrough")
        val SIGNATURE_COMPLETED_DELIVERY_IDS = stringSetPreferencesKey("signature_completed_delivery_ids")
        val THANK_DINER_FOR_TIP_DATA = stringPreferencesKey("thank_diner_for_tip_data")
        val TIME_SINCE_DIGITAL_CARD_NOTIFICATION = longPreferencesKey("time_since_digital_card_notification")
        val UPDATE_SCHEDULE_TIP_LAST_SHOWN_AT = longPreferencesKey("update_schedule_tip_last_shown_at")
        val VERSION = stringPreferencesKey("version")
    }

    // Every flow reads the same file; a read failure gives empty preferences, so each value falls
    // back to its default instead of the flow failing.
    private val data: Flow<Preferences>
        get() = context.dataStore.data.catch { if (it is IOException) emit(emptyPreferences()) else throw it }

    val baseUrl: String
        get() = AppSharedPreferences.getBaseUrl(context)

    fun versionCode(): Int = VERSION_CODE

    val activePickupWaypointIdsFlow: Flow<ConcurrentSkipListSet<String>>
        get() = data.map { fromJson(it[PreferenceKeys.ACTIVE_PICKUP_WAYPOINT_IDS], ConcurrentSkipListSet<String>()) }
    val addDebitCardCtaDismissedFlow: Flow<Boolean> get() = AddDebitCardCtaDismissedFlow(data)
    val arrivalCountFlow: Flow<Int> get() = ArrivalCountFlow(data)
    val autoAcceptPreferenceUpdatedAtFlow: Flow<Long> get() = AutoAcceptPreferenceUpdatedAtFlow(data)
    val batteryChargingFlow: Flow<Boolean> get() = BatteryChargingFlow(data)
    val batteryLevelFlow: Flow<Int> get() = BatteryLevelFlow(data)
    val batteryLevelUpdatedFlow: Flow<Long> get() = BatteryLevelUpdatedMillisFlow(data)
    val betaOptInFlow: Flow<Boolean> get() = BetaOptInFlow(data)
    val cashoutOptionExpiresDismissTimestampFlow: Flow<Long> get() = CashoutOptionsExpiresDismissTimestampFlow(data)
    val checkDrinkIdsFlow: Flow<Set<String>> get() = GotOrderCheckDrinkDeliveryIdsFlow(data)
    val clockInFailedBecauseOfRestrictionsFlow: Flow<Boolean> get() = ClockInFailedFlow(data)
    val contactDinerCompletedDeliveryIdsFlow: Flow<Set<String>> get() = AppDataStoreSpecialInlinedMap42(data)
    val courierClockoutPenaltyNotificationDataFlow: Flow<ClockoutData?>
        get() = CourierClockoutPenaltyNotificationDataFlow(data)
    val courierClockoutWarningNotificationDataFlow: Flow<ClockoutData?>
        get() = CourierClockoutWarningNotificationDataFlow(data)
    val dailyLaunchSeenFlow: Flow<Long> get() = DailyLaunchSeenFlow(data)
    val deepLinkItemFlow: Flow<DeepLinkItem?> get() = DeepLinkItemFlow(data)
    val deliveryCodeCompletedDeliveryIdsFlow: Flow<Set<String>> get() = DeliverCodeCompletedDeliveryIdsFlow(data)
    val dropoffPhotosCompletedDeliveryIdsFlow: Flow<Set<String>> get() = AppDataStoreSpecialInlinedMap41(data)
    val expandedDeliveryRegionReminderConfirmedFlow: Flow<Boolean> get() = ExpandedDeliveryRegionReminderConfirmedFlow(data)
    val fcmTokenFlow: Flow<String> get() = FcmTokenFlow(data)
    val feedbackSurveyRoundFlow: Flow<Int> get() = FeedbackSurveyRoundFlow(data)
    val gotOrderConfirmDrinksIdsFlow: Flow<Set<String>> get() = GotOrderConfirmDrinkDeliveryIdsFlow(data)
    val gotOrderPlaceOrderIdsFlow: Flow<Set<String>> get() = GotOrderPlaceOrderDeliveryIdsFlow(data)
    val isPowerSaveModeWarningBannerSeenFlow: Flow<Boolean> get() = PowerSaveModeWarningBannerSeenFlow(data)
    val lastArrivedFlow: Flow<Long> get() = AppDataStoreSpecialInlinedMap4(data)
    val lastAvatarUpdatedTimeFlow: Flow<Long> get() = LastAvatarUpdateTimestampFlow(data)
    val lastCourierUpdateTimeFlow: Flow<Long> get() = LastCourierUpdateTimeFlow(data)
    val lastDinerContactFlow: Flow<DinerContact?>
        get() = data.map { Gson().fromJson(it[PreferenceKeys.LAST_DINER_CONTACT_ATTEMPT] ?: "", DinerContact::class.java) }
    val lastRecognizedActivityConfidenceFlow: Flow<Int> get() = LastRecognizedActivityConfidenceFlow(data)
    val lastRecognizedActivityFlow: Flow<String?> get() = LastRecognizedActivityFlow(data)
    val lastStarRatingTimestampFlow: Flow<Long> get() = LastStarRatingTimestampFlow(data)
    val mmoDropoffCompletedDeliveryIdsFlow: Flow<Set<String>> get() = MmoDropoffCompletedDeliveryIdsFlow(data)
    val nonScheduledClockInDataFlow: Flow<NonScheduledDriverClockInData> get() = NonScheduledClockInDataFlow(data)
    val notificationsVolumeOffBannerSeenFlow: Flow<Boolean> get() = NotificationsVolumeOffBannerSeenFlow(data)
    val offerDetailsScreenDisplayedAtFlow: Flow<Long> get() = OfferDetailsScreenDisplayedAtFlow(data)
    val offersPausedExpiredDialogSeenFlow: Flow<Boolean> get() = OffersPauseExpiredDialogSeenFlow(data)
    val pendingChangesFlow: Flow<PendingChanges?> get() = PendingPreferredScheduleFlow(data)
    val playStoreVersionFlow: Flow<String> get() = PlayStoreVersionFlow(data)
    val pnpOrderTutorialCountFlow: Flow<Int> get() = PnpOrderTutorialCountFlow(data)
    val pnpOrderTutorialDeliveryIdsFlow: Flow<Set<String>> get() = OrderTutorialDeliveryIdsFlow(data)
    val pnpPayTutorialCountFlow: Flow<Int> get() = PendingTutorialCountFlow(data)
    val pnpPayTutorialDeliveryIdsFlow: Flow<Set<String>> get() = PendingTutorialDeliveryIdsFlow(data)
    val pnpTutorialVersionFlow: Flow<Int> get() = PnpTutorialVersionFlow(data)
    val preferredScheduledExplanationSeenFlow: Flow<Boolean> get() = PreferredScheduleExplanationSeenFlow(data)
    val preferredScheduledIntroSeenFlow: Flow<Boolean> get() = PreferredScheduleIntroSeenFlow(data)
    val readyToDriveSeenFlow: Flow<Boolean> get() = ReadyToDriveSeenFlow(data)
    val reapStreakCountFlow: Flow<Int> get() = ReapStreakCountFlow(data)
    val rejectStreakCountFlow: Flow<Int> get() = RejectStreakCountFlow(data)
    val rejectStreakDisplayedFlow: Flow<Int> get() = RejectStreakDisplayedFlow(data)
    val schedulingUpdateTipLastSeenAtFlow: Flow<Long> get() = AppDataStoreSpecialInlinedMap39(data)
    val showWalkthroughFlow: Flow<Boolean> get() = ShowWalkthroughFlow(data)
    val signatureCompletedDeliveryIdsFlow: Flow<Set<String>> get() = AppDataStoreSpecialInlinedMap40(data)
    val thankDinerForTipDeliveryIdFlow get() = ThankDinerForTipDataFlow(data)
    val timeSinceDigitalCardNotificationFlow: Flow<Long> get() = DigitalCardNotificationTimeFlow(data)
    val toggleOverrides: Flow<Map<String, Boolean>> get() = toggleOverridesFrom(data)
    val versionFlow: Flow<String> get() = VersionFlow(data)

    fun getAmazonKeySuccessfullyCompletedFlow(): Flow<Boolean> = AmazonKeySuccessfullyCompletedFlow(data)
    fun getCateringOrderClockedInDialogSeenFlow(): Flow<Set<String>> = CateringOrderClockInDialogSeenFlow(data)
    fun getGeofenceRequestIdMapFlow(): Flow<ConcurrentHashMap<String, LogGeofenceDataHolder>> =
        data.map { fromJson(it[PreferenceKeys.GEOFENCE_REQUEST_ID_MAP], ConcurrentHashMap<String, LogGeofenceDataHolder>()) }
    fun isCookbookAuditModeEnabledFlow(): Flow<Boolean> = CookbookAuditModeEnabledFlow(data)
    fun isDriverCardAddressVerifiedFlow(): Flow<Boolean> = IsDriverCardAddressVerifiedFlow(data)

    // Blocking reads for the Java view models.
    fun getCateringOrderClockedInDialogSeen(): Set<String> = runBlocking { getCateringOrderClockedInDialogSeenFlow().first() }
    fun getPnpOrderTutorialDeliveryIds(): Set<String> = runBlocking { pnpOrderTutorialDeliveryIdsFlow.first() }
    fun getPnpPayTutorialDeliveryIds(): Set<String> = runBlocking { pnpPayTutorialDeliveryIdsFlow.first() }
    fun getPreferredScheduledIntroSeen(): Boolean = runBlocking { preferredScheduledIntroSeenFlow.first() }

    suspend fun getLastAvatarUpdatedTime(): Long = lastAvatarUpdatedTimeFlow.first()
    suspend fun hasDailyLaunchBeenSeen(): Boolean =
        dailyLaunchSeenFlow.first() == TimeConverter.timestampOfTodaysDate

    // Reads that answer through a callback on the main thread.
    fun getClockInFailedBecauseOfRestrictions(callback: (Boolean) -> Unit) = read(clockInFailedBecauseOfRestrictionsFlow, callback)
    fun getOffersPausedExpiredDialogSeen(callback: (Boolean) -> Unit) = read(offersPausedExpiredDialogSeenFlow, callback)
    fun getSchedulingUpdateTipLastSeenAt(callback: (Long) -> Unit) = read(schedulingUpdateTipLastSeenAtFlow, callback)
    fun getShowWalkthrough(callback: (Boolean) -> Unit) = read(showWalkthroughFlow, callback)
    fun getVersion(callback: (String) -> Unit) = read(versionFlow, callback)

    private fun <T> read(flow: Flow<T>, callback: (T) -> Unit) {
        launch {
            val value = flow.first()
            withContext(Dispatchers.Main) { callback(value) }
        }
    }

    // Writes that Java calls; the callback runs on the main thread once the value is stored.
    private fun write(callback: (Unit) -> Unit, transform: suspend (MutablePreferences) -> Unit) {
        launch {
            context.dataStore.edit(transform)
            withContext(Dispatchers.Main) { callback(Unit) }
        }
    }

    fun setCateringOrderClockedInDialogSeenForDelivery(deliveryId: String, callback: (Unit) -> Unit = {}) =
        write(callback) { it.writeCateringOrderClockedInDialogSeenForDelivery(deliveryId) }
    fun setClockInFailedBecauseOfRestrictions(failed: Boolean, callback: (Unit) -> Unit) =
        write(callback) { it.writeClockInFailedBecauseOfRestrictions(failed) }
    fun setFeedbackSurveyRound(round: Int, callback: (Unit) -> Unit = {}) =
        write({ runFeedbackSurveyRoundCallback(callback) }) { it.setFeedbackSurveyRound(round) }
    fun setLastCourierUpdateTime(time: Long, callback: (Unit) -> Unit = {}) =
        write(callback, lastCourierUpdateTimeEdit(time))
    fun setLastRecognizedActivity(activity: String, callback: (Unit) -> Unit = {}) =
        write(callback, lastRecognizedActivityEdit(activity))
    fun setLastRecognizedActivityConfidence(confidence: Int, callback: (Unit) -> Unit = {}) =
        write({ runLastRecognizedActivityConfidenceCallback(callback) }, lastRecognizedActivityConfidenceEdit(confidence))
    fun setOffersPausedExpiredDialogSeen(seen: Boolean, callback: (Unit) -> Unit = {}) =
        write({ runOffersPausedExpiredDialogSeenCallback(callback) }) { it.setOffersPausedExpiredDialogSeen(seen) }
    fun setPlayStoreVersion(version: String, callback: (Unit) -> Unit = {}) =
        write({ runPlayStoreVersionCallback(callback) }) { it.setPlayStoreVersion(version) }
    fun setShowWalkthrough(showWalkthrough: Boolean, callback: (Unit) -> Unit = {}) =
        write({ showWalkthroughCallback(callback) }) { it.setShowWalkthrough(showWalkthrough) }
    fun updateVersion(callback: (Unit) -> Unit = {}) =
        write(callback) { it.setVersion() }

    private suspend fun edit(transform: suspend (MutablePreferences) -> Unit) {
        context.dataStore.edit(transform)
    }

    suspend fun addToggleOverride(name: String, value: Boolean) = edit {
        val overrides = it[PreferenceKeys.FEATURE_TOGGLE_OVERRIDES]?.let { raw -> deserializeOverrideMap(raw) }.orEmpty()
        it[PreferenceKeys.FEATURE_TOGGLE_OVERRIDES] = Gson().toJson(overrides + (name to value))
    }
    suspend fun clearOverride(name: String) = edit {
        val overrides = it[PreferenceKeys.FEATURE_TOGGLE_OVERRIDES]?.let { raw -> deserializeOverrideMap(raw) }.orEmpty()
        it[PreferenceKeys.FEATURE_TOGGLE_OVERRIDES] = Gson().toJson(overrides - name)
    }
    suspend fun clearOverrides() = edit { it.remove(PreferenceKeys.FEATURE_TOGGLE_OVERRIDES) }

    /**
     * As AppSharedPreferences.clear: only the reap streak and the catering clock-in ids are reset.
     */
    suspend fun clear() = edit {
        it.clearReapStreakCount()
        clearCateringDeliveryClockInDialogSeenList(it)
    }

    suspend fun clearContactDinerFlowCompletedDeliveryIds() = edit { clearContactDinerFlowCompletedDeliveryIds(it) }
    suspend fun clearDeepLinkItem() = edit { clearDeepLinkItem(it) }
    suspend fun clearDeliveryCodeFlowCompletedDeliveryIds() = edit { clearDeliveryCodeFlowCompletedDeliveryIds(it) }
    suspend fun clearDropoffPhotosFlowCompletedDeliveryIds() = edit { clearDropoffPhotosFlowCompletedDeliveryIds(it) }
    suspend fun clearGotOrderCheckDrinkIds() = edit { it.remove(PreferenceKeys.GOT_ORDER_CHECK_DRINK_DELIVERY_IDS) }
    suspend fun clearGotOrderConfirmDrinksIds() = edit { it.remove(PreferenceKeys.GOT_ORDER_CONFIRM_DRINK_DELIVERY_IDS) }
    suspend fun clearGotOrderPlaceOrderIds() = edit { it.remove(PreferenceKeys.GOT_ORDER_PLACE_ORDER_DELIVERY_IDS) }
    suspend fun clearLastDinerContact() = edit { it.remove(PreferenceKeys.LAST_DINER_CONTACT_ATTEMPT) }
    suspend fun clearMmoDropoffFlowCompletedDeliveryIds() = edit { it.remove(PreferenceKeys.MMO_DROPOFF_COMPLETED_DELIVERY_IDS) }
    suspend fun clearNonScheduledClockInData() = edit { it.remove(PreferenceKeys.NON_SCHEDULED_CLOCK_IN_DATA) }
    suspend fun clearPendingChanges() = edit { it.remove(PreferenceKeys.PENDING_PREFERRED_SCHEDULE_DATA) }
    suspend fun clearPnpOrderTutorialSeenDeliveryIds() = edit { it.remove(PreferenceKeys.PNP_ORDER_TUTORIAL_DELIVERY_IDS) }
    suspend fun clearPnpPayTutorialSeenDeliveryIds() = edit { it.remove(PreferenceKeys.PNP_PAY_TUTORIAL_DELIVERY_IDS) }
    suspend fun clearSignatureFlowCompletedDeliveryIds() = edit { it.clearSignatureFlowCompletedDeliveryIds() }
    suspend fun clearThankDinerForTipDialogData() = edit { it.clearThankDinerForTipDialogData() }
    suspend fun setThankDinerForTipDialogData(data: ThankDinerForTipDialogData) = edit { it.setThankDinerForTipDialogData(data) }

    suspend fun hasSeenPreferredScheduledExplanation() = edit { it.markPreferredScheduleExplanationSeen() }
    suspend fun hasSeenPreferredScheduledIntroSeen() = edit { it.markPreferredScheduledIntroSeen() }
    suspend fun hasSeenReadyToDrive() = edit { it.markReadyToDriveSeen() }
    suspend fun optInToBeta() = edit { optInToBetaEdit(it) }

    suspend fun incrementPnpOrderTutorialCount() = edit {
        it[PreferenceKeys.PNP_ORDER_TUTORIAL_COUNT] = (it[PreferenceKeys.PNP_ORDER_TUTORIAL_COUNT] ?: 0) + 1
    }
    suspend fun incrementPnpPayTutorialCount() = edit {
        it[PreferenceKeys.PNP_PAY_TUTORIAL_COUNT] = (it[PreferenceKeys.PNP_PAY_TUTORIAL_COUNT] ?: 0) + 1
    }
    suspend fun resetPnpOrderTutorialCount() = edit { it.resetPnpOrderTutorialCount() }
    suspend fun resetPnpPayTutorialCount() = edit { it.resetPnpPayTutorialCount() }

    suspend fun removeContactDinerFlowCompletedForDelivery(deliveryId: String) = edit { it.removeContactDinerFlowCompletedForDelivery(deliveryId) }
    suspend fun removeDropoffPhotosFlowCompletedForDelivery(deliveryId: String) = edit { it.removeDropoffPhotosFlowCompletedForDelivery(deliveryId) }
    suspend fun removeGotOrderCheckDrinkFlowCompletedForDelivery(deliveryId: String) = edit { it.removeGotOrderCheckDrinkFlowCompletedForDelivery(deliveryId) }
    suspend fun removeGotOrderConfirmDrinksFlowCompletedForDelivery(deliveryId: String) = edit { it.removeGotOrderConfirmDrinksFlowCompletedForDelivery(deliveryId) }
    suspend fun removeGotOrderPlaceOrderFlowCompletedForDelivery(deliveryId: String) = edit { it.removeGotOrderPlaceOrderFlowCompletedForDelivery(deliveryId) }
    suspend fun removeMmoDropoffCompletedForDelivery(deliveryId: String) = edit { it.removeMmoDropoffCompletedForDelivery(deliveryId) }
    suspend fun removeSignatureFlowCompletedForDelivery(deliveryId: String) = edit { it.removeSignatureFlowCompletedForDelivery(deliveryId) }

    suspend fun setActivePickupWaypointIds(ids: Set<String>) = edit { it[PreferenceKeys.ACTIVE_PICKUP_WAYPOINT_IDS] = Gson().toJson(ids) }
    suspend fun setAddDebitCardCallToActionDismissed() = edit { it.setAddDebitCardCallToActionDismissed() }
    suspend fun setAmazonKeySuccessfullyCompleted() = edit { it.setAmazonKeySuccessfullyCompleted() }
    suspend fun setArrivalCount(arrivalCount: Int) = edit { it.setArrivalCount(arrivalCount) }
    suspend fun setAutoAcceptPreferenceUpdatedAt(time: Long) = edit { it.setAutoAcceptPreferenceUpdatedAt(time) }
    suspend fun setBatteryCharging(batteryCharging: Boolean) = edit { it.setBatteryCharging(batteryCharging) }
    suspend fun setBatteryLevel(batteryLevel: Int) = edit { it.writeBatteryLevel(batteryLevel) }
    suspend fun setBatteryLevelUpdated(time: Long) = edit { it.writeBatteryLevelUpdated(time) }
    suspend fun setCashoutOptionExpiresDismissTimestamp(time: Long) = edit { it.writeCashoutOptionExpiresDismissTimestamp(time) }
    suspend fun setClockInFailedBecauseOfRestrictions(failed: Boolean) = edit { it.writeClockInFailedBecauseOfRestrictions(failed) }
    suspend fun setContactDinerFlowCompletedForDelivery(deliveryId: String) = edit { it.writeContactDinerFlowCompletedForDelivery(deliveryId) }
    suspend fun setCookbookAuditModeEnable(enabled: Boolean) = edit { it[PreferenceKeys.IS_COOKBOOK_AUDIT_MODE_ENABLED] = enabled }
    suspend fun setCourierClockoutPenaltyData(data: ClockoutData?) = edit {
        if (data == null) it.remove(PreferenceKeys.COURIER_CLOCKOUT_PENALTY_NOTIFICATION_DATA) else it.writeCourierClockoutPenaltyData(data)
    }
    suspend fun setCourierClockoutWarningData(data: ClockoutData?) = edit {
        if (data == null) it.remove(PreferenceKeys.COURIER_CLOCKOUT_WARNING_NOTIFICATION_DATA) else it.writeCourierClockoutWarningData(data)
    }
    suspend fun setDailyLaunchSeen() = edit { it.setDailyLaunchSeen() }
    suspend fun setDeepLinkItem(deepLinkItem: DeepLinkItem, callback: (Unit) -> Unit = {}) {
        edit { it.setDeepLinkItem(deepLinkItem) }
        runDeepLinkItemCallback(callback)
    }
    suspend fun setDeliveryCodeFlowCompletedForDelivery(deliveryId: String) = edit { it.setDeliveryCodeFlowCompletedForDelivery(deliveryId) }
    suspend fun setDriverCardAddressVerified(verified: Boolean) = edit { it.setDriverCardAddressVerified(verified) }
    suspend fun setDropoffPhotosFlowCompletedForDelivery(deliveryId: String) = edit { it.setDropoffPhotosFlowCompletedForDelivery(deliveryId) }
    suspend fun setExpandedDeliveryRegionReminderConfirmed(confirmed: Boolean) = edit { it.setExpandedDeliveryRegionReminderConfirmed(confirmed) }
    suspend fun setFcmToken(fcmToken: String) = edit { it.setFcmToken(fcmToken) }
    suspend fun setGeofenceRequestIdMap(map: Map<String, LogGeofenceDataHolder>) = edit { it[PreferenceKeys.GEOFENCE_REQUEST_ID_MAP] = Gson().toJson(map) }
    suspend fun setGotOrderCheckDrinkFlowCompletedForDelivery(deliveryId: String) = edit(addGotOrderCheckDrinkDeliveryId(deliveryId))
    suspend fun setGotOrderConfirmDrinksFlowCompletedForDelivery(deliveryId: String) = edit(addGotOrderConfirmDrinkDeliveryId(deliveryId))
    suspend fun setGotOrderPlaceOrderFlowCompletedForDelivery(deliveryId: String) = edit(addGotOrderPlaceOrderDeliveryId(deliveryId))
    suspend fun setHasViewedContactFreeDeliveriesIntro() = edit { it[PreferenceKeys.CONTACT_FREE_DELIVERIES_INTRO_SEEN] = true }
    suspend fun setLastArrived(lastArrived: Long) = edit(lastArrivedEdit(lastArrived))
    suspend fun setLastAvatarUpdatedTime(time: Long) = edit(lastAvatarUpdatedTimeEdit(time))
    suspend fun setLastDinerContact(dinerContact: DinerContact) = edit { it[PreferenceKeys.LAST_DINER_CONTACT_ATTEMPT] = Gson().toJson(dinerContact) }
    suspend fun setLastStarRatingTimestamp(time: Long) = edit { it.setLastStarRatingTimestamp(time) }
    suspend fun setMmoDropoffCompletedForDelivery(deliveryId: String) = edit { it.addMmoDropoffCompletedForDelivery(deliveryId) }
    suspend fun setNonScheduledClockInData(data: NonScheduledDriverClockInData) = edit { it.setNonScheduledClockInData(data) }
    suspend fun setNotificationsVolumeOffBannerSeen(seen: Boolean) = edit { it.setNotificationsVolumeOffBannerSeen(seen) }
    suspend fun setOfferDetailsScreenDisplayedAt(time: Long) = edit { it.setOfferDetailsScreenDisplayedAt(time) }
    suspend fun setPendingChanges(pendingChanges: PendingChanges) = edit { it.setPendingChanges(pendingChanges) }
    suspend fun setPnpOrderTutorialSeenForDelivery(deliveryId: String) = edit { it.setPnpOrderTutorialSeenForDelivery(deliveryId) }
    suspend fun setPnpPayTutorialSeenForDelivery(deliveryId: String) = edit { it.setPnpPayTutorialSeenForDelivery(deliveryId) }
    suspend fun setPowerSaveModeWarningBannerSeen(seen: Boolean) = edit { it.setPowerSaveModeWarningBannerSeen(seen) }
    suspend fun setReapStreakCount(count: Int) = edit { it.setReapStreakCount(count) }
    suspend fun setRejectStreakCount(count: Int) = edit { it.setRejectStreakCount(count) }
    suspend fun setRejectStreakDisplayed(count: Int) = edit { it.setRejectStreakDisplayed(count) }
    suspend fun setSafetyGearCheckViewed() = edit { it[PreferenceKeys.SAFETY_GEAR_CHECK_VIEWED] = true }
    suspend fun setSchedulingUpdateTipLastSeenAt(time: Long) = edit { it.setSchedulingUpdateTipLastSeenAt(time) }
    suspend fun setSignatureFlowCompletedForDelivery(deliveryId: String) = edit { it.setSignatureFlowCompletedForDelivery(deliveryId) }
    suspend fun setTimeSinceDigitalCardNotification(time: Long) = edit { it.setTimeSinceDigitalCardNotification(time) }
    suspend fun setpnpTutorialVersion(version: Int) = edit { it.setPnpTutorialVersion(version) }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    companion object {
        private const val VERSION_CODE = 132

        @JvmStatic
        fun runningVersion(): String = AppSharedPreferences.runningVersion()

        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler("app_data_store")

        private inline fun <reified T> fromJson(json: String?, default: T): T =
            json?.let { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) } ?: default
    }
}
