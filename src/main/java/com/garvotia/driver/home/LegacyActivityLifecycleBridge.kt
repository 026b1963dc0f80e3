/*
 * Routes the host activity's events into navigation, dialogs and background work. The events are
 * start, resume, intents with extras, in-app notification intents and activity results. Each
 * public entry point wraps the activity in a WeakReference, and the private helpers resolve it
 * again, usually checking isRunning before touching the UI, so work for a vanished activity is
 * dropped. Coroutines run in this class's own scope on Dispatchers.IO under one shared job,
 * switching to Dispatchers.Main before navigating. onStart starts the ready-to-drive collection
 * and replaces any earlier one; onResume validates the driver and may fetch pay rates.
 */
package com.garvotia.driver.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDeepLinkRequest
import com.garvotia.common.exceptions.ClockoutPenaltyParseException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.extensions.formatTimeLowercase
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.DriverValidator
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.fullscreen_takeovers.clockout_penalty.view.ClockoutPenaltyFragment
import com.garvotia.driver.fullscreen_takeovers.clockout_warning.view.ClockoutWarningFragment
import com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view.HotSpotWarningFragment
import com.garvotia.driver.fullscreen_takeovers.reap_streak.view.ReapStreakFragment
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.FullscreenTakeoverHelper
import com.garvotia.driver.helpers.buildGraphClearNavOptions
import com.garvotia.driver.helpers.findNavController
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.notification.PushNotificationReceiver
import com.garvotia.driver.notification.PushNotificationReceiver.Companion.KEY_EXPIRES_AT
import com.garvotia.driver.notification.PushNotificationReceiver.Companion.KEY_MESSAGE_DESCRIPTION
import com.garvotia.driver.notification.PushNotificationReceiver.Companion.KEY_MESSAGE_NEW_IMAGE
import com.garvotia.driver.notification.PushNotificationReceiver.Companion.KEY_MESSAGE_TITLE
import com.garvotia.driver.notification.PushNotificationReceiver.Companion.KEY_OFFERS_MISSED_COUNT
import com.garvotia.driver.notification.PushNotificationReceiver.Companion.KEY_OFFERS_PENDING_COUNT
import com.garvotia.driver.offer.StreakManager
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.pay.model.v2.PaymentRate
import com.garvotia.driver.tasks.CanceledOrderFragment
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.driver.tasks.alcohol.returns.view.StartReturnFragment
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.driver.tasks.reapStreak.ReapStreakManager
import com.garvotia.driver.toggle.feature.TripOfferExperimentFeatureToggle
import com.garvotia.services.domain.driver.IDriverService
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Handles the host activity's lifecycle callbacks, in-app notifications, activity results and intent extras.
 */
