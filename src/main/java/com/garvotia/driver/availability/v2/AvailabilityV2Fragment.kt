/*
 * Runs the driver availability screen, where a status bar can be swiped or tapped to switch
 * between available and unavailable. Touch gestures, dialog button clicks and permission results
 * are turned into intents and published to the injected AvailabilityModel. The model sends back
 * AvailabilityState objects, which render() binds to the layout and then acts on. render() moves
 * or animates the toggle, reads one-time messages through deliver() (validation errors, network
 * responses, pause dialogs) and wires the pause card only while the state is AVAILABLE. The
 * allowInput flag, set from the clocked-in state during render(), decides whether the touch
 * listener reacts at all.
 */
package com.garvotia.driver.availability.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.entities.ClockInRestriction
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AvailabilityAnalyticsHelper
import com.garvotia.driver.analytics.ParkingAnalyticsHelper
import com.garvotia.driver.analytics.TakeAPauseAnalyticsHelper
import com.garvotia.driver.analytics.neon.account.AutoAcceptOffersAnalyticsHelper
import com.garvotia.driver.availability.v2.intent.AvailabilityIntents
import com.garvotia.driver.availability.v2.model.AvailabilityModel
import com.garvotia.driver.availability.v2.state.AvailabilityStates
import com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityResponse
import com.garvotia.driver.availability.v2.state.AvailabilityStates.AvailabilityState
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState.AVAILABLE
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState.IN_PROGRESS_TO_AVAILABLE
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState.IN_PROGRESS_TO_UNAVAILABLE
import com.garvotia.driver.availability.v2.state.AvailabilityStates.ClockedInState.UNAVAILABLE
import com.garvotia.driver.databinding.FragmentAvailabilityBinding
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.helpers.lifecycle.LifecycleInterceptGateway
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.locationinfo.model.LocationInfoModel
import com.garvotia.driver.neon.common.locationinfo.view.LocationInfoActivity
import com.garvotia.driver.notification.GHNotification
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.mvi.model.MviMessage

import dagger.android.ContributesAndroidInjector

import javax.inject.Inject

import kotlin.math.abs

/**
 * Renders AvailabilityState and publishes AvailabilityIntents through the MVI base class, and
 * receives button clicks from every CookbookSimpleDialog it shows as a child, told apart by tag.
 */
class AvailabilityV2Fragment : MviDaggerFragment<AvailabilityState, AvailabilityIntents>(), CookbookSimpleDialog.DialogListener {

    @Inject lateinit var ghNotificationPoster: GHNotificationPoster
    @Inject lateinit var parkingAnalyticsHelper: ParkingAnalyticsHelper
    @Inject lateinit var availabilityAnalyticsHelper: AvailabilityAnalyticsHelper
    @Inject lateinit var takeAPauseAnalyticsHelper: TakeAPauseAnalyticsHelper
    @Inject lateinit var lifecycleInterceptGateway: LifecycleInterceptGateway
    @Inject lateinit var availabilityModel: AvailabilityModel
    @Inject lateinit var autoAcceptOffersAnalyticsHelper: AutoAcceptOffersAnalyticsHelper
    @Inject lateinit var snackbarController: SnackbarController

    /**
     * Gives the base class the same injected model that this fragment publishes intents to
     * directly.
     */
    override val model: AvailabilityModel get() = availabilityModel

    /**
     * X coordinate of the last ACTION_DOWN on the touch area, compared with the ACTION_UP position
     * to tell a swipe from a tap.
     */
    private var historicalX: Float = 0F
    /**
     * Most recent slide animation, kept so cancelAnimations() can stop it before the toggle is
     * repositioned or slid again.
     */
    private var animator: ViewPropertyAnimator? = null
    /**
     * Notification posted after a failed clock-in or clock-out; non-null means one is showing and
     * should be removed on the next released touch.
     */
    private var availabilityUpdateErrorNotification: GHNotification? = null

    /**
     * False while the state is one of the IN_PROGRESS states, so the toggle ignores touches until
     * the model settles on AVAILABLE or UNAVAILABLE.
     */
    private var allowInput = true

    private lateinit var binding: FragmentAvailabilityBinding

