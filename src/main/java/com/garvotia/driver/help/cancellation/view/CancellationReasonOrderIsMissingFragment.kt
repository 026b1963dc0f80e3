/*
 * Shows a Compose screen for the order-is-missing cancellation reason and turns the model's
 * reassign outcome into effects. newInstance stores the Reassign in the arguments, and
 * onViewCreated either publishes an init intent with it or leaves at once when it is absent.
 * render maps the model's events to a toast on network error, a success result code plus finishing
 * the activity on success, and a plain finish on nevermind. Unlike the confirmation screen,
 * leaving here finishes the whole activity rather than pressing back.
 */
package com.garvotia.driver.help.cancellation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.intent.CancellationReasonOrderIsMissingIntent
import com.garvotia.driver.help.cancellation.model.CancellationReasonMissingOrderState
import com.garvotia.driver.help.cancellation.model.CancellationReasonMissingOrderUiState
import com.garvotia.driver.help.cancellation.model.CancellationReasonOrderIsMissingModel
import com.garvotia.driver.help.cancellation.view.composables.CancellationReasonMissingOrderScreen
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class CancellationReasonOrderIsMissingFragment : MviDaggerComposeFragment<CancellationReasonMissingOrderState, CancellationReasonOrderIsMissingIntent, CancellationReasonMissingOrderUiState>() {

    /**
     * Read by model and onViewCreated, so it must be assigned before the view is created.
     */
    lateinit var viewModel: CancellationReasonOrderIsMissingModel

    override val stateType: KClass<CancellationReasonMissingOrderState>
        @ExcludeFromJacocoGeneratedReport
        get() = CancellationReasonMissingOrderState::class

    override val initialUiState: CancellationReasonMissingOrderUiState
        @ExcludeFromJacocoGeneratedReport
        get() = CancellationReasonMissingOrderUiState()

    override val model: CancellationReasonOrderIsMissingModel
        @ExcludeFromJacocoGeneratedReport
        get() = viewModel

    companion object {
        private const val TAG = "CancellationReasonMissingOrderFrag"
        const val REASSIGN = "reassign"

        fun newInstance(reassign: Reassign): Fragment {
            return CancellationReasonOrderIsMissingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(REASSIGN, reassign)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: CancellationReasonMissingOrderState) {
        super.render(state)
        // At most one event acts per render call, checked in the order network error, success,
        // nevermind. After an early return, deliver() is not called on the later events in that
        // pass.
        if (state.reassignNetworkError?.deliver() == true) {
            handleReassignNetworkError()
            return
        }

        if (state.reassignSuccess?.deliver() == true) {
            handleReassignSuccess()
            return
        }

        if (state.nevermind?.deliver() == true) {
            backout()
        }
    }

    /**
     * finish runs only while the fragment is attached and not being removed; otherwise nothing
     * happens.
     */
    private fun backout() {
        if (isAdded &&
            !isRemoving
        ) {
            activity?.finish()
        }
    }

    private fun handleReassignNetworkError() {
        // The toast appears only when the activity exists and isRunning() returns true; otherwise
        // the error passes with no message.
        activity?.let { activity ->
            if (activity.isRunning()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.problem_dialog_click_failed_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun handleReassignSuccess() {
        activity?.let { activity ->
            activity.setResult(ResultCodes.RESULT_REASSIGN_SUCCESS)
            activity.finish()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().let {
            it.ThemedComposeView {
                CancellationReasonMissingOrderScreen(mutableUiState, this@CancellationReasonOrderIsMissingFragment)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val reassign = arguments?.getParcelable<Reassign>(REASSIGN)

        // Without a Reassign the model is never initialised and the activity is finished.
        if (reassign != null) {
            viewModel.publish(CancellationReasonOrderIsMissingIntent.InitIsMissingIntent(reassign))
        } else {
            backout()
        }

        // Runs on both branches, including right after backout; the safe calls skip it when there
        // is no activity or window.
        activity?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
