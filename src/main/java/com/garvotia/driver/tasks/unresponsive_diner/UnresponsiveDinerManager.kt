package com.garvotia.driver.tasks.unresponsive_diner

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.TimeHelper
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.model.DinerContact
import com.garvotia.driver.toggle.feature.UnresponsiveDinerFeatureToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.coroutines.CoroutineContext

class UnresponsiveDinerManager(
    private val appContext: Context,
    private val unresponsiveDinerFeatureToggle: UnresponsiveDinerFeatureToggle,
    private val appDataStore: AppDataStore,
    private val bannerController: BannerController,
    private val tracker: UnresponsiveDinerAnalyticsHelper,
    private val ghNotificationPoster: GHNotificationPoster,
    private val deliveryRepository: IDeliveryRepository
) : CoroutineScope {
    private var lastDinerContactAttempt: DinerContact? = null

    /**
     * Every emission replaces the in-memory copy, including null after clearLastDinerContact.
     * Direct assignments elsewhere can therefore be overwritten when the store re-emits.
     */
    init {
        launch {
            appDataStore.lastDinerContactFlow.collect {
                lastDinerContactAttempt = it
            }
        }
    }

    /**
     * Returns true if the time limit has passed and we should show an alert to the driver
     */
    fun activeTimerExpired(): Boolean {
        // timerExpiration of 0 means the timer was never started, so a fresh contact never counts
        // as expired.
        return lastDinerContactAttempt?.run {
            this.timerExpiration > 0 && this.timerExpiration <= System.currentTimeMillis()
        } ?: false
    }

    /**
     * Displays a {@link BannerView} indicating that they should report they are having trouble
     * delivering to the diner.
     *
     * @param dinerName the name of the diner
     * @param listener the listener that should be called when the use manually dismisses the banner
     */
    fun addHavingTroubleDeliveringBanner(dinerName: String, listener: CallbackDismissBannerAction.ActionListener) {
        bannerController.addHavingTroubleDeliveringBanner(
            appContext.getString(R.string.banner_problem_diner_unavailable, dinerName),
            appContext.getString(R.string.yes),
            listener
        )
    }

    /**
     * Adds the unresponsive diner banner to the BannerController's messaging queue.
     */
    fun addUnresponsiveDinerBanner() {
        // Does nothing when no contact is stored. The end time shown is timerExpiration formatted
        // in local time, which reads as epoch 0 if the timer has not started.
        lastDinerContactAttempt?.let { dinerContact ->
            val formattedEndTime =
                TimeHelper.formatDateTimeLocal(DateTime(dinerContact.timerExpiration))
            bannerController.addUnresponsiveDinerBanner(
                appContext.getString(
                    R.string.banner_unresponsive_diner,
                    dinerContact.dinerName,
                    formattedEndTime
                )
            )
        }
    }

    /**
     * Displays a {@link BannerView} indicating that the expiration timer has ended and the driver
     * should report that they are having trouble delivering to the diner.
     *
     * @param dinerName the name of the diner
     * @param listener the listener that should be called when the use manually dismisses the banner
     */
    fun addUnresponsiveDinerTimerEndedBanner(
        dinerName: String,
        listener: CallbackDismissBannerAction.ActionListener
    ) {
        bannerController.addUnresponsiveDinerTimerEndedBanner(
            appContext.getString(
                R.string.banner_unresponsive_diner_timer_ended,
                dinerName
            ),
            appContext.getString(R.string.view),
            listener
        )
    }

    /**
     * Cancels the unresponsive diner alarm receiver
     */
    fun cancelUnresponsiveDinerAlarm() {
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getAlarmManagerPendingIntent())
    }

    /**
     * Clears the persisted diner contact.
     */
    fun clearLastDinerContactAttempt() {
        // The clear runs asynchronously. lastDinerContactAttempt keeps its old value until the
        // store's flow emits the cleared state.
        launch { appDataStore.clearLastDinerContact() }
    }

    /**
     * Every launch in this class, both the store collector and the writes, runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Return the DinerContact if it exists
     */
    fun getDinerContact(): DinerContact? {
        return lastDinerContactAttempt
    }

    /**
     * Returns true if a call was previously made for the given order. This returns false if the
     * previous order has been removed from the app, or if no contact has ever been made.
     */
    fun hasCalledForOrder(deliveryId: String): Boolean {
        // With no stored contact, the safe call yields null, which never equals the non-null
        // deliveryId, so this returns false.
        return lastDinerContactAttempt?.deliveryId == deliveryId
    }

    /**
     * Marks the diner contact as timer ended flow started in the object and persists the change
     */
    internal fun persistTimerEndedFlowStarted() {
        // The DinerContact is mutated in place, and the reassignment keeps the same reference.
        // Persisting happens asynchronously on IO.
        lastDinerContactAttempt?.let {
            it.timerEndedFlowStarted = true
            lastDinerContactAttempt = it
            launch { appDataStore.setLastDinerContact(it) }
        }
    }

    fun postUnresponsiveDinerTimerNotification(message: String) {
        ghNotificationPoster.postUnresponsiveDinerTimerNotification(message)
    }

    /**
     * Checks if the previous order for which the diner was contacted is no longer currently active.
     * If the order is no longer active, removes the local persisted data.
     */
    fun purgeInactiveDinerContactAttempts() {
        // Clears the contact only when none of the active tasks has a delivery id equal to the
        // stored one. An empty task list therefore always clears it.
        lastDinerContactAttempt?.let { dinerContact ->
            if (deliveryRepository.fetchActiveTasks(appContext)
                    .none { it.delivery.id == dinerContact.deliveryId }
            ) {
                clearLastDinerContactAttempt()
            }
        }
    }

    /**
     * Saves information about the current diner we are attempting to contact to the app data store
     * and stores in memory an up-to-date, in-memory state of the DinerContact after we've updated
     * our app state.
     */
    fun recordDinerContact(
        deliveryId: String,
        waypointId: String,
        latitude: Double,
        longitude: Double,
        brandName: String,
        dinerName: String,
        navigationAddress: String,
        isCallingDiner: Boolean,
        deliveryInstructions: String,
        isContactless: Boolean,
        dropoffLocation: ContactlessDropoffLocation?,
        contactMethod: ContactlessContactMethod?
    ) {
        // A new contact replaces the old one only while no timer has started. Once a timer runs,
        // calls for any delivery, including a different one, are ignored until the contact is
        // cleared.
        if (shouldRecordDinerContact()) {
            val newDinerContact = DinerContact(
                deliveryId = deliveryId,
                waypointId = waypointId,
                lat = latitude,
                lng = longitude,
                brandName = brandName,
                dinerName = dinerName,
                dinerAddress = navigationAddress,
                contactTime = DateTime.now().millis,
                isCallingDiner = isCallingDiner,
                deliveryInstructions = deliveryInstructions,
                isContactless = isContactless,
                contactlessDropoffLocation = dropoffLocation,
                contactlessContactMethod = contactMethod
            )
            // The in-memory copy is updated before the asynchronous write, so checks made right
            // after this call already see the new contact.
            lastDinerContactAttempt = newDinerContact
            launch {
                appDataStore.setLastDinerContact(newDinerContact)
            }
        }
    }

    /**
     * Remove all banners related to the unresponsive diner flow;
     */
    fun removeAllUnresponsiveDinerBanners() {
        removeUnresponsiveDinerTimerEndedBanner()
        removeUnresponsiveDinerBanner()
        removeHavingTroubleDeliveringBanner()
    }

    /**
     * Remove the Having Trouble Delivering Banner if it exists
     */
    fun removeHavingTroubleDeliveringBanner() {
        bannerController.removeHavingTroubleDeliveringBanner()
    }

    /**
     * Remove the unresponsive diner banner if it exists.
     */
    internal fun removeUnresponsiveDinerBanner() {
        bannerController.removeUnresponsiveDinerBanner()
    }

    /**
     * Remove the unresponsive diner timer ended banner if it exists.
     */
    fun removeUnresponsiveDinerTimerEndedBanner() {
        bannerController.removeUnresponsiveDinerTimerEndedBanner()
    }

    /**
     * Starts the diner contact timer using the feature toggle's interval and persists it.
     */
    internal fun setTimerExpiration() {
        lastDinerContactAttempt?.let {
            val minuteTimeInterval = unresponsiveDinerFeatureToggle.getTimeInterval()
            // With a 15-minute interval at 10:00:00 local time, the expiration is 10:15:00, stored
            // as epoch milliseconds.
            val expirationTime = DateTime.now().plusMinutes(minuteTimeInterval).millis
            it.timerExpiration = expirationTime
            lastDinerContactAttempt = it
            launch {
                appDataStore.setLastDinerContact(it)
            }
        }
    }

    /**
     * Should we show the having trouble delivering banner for the current delivery
     */
    fun shouldShowHavingTroubleBanner(currentDeliveryId: String): Boolean {
        // The banner requires a call, not another contact method, lasting more than
        // MINIMUM_CALL_LENGTH_THRESHOLD, with no timer started yet. It is also skipped when the
        // banner is already on screen.
        return lastDinerContactAttempt?.run {
            isUnresponsiveDinerFlowBannerEnabled() &&
                    this.deliveryId == currentDeliveryId &&
                    isCallingDiner &&
                    (System.currentTimeMillis() - contactTime) > MINIMUM_CALL_LENGTH_THRESHOLD &&
                    this.timerExpiration == 0L &&
                    !bannerController.isDisplayingHavingTroubleDeliveringBanner()
        } ?: false
    }

    /**
     * Should we show the here to help dialog?
     * Returns true if [lastDinerContactAttempt] is for the delivery [deliveryId], the driver
     * didn't call the diner and the minimum call length has passed.
     */
    fun shouldShowHereToHelpDialog(deliveryId: String): Boolean {
        // This is the non-call counterpart of shouldShowUnresponsiveDinerView. It uses the same
        // delivery match and elapsed-time check but requires isCallingDiner to be false.
        return lastDinerContactAttempt?.run {
            this.deliveryId == deliveryId &&
                    !isCallingDiner &&
                    (System.currentTimeMillis() - contactTime) > MINIMUM_CALL_LENGTH_THRESHOLD
        } ?: false
    }

    /**
     * Return true if the "There's a Problem? Diner Isn't Available" button should be
     * displayed for drivers. False if the timer is active for the order. Uses
     * [lastDinerContactAttempt] to determine if the timer is active.
     */
    fun shouldShowTheresAProblemDinerIsntAvailable(deliveryId: String): Boolean {
        return !timerActiveForCurrentOrder(deliveryId)
    }

    /**
     * Returns true if the timer for this delivery has expired, the timer ended flow started and
     * the timer ended banner isn't displayed yet.
     */
    fun shouldShowTimerEndedBanner(deliveryId: String): Boolean {
        // Expiry uses a strict comparison, unlike activeTimerExpired, which uses <=. At the exact
        // expiration millisecond, this returns false while activeTimerExpired returns true.
        return lastDinerContactAttempt?.run {
            this.deliveryId == deliveryId &&
                    isCallingDiner &&
                    (System.currentTimeMillis() - contactTime) > MINIMUM_CALL_LENGTH_THRESHOLD &&
                    this.timerExpiration != 0L &&
                    this.timerExpiration < System.currentTimeMillis() &&
                    this.timerEndedFlowStarted &&
                    !bannerController.isDisplayingUnresponsiveDinerTimerEndedBanner()
        } ?: false
    }

    /**
     * Returns true if the timer is running and the unresponsive diner banner isn't displayed yet
     */
    fun shouldShowUnresponsiveDinerBanner(): Boolean {
        return lastDinerContactAttempt?.run {
            // Running means started and strictly before expiration. It is the complement of
            // activeTimerExpired for a started timer.
            this.timerExpiration > 0 && System.currentTimeMillis() < this.timerExpiration &&
                    !bannerController.isDisplayingUnresponsiveDinerBanner()
        } ?: false
    }

    /**
     * Returns true if the unresponsive diner view should be displayed. This is true if a call was
     * placed for this delivery and lasted longer than the minimum call length, to ignore accidental calls.
     */
    fun shouldShowUnresponsiveDinerView(deliveryId: String): Boolean {
        return lastDinerContactAttempt?.run {
            this.deliveryId == deliveryId &&
                    isCallingDiner &&
                    (System.currentTimeMillis() - contactTime) > MINIMUM_CALL_LENGTH_THRESHOLD
        } ?: false
    }

    /**
     * Shows "Other Dropoff in Progress" dialog
     */
    fun showOtherDropoffInProgressDialog(context: Context, dinerName: String) {
        DialogHelper.showOtherDropoffInProgressDialog(context, dinerName)
    }

    /**
     * Shows "Please Call Diner First" dialog
     */
    fun showPleaseCallDinerFirstDialog(
        context: Context,
        deliveryId: String,
        positiveButtonListener: DialogInterface.OnClickListener
    ) {
        DialogHelper.showPleaseCallDinerFirstDialog(context, positiveButtonListener)
        tracker.logPrematureDinerUnavailable(deliveryId)
    }


    /**
     * Schedules the unresponsive diner alarm receiver for when the diner contact timer expires.
     */
    internal fun startUnresponsiveDinerAlarm() {
        lastDinerContactAttempt?.let {
            val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP takes a wall-clock time in milliseconds and wakes the device. A time
            // already in the past, including 0 when setTimerExpiration has not run, makes the
            // alarm fire at once. Call setTimerExpiration first; it updates the in-memory field
            // before returning.
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                it.timerExpiration,
                getAlarmManagerPendingIntent()
            )
        }
    }

    /**
     * Returns true if the timer is active for the current order.
     * Uses the [lastDinerContactAttempt] and passed in [deliveryId] to determine if the timer is active.
     * Returns false if the timer's active for another order or if it's not active at all.
     */
    fun timerActiveForCurrentOrder(deliveryId: String): Boolean {
        // Active here only means the timer was started (timerExpiration > 0). It stays true after
        // expiry until the contact is cleared.
        return lastDinerContactAttempt?.run {
            this.deliveryId == deliveryId && this.timerExpiration > 0
        } ?: false
    }

    /**
     * Returns true if the timer is active for another order.
     * If [lastDinerContactAttempt] doesn't match on [deliveryId], then the driver contacted the diner
     * for another order. Returns false if no one has contacted any diner recently.
     */
    fun timerActiveForOtherOrder(deliveryId: String): Boolean {
        return lastDinerContactAttempt?.run {
            this.deliveryId != deliveryId && this.timerExpiration > 0
        } ?: false
    }

    private fun getAlarmManagerPendingIntent(): PendingIntent {
        val alarmIntent = Intent(appContext, UnresponsiveDinerAlarmReceiver::class.java)
        // With the same flags, request code and component, a later call returns a
        // PendingIntent that AlarmManager treats as equal. That is what lets cancel remove the
        // alarm set by startUnresponsiveDinerAlarm.
        return PendingIntent.getBroadcast(
            appContext,
            UNRESPONSIVE_DINER_ALARM_CODE,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun isUnresponsiveDinerFlowBannerEnabled() = unresponsiveDinerFeatureToggle.showBanner()

    /**
     * Returns true if there is no diner contact yet or its timer hasn't been started.
     */
    private fun shouldRecordDinerContact(): Boolean {
        // No stored contact means there is nothing to protect, so recording is allowed.
        return lastDinerContactAttempt?.let {
            it.timerExpiration == 0L
        } ?: true
    }

    companion object {
        /**
         * Compared against elapsed wall-clock milliseconds with a strict '>', so a contact exactly
         * 5000 ms old still does not qualify.
         */
        private const val MINIMUM_CALL_LENGTH_THRESHOLD = 5000 // 5 seconds
        /**
         * Start and cancel both build the PendingIntent with this request code. Changing it
         * between releases would leave an alarm scheduled under the old code that
         * cancelUnresponsiveDinerAlarm can no longer match.
         */
        private const val UNRESPONSIVE_DINER_ALARM_CODE = 456791
    }

}
