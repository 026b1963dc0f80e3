/*
 * Receives push broadcasts, records them to telemetry and analytics, and routes each one by its
 * category extra to a system notification, an in-app local broadcast, a data refresh or a stored
 * flag. onReceive injects dependencies, logs the push, lets DataPushInterceptor claim the intent,
 * then on an IO coroutine fetches the driver to set isAuthed before handleDriverDetailsFetch
 * dispatches. Several handlers branch on GHDriver.isInForeground: in the foreground they send a
 * local broadcast through sendInAppNotification, otherwise they post through GHNotificationPoster.
 * The companion holds the category and extra keys, a pending intent replayed by onActivityResumed,
 * a trip-change id counter, and the filter for the in-app actions.
 */
package com.garvotia.driver.notification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garvotia.common.exceptions.UnrecognizedPushException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.GHDriver
import com.garvotia.driver.analytics.CashoutAnalyticsHelper
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData
import com.garvotia.driver.home.HomeActivity
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.driver.pay.version3.view.BonusListFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.driver.toggle.featureV2.ReapStreakBackend
import com.garvotia.driver.widgets.view.CashoutWidget
import com.garvotia.services.domain.contentful.DataPushInterceptor
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.toggles.Toggles

import dagger.android.AndroidInjection
import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own coroutine scope so onReceive can launch the dispatch work on the dispatcher
 * given by coroutineContext at the bottom.
 */
class PushNotificationReceiver : DaggerBroadcastReceiver(), CoroutineScope {

    /**
     * Injected in onReceive through AndroidInjection; none of these may be touched before that
     * call, or the lateinit access throws.
     */
    @Inject lateinit var driverRepo: IDriverRepository
    @Inject lateinit var notificationsAnalyticsHelper: NotificationsAnalyticsHelper
    @Inject lateinit var pushNotificationTelemetryHelper: PushNotificationTelemetryHelper
    @Inject lateinit var ghNotificationPoster: GHNotificationPoster
    @Inject lateinit var paymentRateDataStore: PaymentRateDataStore
    @Inject lateinit var tasksFetchManager: TasksFetchManager
    @Inject lateinit var appDataStore: AppDataStore
    @Inject lateinit var driverService: IDriverService
    @Inject lateinit var cashoutAnalyticsHelper: CashoutAnalyticsHelper
    @Inject lateinit var reapStreakBackend: ReapStreakBackend
    @Inject lateinit var degradedPerformanceUtil: DegradedPerformanceUtil

    /**
     * Set to true in onReceive only when driverRepo.fetch returns a driver. Handlers pass it to
     * the poster calls, and in notifyOther it picks the activity a notification opens and whether
     * an in-app broadcast follows.
     */
    private var isAuthed: Boolean = false

