/*
 * Picks which fullscreen screens and dialogs a driver sees when the signed-in app resumes, when an
 * activity is created, and when the driver clocks in. On resume with compliance enabled, a chain
 * of store callbacks runs: the harassment-policy check comes first, then the safety-training
 * check, then the general startup reminders; any dialog it shows ends that pass of the chain.
 * Store reads and repository calls run in coroutines on the IO dispatcher, and every screen change
 * switches to Main. Activities and fragment managers are held through weak references, so each
 * screen action quietly does nothing once the activity is gone.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.exceptions.ClockoutPenaltyParseException
import com.garvotia.common.exceptions.ClockoutWarningParseException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.extensions.formatTimeLowercase
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.HarassmentPolicyActivity
import com.garvotia.driver.fullscreen_takeovers.SafetyTrainingActivity
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.model.ClockoutData
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view.ClockoutPenaltyFragment
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.view.ClockoutWarningFragment
import com.garvotia.driver.helpers.availability.ClockInRestrictionsUIHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.config.HarassmentPolicyVersionConfig
import com.garvotia.driver.toggle.config.UpdateAddressReminderConfig
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.feature.ExpandedRegionToggle
import com.garvotia.driver.toggle.feature.OttDriverCardNagFeatureToggle
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.services.util.SynchronizedValueMap
import com.garvotia.toggles.Configs
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Acts as its own coroutine scope, so every launch here starts on Dispatchers.IO under one shared
 * parent job.
 */