    /**
     * Stores the binding while inflating, so render(), the listeners and the dialogs can use it
     * once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAvailabilityBinding.inflate(inflater).apply {
            binding = this
        }.root

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole bar area takes touches, and the listener decides between swipe and tap itself
        // instead of using click handling.
        binding.barTouchArea.setOnTouchListener(toggleStatusBarTouchListener)
        // Hands the NavController to the model at start so the model can navigate on its own.
        availabilityModel.publish(AvailabilityIntents.InitAvailabilityIntent(findNavController()))
        binding.apply {
            autoAcceptButton.setOnClickListener {
                autoAcceptOffersAnalyticsHelper.logAvailabilityScreenShortcutClicked()
                findNavController().safelyNavigateTo(
                    R.id.action_auto_accept_delivery_preferences
                )
            }
        }

        // Reads an optional ClockInRestriction from the arguments under SOFT_RESTRICTION; it stays
        // null when there are no arguments or no such entry, and then nothing is shown.
        val softRestriction = arguments?.let {
            BundleCompat.getParcelable(it, SOFT_RESTRICTION, ClockInRestriction::class.java)
        }
        softRestriction?.let { handleSoftRestriction(it) }
    }

    private fun handleSoftRestriction(clockInRestriction: ClockInRestriction) {
        // Only these two restriction types open the bottom sheet and log analytics, and both do
        // exactly the same; any other type is ignored.
        when (clockInRestriction.restrictionType) {
            "INCOMPLETE_COMPLIANCE_COURSE" -> {
                ClockInRestrictionBottomSheet
                    .newInstance(clockInRestriction)
                    .show(childFragmentManager, null)
                availabilityAnalyticsHelper.logSoftClockInRestrictionsShown(clockInRestriction.restrictionType)
            }
            "VEHICLE_DETAILS_NEEDED" -> {
                ClockInRestrictionBottomSheet
                    .newInstance(clockInRestriction)
                    .show(childFragmentManager, null)
                availabilityAnalyticsHelper.logSoftClockInRestrictionsShown(clockInRestriction.restrictionType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onPrepareOptionsMenu, which sets the action bar title.
        setHasOptionsMenu(true)
    }

    /**
     * Sets the title only when the host is an AppCompatActivity with a support action bar;
     * otherwise the safe calls make this a no-op.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as? AppCompatActivity)
            ?.supportActionBar
            ?.setTitle(getString(R.string.slh_screen_title_availability))
    }

    override fun onResume() {
        super.onResume()

        // Both screen-view events are logged on every resume, not just on the first display.
        availabilityAnalyticsHelper.logAvailabilityScreenView()
        availabilityAnalyticsHelper.logAvailabilityV2Shown()
    }

    /**
     * Sorts a gesture by horizontal distance. Example: down at x=200 and up at x=300 gives
     * 200-300=-100, |−100|>75 and negative, so a rightward swipe publishes
     * SwipeToggleStatusBarIntent(true). Up at x=100 gives +100 and publishes false. Up at x=250
     * gives −50, which is within the threshold and counts as a tap.
     */
    private val toggleStatusBarTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false here also declines ACTION_DOWN, so no later events of that gesture
            // reach this view while input is off.
            if (!allowInput) return false

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    historicalX = event.x
                    // Returning true claims the gesture; without it the matching ACTION_UP would
                    // never arrive.
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    // Any release, swipe or tap, removes a stale error notification before the new
                    // request goes out.
                    clearAvailabilityUpdateError()

