/*
 * Runs the screen shown once an unresponsive-diner timer has run out, where the driver either
 * confirms delivery or moves on to the diner-not-available flow. Confirming posts a close-flaw
 * request. On success the driver's position is checked against the delivery range, and only inside
 * that range is the waypoint patched. A successful patch clears the banners and the last contact
 * attempt, then opens the completion screen. Each failure leads to a dialog, and the view model's
 * dimAndSpin flag is the busy state that these paths turn on and off.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.android.volley.Response
import com.android.volley.VolleyError
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerTimerEndedBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.model.StatusType
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.network.TripRequestController
import com.garvotia.driver.tasks.unresponsive_diner.network.UnresponsiveDinerCloseFlawPostRequestCreator
import com.garvotia.driver.views.GHDialog

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

import org.json.JSONObject

class UnresponsiveDinerTimerEndedFragment : GHDaggerFragment() {

    private var _binding: FragmentUnresponsiveDinerTimerEndedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion on a null backing field.
     */
    val binding get() = _binding!!

    @Inject lateinit var callCareHelper: CallCareHelper
    @Inject lateinit var rangeValidation: RangeValidation
    @Inject lateinit var requestController: RequestController
    @Inject lateinit var tracker: UnresponsiveDinerAnalyticsHelper
    @Inject lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper
    @Inject lateinit var tripRequestController: TripRequestController
    @Inject lateinit var unresponsiveDinerManager: UnresponsiveDinerManager
    @Inject lateinit var unresponsiveDinerTimerEndedViewModel: UnresponsiveDinerTimerEndedViewModel

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): UnresponsiveDinerTimerEndedFragment
    }

    /**
     * The getter builds a fresh listener on each access, so the range check runs when the
     * close-flaw response arrives, not when the button was tapped. Outside the range, no patch is
     * sent and the range dialog stops the spinner.
     */
    private val deliveredToDinerSuccessListener: Response.Listener<JSONObject>
        get() = Response.Listener {
            if (isWithinDeliveryRange) {
                makePatchDeliveredRequest()
                tracker.logUnresponsiveDinerCompleteDelivered(unresponsiveDinerTimerEndedViewModel.deliveryId)
            } else {
                showOutsideRangeDialog()
            }
        }

    /**
     * A 406 from the patch is treated as a status update sent too quickly. The spinner stops, and
     * the fast-tap dialog plus its analytics event happen only while a context is still attached.
     * Any other error shows the patch-failed dialog.
     */
    private val handlePatchError: Response.ErrorListener
        get() = Response.ErrorListener { error ->
            if (error is VolleyError && error.networkResponse?.statusCode == 406) {
                updateDimAndSpin(false)
                context?.let {
                    tasksAnalyticsHelper.logFastTapStatusUpdate(unresponsiveDinerTimerEndedViewModel.deliveryId)
                    DialogHelper.showFastTapDialog(it, childFragmentManager)
                }
            } else {
                showPatchFailedErrorDialog()
            }
        }

    /**
     * Reads the view model's coordinates on every access, so later changes to lat or lng are
     * picked up by the next check.
     */
    private val isWithinDeliveryRange: Boolean
        get() = rangeValidation.isWithinRange(unresponsiveDinerTimerEndedViewModel.lat, unresponsiveDinerTimerEndedViewModel.lng)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs once per fragment creation, before any view exists, so the manager records that the
        // flow began even if the driver never taps anything.
        unresponsiveDinerManager.persistTimerEndedFlowStarted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_unresponsive_diner_timer_ended, container, false)
        _binding = FragmentUnresponsiveDinerTimerEndedBinding.bind(view)
        binding.viewModel = unresponsiveDinerTimerEndedViewModel
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; the binding getter would throw if a late
        // network callback used it after this.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = activity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.setTitle(getString(R.string.unresponsive_diner_title))
    }

    override fun onResume() {
        super.onResume()
        tracker.sendUnresponsiveDinerTimerEndedScreenView()
        // Runs on every resume, not just the first, so banners added while the screen was in the
        // background are removed on return.
        unresponsiveDinerManager.removeAllUnresponsiveDinerBanners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the diner name from the view model into the formatted heading string.
        binding.timerEnded.text = getString(R.string.fragment_unresponsive_diner_timer_ended_delivery_complete, unresponsiveDinerTimerEndedViewModel.dinerName)
        binding.deliveredToDiner.setOnClickListener {
            tracker.logUnresponsiveDinerTimerEndedDeliveredClicked()
            // The spinner turned on here is turned off by any error or outside-range dialog,
            // or by a successful patch.
            updateDimAndSpin(true)
            makeCloseFlawRequest(deliveredToDinerSuccessListener)
        }
        binding.dinerDidntAnswer.setOnClickListener {
            tracker.logUnresponsiveDinerTimerEndedDinerDidntAnswerClicked()
            showDinerNotAvailableFragment()
        }
    }

    /**
     * The same success listener is also handed to the error listener, so a retry or the debug
     * bypass continues into the same range check and patch.
     */
    private fun makeCloseFlawRequest(successListener: Response.Listener<JSONObject>) {
        val closeFlawRequestCreator = UnresponsiveDinerCloseFlawPostRequestCreator(unresponsiveDinerTimerEndedViewModel.deliveryId)
        requestController.addRequest(
            closeFlawRequestCreator,
            successListener,
            getMakeCloseFlawRequestErrorListener(successListener),
            RequestQueueType.MULTI_THREADED_QUEUE
        )
    }

    private fun getMakeCloseFlawRequestErrorListener(successListener: Response.Listener<JSONObject>): Response.ErrorListener {
        return Response.ErrorListener { _ -> showCloseFlawRequestErrorDialog(successListener) }
    }

    private fun makePatchDeliveredRequest() {
        // The waypoint is sent the DEPARTED status. Only the success callback clears the contact
        // attempt and banners, so a failed patch leaves them in place.
        tripRequestController.updateBatchWaypointStatus(unresponsiveDinerTimerEndedViewModel.waypointId, StatusType.DEPARTED, Response.Listener {
            updateDimAndSpin(false)
            unresponsiveDinerManager.clearLastDinerContactAttempt()
            unresponsiveDinerManager.removeAllUnresponsiveDinerBanners()
            showDeliveryCompleteFragment()
        }, handlePatchError)
    }

    private fun navigateHome() {
        NavHostFragment.findNavController(this).navigate(R.id.global_nav_task_list)
    }

    private fun showDeliveryCompleteFragment() {
        NavHostFragment.findNavController(this).navigate(R.id.action_unresponsive_diner_complete)
    }

    private fun showDinerNotAvailableFragment() {
        NavHostFragment.findNavController(this).navigate(R.id.action_diner_not_available)
    }

    private fun showCallCareDialog() {
        // The callback passed here navigates to the task list once the driver places the call,
        // leaving this screen.
        callCareHelper.showCallDeliverySupportDialog(activity,
            unresponsiveDinerTimerEndedViewModel.deliveryId,
            UnresponsiveDinerAnalyticsHelper.UNRESPONSIVE_DINER_TIMER_ENDED, false, object : DialogHelper.DialCallback {
                override fun onCall() {
                    navigateHome()
                }
            })
    }

    private fun showOutsideRangeDialog() {
        updateDimAndSpin(false)
        tracker.logUnresponsiveDinerOutsideDeliveryRange(unresponsiveDinerTimerEndedViewModel.deliveryId)
        // The spinner is stopped before the dialog appears. The listener passed here opens the
        // call-care dialog rather than retrying the request.
        DialogHelper.showDialog(requireContext(), R.string.fragment_unresponsive_diner_timer_ended_outside_range_message, R.string.go_back, DialogInterface.OnClickListener { _, _ -> showCallCareDialog() }, R.string.call_driver_care)
    }

    private fun showPatchFailedErrorDialog() {
        updateDimAndSpin(false)
        // Ends the flow with only an acknowledgement; the driver must tap the delivered button
        // again to retry.
        DialogHelper.showDialog(requireContext(), R.string.fragment_unresponsive_diner_timer_ended_patch_failed_message, R.string.ok)
    }

    private fun showCloseFlawRequestErrorDialog(successListener: Response.Listener<JSONObject>) {
        // When the show_debug_features resource is true, a failed close-flaw request is passed on
        // as a success with an empty JSONObject. The spinner stays on, and the range check and
        // patch proceed as normal.
        if (resources.getBoolean(R.bool.show_debug_features)) {
            Toast.makeText(context, "DEBUG BYPASS: Close flaw request failed, proceeding", Toast.LENGTH_LONG).show()
            successListener.onResponse(JSONObject())
        } else {
            updateDimAndSpin(false)
            // The spinner is already off here, so if the fragment has lost its context the driver
            // sees no dialog and can simply tap again.
            context?.let {
                GHDialog.Builder(it)
                    .setTitle(R.string.fragment_unresponsive_diner_flaw_request_failed_title)
                    .setMessage(R.string.fragment_unresponsive_diner_close_flaw_request_failed_message)
                    .setNegativeButton(R.string.try_again, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            // Turns the spinner back on before resubmitting; a second failure
                            // returns to this same dialog with the same listener.
                            updateDimAndSpin(true)
                            makeCloseFlawRequest(successListener)
                        }
                    })
                    .setPositiveButton(R.string.call_driver_care, DialogInterface.OnClickListener { _, _ -> showCallCareDialog() })
                    .show()
            }
        }
    }


    /**
     * Every busy-state change on this screen goes through this setter: true while a request is in
     * flight, false once a result or dialog is shown.
     */
    private fun updateDimAndSpin(shouldDimAndSpin: Boolean) {
        unresponsiveDinerTimerEndedViewModel.dimAndSpin = shouldDimAndSpin
    }
}