class FullscreenTakeoverHelper(
    private val harassmentPolicyVersionConfig: HarassmentPolicyVersionConfig,
    private val harassmentPolicyStore: SynchronizedValueMap.HarassmentPolicyAgreed,
    private val safetyTrainingViewedStore: SynchronizedValueMap.SafetyTrainingViewed,
    private val expandedRegionToggle: ExpandedRegionToggle,
    private val updateAddressReminderConfig: UpdateAddressReminderConfig,
    internal val appDataStore: AppDataStore,
    private val ottDriverCardNagFeatureToggle: OttDriverCardNagFeatureToggle,
    private val driverCardService: IDriverCardService,
    private val ottAnalyticsHelper: OttAnalyticsHelper,
    private val driverRepository: IDriverRepository,
    private val clockInRestrictionsUIHelper: ClockInRestrictionsUIHelper,
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val complianceController: ComplianceController,
    private val digitalCardManager: DigitalCardManager
) : CoroutineScope {
    private var job = Job()
    /**
     * Built again on each access, but it always joins the same job, so all coroutines started here
     * belong to one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    /**
     * Set just before a compliance dialog opens and cleared in that dialog's callback. A second
     * resume while the dialog is still up therefore moves past that step instead of opening a
     * duplicate.
     */
    private var showingHarassmentPolicyDialog = false
    private var showingSafetyTrainingDialog = false

    /**
     * Entry point on each resume; both references are wrapped once here and passed down the whole
     * chain.
     */
    fun onAuthenticatedAppResumed(activity: Activity, fragmentManager: FragmentManager) {
        val activityRef = WeakReference(activity)
        val fragmentManagerRef = WeakReference(fragmentManager)
        if (complianceController.isSafetyTrainingAndHarassmentEnabled()) {
            handleProp22StartupTakeovers(activityRef, fragmentManagerRef)
        } else {
            handleStartupTakeovers(activityRef)
        }
    }

    /**
     * Clock-in path: a missing driver card takes priority over restriction and availability
     * screens, and the two outcomes never both happen in one call.
     */
    fun onClockingIn(weakActivityReference: WeakReference<Activity>, supportFragmentManagerRef: WeakReference<FragmentManager>) {
        launch {
            // Runs only when the nag toggle is on and no card is stored in the local database;
            // otherwise the restriction or availability flow runs.
            if (ottDriverCardNagFeatureToggle.featureIsOn() && driverCardService.fetchFromDB() == null) {
                withContext(Dispatchers.Main) {
                    navigateToDriverCardReminder(weakActivityReference)
                }
            } else {
                displayAvailabilityWithRestrictions(weakActivityReference, supportFragmentManagerRef)
            }
        }
    }

    private fun handleProp22StartupTakeovers(activityRef: WeakReference<Activity>, fragmentManagerRef: WeakReference<FragmentManager>) {
        // Reads the stored agreed-policy version, passing 0, and continues in the callback instead
        // of blocking the caller.
        harassmentPolicyStore.getAsync(0) { value: Int ->
            handleHarassmentPolicy(value, activityRef, fragmentManagerRef)
        }
    }

    private fun handleHarassmentPolicy(value: Int, activityRef: WeakReference<Activity>, fragmentManagerRef: WeakReference<FragmentManager>) {
        // Compares versions; for example, a stored 1 against a configured 2 opens the dialog and
        // stops the chain, while a stored 2 moves on to the safety-training check.
        if (value < harassmentPolicyVersionConfig.version && !showingHarassmentPolicyDialog) {
            showHarassmentPolicyDialog(activityRef, fragmentManagerRef)
        } else {
            // Only reached when no policy dialog is opened, so safety training never stacks on top
            // of the policy dialog.
            safetyTrainingViewedStore.getAsync("") { value ->
                handleSafetyTraining(value, activityRef, fragmentManagerRef)
            }
        }
    }

    /**
     * Reached from onCreate. A reminder is shown only when all three checks pass: the wallet
     * feature is enabled, the reminder interval has elapsed, and the wallet returns no active
     * card.
     */
    private fun handleDigitalCardNotifications(activity: WeakReference<AppCompatActivity>) {
        launch {
            if (!digitalCardManager.isDigitalWalletEnabled()) return@launch
            if (!shouldShowDigitalCardNotification()) return@launch

            val userCard = digitalCardManager.fetchActiveCardFromWallet()
            if (userCard == null) {
                withContext(Dispatchers.Main) {
                    showDigitalCardNotificationReminder(activity)
                }
            }
        }
    }

    /**
     * Penalty data wins over warning data. When a penalty exists, the warning is never displayed,
     * but both stored values are cleared, so each stored notification is handled at most once.
     */
    private suspend fun handleClockoutNotifications(activity: WeakReference<Activity>) {
        // check if we have clockout penalty/warning data
        var clockoutPenaltyData = appDataStore.courierClockoutPenaltyNotificationDataFlow.first()
            ?: ClockoutData()
        var clockoutWarningData = appDataStore.courierClockoutWarningNotificationDataFlow.first()
            ?: ClockoutData()
        when {
            !clockoutPenaltyData.expirationTime.isNullOrEmpty() -> {
                try {
                    // Converts to UTC epoch millis only to compare with now; expired penalties are
                    // skipped without any screen but are still cleared.
                    val expirationMillis = ISODateTimeFormat.dateTime()
                        .parseDateTime(clockoutPenaltyData.expirationTime)
                        .withZone(DateTimeZone.UTC)
                        .millis

                    if (expirationMillis > System.currentTimeMillis()) {
                        // Falls back to the device default zone when no driver or zone is stored,
                        // so the shown time always has a zone.
                        val driverTimeZone = driverRepository.fetch()?.timeZone ?: DateTimeZone.getDefault()

                        val lastClockoutDateTime = ISODateTimeFormat.dateTime()
                            .parseDateTime(clockoutPenaltyData.expirationTime)
                            .withZone(driverTimeZone)
                        // Replaces the ISO string with a display string in the driver's zone
                        // before passing it to the fragment arguments.
                        clockoutPenaltyData = clockoutPenaltyData.copy(expirationTime = lastClockoutDateTime.formatTimeLowercase())

                        withContext(Dispatchers.Main) {
                            displayClockoutPenalty(activity, clockoutPenaltyData)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including a parse error or repository error, is recorded. The
                    // penalty screen then still opens with null data, so the fragment receives
                    // null title, description and time and false for the image flag.
                    degradedPerformanceUtil.recordException(ClockoutPenaltyParseException(e))

                    withContext(Dispatchers.Main) {
                        displayClockoutPenalty(activity, null)
                    }
                } finally {
                    // Runs on success, skip and failure alike, clearing both kinds so a pending
                    // warning is dropped once a penalty was present.
                    appDataStore.setCourierClockoutPenaltyData(null)
                    appDataStore.setCourierClockoutWarningData(null)
                }
            }
            !clockoutWarningData.expirationTime.isNullOrEmpty() -> {
                try {
                    val expirationMillis = ISODateTimeFormat.dateTime()
                        .parseDateTime(clockoutWarningData.expirationTime)
                        .withZone(DateTimeZone.UTC)
                        .millis

                    // Unlike the penalty branch, the warning time is shown unchanged and no driver
                    // zone is looked up.
                    if (expirationMillis > System.currentTimeMillis()) {
                        withContext(Dispatchers.Main) {
                            displayClockoutWarning(activity, clockoutWarningData)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught here, and a failed warning shows no
                    // screen. Any other exception propagates out of the coroutine after the
                    // finally block runs.
                    degradedPerformanceUtil.recordException(ClockoutWarningParseException(e))
                } finally {
                    appDataStore.setCourierClockoutWarningData(null)
                }
            }
        }
    }

    /**
     * Every field is read with safe calls, so passing null from the error path builds arguments
     * with nulls and newImage false.
     */
    private fun displayClockoutPenalty(activity: WeakReference<Activity>, clockoutData: ClockoutData?) {
        activity.safelyNavigateTo(
            navId = R.id.action_clockout_penalty,
            args = ClockoutPenaltyFragment.getArgs(
                expirationTime = clockoutData?.expirationTime,
                title = clockoutData?.title,
                description = clockoutData?.description,
                newImage = clockoutData?.newImage ?: false
            )
        )
    }

    private fun displayClockoutWarning(activity: WeakReference<Activity>, clockoutData: ClockoutData?) {
        activity.safelyNavigateTo(
            navId = R.id.action_clockout_warning,
            args = ClockoutWarningFragment.getArgs(
                title = clockoutData?.title,
                description = clockoutData?.description,
                newImage = clockoutData?.newImage ?: false
            )
        )
    }

    /**
     * The onNavigate lambda logs the reminder analytics event, and the trailing lambda reports a
     * failed navigation under the screen name DriverCardActivationReminder.
     */
    private fun navigateToDriverCardReminder(activity: WeakReference<Activity>) {
        activity.safelyNavigateTo(
            navId = R.id.action_driver_card_activation_reminder,
            onNavigate = { ottAnalyticsHelper.logOttCardActivationReminder() }
        ) { logNavigationFailed("DriverCardActivationReminder") }
    }

    /**
     * Runs in one coroutine, so up to three takeovers are triggered in order: expanded-region
     * reminder, address reminder, then clockout penalty or warning. A screen opened earlier does
     * not stop the later checks.
     */
    private fun handleStartupTakeovers(activityRef: WeakReference<Activity>) {
        launch {
            // Show expanded range reminder to drivers who have not yet confirmed it
            // (consider the feature toggle and reminder acknowledgement)
            if (expandedRegionToggle.featureIsOn()) {
                // Read only while the toggle is on; a confirmed reminder is never shown again.
                val expandedDeliveryRegionReminderConfirmed = appDataStore.expandedDeliveryRegionReminderConfirmedFlow.first()

                if (!expandedDeliveryRegionReminderConfirmed) {
                    withContext(Dispatchers.Main) {
                        displayExpandedDeliveryRegionReminder(activityRef)
                    }
                }
            }

            // Awaited at once, so the fetch is sequential. A null driver or a null last-address
            // date skips the address reminder.
            val driverSync = async { driverRepository.fetch() }
            val driver = driverSync.await()
            driver?.lastAddressUpdate?.let {
                if (updateAddressReminderConfig.shouldVerify(it)) {
                    withContext(Dispatchers.Main) {
                        displayUpdateAddressReminder(activityRef)
                    }
                }
            }

            // Suspends within the same coroutine, so clockout screens are considered only after
            // both reminder checks have finished.
            handleClockoutNotifications(activityRef)
        }
    }

    fun onCreate(activity: AppCompatActivity) {
        handleDigitalCardNotifications(WeakReference(activity))
    }

    /**
     * A null or empty viewed value means training was not recorded, which opens the dialog and
     * ends the chain. Otherwise, or while the dialog is already up, the general startup reminders
     * run.
     */
    private fun handleSafetyTraining(value: String?, activityRef: WeakReference<Activity>, fragmentManagerRef: WeakReference<FragmentManager>) {
        if ((value.isNullOrEmpty()) && !showingSafetyTrainingDialog) {
            showSafetyTrainingDialog(activityRef, fragmentManagerRef)
        } else {
            handleStartupTakeovers(activityRef)
        }
    }

    /**
     * Converts the elapsed milliseconds to whole days, truncating; 36 hours counts as 1 day, so
     * with an interval of 2 no reminder appears yet.
     */
    private suspend fun shouldShowDigitalCardNotification(): Boolean {
        // Show notification once reminderInterval days have passed since the last one
        val timeStamp = appDataStore.timeSinceDigitalCardNotificationFlow.first()
        return (System.currentTimeMillis() - timeStamp).toDuration(DurationUnit.MILLISECONDS).toInt(DurationUnit.DAYS) >= Configs.DigitalCardsNotificationConfig.reminderInterval
    }

    /**
     * Suspending because the restriction helper is called from the IO coroutine started in
     * onClockingIn.
     */
    private suspend fun displayAvailabilityWithRestrictions(activity: WeakReference<Activity>, supportFragmentManagerRef: WeakReference<FragmentManager>) {
        try {
            // Returns whether a restriction screen was shown. False, or any exception, leads to
            // the plain availability screen, so clock-in always tries to show one of the two.
            val shownFirstRestrictionUi = clockInRestrictionsUIHelper.showFirstClockInRestrictionUI(activity, supportFragmentManagerRef)
            if (!shownFirstRestrictionUi) {
                // If we have no restriction UI to show, treat this as a "normal" clock in
                withContext(Dispatchers.Main) { displayAvailability(activity) }
            }
        } catch (e: Exception) {
            // Fall back to standard clock in if we're not able to display restriction UI
            withContext(Dispatchers.Main) { displayAvailability(activity) }
        }
    }

    /**
     * The trailing lambda reports a failed navigation tagged "Availability".
     */
    private fun displayAvailability(activity: WeakReference<Activity>) {
        activity.safelyNavigateTo(
            navId = R.id.action_availability_v2
        ) { logNavigationFailed("Availability") }
    }

    private fun displayExpandedDeliveryRegionReminder(activity: WeakReference<Activity>) {
        activity.safelyNavigateTo(
            navId = R.id.action_expanded_region_reminder
        ) { logNavigationFailed("ExpandedDeliveryRegionReminder") }
    }

    private fun displayUpdateAddressReminder(activity: WeakReference<Activity>) {
        activity.safelyNavigateTo(
            navId = R.id.action_address_reminder
        ) { logNavigationFailed("UpdateAddressReminder") }
    }

    /**
     * All navigation failures share one event name with value 1.0 and are told apart only by
     * screenName.
     */
    private fun logNavigationFailed(screenName: String) {
        deliveryTelemetryHelper.sendTelemetryEvent(
            eventName = "fullscreen_takeover_helper_navigation_failed",
            value = 1.0,
            screenName = screenName
        )
    }

    /**
     * Returns without showing anything, and without setting the flag, if either reference has
     * already been cleared.
     */
    private fun showSafetyTrainingDialog(activityRef: WeakReference<Activity>, fragmentManagerRef: WeakReference<FragmentManager>) {
        val activity = activityRef.get() ?: return
        val supportFragmentManager = fragmentManagerRef.get() ?: return
        showingSafetyTrainingDialog = true
        DialogHelper.showSafetyTrainingDialog(activity, supportFragmentManager) { _ ->
            showingSafetyTrainingDialog = false
            // The dialog callback clears the flag first, so the dialog can be shown again later
            // even if the activity is not running.
            val intent = SafetyTrainingActivity.getLaunchIntent(
                activity,
                activity.getString(R.string.fullscreen_takeover_accept_webview_title),
                activity.getString(R.string.url_safety_training)
            )
            // The training screen starts only while activity.isRunning() is true. It slides up
            // with no exit animation for the current screen.
            if (activity.isRunning()) {
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.no_animation
                )
            }
        }
    }

    /**
     * Mirrors the safety-training dialog but uses its own flag and the harassment-policy URL; its
     * flag only guards the policy step of the chain.
     */
    private fun showHarassmentPolicyDialog(activityRef: WeakReference<Activity>, fragmentManagerRef: WeakReference<FragmentManager>) {
        val activity = activityRef.get() ?: return
        val supportFragmentManager = fragmentManagerRef.get() ?: return
        showingHarassmentPolicyDialog = true
        DialogHelper.showHarassmentPolicyDialog(activity, supportFragmentManager) { _ ->
            showingHarassmentPolicyDialog = false
            val intent = HarassmentPolicyActivity.getLaunchIntent(
                activity,
                activity.getString(R.string.fullscreen_takeover_accept_webview_title),
                activity.getString(R.string.url_harassment_policy_html)
            )
            // Starts the policy screen only while activity.isRunning() is true, with the same
            // slide-up transition as the training screen.
            if (activity.isRunning()) {
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.no_animation
                )
            }
        }
    }
}