                    // This local shadows the field and holds the signed distance: positive means
                    // the finger moved left, negative means it moved right.
                    val historicalX = (historicalX - event.x)
                    // A distance of exactly SWIPE_THRESHOLD still counts as a tap, because the
                    // comparison is strict.
                    if (abs(historicalX) > SWIPE_THRESHOLD) {
                        if (historicalX < 0) {
                            availabilityModel.publish(AvailabilityIntents.SwipeToggleStatusBarIntent(true))
                        } else {
                            availabilityModel.publish(AvailabilityIntents.SwipeToggleStatusBarIntent(false))
                        }
                    } else {
                        availabilityModel.publish(AvailabilityIntents.TapToggleStatusBarIntent)
                    }
                    return true
                }
            }
            // ACTION_MOVE, ACTION_CANCEL and all other actions go unhandled and are passed on.
            return false
        }
    }

    /**
     * Tells the MVI base class which state class this fragment renders.
     */
    override val stateType get() = AvailabilityState::class

    override fun render(state: AvailabilityState) {
        // The binding gets every state, including loading ones, before any early return below.
        binding.state = state

        // While the spin-and-dim overlay is visible, none of the later steps run for this state:
        // no toggle move, no navigation, no dialogs, no pause card wiring.
        if (state.availabilityView.spinAndDimVisibility) return

        // Runs before the one-time messages, so the toggle position and allowInput always follow
        // the latest clocked-in state.
        updateToggleStatusBar(state.clockedInState)
        // A delivered restriction type sends the user home and ends rendering, so no dialogs or
        // snackbars from this state are shown.
        state.restrictionType?.deliver()?.let {
            findNavController().safelyNavigateTo(
                R.id.global_nav_home
            )
            return
        }

        // Maps each clock-in validation error to its own UI: a settings dialog, a permission flow,
        // a resolution attempt or an informational dialog.
        state.clockInValidationError?.deliver()?.let {
            when (it) {
                ClockInValidator.ValidationError.LOCATION_SERVICES_DISABLED -> {
                    showLocationServicesDisabled()
                }

                ClockInValidator.ValidationError.LOCATION_PERMISSION_DENIED -> {
                    assertLocationPermissions()
                }

                ClockInValidator.ValidationError.LOCATION_SETTINGS_CHECK_FAILED -> {
                    // Passes the state's separate exception message along, because a resolution
                    // can only start from the ApiException it carries.
                    showLocationSettingsValidationException(state.clockInValidationException)
                }

                ClockInValidator.ValidationError.LOCATION_SETTINGS_CHECK_FAILED_REASON_UNKNOWN -> {
                    showUnknownLocationSettingsValidationErrorDialog()
                }

                ClockInValidator.ValidationError.DRIVER_DRIFT -> {
                    showDriverDriftDialog()
                }
                ClockInValidator.ValidationError.ACCEPT_TOU -> {

                }
            }
        }

        // All four failure responses share one error path; a success hands the activity to the
        // lifecycle gateway.
        state.networkResponse?.deliver()?.let {
            when (it) {
                AvailabilityResponse.CLOCK_OUT_NETWORK_ERROR,
                AvailabilityResponse.CLOCK_OUT_SERVER_ERROR,
                AvailabilityResponse.CLOCK_IN_NETWORK_ERROR,
                AvailabilityResponse.CLOCK_IN_SERVER_ERROR -> {
                    displayAvailabilityUpdateError()
                }
                AvailabilityResponse.CLOCK_IN_SUCCESS -> {
                    onSuccessfulClockIn()
                }
                AvailabilityResponse.CLOCK_OUT_SUCCESS -> {
                    onSuccessfulClockOut()
                }
            }
        }

        // END_PAUSE_EARLY logs the toggle-off event before it asks for confirmation, while
        // PAUSE_ENDED only shows an informational dialog.
        state.takeAPauseDialog?.deliver()?.let {
            when (it) {
                AvailabilityStates.TakeAPauseDialog.END_PAUSE_EARLY -> {
                    takeAPauseAnalyticsHelper.logTogglePauseOffOnBreak()
                    showEndPauseEarlyConfirmationDialog()
                }
                AvailabilityStates.TakeAPauseDialog.PAUSE_ENDED -> {
                    showPauseEndedDialog()
                }
            }
        }

        // TakeAPause error snackbars should only be visible on the available state
        if (state.clockedInState != ClockedInState.AVAILABLE) return

        // Both button listeners are set again on every render, so they always match the latest
        // paused and buttonEnabled flags. While paused only the end button acts; otherwise only
        // the pause button acts, and only when enabled.
        state.takeAPauseCard?.let { card ->
            if (card.paused) {
                binding.endPauseButton.setOnClickListener {
                    takeAPauseAnalyticsHelper.logEndPauseEarly()
                    availabilityModel.publish(AvailabilityIntents.EndTakeAPauseIntent)
                }
                binding.pauseOffersButton.setOnClickListener { /* do nothing */ }
            } else {
                if (card.buttonEnabled) {
                    binding.pauseOffersButton.setOnClickListener {
                        takeAPauseAnalyticsHelper.logPauseOffer()
                        showStartPauseConfirmationDialog()
                    }
                } else {
                    binding.pauseOffersButton.setOnClickListener { /* do nothing */ }
                }
                binding.endPauseButton.setOnClickListener { /* do nothing */ }
            }
            // Turns each pause error into its string resource and shows it as a snackbar; the when
            // has no else branch, so every PauseError value must be listed.
            card.error?.deliver()?.let { error ->
                val errorMessage = when (error) {
                    AvailabilityStates.PauseError.NOT_ELIGIBLE -> {
                        getString(R.string.take_a_pause_not_eligible_error)
                    }
                    AvailabilityStates.PauseError.NO_CONNECTION -> {
                        getString(R.string.take_a_pause_no_connection_error)
                    }
                    AvailabilityStates.PauseError.GENERIC_ERROR -> {
                        getString(R.string.take_a_pause_error)
                    }
                    AvailabilityStates.PauseError.CANCEL_ERROR -> {
                        getString(R.string.take_a_pause_cancel_failed)
                    }
                }
                showErrorSnackbar(errorMessage)
            }
        }
    }

    /**
     * Checks the permission again instead of trusting the callback path, so a denial publishes
     * nothing and the clock-in stays blocked.
     */
    private fun onLocationPermissionsResult() {
        val context = requireContext()

        if (PermissionsHelper.hasLocationPermission(context)) {
            availabilityModel.publish(AvailabilityIntents.LocationPermissionGrantedIntent)
        }
    }

    /**
     * Skipped when the fragment has no activity, for example after it has been detached.
     */
    private fun onSuccessfulClockIn() {
        activity?.let { lifecycleInterceptGateway.handleClockIn(it) }
    }

    private fun onSuccessfulClockOut() {
        activity?.let { lifecycleInterceptGateway.handleClockOut(it) }
    }

    /**
     * Stops any running slide, then places the toggle at its end position at once by container
     * gravity, with no animation.
     */
    private fun setPosition(toRight: Boolean) {
        cancelAnimations()
        val gravity = if (toRight) Gravity.RIGHT or Gravity.CENTER_VERTICAL
        else Gravity.LEFT or Gravity.CENTER_VERTICAL
        binding.buttonContainer.gravity = gravity
    }

    private fun assertLocationPermissions() {
        // Both permission paths below need a GHActivity host; any other host returns here with no
        // prompt.
        if (activity !is GHActivity || (activity as GHActivity?) == null) return

        // From Android 10 the explanation goes through LocationInfoActivity; older versions use
        // PermissionsHelper directly. Both routes end in onLocationPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The result callback is kept as a property on LocationInfoModel, and it captures this
            // fragment until it is replaced.
            LocationInfoModel.callback = {
                onLocationPermissionsResult()
            }
            val intent = Intent(context, LocationInfoActivity::class.java)
            activity?.run {
                startActivity(intent)
                // Replaces the default activity transition with a slide in from the left.
                overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation)
            }
        } else {
            val ghActivity: GHActivity = (activity as? GHActivity) ?: return

            PermissionsHelper.assertClockinPermissions(
                ghActivity,
                this,
                { onLocationPermissionsResult() },
                { onLocationPermissionsResult() }
            )
        }
    }

    /**
     * Moves the container across by the full bar width over 300 ms, for example +400 px to the
     * right or −400 px to the left when the bar is 400 px wide. At the end it resets the
     * translation to 0 and changes gravity, so the container rests where setPosition would put it.
     */
    private fun slide(toRight: Boolean) {
        val direction = if (toRight) binding.bar.width
        else binding.bar.width * -1

        val gravity = if (toRight) Gravity.RIGHT or Gravity.CENTER_VERTICAL
        else Gravity.LEFT or Gravity.CENTER_VERTICAL

        cancelAnimations()

        val animator = binding.buttonContainer.animate()
            .translationX(direction.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.buttonContainer.apply {
                        translationX = 0F
                        this.gravity = gravity
                    }
                }
            }).apply {
                start()
            }
        // Keeps the animator so a later setPosition or slide can cancel it first.
        this.animator = animator
    }

    private fun cancelAnimations() {
        animator?.cancel()
    }

    /**
     * Settled states allow input again and snap the toggle into place; in-progress states block
     * input and animate toward the target side.
     */
    private fun updateToggleStatusBar(newState: ClockedInState) {
        when (newState) {
            AVAILABLE -> {
                allowInput = true
                setPosition(true)
            }

            UNAVAILABLE -> {
                allowInput = true
                setPosition(false)
            }

            IN_PROGRESS_TO_AVAILABLE -> {
                allowInput = false
                slide(true)
            }

            IN_PROGRESS_TO_UNAVAILABLE -> {
                allowInput = false
                slide(false)
            }
        }
    }

    /**
     * Starts the system resolution only for RESOLUTION_REQUIRED on a ResolvableApiException. A
     * non-resolvable exception, a missing activity (the inner let then returns null and the elvis
     * runs) or any exception thrown while starting all fall back to the generic dialog. A null or
     * undelivered message shows nothing.
     */
    private fun showLocationSettingsValidationException(clockInValidationException: MviMessage<ApiException>?) {
        clockInValidationException?.deliver()?.let {
            if (it.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    (it as? ResolvableApiException)?.let {
                        activity?.let { act -> it.startResolutionForResult(act, REQUEST_CHECK_SETTINGS) }
                    } ?: showUnknownLocationSettingsValidationErrorDialog()
                } catch (e: Exception) {
                    showUnknownLocationSettingsValidationErrorDialog()
                }
            } else {
                showUnknownLocationSettingsValidationErrorDialog()
            }
        }
    }

    /**
     * Uses the same tag as the settings-check dialog, so its positive button also publishes
     * LaunchSystemSettingsIntent in onPositiveClicked.
     */
    private fun showLocationServicesDisabled() {
        context?.apply {
            val builder = CookbookSimpleDialog.Builder(this)
                .setTitle(getString(R.string.location_services_required_label))
                .setMessage(getString(R.string.location_services_required_description))
                .setPositiveButton(R.string.settings)

            builder.create().showSafe(childFragmentManager, DIALOG_TAG_LOCATION_SETTINGS_VALIDATION_ERROR)
        }
    }

    /**
     * Shown for every location settings failure that cannot be resolved here; its positive button
     * opens system settings through the model.
     */
    private fun showUnknownLocationSettingsValidationErrorDialog() {
        context?.apply {
            val builder = CookbookSimpleDialog.Builder(this)
                .setTitle(getString(R.string.location_settings_check_failed_dialog_title))
                .setMessage(getString(R.string.location_settings_check_failed_dialog_body))
                .setPositiveButton(R.string.settings)

            builder.create().showSafe(childFragmentManager, DIALOG_TAG_LOCATION_SETTINGS_VALIDATION_ERROR)
        }
    }

    /**
     * Its tag has no case in onPositiveClicked or onNegativeClicked, so pressing OK only closes
     * the dialog.
     */
    private fun showDriverDriftDialog() {
        context?.apply {
            val builder = CookbookSimpleDialog.Builder(this)
                .setTitle(R.string.driver_drift_title)
                .setMessage(R.string.driver_drift_message)
                .setPositiveButton(R.string.ok)

            builder.create().showSafe(childFragmentManager, DIALOG_TAG_DRIVER_DRIFT)
        }
    }

    /**
     * Returns without showing anything when the fragment has no context. Unlike the other dialogs,
     * this one goes to the fragment's own fragmentManager, not childFragmentManager.
     */
    private fun showPauseEndedDialog() {
        val context = context ?: return
        fragmentManager?.let {
            DialogHelper.showPauseEndedDialog(context, it) {
                takeAPauseAnalyticsHelper.logEndPauseEarlyGotIt()
            }
        }
    }

    /**
     * A positive click here reaches onPositiveClicked under DIALOG_TAG_PAUSE_CONFIRMATION, which
     * starts the pause; a negative click only logs.
     */
    private fun showStartPauseConfirmationDialog() {
        context?.apply {
            val dialog = CookbookSimpleDialog.Builder(this)
                .setTitle(R.string.take_a_pause_begin_confirmation_dialog_header)
                .setMessage(R.string.take_a_pause_begin_confirmation_dialog_body)
                .setPositiveButton(R.string.take_a_pause_button_pause_offers)
                .setNegativeButton(R.string.take_a_pause_button_no_thanks)
            dialog.create().showSafe(childFragmentManager, DIALOG_TAG_PAUSE_CONFIRMATION)
        }
    }

    /**
     * Buttons are stacked vertically; a positive click publishes EndTakeAPauseEarlyIntent through
     * the shared tag handler.
     */
    private fun showEndPauseEarlyConfirmationDialog() {
        context?.apply {
            val dialog = CookbookSimpleDialog.Builder(this)
                .setTitle(R.string.take_a_pause_end_early_confirmation_dialog_header)
                .setMessage(R.string.take_a_pause_end_early_confirmation_dialog_body)
                .verticalButtons()
                .setPositiveButton(R.string.take_a_pause_end_early_confirmation_positive_button)
                .setNegativeButton(R.string.cancel)
            dialog.create().showSafe(childFragmentManager, DIALOG_TAG_END_PAUSE_EARLY_CONFIRMATION)
        }
    }

    /**
     * Sends dialog confirmations to intents by tag; tags that are not listed, such as the
     * driver-drift one, do nothing.
     */
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_LOCATION_SETTINGS_VALIDATION_ERROR -> availabilityModel.publish(AvailabilityIntents.LaunchSystemSettingsIntent)
            DIALOG_TAG_PAUSE_CONFIRMATION -> {
                takeAPauseAnalyticsHelper.logConfirmPauseOffer()
                availabilityModel.publish(AvailabilityIntents.StartTakeAPauseIntent)
            }
            DIALOG_TAG_END_PAUSE_EARLY_CONFIRMATION -> {
                takeAPauseAnalyticsHelper.logConfirmPauseToggleOffOnBreak()
                availabilityModel.publish(AvailabilityIntents.EndTakeAPauseEarlyIntent)
            }
        }
    }

    /**
     * A cancel only logs analytics and publishes no intent.
     */
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_PAUSE_CONFIRMATION -> takeAPauseAnalyticsHelper.logCancelPause()
            DIALOG_TAG_END_PAUSE_EARLY_CONFIRMATION -> takeAPauseAnalyticsHelper.logCancelPauseToggleOffOnBreak()
        }
    }

    /**
     * The poster is asked to remove the notification only when one was recorded, and the field is
     * cleared so a second call does nothing.
     */
    private fun clearAvailabilityUpdateError() {
        availabilityUpdateErrorNotification?.run {
            ghNotificationPoster.removeClockStatusErrorNotification()
            availabilityUpdateErrorNotification = null
        }
    }

    /**
     * Shows the error in two places, as a snackbar now and as a notification that stays until the
     * next released touch, and then logs the failure screen.
     */
    private fun displayAvailabilityUpdateError() {
        val errorMessage = getString(R.string.clock_in_out_error)
        showErrorSnackbar(errorMessage)
        availabilityUpdateErrorNotification = ghNotificationPoster.postClockStatusErrorNotification()
        availabilityAnalyticsHelper.logAvailabilityUpdateFailedScreenView()
    }

    /**
     * The snackbar needs an activity, so nothing is shown while detached.
     */
    private fun showErrorSnackbar(message: String) {
        activity?.let { snackbarController.showError(message, it) }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): AvailabilityV2Fragment
    }

    companion object {
        /**
         * Minimum horizontal travel in pixels, since MotionEvent x values are pixels, for a
         * release to count as a swipe instead of a tap.
         */
        private const val SWIPE_THRESHOLD = 75
        /**
         * Request code passed to startResolutionForResult for the location settings resolution.
         */
        private const val REQUEST_CHECK_SETTINGS = 9385
        private const val DIALOG_TAG_DRIVER_DRIFT = "driver_drift_dialog"
        private const val DIALOG_TAG_LOCATION_SETTINGS_VALIDATION_ERROR = "location_settings_validation_error_dialog"
        private const val DIALOG_TAG_PAUSE_CONFIRMATION = "pause_confirmation_dialog"
        private const val DIALOG_TAG_END_PAUSE_EARLY_CONFIRMATION = "end_pause_early_confirmation_dialog"
        val TAG: String = "AvailabilityV2Fragment"
        /**
         * Arguments key under which onViewCreated looks for a ClockInRestriction.
         */
        const val SOFT_RESTRICTION = "soft_restriction"

        /**
         * Creates the fragment without arguments, so no soft restriction sheet is shown.
         */
        fun newInstance() = AvailabilityV2Fragment()
    }
}
