/*
 * Shows the reap streak screen, with the layout bound to ReapStreakViewModel through data binding
 * and the two buttons wired through ButterKnife. The close button logs the current count, clears
 * the streak, clears the notification and finishes. The availability button starts observing the
 * driver flow before calling clockOut. While that observation runs, toggle progress drives the
 * view model's spinner, and a settled clocked-in state can end the screen. The observation scope
 * is cancelled when the toggle settles, when clock-out fails and in onStop.
 */
package com.garvotia.driver.tasks

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import butterknife.ButterKnife
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ReapStreakAnalyticsHelper
import com.garvotia.driver.databinding.ActivityReapStreakBinding
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.views.EvilSpinnerButton
import javax.inject.Inject

class ReapStreakActivity : GHActivity() {
    @JvmField
    @BindView(R.id.action_button)
    var actionButton: EvilSpinnerButton? = null

    @JvmField
    @BindView(R.id.availability_button)
    var availabilityButton: TextView? = null

    @Inject
    lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var driverRepository: IDriverRepository

    @JvmField
    @BindView(R.id.header)
    var header: TextView? = null

    @Inject
    lateinit var notificationPoster: GHNotificationPoster

    @Inject
    lateinit var reapStreakManager: ReapStreakManager

    // Exposed as a plain field so it does not clash with Activity.getResources()
    @JvmField
    @Inject
    var resources: Resources? = null

    /**
     * Handle for the driver-flow observation started by subscribeForAvailabilityClick; null until
     * the first availability click and reassigned on each later click.
     */
    private var scope: Cancelable? = null

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: ReapStreakAnalyticsHelper

    @Inject
    lateinit var viewModel: ReapStreakViewModel

    /**
     * Used only by the close button; the availability path calls finish() directly and leaves the
     * notification in place.
     */
    private fun finishActivity() {
        notificationPoster.clearReapStreakNotification()
        finish()
    }

    /**
     * While a toggle is in progress, only the spinner runs. Once it settles, the spinner stops and
     * observation is cancelled. The screen closes when clockedIn equals
     * automaticClockoutSuccessful(). For example, false with the driver now clocked out (false)
     * finishes, while a driver still clocked in keeps the screen open.
     */
    private fun handleAvailabilityState(clockedIn: Boolean, toggleInProgress: Boolean) {
        if (toggleInProgress) {
            viewModel.startAvailabilityButtonSpinning()
        } else {
            viewModel.stopAvailabilityButtonSpinning()
            unregisterAllSubscriptions()
            if (reapStreakManager.automaticClockoutSuccessful() == clockedIn) {
                finish()
            }
        }
    }

    private fun initViews() {
        // The subscription starts before clockOut so the repository updates it causes reach
        // handleAvailabilityState. The failure callback cancels that subscription, shows the
        // snackbar and posts an error notification.
        availabilityButton!!.setOnClickListener {
            subscribeForAvailabilityClick()
            reapStreakManager.clearCurrentReapStreak()
            val currentReapCount = reapStreakManager.currentReapCount
            tracker.logReapStreakNotificationClockOut(currentReapCount)
            reapStreakManager.clockOut({
                unregisterAllSubscriptions()
                showClockInOutError()
                notificationPoster.postClockStatusErrorNotification()
            }, false)
        }
        actionButton!!.setOnClickListener {
            val currentReapCount = reapStreakManager.currentReapCount
            tracker.logReapStreakNotificationClosed(currentReapCount)
            reapStreakManager.clearCurrentReapStreak()
            finishActivity()
        }
    }

    private fun showClockInOutError() {
        snackbarController.showError(resources!!.getString(R.string.clock_in_out_error), this)
    }

    private fun subscribeForAvailabilityClick() {
        // Captured once at subscription time, so later emissions are compared against the state
        // from before the click.
        val clockedIn = driverProperties.isClockedIn
        scope = JavaCoroutineHelper.observeFlow(
            this,
            driverRepository.observeFlow()
        ) { driver ->
            if (driver != null && (driver.isClockInToggleInProgress || clockedIn != driver.clockedIn)) {
                handleAvailabilityState(
                    driver.clockedIn, driver.isClockInToggleInProgress
                )
            }
            Unit
        }
    }

    private fun unregisterAllSubscriptions() {
        // Copied to a local before the null-checked cancel; with no click yet the scope is null
        // and this does nothing.
        val scope = scope
        scope?.cancel()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ButterKnife.bind must come after setContentView because it looks up the @BindView ids in
        // the inflated layout.
        val activityReapStreakBinding = DataBindingUtil.setContentView<ActivityReapStreakBinding>(this, R.layout.activity_reap_streak)
        activityReapStreakBinding.viewModel = viewModel
        ButterKnife.bind(this)
        initToolbar(getString(R.string.reap_streak_title), true, ASSET_HIDE_BACK_ICON)
        // Re-reads the count and clock-out result from the manager, which the view model's
        // constructor also does, and notifies the header, body and action text bindings.
        viewModel.init()
        initViews()
        reapStreakManager.reapActivitySeen = true
    }

    override fun onResume() {
        super.onResume()
        tracker.sendReapStreakScreenView()
        driverValidator.assertValidDriver(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Stops emissions reaching a stopped activity, so a clock-out that completes while the
        // screen is in the background will not close it through handleAvailabilityState.
        unregisterAllSubscriptions()
    }

    companion object {
        @JvmStatic
        fun getLaunchIntent(context: Context): Intent {
            val intent = Intent(context, ReapStreakActivity::class.java)
            // CLEAR_TOP removes anything above an existing instance of this screen in its task;
            // NEW_TASK is needed when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