    /**
     * Dispatches on the category extra. Analytics are logged for every push that has extras,
     * before the category is checked, so even a push without a category is counted once as
     * received.
     */
    private suspend fun handleDriverDetailsFetch(context: Context, intent: Intent) {
        val intentExtras = intent.extras ?: return
        // only handle push when there are extras
        val message = intentExtras.getString(KEY_MESSAGE)
        val category = intentExtras.getString(KEY_CATEGORY)
        val tripId = intentExtras.getString(KEY_TRIPID)
        val notificationId = intentExtras.getString(KEY_NOTIFICATION_ID)
        val timeSent = intentExtras.getString(KEY_TIME_SENT)
        // A missing deprioritized flag reads as false.
        val deprioritized = intentExtras.getBoolean(KEY_DEPRIORITZED, false)

        notificationsAnalyticsHelper.logPushNotificationReceived(
                message, notificationId, category, tripId, timeSent, deprioritized)

        // A push with no category has nothing to route on: its extras are dumped to the log, an
        // exception is recorded, and nothing is shown.
        if (category == null) {
            logUnrecognizedPush(intentExtras)
            return
        }

        // Most branches return after their own handling. The three bonus-list branches only add a
        // deeplink to the extras and leave the when, as do categories matched nowhere here, so all
        // of them reach notifyOther at the end.
        when (category) {
            PUSH_NON_SCHEDULED_TOGGLE_ON -> {
                notifyNonScheduledClockIn(intentExtras, isAuthed)
                return
            }
            PUSH_TRIP_NEW -> {
                notifyTripOffer(isAuthed, false)
                return
            }
            PUSH_TRIP_AUTO_ACCEPT -> {
                notifyTripOffer(isAuthed, true)
                return
            }
            PUSH_NEW_FUTURE_OFFER -> {
                notifyFutureTaskOffer(isAuthed)
                return
            }
            PUSH_PAY_RATE_CHANGED -> {
                // Only a flag is stored; no notification is posted for a rate change.
                paymentRateDataStore.setShowUpdate(true)
                return
            }
            PUSH_UPCOMING_CATERING_DELIVERY -> {
                notifyUpcomingCateringDelivery(context, intentExtras, isAuthed)
                return
            }
            PUSH_OTT_DELIVERY_PAID -> {
                // Refreshes active tasks without posting anything.
                tasksFetchManager.fetchActiveTasks()
                return
            }
            PUSH_DISBURSEMENT_COMPLETE -> {
                // A missing status matches neither branch, so the push is dropped; only the exact
                // strings SUCCEEDED and FAILED are acted on.
                val status = intentExtras.getString(KEY_STATUS, "")
                if (status == "SUCCEEDED") {
                    handlePushDisbursementSuccess(context, intentExtras)
                } else if (status == "FAILED") {
                    handlePushDisbursementFailure(context, intentExtras)
                }
                return
            }
            BONUS_OFFERED, BONUS_EARNED -> {
                ghNotificationPoster.displayBonusNotification(message, isAuthed)
                return
            }
            COURIER_AUTOMATED_CLOCK_OUT -> {
                // An automated clock-out posts nothing; it starts the driver worker and stamps the
                // current time as the last courier update.
                driverService.startWorker()
                appDataStore.setLastCourierUpdateTime(System.currentTimeMillis())
                return
            }
            COURIER_TIMEOUT_WARNING -> {
                // The last argument separates the plain timeout variants (false) from the
                // offers-dismissed and not-enough-offers variants (true); it travels as the
                // new-image flag in the extras and in ClockoutData.
                notifyTimeoutWarning(context, message, intentExtras, false)
                return
            }
            COURIER_TIMEOUT_PENALTY -> {
                notifyTimeoutPenalty(context, message, intentExtras, false)
                return
            }
            COURIER_OFFERS_DISMISSED_WARNING -> {
                notifyTimeoutWarning(context, message, intentExtras, true)
                return
            }
            COURIER_NOT_ENOUGH_OFFERS_PENALTY -> {
                notifyTimeoutPenalty(context, message, intentExtras, true)
                return
            }
            COURIER_FAR_FROM_HOTSPOT_WARNING -> {
                notifyHotspotWarning(context, message, intentExtras)
                return
            }
            COURIER_OFFERS_REAPED_WARNING,
            COURIER_OFFERS_REAPED_PENALTY -> {
                notifyReaped(context, message, intentExtras)
                return
            }
            AMAZON_KEY_ACCESS_SESSION_UPDATE -> {
                // Sent with notifyOnResume true, so in the background it is kept for replay on the
                // next resume instead of being posted as a system notification.
                sendInAppNotification("com.garvotia.driver.amazon_key_unlock", intentExtras, context, true)
                return
            }
            PUSH_BONUS_COMPLETED -> {
                // The Past list deeplink is stored under the deeplink key, and the bundle then
                // goes on to notifyOther carrying it.
                intentExtras.putParcelable("deeplink", BonusListFragment.buildDeepLink(BonusListType.Past))
            }
            // Effective and reset bonuses both point at the Active list.
            PUSH_BONUS_EFFECTIVE, PUSH_BONUS_RESET -> {
                intentExtras.putParcelable("deeplink", BonusListFragment.buildDeepLink(BonusListType.Active))
            }
            PUSH_BONUS_UPCOMING -> {
                intentExtras.putParcelable("deeplink", BonusListFragment.buildDeepLink(BonusListType.Upcoming))
            }
        }
        // Bonus-list categories and other unmatched categories all arrive here; notifyOther
        // handles the categories it lists and treats the rest as unrecognized.
        notifyOther(context, category, message, intentExtras, isAuthed)
    }