@Suppress("StaticFieldLeak")
class LegacyActivityLifecycleBridge(
    private val appContext: Context,
    private val reapStreakManager: ReapStreakManager,
    private val tripOfferExperimentFeatureToggle: TripOfferExperimentFeatureToggle,
    private val streakManager: StreakManager,
    private val paymentRateDataStore: PaymentRateDataStore,
    private val driverRepo: IDriverRepository,
    private val fullscreenTakeoverHelper: FullscreenTakeoverHelper,
    private val ghNotificationPoster: GHNotificationPoster,
    private val driverService: IDriverService,
    private val callCareHelper: CallCareHelper,
    private val driverValidator: DriverValidator,
    private val cashoutAnalyticsHelper: CashoutAnalyticsHelper,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val contentfulRepository: IFullscreenMessagesRepository,
    private val lifecycleGateway: LifecycleInterceptGateway,
    private val degradedPerformanceUtil: DegradedPerformanceUtil,
    private val tasksFetchManager: TasksFetchManager,
) : CoroutineScope {

    /**
     * Parent of every coroutine launched from this scope. Because it is a plain Job rather than a
     * SupervisorJob, an uncaught failure in one child cancels this job, and later launches in this
     * scope then do not run.
     */
    private var job: CompletableJob = Job()

    /**
     * Handle of the current ready-to-drive collection. It is null until the first onStart, and
     * each onStart cancels the old one before storing the new one.
     */
    private var readyJob: Job? = null

    /**
     * Combines the IO dispatcher with the shared job, so every launch body starts off the main
     * thread and must use withContext(Dispatchers.Main) for UI steps.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * The DIALOG_TAG values are fragment tags handed to showNowSafe. The public EXTRA keys are the
     * intent extras that processIntentExtras tests with hasExtra.
     */
    companion object {
        private const val DIALOG_TAG_CALL_CARE = "call_care_dialog"
        private const val DIALOG_TAG_ORDER_STATUS = "order_status_dialog"
        private const val DIALOG_TAG_TRIPS_CHANGED = "trips_changed_dialog"
        private const val DIALOG_TAG_DEFAULT_NOTIFICATION = "default_notification_dialog"
        private const val DIALOG_TAG_REASSIGN_CONFIRMATION = "reassign_confirmation_dialog"
        const val EXTRA_AVAILABILITY_CLOCK_IN = "show_availability_clock_in"
        const val EXTRA_EXTERNAL_NAVIGATION = "external_navigation"
        const val EXTRA_EXTERNAL_NAV_SHOW_HELP = "show_help"
        const val EXTRA_HAS_MESSAGES = "has_messages"
        const val EXTRA_SHOW_CASHOUT_PAGE = "show_cashout_page"
        const val EXTRA_SHOW_EARNINGS = "show_earnings"
        const val EXTRA_SHOW_PIN_UNRESPONSIVE = "show_pin_unresponsive"
        const val EXTRA_SHOW_REGION_MAP = "show_region_map"
    }

    /**
     * Loads the stored driver on IO and converts the expiry string into that driver's time zone.
     * When the driver or its zone is null, the device default zone is used. It then navigates on
     * Main to the penalty screen with the formatted time, title, description and image flag. Any
     * exception in the fetch, parse or navigation goes to the catch block.
     */
    private fun displayClockoutPenaltyFragment(activityRef: WeakReference<Activity>, extras: Bundle?) {
        launch {
            try {
                // A missing expiry key becomes an empty string. The isNotBlank check below then
                // yields a null time instead of attempting a parse.
                val expiresAt = extras?.getString(KEY_EXPIRES_AT) ?: ""
                val driver = driverRepo.fetch()
                val dateTimeZone = driver?.timeZone ?: DateTimeZone.getDefault()

                val formattedExpiresAt = if (expiresAt.isNotBlank()) {
                    // A string that is not in the full ISO date-time form this formatter reads
                    // throws here. Control then moves to the catch block, which still shows the
                    // penalty screen.
                    ISODateTimeFormat.dateTime().parseDateTime(expiresAt).withZone(dateTimeZone).formatTimeLowercase()
                } else {
                    null
                }

                // The activity is resolved again on the main thread because it may have been
                // collected while the driver was being fetched.
                withContext(Dispatchers.Main) {
                    activityRef.get()?.let { context ->
                        val navController = context.findNavController()
                        if (context.isRunning() && navController != null) {
                            navController.safelyNavigateTo(
                                R.id.action_clockout_penalty,
                                ClockoutPenaltyFragment.getArgs(
                                    formattedExpiresAt,
                                    extras?.getString(KEY_MESSAGE_TITLE),
                                    extras?.getString(KEY_MESSAGE_DESCRIPTION),
                                    extras?.getBoolean(KEY_MESSAGE_NEW_IMAGE) ?: false
                                )
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                // Wraps the cause in the penalty-specific exception before recording it. It then
                // navigates to the same destination with no arguments, so the driver still sees
                // the penalty screen.
                degradedPerformanceUtil.recordException(ClockoutPenaltyParseException(exception))
                withContext(Dispatchers.Main) {
                    activityRef.get()?.let { context ->
                        val navController = context.findNavController()
                        if (context.isRunning() && navController != null) {
                            navController.safelyNavigateTo(R.id.action_clockout_penalty)
                        }
                    }
                }
            }
        }
    }

    /**
     * The missed and pending counts arrive as strings in the extras and are converted with toInt.
     * A missing key passes null for that count.
     */
    private fun displayClockoutReaped(activityRef: WeakReference<Activity>, extras: Bundle?) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            if (context.isRunning() && navController != null) {
                navController.safelyNavigateTo(
                    R.id.action_reap_streak,
                    ReapStreakFragment.getArgs(
                        extras?.getString(KEY_MESSAGE_TITLE),
                        extras?.getString(KEY_MESSAGE_DESCRIPTION),
                        extras?.getString(KEY_OFFERS_MISSED_COUNT)?.toInt(),
                        extras?.getString(KEY_OFFERS_PENDING_COUNT)?.toInt(),
                    )
                )
            }
        }
    }

    /**
     * Shows the clockout warning screen with the title, description and image flag from the
     * extras. A missing image flag becomes false.
     */
    private fun displayClockoutWarningFragment(activityRef: WeakReference<Activity>, extras: Bundle?) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            if (context.isRunning() && navController != null) {
                navController.safelyNavigateTo(
                    R.id.action_clockout_warning,
                    ClockoutWarningFragment.getArgs(
                        extras?.getString(KEY_MESSAGE_TITLE),
                        extras?.getString(KEY_MESSAGE_DESCRIPTION),
                        extras?.getBoolean(KEY_MESSAGE_NEW_IMAGE) ?: false
                    )
                )
            }
        }
    }

    /**
     * Shows the hot spot warning screen with only the title and description from the extras.
     */
    private fun displayHotSpotWarningFragment(activityRef: WeakReference<Activity>, extras: Bundle?) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            if (context.isRunning() && navController != null) {
                navController.safelyNavigateTo(
                    R.id.action_hot_spot_warning,
                    HotSpotWarningFragment.getArgs(
                        extras?.getString(KEY_MESSAGE_TITLE),
                        extras?.getString(KEY_MESSAGE_DESCRIPTION)
                    )
                )
            }
        }
    }

    /**
     * Does nothing when the message is null. The arguments are built before the activity is
     * resolved, and navigation happens only if the activity is running and has a nav controller.
     */
    private fun displayOrderCanceledFragment(activityRef: WeakReference<Activity>, message: String?, notifId: Int) {
        message?.let {
            val args = CanceledOrderFragment.getArguments(it, notifId)
            activityRef.get()?.let { context ->
                val navController = context.findNavController()
                if (context.isRunning() && navController != null) {
                    navController.safelyNavigateTo(R.id.action_canceled_order, args)
                }
            }
        }
    }

    /**
     * Unlike the other display helpers, this one does not test isRunning. It returns early only
     * when the app is in the foreground and already on the delivery code entry destination, so a
     * second copy of that screen is not opened. Otherwise it opens the screen through a deep-link
     * request.
     */
    private fun displayPinUnresponsiveExpired(activityRef: WeakReference<Activity>, extras: Bundle?) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            val isActivityRunning = GHDriver.isInForeground && navController?.currentDestination?.id == R.id.navigation_delivery_code_entry
            if (isActivityRunning) {
                return
            }
            // A missing delivery id gives an empty query value rather than skipping the
            // navigation.
            val deliveryId = extras?.getString("deliveryId") ?: ""
            val uri = Uri.parse("ghd://delivery_code_entry?delivery_id=$deliveryId")
            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
            navController?.navigate(request)
        }
    }

    /**
     * Starts a driver sync. Both callbacks are no-ops, so this class neither waits for the result
     * nor reacts to it.
     */
    private fun fetchCourier() {
        driverService.syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) = Unit
            override fun onFailure(e: Throwable) = Unit
        })
    }

    /**
     * On IO, reads the stored driver. A clocked-in driver goes to the availability screen, and
     * anyone else enters the clock-in takeover flow. A null driver or a vanished activity leads to
     * neither branch.
     */
    private fun handleAvailabilityClockInExtra(activityRef: WeakReference<Activity>, supportManager: FragmentManager) {
        launch {
            driverRepo.fetch()?.let { driver ->
                activityRef.get()?.let { context ->
                    if (driver.clockedIn) {
                        val navController = context.findNavController()
                        // The running check happens on the IO thread. Only the navigation call
                        // itself is moved to Main.
                        if (context.isRunning()) {
                            withContext(Dispatchers.Main) {
                                navController?.safelyNavigateTo(R.id.action_availability_v2)
                            }
                        }
                    } else {
                        if (context.isRunning()) {
                            withContext(Dispatchers.Main) {
                                // Passes fresh weak references, so the takeover helper holds
                                // neither the activity nor the fragment manager strongly.
                                fullscreenTakeoverHelper.onClockingIn(activityRef, WeakReference(supportManager))
                            }
                        }
                    }
                }
            }
        }
        // Runs right after the launch returns, not after the coroutine finishes. The clock-in
        // notification is therefore removed whichever branch the coroutine takes, or if it takes
        // none.
        ghNotificationPoster.removeNonScheduledClockInNotification()
    }

    /**
     * Acts only when the activity is an AppCompatActivity and the external navigation extra is
     * present. Only the help value navigates. "MessageFragment" and any unrecognised value do
     * nothing.
     */
    private fun handleExternalNavigation(activityRef: WeakReference<Activity>, extras: Bundle?) {
        extras?.getString(EXTRA_EXTERNAL_NAVIGATION)?.let { internalPage ->
            (activityRef.get() as? AppCompatActivity)?.let { context ->
                val navController = context.findNavController()
                when (internalPage) {
                    "MessageFragment" -> {
                        // NO-OP
                    }
                    EXTRA_EXTERNAL_NAV_SHOW_HELP -> {
                        if (context.isRunning() && navController != null) {
                            navController.safelyNavigateTo(R.id.global_nav_help)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the plain notification dialog with the push message and uses the action as the
     * notification tag. When the intent carries a deeplink extra, the OK click also opens that
     * link.
     */
    private fun handleGenericPush(
        activityRef: WeakReference<Activity>,
        intent: Intent,
        message: String?,
        action: String?
    ) {
        showDefaultNotificationDialog(
            activityRef,
            message,
            action,
            if (intent.hasExtra("deeplink")) {
                View.OnClickListener {
                    // The deeplink is read from the intent when OK is clicked, not when the dialog
                    // is built.
                    val uri: Uri? = intent.extras?.getParcelable("deeplink")
                    uri?.let {
                        handleShowDeepLink(activityRef, it)
                    }
                }
            } else {
                null
            }
        )
    }

    /**
     * When notifyOnResume is false, a driver sync is started before the dialog is shown. In both
     * cases the dialog's OK removes the notification tagged with the action.
     */
    private fun handleNotificationMarketHoursClockOut(
        activityRef: WeakReference<Activity>,
        notifyOnResume: Boolean,
        message: String?,
        action: String?
    ) {
        if (!notifyOnResume) {
            fetchCourier()
        }
        showDefaultNotificationDialog(activityRef, message, action, null)
    }

    /**
     * Reacts only to a status of SUCCEEDED or FAILED, each with its own analytics event and
     * snackbar; only the failure snackbar is styled as an error. Null extras or a missing status,
     * which defaults to an empty string, do nothing.
     */
    private fun handlePushDisbursementComplete(activityRef: WeakReference<Activity>, extras: Bundle?) {
        extras?.let {
            when (it.getString("status", "")) {
                "SUCCEEDED" -> {
                    cashoutAnalyticsHelper.logCashoutV2PushReceivedSuccessEvent()
                    showTopSnackbar(activityRef, R.string.cash_out_successfully_processed, false)
                }
                "FAILED" -> {
                    cashoutAnalyticsHelper.logCashoutV2PushReceivedFailureEvent()
                    showTopSnackbar(activityRef, R.string.cash_out_request_failed, true)
                }
            }
        }
    }

    /**
     * Opens the start-return flow only for the alcohol-return result code and only when both the
     * offer id and the delivery ids are present. The reason may be null. No isRunning check is
     * made before navigating.
     */
    private fun handleRequestAlcoholValidation(activityRef: WeakReference<Activity>, resultCode: Int, data: Intent?) {
        // result code for an order that has to be returned
        if (resultCode == ResultCodes.RESULT_CARD_PROMPT_ALCOHOL_RETURN) {
            val offerId = data?.getStringExtra("offer_id")
            val deliveryIds = data?.getStringArrayListExtra("delivery_ids")
            val reason = data?.getStringExtra("taskStatusUpdateReason")

            if (offerId != null && deliveryIds != null) {
                val args = StartReturnFragment.getArgs(offerId, deliveryIds, reason)
                activityRef.get()?.let { context ->
                    context.findNavController()?.safelyNavigateTo(R.id.action_start_return, args)
                }
            }
        }
    }

    /**
     * Result codes other than the two listed are ignored.
     */
    private fun handleRequestReassignResult(activityRef: WeakReference<Activity>, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // care has to be called for the reassignment
            ResultCodes.RESULT_REASSIGN_CALL_CARE -> {
                showCallCareDialog(activityRef, data)
            }
            // the order was reassigned
            ResultCodes.RESULT_REASSIGN_SUCCESS -> {
                showReassignSuccess(activityRef)
            }
        }
    }

    /**
     * Opens the cashout request screen when the activity is running. A null nav controller skips
     * the navigation silently.
     */
    private fun handleShowCashoutPageExtra(activityRef: WeakReference<Activity>) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            if (context.isRunning()) {
                navController?.safelyNavigateTo(R.id.global_nav_cashout_request)
            }
        }
    }

    /**
     * Logs the link, then navigates with the options from buildGraphClearNavOptions. A link that
     * matches no destination makes navigate throw IllegalArgumentException; that is caught and
     * logged, so the activity stays where it was.
     */
    private fun handleShowDeepLink(activityRef: WeakReference<Activity>, deeplink: Uri) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            if (context.isRunning()) {
                degradedPerformanceUtil.addLog("Deep link: $deeplink")
                try {
                    navController?.navigate(
                        deeplink,
                        navController.buildGraphClearNavOptions()
                    )
                } catch (e: IllegalArgumentException) {
                    degradedPerformanceUtil.addLog("Deep link not handled: $deeplink")
                }
            }
        }
    }

    /**
     * Same pattern as the cashout helper, targeting the earnings screen.
     */
    private fun handleShowEarningsPageExtra(activityRef: WeakReference<Activity>) {
        activityRef.get()?.let { context ->
            val navController = context.findNavController()
            if (context.isRunning()) {
                navController?.safelyNavigateTo(R.id.global_nav_earnings)
            }
        }
    }

    /**
     * Only sends a broadcast with no extras; it does not navigate. Any receiver registered for
     * that action learns that the region map notification was handled.
     */
    private fun handleShowRegionMapExtra(activityRef: WeakReference<Activity>) {
        activityRef.get()?.let { context ->
            if (context.isRunning()) {
                // broadcast that the out-of-bounds notification was acknowledged
                context.sendBroadcast(Intent("com.garvotia.driver.ACKED_OOB_NOTIF"))
            }
        }
    }

    /**
     * First navigates home when the result data asks for it, then shows a two-button dialog. The
     * positive button logs analytics only when both a reason and a reassign object are present,
     * then opens the delivery support call dialog. The negative button logs and dismisses.
     */
    private fun showCallCareDialog(activityRef: WeakReference<Activity>, data: Intent?) {
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                if (data?.extras?.getBoolean("go_to_home_screen") == true) {
                    context.findNavController()?.safelyNavigateTo(R.id.global_nav_home)
                }

                val dialog = CookbookSimpleDialog.Builder(context)
                    .setMessage(context.getString(R.string.problem_message_here_to_help))
                    .setPositiveButton(R.string.problem_title_call_care)
                    .setNegativeButton(R.string.problem_title_nevermind)
                    .create()
                // Listeners are attached after the dialog is shown. The safe calls mean no
                // listener is attached when a button reference is null.
                dialog.showNowSafe(context.supportFragmentManager, DIALOG_TAG_CALL_CARE)

                dialog.positiveButton?.setOnClickListener {
                    val reassign = data?.extras?.getParcelable<Reassign>("reassign")
                    val reason = data?.extras?.getString("reason")
                    dialog.dismiss()

                    if (reason != null && reassign != null) {
                        theresAProblemAnalyticsHelper.logCancelWithCauseCallCare(reason, reassign)
                    }

                    // Passes an empty string as the first argument, "ReassignOrder" as the source,
                    // and an empty completion lambda.
                    callCareHelper.showCallDeliverySupportDialog(context, "", "ReassignOrder", true) {}
                }

                dialog.negativeButton?.setOnClickListener {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * On OK, removes the notification with the given tag when it is non-null, runs the optional
     * listener with the clicked view, then dismisses. The listener runs before dismissal.
     */
    private fun showDefaultNotificationDialog(
        activityRef: WeakReference<Activity>,
        message: String?,
        notificationTag: String?,
        listener: View.OnClickListener?
    ) {
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                val dialog = CookbookSimpleDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok)
                    .create()
                dialog.showNowSafe(context.supportFragmentManager, DIALOG_TAG_DEFAULT_NOTIFICATION)

                dialog.positiveButton?.setOnClickListener { view ->
                    notificationTag?.let {
                        ghNotificationPoster.removeDefaultNotification(it)
                    }
                    listener?.onClick(view)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The active-tasks fetch starts before the activity check, so it runs even when no dialog can
     * be shown.
     */
    private fun showOrderStatusDialog(activityRef: WeakReference<Activity>, message: String?, notifId: Int) {
        tasksFetchManager.fetchActiveTasks()
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                val dialog = CookbookSimpleDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok)
                    .create()
                // Clicking OK removes the status notification identified by notifId, which is 0
                // when the intent had no id.
                dialog.showNowSafe(context.supportFragmentManager, DIALOG_TAG_ORDER_STATUS)

                dialog.positiveButton?.setOnClickListener {
                    ghNotificationPoster.removeOrderStatusNotification(notifId)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Shows a one-button confirmation that logs when OK is clicked. The screen view is sent
     * outside the activity check, so it is recorded even when the dialog is not shown.
     */
    private fun showReassignConfirmation(activityRef: WeakReference<Activity>) {
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                val dialog = CookbookSimpleDialog.Builder(context)
                    .setMessage(context.getString(R.string.problem_message_reassign_confirmation))
                    .setPositiveButton(R.string.ok)
                    .create()
                dialog.showNowSafe(context.supportFragmentManager, DIALOG_TAG_REASSIGN_CONFIRMATION)
                dialog.positiveButton?.setOnClickListener {
                    theresAProblemAnalyticsHelper.logProblemCantDeliverOk()
                    dialog.dismiss()
                }
            }
        }
        theresAProblemAnalyticsHelper.sendScreenView("There's A Problem - Can't Deliver Confirmation")
    }

    /**
     * Navigates home and then shows the confirmation. The confirmation resolves and checks the
     * activity again itself.
     */
    private fun showReassignSuccess(activityRef: WeakReference<Activity>) {
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                context.findNavController()?.safelyNavigateTo(R.id.global_nav_home)
                showReassignConfirmation(activityRef)
            }
        }
    }

    /**
     * Shows the app's top snackbar only on a running AppCompatActivity. isError defaults to false.
     */
    private fun showTopSnackbar(activityRef: WeakReference<Activity>, messageId: Int, @Suppress("SameParameterValue") isError: Boolean = false) {
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                context.showTopSnackbar(messageId, isError)
            }
        }
    }

    /**
     * On OK, removes the trips notification, navigates home and dismisses, in that order.
     */
    private fun showTripsChangedDialog(activityRef: WeakReference<Activity>, message: String?, notifId: Int) {
        (activityRef.get() as? AppCompatActivity)?.let { context ->
            if (context.isRunning()) {
                val dialog = CookbookSimpleDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok)
                    .create()
                dialog.showNowSafe(context.supportFragmentManager, DIALOG_TAG_TRIPS_CHANGED)

                dialog.positiveButton?.setOnClickListener {
                    ghNotificationPoster.removeTripsChangedNotification(notifId)
                    context.findNavController()?.safelyNavigateTo(R.id.global_nav_home)
                    dialog.dismiss()
                }
            }
        }
    }

    fun onCreate() {
        // nothing to do on create
    }

    /**
     * Each emission of "ready_to_drive" messages calls handleDriverReady. The collection runs in
     * this scope, so the handler is invoked on an IO thread. Each call to onStart replaces the
     * previous collection.
     */
    fun onStart(activity: FragmentActivity) {
        readyJob?.cancel()
        val activityRef = WeakReference(activity)
        readyJob = contentfulRepository.getMessagesObservableForEvent(
            "ready_to_drive"
        ).onEach {
            // The activity is resolved on each emission. Once it has been collected, emissions are
            // dropped, but the collection keeps running until the next onStart cancels it.
            activityRef.get()?.let { lifecycleGateway.handleDriverReady(it) }
        }.launchIn(this)
    }

    /**
     * Asserts a valid driver synchronously, then shows the reject-streak dialog only when both the
     * experiment toggle and the streak manager allow it. The launched coroutine first runs the
     * reap-streak check and then handles pay rates.
     */
    fun onResume(activity: Activity) {
        val activityRef = WeakReference(activity)
        driverValidator.assertValidDriver(activity)

        if (tripOfferExperimentFeatureToggle.featureIsOn() && streakManager.shouldShowRejectStreak()) {
            streakManager.showRejectStreakDialog(activityRef)
        }
        launch {
            // see if there are any streaks to show
            reapStreakManager.launchReapStreakActivityIfUnseen()

            // fetch the payment rates only when none are stored
            val paymentRate = paymentRateDataStore.paymentRateFlow.first()
            // first() waits for the store's first value. When a rate is already stored, the
            // coroutine ends here, so the network call happens only while the store holds null.
            if (paymentRate != null) return@launch

            try {
                val paymentRatesResponse = driverService.getPayRate()
                // Only the acceptance rate and the per-hour true-up rate from the response are
                // kept.
                paymentRateDataStore.setPaymentRate(
                    PaymentRate(
                        paymentRatesResponse.acceptanceRate, paymentRatesResponse.perHourTrueUpRate
                    )
                )
            } catch (e: Exception) {
                // failures while fetching or storing the rates are ignored
            }
        }
    }

    /**
     * The when takes the first matching extra in the order written, so each intent runs one
     * handler at most. For example, an intent with both EXTRA_SHOW_EARNINGS and deeplink only
     * opens earnings.
     */
    fun processIntentExtras(activity: Activity, intent: Intent, fragmentManager: FragmentManager) {
        val activityRef = WeakReference(activity)
        when {
            intent.hasExtra(EXTRA_SHOW_REGION_MAP) -> handleShowRegionMapExtra(activityRef)
            intent.hasExtra(EXTRA_AVAILABILITY_CLOCK_IN) -> handleAvailabilityClockInExtra(activityRef, fragmentManager)
            intent.hasExtra(EXTRA_SHOW_CASHOUT_PAGE) -> handleShowCashoutPageExtra(activityRef)
            intent.hasExtra(EXTRA_SHOW_EARNINGS) -> handleShowEarningsPageExtra(activityRef)
            intent.hasExtra(EXTRA_SHOW_PIN_UNRESPONSIVE) -> displayPinUnresponsiveExpired(activityRef, intent.extras)
            intent.hasExtra(EXTRA_EXTERNAL_NAVIGATION) -> handleExternalNavigation(activityRef, intent.extras)
            // A deeplink extra that is not a Uri, or is null, gives a null uri and nothing
            // happens.
            intent.hasExtra("deeplink") -> {
                val uri: Uri? = intent.extras?.getParcelable("deeplink")
                uri?.let {
                    handleShowDeepLink(activityRef, it)
                }
            }
        }
    }

    /**
     * Dispatches on the intent action, passing along the message and notification id. Any action
     * not listed, including a null action, falls to the generic push dialog.
     */
    fun handleInAppNotification(activity: Activity, intent: Intent, notifyOnResume: Boolean) {
        val activityRef = WeakReference(activity)
        val action = intent.action
        val message = intent.getStringExtra("message")
        // A missing notification id becomes 0, which the order, trips and canceled-order handlers
        // then use.
        val notifId = intent.getIntExtra(PushNotificationReceiver.EXTRA_NOTIF_ID, 0)
        when (action) {
            "com.garvotia.driver.update_order_status" -> showOrderStatusDialog(activityRef, message, notifId)
            "com.garvotia.driver.update_trips" -> showTripsChangedDialog(activityRef, message, notifId)
            "com.garvotia.driver.update_order_canceled" -> displayOrderCanceledFragment(activityRef, message, notifId)
            "com.garvotia.driver.market_hours_clock_out" -> handleNotificationMarketHoursClockOut(activityRef, notifyOnResume, message, action)
            PushNotificationReceiver.PUSH_DISBURSEMENT_COMPLETE -> {
                handlePushDisbursementComplete(activityRef, intent.extras)
            }
            "com.garvotia.driver.clockout_warning" -> {
                displayClockoutWarningFragment(activityRef, intent.extras)
            }
            "com.garvotia.driver.clockout_penalty" -> {
                displayClockoutPenaltyFragment(activityRef, intent.extras)
            }
            "com.garvotia.driver.clockout_reaped" -> {
                displayClockoutReaped(activityRef, intent.extras)
            }
            "com.garvotia.driver.hotspot" -> {
                displayHotSpotWarningFragment(activityRef, intent.extras)
            }
            "com.garvotia.driver.pin_unresponsive_expired" -> displayPinUnresponsiveExpired(activityRef, intent.extras)
            else -> handleGenericPush(activityRef, intent, message, action)
        }
    }

    /**
     * Request codes other than alcohol validation and reassign are ignored.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val activityRef = WeakReference(activity)
        when (requestCode) {
            // alcohol validation request
            RequestCodes.REQUEST_ALCOHOL_VALIDATION -> {
                handleRequestAlcoholValidation(activityRef, resultCode, data)
            }
            // reassign request
            RequestCodes.REQUEST_REASSIGN -> {
                handleRequestReassignResult(activityRef, resultCode, data)
            }
        }
    }
}
