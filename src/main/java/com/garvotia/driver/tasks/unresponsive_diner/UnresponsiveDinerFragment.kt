/*
 * Shows the diner instructions and lets the driver start a waiting timer, or back out with the
 * nevermind button. Starting the timer dims the screen through the view model's dimAndSpin flag.
 * It then posts an open-flaw request for the delivery on the multi-threaded queue. On success, the
 * fragment sets the timer expiration, starts the alarm, adds the banner and pops back. On failure,
 * it offers a retry or a call-care dialog, unless show_debug_features is set; then a toast is
 * shown and it proceeds as if the request succeeded.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.util.Patterns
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
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.databinding.FragmentUnresponsiveDinerBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.tasks.unresponsive_diner.network.UnresponsiveDinerOpenFlawPostRequestCreator
import com.garvotia.driver.views.GHDialog

import dagger.android.ContributesAndroidInjector

import javax.inject.Inject

import org.json.JSONObject

class UnresponsiveDinerFragment : GHDaggerFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws NullPointerException.
     */
    private var _binding: FragmentUnresponsiveDinerBinding? = null
    val binding: FragmentUnresponsiveDinerBinding
        get() = _binding!!

    private var instructions: String? = null

    @Inject
    lateinit var requestController: RequestController

    @Inject
    lateinit var unresponsiveDinerManager: UnresponsiveDinerManager

    @Inject
    lateinit var unresponsiveDinerViewModel: UnresponsiveDinerViewModel

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var tracker: UnresponsiveDinerAnalyticsHelper

    /**
     * Turning on the options menu is what makes onPrepareOptionsMenu run, which is where the
     * action bar title is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_unresponsive_diner, container, false)
        // Binds the already-inflated view and hands it the injected view model, so the layout's
        // binding expressions read from that instance.
        _binding = FragmentUnresponsiveDinerBinding.bind(view)
        binding.viewModel = unresponsiveDinerViewModel
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity; the
        // title is reapplied on every menu preparation.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.title = getString(R.string.unresponsive_diner_title)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from a dialog or from the background counts as
        // another screen view.
        tracker.sendUnresponsiveDinerScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dinerInstructions.text = unresponsiveDinerViewModel.instructions
        // Makes long instructions scroll inside the TextView instead of being cut off.
        binding.dinerInstructions.movementMethod = ScrollingMovementMethod.getInstance()

        binding.startTimerButton.setText("Start waiting timer")
        binding.startTimerButton.setOnClickListener {
            // The screen is dimmed before the request goes out, and both the success and error
            // callbacks clear it again.
            updateDimAndSpin(true)
            makeFlawRequest()
        }

        binding.nevermind.setOnClickListener {
            navigateBack()
        }

        // Runs after the text is set because Linkify scans the current text. Phone-number matches
        // become links using the dialer URI as the scheme prefix, and the match filter drops
        // matches with too few digits.
        Linkify.addLinks(
            binding.dinerInstructions,
            Patterns.PHONE,
            PhoneNumberHelper.PHONE_NUMBER_DIALER_URI.toString(),
            Linkify.sPhoneNumberMatchFilter,
            null
        )
    }

    private fun updateDimAndSpin(dimAndSpin: Boolean) {
        unresponsiveDinerViewModel.dimAndSpin = dimAndSpin
    }

    private fun makeFlawRequest() {
        // Logged on every attempt, including retries started from the error dialog.
        tracker.logUnresponsiveDinerTimerStarted(unresponsiveDinerViewModel.deliveryId)
        val request = UnresponsiveDinerOpenFlawPostRequestCreator(
            unresponsiveDinerViewModel.deliveryId
        )
        // The JSON response body is ignored; only the fact that the request succeeded matters.
        requestController.addRequest(
            request,
            Response.Listener<JSONObject> {
                onMakeFlawSuccess()
            },
            Response.ErrorListener { error ->
                onMakeFlawError(error)
            },
            RequestQueueType.MULTI_THREADED_QUEUE
        )
    }

    private fun onMakeFlawSuccess() {
        // If the fragment is no longer attached when the response arrives, nothing runs. The
        // timer, alarm and banner are then not set up.
        context?.let {
            updateDimAndSpin(false)
            // These manager calls happen only after a successful (or debug-bypassed) request, and
            // the fragment leaves the screen right after.
            unresponsiveDinerManager.setTimerExpiration()
            unresponsiveDinerManager.startUnresponsiveDinerAlarm()
            unresponsiveDinerManager.addUnresponsiveDinerBanner()
            navigateBack()
        }
    }

    private fun onMakeFlawError(error: VolleyError) {
        context?.let {
            updateDimAndSpin(false)
            // With the debug resource flag on, a failed request still sets up the timer, alarm and
            // banner as if it had succeeded.
            if (resources.getBoolean(R.bool.show_debug_features)) {
                Toast.makeText(it, "DEBUG BYPASS: Open flaw request failed, proceeding", Toast.LENGTH_LONG).show()
                onMakeFlawSuccess()
            } else {
                showOpenFlawRequestErrorDialog()
            }
        }
    }

    private fun navigateBack() {
        // Shared exit used by nevermind, by success and by a placed care call.
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun showOpenFlawRequestErrorDialog() {
        context?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.fragment_unresponsive_diner_flaw_request_failed_title)
                .setMessage(R.string.fragment_unresponsive_diner_open_flaw_request_failed_message)
                .setNegativeButton(R.string.try_again,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The retry calls makeFlawRequest directly, without dimming the screen
                        // again first.
                        makeFlawRequest()
                    })
                .setPositiveButton(R.string.call_driver_care,
                    DialogInterface.OnClickListener { _, _ ->
                        showCallCareDialog()
                    })
                .show()
        }
    }

    /**
     * Leaves this screen only if the driver actually places the call through the dialog's onCall
     * callback.
     */
    internal fun showCallCareDialog() {
        callCareHelper.showCallDeliverySupportDialog(activity, unresponsiveDinerViewModel.waypointId, UnresponsiveDinerAnalyticsHelper.UNRESPONSIVE_DINER, false,
            object : DialogHelper.DialCallback {
                override fun onCall() {
                    navigateBack()
                }
            }
        )
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): UnresponsiveDinerFragment
    }
}