    /**
     * Maps a category to the string notifyOther uses both as the system notification tag and as
     * the in-app broadcast action. For example, TRIP_UNASSIGNED and TRIP_PICKUP_REMOVED share one
     * tag, and any category not listed, including the bonus-list ones, maps to the unrecognized
     * tag.
     */
    private fun getNotificationTagForCategory(category: String): String = when(category) {
        PUSH_BLOCK_REMINDER -> "com.garvotia.driver.block_start"
        PUSH_TRIP_NEW -> "com.garvotia.driver.offer_trip"
        PUSH_TRIP_UNASSIGNED, PUSH_TRIP_PICKUP_REMOVED -> "com.garvotia.driver.update_trips"
        PUSH_DELIVERY_CANCELED -> "com.garvotia.driver.update_order_canceled"
        PUSH_DELIVERY_STATUS_CHANGE -> "com.garvotia.driver.update_order_status"
        PUSH_MARKET_HOURS_CLOCK_OUT -> "com.garvotia.driver.market_hours_clock_out"
        PUSH_NON_SCHEDULED_TOGGLE_ON -> "com.garvotia.driver.nsd_clock_in"
        PUSH_UPCOMING_CATERING_DELIVERY -> "com.garvotia.driver.location.upcoming_catering_delivery"
        PUSH_COURIER_NOT_MOVING_WARNING -> "com.garvotia.driver.location.courier_not_moving"
        else -> "com.garvotia.driver.unrecognized"
    }

    /**
     * A foreground driver gets an in-app broadcast with no replay on resume; otherwise the poster
     * is called with false. Either way the failure is logged and the cashout widget is refreshed.
     */
    private fun handlePushDisbursementFailure(context: Context, intentExtras: Bundle) {
        if (GHDriver.isInForeground) {
            sendInAppNotification(PUSH_DISBURSEMENT_COMPLETE, intentExtras, context, false)
        } else {
            ghNotificationPoster.postDisbursementCompleteNotification(false)
        }
        cashoutAnalyticsHelper.logCashOutNotificationFail()
        CashoutWidget.updateWidget(context)
    }

    /**
     * Mirrors the failure path, passing true to the poster and logging a success event instead.
     */
    private fun handlePushDisbursementSuccess(context: Context, intentExtras: Bundle) {
        if (GHDriver.isInForeground) {
            sendInAppNotification(PUSH_DISBURSEMENT_COMPLETE, intentExtras, context, false)
        } else {
            ghNotificationPoster.postDisbursementCompleteNotification(true)
        }
        cashoutAnalyticsHelper.logCashOutNotificationSuccess()
        CashoutWidget.updateWidget(context)

    }

    /**
     * Runs for every broadcast, before interception, so intercepted data pushes are still
     * recorded. With no extras, message, category and time sent go out as null along with the null
     * bundle.
     */
    private fun logPushNotificationToTelemetry(intent: Intent) {
        val extras = intent.extras
        var message: String? = null
        var category: String? = null
        var timeSent: String? = null

        if (extras != null) {
            message = extras.getString(KEY_MESSAGE)
            category = extras.getString(KEY_CATEGORY)
            timeSent = extras.getString(KEY_TIME_SENT)
        }

        pushNotificationTelemetryHelper.logPushNotificationReceived(timeSent, category, message, extras)
    }

    /**
     * Writes each extra as a key and value line to the degraded-performance log, then records one
     * UnrecognizedPushException after all lines are added.
     */
    private fun logUnrecognizedPush(intentExtras: Bundle) {
        for (key in intentExtras.keySet()) {
            degradedPerformanceUtil.addLog("push extras key: $key, value: ${intentExtras.get(key)}")
        }
        degradedPerformanceUtil.recordException(UnrecognizedPushException())
    }

    /**
     * A signed-out driver gets nothing; a signed-in one only triggers a future-task fetch, with no
     * notification.
     */
    private fun notifyFutureTaskOffer(authed: Boolean) {
        if (authed) tasksFetchManager.fetchFutureTasks()
    }

    /**
     * In the foreground the hotspot in-app broadcast is sent; in the background the generic
     * courier clock-out notification is posted with the push message.
     */
    private fun notifyHotspotWarning(context: Context, message: String?, intentExtras: Bundle) {
        if (GHDriver.isInForeground) {
            sendInAppNotification("com.garvotia.driver.hotspot", intentExtras, context, true)
        } else {
            ghNotificationPoster.postCourierClockoutNotification(message)
        }
    }

