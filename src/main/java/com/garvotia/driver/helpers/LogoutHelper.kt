/*
 * Drives driver logout. canLogout decides whether logout may go ahead by checking stored current
 * deliveries and the driver's clocked-in flag, and the dialog methods show the matching prompts.
 * Accepting the clock-out prompt clocks the driver out on an IO coroutine, then runs handleLogout
 * on the main thread. A false or throwing clock-out leads to a retry dialog if the app is in the
 * foreground, or to a notification if it is not. handleLogout and forceLogoutFromExpiredSession
 * each end the session, tear down local state and navigate away, and every coroutine runs in this
 * helper's own IO scope.
 */
package com.garvotia.driver.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IPayRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.AppStateController
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper
import com.garvotia.driver.availability.v2.LegacyAvailabilityUpdateBridge
import com.garvotia.driver.helpers.lifecycle.ServiceLifecycleHelper
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.IOfferNotificationSettingsRepository
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.startup.SplashScreenActivity
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.availability.IAvailabilityService
import com.garvotia.services.domain.contentful.ContentfulContentSyncService
import com.garvotia.toggles.InMemoryToggleCache
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

class LogoutHelper(
    private val appContext: Context,
    private val ghNotificationPoster: GHNotificationPoster,
    private val offerNotificationSettingsRepository: IOfferNotificationSettingsRepository,
    private val deliveryRepository: IDeliveryRepository,
    private val driverRepository: IDriverRepository,
    private val payRepository: IPayRepository,
    private val contentfulService: ContentfulContentSyncService,
    private val appStateController: AppStateController,
    private val serviceLifecycleHelper: ServiceLifecycleHelper,
    private val logger: DegradedPerformanceUtil,
    private val authenticationAnalyticsHelper: AuthenticationAnalyticsHelper,
    private val alvotiaEventHelper: AlvotiaEventHelper,
    private val availabilityService: IAvailabilityService,
    private val legacyAvailabilityUpdateBridge: LegacyAvailabilityUpdateBridge,
    private val availabilityAnalyticsHelper: AvailabilityAnalyticsHelper,
    private val authService: IAuthenticationService,
    private val audioPlayer: AudioPlayer
) : CoroutineScope {

    /**
     * Each launch here becomes a child of this single Job, so cancelling it would stop all pending
     * logout work at once.
     */
    private var job: CompletableJob = Job()
    /**
     * Launched bodies start on the IO dispatcher, so any UI work inside them must switch
     * explicitly with withContext(Dispatchers.Main).
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Results of canLogout; when both conditions hold, active deliveries are reported instead of
     * clocked-in.
     */
    enum class LogoutState {
        LOGOUT_AVAILABLE, LOGOUT_UNAVAILABLE_ACTIVE_TASKS, LOGOUT_UNAVAILABLE_CLOCKED_IN
    }

    companion object {
        private const val DIALOG_TAG_CLOCK_OUT_BEFORE_LOGOUT = "clockout_before_logout_dialog"
        private const val DIALOG_TAG_LOGOUT_FAILURE = "logout_failure_dialog"
        private const val DIALOG_TAG_LOGOUT_IN_DELIVERY = "logout_in_delivery_dialog"
    }

    /**
     * The activity is held weakly so this coroutine does not keep it alive; if it has been
     * collected by the time clock-out succeeds, neither handleLogout nor onPostClockOut runs.
     */
    private fun clockOutBeforeLoggingOut(activity: WeakReference<Activity>, childFragmentManager: FragmentManager) {
        launch {
            try {
                val success = availabilityService.clockOut()
                // A false result and a thrown exception both take the same failure path, so the
                // user sees one kind of error either way.
                if (!success) {
                    handleLogoutFailure(activity, childFragmentManager)
                } else {
                    withContext(Dispatchers.Main) {
                        activity.get()?.let {
                            handleLogout(it)
                            // handleLogout only launches its own coroutine and returns, so this
                            // call runs right after that teardown is scheduled, not after it
                            // finishes.
                            legacyAvailabilityUpdateBridge.onPostClockOut()
                        }
                    }
                }
            } catch (e: Exception) {
                handleLogoutFailure(activity, childFragmentManager)
            }
        }
    }

    /**
     * Unlike handleLogout, this clears app state with a toggle-override choice and posts an expiry
     * notification; it does not clear the pay repository or Alvotia state.
     */
    fun forceLogoutFromExpiredSession(clearToggleOverrides: Boolean = true) {
        // Do NOT start any logout flows if we are already in the OnboardingActivity
        if (OnboardingActivity.IS_IN_FOREGROUND) return
        launch {
            try {
                // first() reads the currently selected sound from the flow and then stops
                // collecting, so the sound plays once before sign-out.
                val offerNotificationSound = offerNotificationSettingsRepository.getSelectedOfferNotificationSound().first()
                audioPlayer.playAudio(offerNotificationSound.soundResource)
                authService.logOut()
                authenticationAnalyticsHelper.logForcedLogoutEvent()
            } finally {
                contentfulService.stopPeriodicWorker()
                // Forwards the caller's choice; with the default argument the toggle overrides are
                // cleared.
                appStateController.clearAppState(clearToggleOverrides)
                ghNotificationPoster.postAuthorizationExpiredNotification()
                serviceLifecycleHelper.onAuthenticatedSessionEnded()
                InMemoryToggleCache.clearUserBasedFilters()
                val intent = OnboardingActivity.getForwardToLoginIntent(appContext)
                appContext.startActivity(intent)
            }
        }
    }

    /**
     * The foreground flag picks a dialog or a notification; if the app is in the foreground but
     * the activity has been collected, nothing is shown and nothing is posted.
     */
    private suspend fun handleLogoutFailure(activity: WeakReference<Activity>, childFragmentManager: FragmentManager) {
        withContext(Dispatchers.Main) {
            if (GHDriver.isInForeground) {
                activity.get()?.let {
                    showLogoutFailureDialog(it, childFragmentManager)
                }
            } else {
                // send notification that the app could not log out
                availabilityAnalyticsHelper.logAvailabilityUpdateFailure(true)
                ghNotificationPoster.postLogoutFailureNotification()
            }
        }
    }

    private fun showLogoutFailureDialog(activity: Activity, childFragmentManager: FragmentManager) {
        val dialog = CookbookSimpleDialog.Builder(activity)
            .setTitle(activity.resources.getString(R.string.logout_failure_dialog_title))
            .setMessage(activity.resources.getString(R.string.logout_failure_dialog_body))
            .setPositiveButton(R.string.logout)
            .setNegativeButton(R.string.cancel)
            .create()

        // Listeners are attached after the dialog is shown; the safe calls mean a button that is
        // null simply gets no listener.
        dialog.showNowSafe(childFragmentManager, DIALOG_TAG_LOGOUT_FAILURE)
        dialog.positiveButton?.setOnClickListener {
            // Retrying from the failure dialog skips a second clock-out attempt and logs out
            // directly.
            handleLogout(activity)
            dialog.dismiss()
        }

        dialog.negativeButton?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Removes any earlier logout-failure notification first. Example: a clocked-in driver with one
     * current delivery gets LOGOUT_UNAVAILABLE_ACTIVE_TASKS, and a null driver with no deliveries
     * gets LOGOUT_AVAILABLE.
     */
    suspend fun canLogout(): LogoutState {
        ghNotificationPoster.removeLogoutFailureNotification()
        val activeDeliveries = deliveryRepository.fetchAllDeliveriesByType(Delivery.StorageType.CURRENT)
        val driver = driverRepository.fetch()
        return when {
            activeDeliveries.isNotEmpty() -> LogoutState.LOGOUT_UNAVAILABLE_ACTIVE_TASKS
            driver != null && driver.clockedIn -> LogoutState.LOGOUT_UNAVAILABLE_CLOCKED_IN
            else -> LogoutState.LOGOUT_AVAILABLE
        }
    }

    /**
     * All steps run in order in one IO coroutine, with sign-out first and local cleanup after it.
     * The activity is held strongly until that coroutine reaches its last step.
     * FLAG_ACTIVITY_CLEAR_TOP combined with finish() leaves the splash screen in place of the
     * calling screen.
     */
    fun handleLogout(activity: Activity) {
        launch {
            authService.logOut()
            alvotiaEventHelper.cleanUp()
            contentfulService.stopPeriodicWorker()
            appStateController.clearAppState()
            serviceLifecycleHelper.onAuthenticatedSessionEnded()
            payRepository.clear()
            InMemoryToggleCache.clearUserBasedFilters()
            val loginIntent = Intent(appContext, SplashScreenActivity::class.java)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(loginIntent)
            activity.finish()
        }
    }

    /**
     * When the app is not in the foreground this does nothing at all: no dialog is shown and no
     * clock-out happens.
     */
    fun showClockOutBeforeLogOutDialog(activity: Activity, childFragmentManager: FragmentManager) {
        if (GHDriver.isInForeground) {
            val dialog = CookbookSimpleDialog.Builder(activity)
                .setTitle(activity.resources.getString(R.string.clock_out_before_log_out_dialog_title))
                .setMessage(activity.resources.getString(R.string.clock_out_before_log_out_dialog_body))
                .setPositiveButton(R.string.logout)
                .setNegativeButton(R.string.cancel)
                .create()

            dialog.showNowSafe(childFragmentManager, DIALOG_TAG_CLOCK_OUT_BEFORE_LOGOUT)
            dialog.positiveButton?.setOnClickListener {
                // The dialog keeps only a weak reference to pass on, so the clock-out coroutine
                // started here does not pin the activity.
                clockOutBeforeLoggingOut(WeakReference(activity), childFragmentManager)
                dialog.dismiss()
            }
            dialog.negativeButton?.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Only informs the user; it offers a single button with no listener set here, and it does not
     * start any logout.
     */
    fun showLogoutDuringDeliveryDialog(context: Context, childFragmentManager: FragmentManager) {
        if (GHDriver.isInForeground) {
            val dialog = CookbookSimpleDialog.Builder(context)
                .setTitle(context.resources.getString(R.string.logout_during_delivery_dialog_title))
                .setMessage(context.resources.getString(R.string.logout_during_delivery_dialog_body))
                .setPositiveButton(R.string.logout_during_delivery_dialog_button)
                .create()

            // This uses showSafe instead of showNowSafe; no button listeners are attached
            // afterwards, so nothing depends on the dialog being shown at once.
            dialog.showSafe(childFragmentManager, DIALOG_TAG_LOGOUT_IN_DELIVERY)
        }
    }
}