    /**
     * Builds NonScheduledDriverClockInData from the raw extras for analytics, then posts the
     * clock-in notification with the same bundle.
     */
    private fun notifyNonScheduledClockIn(extras: Bundle, authed: Boolean) {
        notificationsAnalyticsHelper.logNonScheduledToggleOnReceived(NonScheduledDriverClockInData(extras))

        ghNotificationPoster.postNonScheduledClockInNotification(extras, authed)
    }
    /**
     * Each branch sets three values: whether an in-app broadcast missed in the background is kept
     * for replay, whether the notification cancels on open, and its id. Example:
     * MARKET_HOURS_CLOCK_OUT gives replay true, cancel-on-open true and id 0, and posts under the
     * market-hours tag.
     */
    private fun notifyOther(context: Context, category: String, message: String?, intentExtras: Bundle, authed: Boolean) {
        val notifyOnResume: Boolean
        val cancelOnOpen: Boolean
        val notifId: Int
        // Signed-in drivers open HomeActivity from the notification; others go through
        // SplashScreenActivity.
        val activityClass =  if (authed) HomeActivity::class.java else SplashScreenActivity::class.java
        when (category)  {
        PUSH_BLOCK_REMINDER -> {
            notifyOnResume = false
            cancelOnOpen = false
            notifId = 0
            notificationsAnalyticsHelper.logBlockStartPushView()
        }
        PUSH_DELIVERY_STATUS_CHANGE -> {
            notifyOnResume = true
            cancelOnOpen = false
            notifId = 0
            intentExtras.apply {
                // The flag is set by buildFoodIsReadyIntent; the trip id falls back to N/A when
                // the trip_id key is absent.
                if (getBoolean(KEY_LOCAL_FOOD_IS_READY, false)) {
                    notificationsAnalyticsHelper.logLocalReadyForPickupImpression(
                        getString(KEY_TRIP_ID, "N/A"),
                        message
                    )
                }
            }
        }
        PUSH_DELIVERY_CANCELED -> {
            notifyOnResume = true
            cancelOnOpen = false
            notifId = 0
        }
        PUSH_TRIP_UNASSIGNED, PUSH_TRIP_PICKUP_REMOVED  -> {
            notifyOnResume = true
            cancelOnOpen = false
            // Trip changes take a fresh id from the shared counter, so each gets a distinct one:
            // the first is 1, the next 2. The counter lives in the companion and is never reset
            // here.
            notifId = ++tripChangeNotificationId
            if (PUSH_TRIP_UNASSIGNED == category) {
                // Reads the notificationId key, not the notification_id key used for the
                // received-push analytics.
                notificationsAnalyticsHelper.logOfferUnassigned(intentExtras.getString(KEY_NOTIFICATIONID), message)
            }
        }
        PUSH_MARKET_HOURS_CLOCK_OUT -> {
            notifyOnResume = true
            cancelOnOpen = true
            notifId = 0
            notificationsAnalyticsHelper.logMarketHoursClockOutPushView()
        }
        else -> {
            // Unlisted categories are logged as unrecognized every time; with a message they are
            // still posted under the unrecognized tag, and without one the method returns before
            // posting.
            logUnrecognizedPush(intentExtras)
            if (message == null) { return }
            notifyOnResume = false
            cancelOnOpen = false
            notifId = 0
        }
        }
        // For a listener registered with buildInAppNotificationIntentFilter to receive the
        // broadcast, this tag must be one of that filter's actions.
        val tag = getNotificationTagForCategory(category)
        ghNotificationPoster.postNotification(intentExtras, tag, notifId, activityClass, cancelOnOpen)
        // Signed-out drivers get only the system notification. For signed-in ones the id is added
        // to the extras under notifId before the in-app broadcast is sent.
        if (authed) {
            intentExtras.putInt(EXTRA_NOTIF_ID, notifId)
            sendInAppNotification(tag, intentExtras, context, notifyOnResume)
        }
    }

    /**
     * Does nothing unless the reap-streak feature is on; both reaped categories share this path.
     */
    private fun notifyReaped(context: Context, message: String?, intentExtras: Bundle) {
        if (reapStreakBackend.isFeatureOn()) {
            if (GHDriver.isInForeground) {
                sendInAppNotification("com.garvotia.driver.clockout_reaped", intentExtras, context, true)
            } else {
                ghNotificationPoster.postCourierClockoutNotification(message)
            }
        }
    }

    /**
     * The penalty data is stored whether or not the app is in the foreground, before the choice
     * between in-app broadcast and system notification. Any of the three strings is null if its
     * key is absent.
     */
    private suspend fun notifyTimeoutPenalty(context: Context, message: String?, intentExtras: Bundle, newImage: Boolean) {
        appDataStore.setCourierClockoutPenaltyData(ClockoutData(
            intentExtras.getString(KEY_EXPIRES_AT),
            intentExtras.getString(KEY_MESSAGE_TITLE),
            intentExtras.getString(KEY_MESSAGE_DESCRIPTION),
            newImage
        ))

        if (GHDriver.isInForeground) {
            // The new-image flag is added to the extras only on the in-app path; the stored
            // ClockoutData carries it either way.
            intentExtras.putBoolean(KEY_MESSAGE_NEW_IMAGE, newImage)
            sendInAppNotification("com.garvotia.driver.clockout_penalty", intentExtras, context, true)
        } else {
            ghNotificationPoster.postCourierClockoutNotification(message)
        }
    }

    /**
     * Unlike the penalty, warning data is stored only when the app is in the background, alongside
     * the system notification; in the foreground the extras travel in the broadcast instead.
     */
    private suspend fun notifyTimeoutWarning(context: Context, message: String?, intentExtras: Bundle, newImage: Boolean) {
        if (GHDriver.isInForeground) {
            intentExtras.putBoolean(KEY_MESSAGE_NEW_IMAGE, newImage)
            sendInAppNotification("com.garvotia.driver.clockout_warning", intentExtras, context, true)
        } else {
            appDataStore.setCourierClockoutWarningData(ClockoutData(
                intentExtras.getString(KEY_EXPIRES_AT),
                intentExtras.getString(KEY_MESSAGE_TITLE),
                intentExtras.getString(KEY_MESSAGE_DESCRIPTION),
                newImage
            ))

            ghNotificationPoster.postCourierClockoutNotification(message)
        }
    }

    /**
     * Posts the offer notification only while DirectOfferPushToggle is on, picking the
     * auto-accepted variant when asked; the active-task fetch runs regardless of the toggle or
     * sign-in.
     */
    private fun notifyTripOffer(authed: Boolean, autoAcceptOffer: Boolean) {
        if (Toggles.DirectOfferPushToggle.isFeatureOn()) {
            if(autoAcceptOffer) {
                ghNotificationPoster.postNewAutoAcceptedOfferNotification(false, authed)
            } else{
                ghNotificationPoster.postNewTripOfferNotification(false, authed)
            }
        }

        tasksFetchManager.fetchActiveTasks()
    }

    /**
     * In the foreground an in-app broadcast is sent with no replay; in the background the catering
     * notification is posted with the bundle.
     */
    private fun notifyUpcomingCateringDelivery(context: Context, intentExtras: Bundle, authed: Boolean) {
        if (GHDriver.isInForeground) {
            sendInAppNotification("com.garvotia.driver.location.upcoming_catering_delivery", intentExtras, context, false)
        } else {
            ghNotificationPoster.postUpcomingCateringDeliveryNotification(intentExtras, authed)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection comes first because the telemetry helper used next is a lateinit injected
        // field.
        AndroidInjection.inject(this, context)

        logPushNotificationToTelemetry(intent)

        // An intent claimed by DataPushInterceptor skips the driver fetch and all category
        // handling.
        if (DataPushInterceptor.isHandled(context, intent)) {
            return
        }

        // The coroutine runs on Dispatchers.IO because driverRepo.fetch suspends. isAuthed must be
        // set before handleDriverDetailsFetch runs, since every handler reads it. It stays false
        // when fetch returns null. goAsync keeps the broadcast, and so the process, alive until the
        // coroutine completes.
        val pendingResult = goAsync()
        launch {
            val driver = driverRepo.fetch()

            driver?.let {
                isAuthed = true
            }
            handleDriverDetailsFetch(context, intent)
        }.invokeOnCompletion { pendingResult.finish() }
    }

    companion object {
        val ACTION_PUSH_RECEIVED = "com.garvotia.driver.push_received"
        /**
         * Values of the category extra matched in handleDriverDetailsFetch, notifyOther and
         * getNotificationTagForCategory.
         */
        val PUSH_BLOCK_REMINDER = "BLOCK_REMINDER"
        val PUSH_TRIP_NEW = "TRIP_NEW"
        val PUSH_NEW_FUTURE_OFFER = "FUTURE_TRIP_NEW"
        val PUSH_TRIP_UNASSIGNED = "TRIP_UNASSIGNED"
        val PUSH_TRIP_PICKUP_REMOVED = "TRIP_PICKUP_REMOVED"
        val PUSH_DELIVERY_CANCELED = "DELIVERY_CANCELED"
        val PUSH_DELIVERY_STATUS_CHANGE = "DELIVERY_STATUS_CHANGE"
        val PUSH_MARKET_HOURS_CLOCK_OUT = "MARKET_HOURS_CLOCK_OUT"
        val PUSH_NON_SCHEDULED_TOGGLE_ON = "NON_SCHEDULED_TOGGLE_ON"
        val PUSH_PAY_RATE_CHANGED = "PAYMENT_RATE_UPDATE"
        val PUSH_UPCOMING_CATERING_DELIVERY = "UPCOMING_CATERING_DELIVERY"
        val PUSH_DISBURSEMENT_COMPLETE = "INSTANT_PAYMENT_DISBURSEMENT_COMPLETED"
        val PUSH_OTT_DELIVERY_PAID = "UNCONTRACTED_DELIVERY_PAID"
        val BONUS_OFFERED = "BONUS_EFFECTIVE_EARNED_AMOUNT_FOR_DELIVERIES_COMPLETED"
        val BONUS_EARNED = "BONUS_COMPLETED_EARNED_AMOUNT_FOR_DELIVERIES_COMPLETED"
        val PUSH_COURIER_NOT_MOVING_WARNING = "COURIER_NOT_MOVING_WARNING"
        val PUSH_BONUS_COMPLETED = "DRIVERPAYMENT_BONUS_COMPLETED"
        val PUSH_BONUS_EFFECTIVE = "DRIVERPAYMENT_BONUS_EFFECTIVE"
        val PUSH_BONUS_RESET = "DRIVERPAYMENT_BONUS_PROGRESS_RESET"
        val PUSH_BONUS_UPCOMING = "DRIVERPAYMENT_BONUS_UPCOMING"
        val COURIER_AUTOMATED_CLOCK_OUT = "COURIER_AUTOMATED_CLOCK_OUT"
        val COURIER_TIMEOUT_WARNING = "COURIER_TIMEOUT_WARNING"
        val COURIER_TIMEOUT_PENALTY = "COURIER_TIMEOUT_PENALTY"
        val COURIER_OFFERS_DISMISSED_WARNING = "COURIER_OFFERS_DISMISSED_WARNING"
        val COURIER_NOT_ENOUGH_OFFERS_PENALTY = "COURIER_NOT_ENOUGH_OFFERS_PENALTY"
        val COURIER_OFFERS_REAPED_WARNING = "COURIER_OFFERS_REAPED_WARNING"
        val COURIER_OFFERS_REAPED_PENALTY = "COURIER_OFFERS_REAPED_PENALTY"
        val COURIER_FAR_FROM_HOTSPOT_WARNING = "COURIER_FAR_FROM_HOTSPOT_WARNING"
        val PUSH_TRIP_AUTO_ACCEPT = "TRIP_NEW_AUTO_ACCEPTED_OFFER"
        val AMAZON_KEY_ACCESS_SESSION_UPDATE = "AMAZON_KEY_ACCESS_SESSION_UPDATE"

        /**
         * The pairs tripId/trip_id and notificationId/notification_id are distinct keys read in
         * different places, so a bundle may need both spellings.
         */
        val EXTRA_NOTIF_ID = "notifId"
        val KEY_DEPRIORITZED = "deprioritized"
        val KEY_MESSAGE = "message"
        val KEY_CATEGORY = "category"
        val KEY_TRIPID = "tripId"
        val KEY_TRIP_ID = "trip_id"
        val KEY_NOTIFICATIONID = "notificationId"
        val KEY_NOTIFICATION_ID = "notification_id"
        val KEY_TIME_SENT = "time_sent"
        val KEY_STATUS = "status"
        val KEY_LOCAL_FOOD_IS_READY = "local_food_is_ready"
        val KEY_EXPIRES_AT = "expires_at"
        val KEY_MESSAGE_TITLE = "message_title"
        val KEY_MESSAGE_DESCRIPTION = "message_description"
        val KEY_MESSAGE_NEW_IMAGE = "new_image"
        val KEY_OFFERS_MISSED_COUNT = "offers_missed_count"
        val KEY_OFFERS_PENDING_COUNT = "offers_pending_count"
        /**
         * Holds at most one in-app intent missed while in the background; a later one replaces it,
         * and onActivityResumed sends and clears it.
         */
        var notifyOnResumeIntent: Intent? = null
        /**
         * Incremented before use, so trip-change ids start at 1; shared by every receiver instance
         * in the process.
         */
        var tripChangeNotificationId = 0

        /**
         * A local delivery-status push telling that an accepted offer's food is ready; this
         * receiver handles it like one from the server.
         */
        @JvmStatic
        fun buildFoodIsReadyIntent(context: Context, message: String, tripId: String): Intent {
            return Intent(context, PushNotificationReceiver::class.java).apply {
                putExtra(KEY_CATEGORY, PUSH_DELIVERY_STATUS_CHANGE)
                putExtra(KEY_MESSAGE, message)
                putExtra(KEY_TRIPID, tripId)
                // Both trip id spellings are set: tripId feeds the received-push analytics, and
                // trip_id feeds the ready-for-pickup impression in notifyOther.
                putExtra(KEY_TRIP_ID, tripId)
                putExtra(KEY_LOCAL_FOOD_IS_READY, true)
            }
        }

        /**
         * Replays the stored intent once as a local broadcast and clears it, so a second resume
         * sends nothing.
         */
        @JvmStatic
        fun onActivityResumed(context: Context) {
            notifyOnResumeIntent?.let {
                LocalBroadcastManager.getInstance(context).sendBroadcast(it)
                notifyOnResumeIntent = null
            }
        }

        /**
         * Copies the extras into an intent with the given action. In the foreground it is
         * broadcast locally at once; in the background it is kept for onActivityResumed only when
         * notifyOnResume is true, and otherwise dropped.
         */
        fun sendInAppNotification(intentAction: String, extras: Bundle, context: Context, notifyOnResume: Boolean) {
            val intent = Intent(intentAction)

            intent.putExtras(extras)

            if (GHDriver.isInForeground) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } else {
                if (notifyOnResume) {
                    notifyOnResumeIntent = intent
                }
            }
        }

        /**
         * Collects the actions an in-app listener registers for, including the tags used by the
         * in-app paths here, such as the clock-out, hotspot, catering and disbursement actions,
         * plus others not produced in this class.
         */
        @JvmStatic
        fun buildInAppNotificationIntentFilter(): IntentFilter {
            return IntentFilter().apply {
                addAction("com.garvotia.driver.unrecognized")
                addAction("com.garvotia.driver.block_start")
                addAction("com.garvotia.driver.offer_trip")
                addAction("com.garvotia.driver.update_order_status")
                addAction("com.garvotia.driver.update_order_canceled")
                addAction("com.garvotia.driver.update_trips")
                addAction("com.garvotia.driver.market_hours_clock_out")
                addAction("com.garvotia.driver.mock_locations_disallowed")
                addAction("com.garvotia.driver.location_disabled_while_in_use")
                addAction("com.garvotia.driver.location.upcoming_catering_delivery")
                addAction(PUSH_DISBURSEMENT_COMPLETE)
                addAction("com.garvotia.driver.clockout_warning")
                addAction("com.garvotia.driver.clockout_penalty")
                addAction("com.garvotia.driver.hotspot")
                addAction("com.garvotia.driver.availability.clock_in_request_cancelled")
                addAction("com.garvotia.driver.pin_unresponsive_expired")
                addAction("com.garvotia.driver.clockout_reaped")
            }
        }
    }

    /**
     * Supplies the context for launch in onReceive. Dispatchers.IO carries no Job, so launched
     * coroutines have no parent here that would cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
