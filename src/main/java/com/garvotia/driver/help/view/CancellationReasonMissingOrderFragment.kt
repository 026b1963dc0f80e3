/*
 * Runs the missing-order cancellation screen. newInstance stores the reassign and the reason text,
 * and onViewCreated hands both to the injected model as an InitIntent, or presses back when either
 * is absent. render reacts to at most one event per state, checking network error, then success,
 * then nevermind. Success sets a result code and finishes the host activity, a network error shows
 * a short toast, and nevermind presses back.
 */
package com.garvotia.driver.help.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.CancellationReasonMissingOrderIntent
import com.garvotia.driver.help.model.CancellationReasonMissingOrderModel
import com.garvotia.driver.help.model.CancellationReasonMissingOrderState
import com.garvotia.driver.help.model.CancellationReasonMissingOrderUiState
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject
import kotlin.reflect.KClass

class CancellationReasonMissingOrderFragment : MviDaggerComposeFragment<CancellationReasonMissingOrderState, CancellationReasonMissingOrderIntent, CancellationReasonMissingOrderUiState>() {

    companion object {

        const val REASSIGN = "reassign"
        const val REASON = "reason"

        fun newInstance(reassign: Reassign, reason: String): Fragment {
            val fragment = CancellationReasonMissingOrderFragment()
            val args = Bundle()
            args.putParcelable(REASSIGN, reassign)
            args.putString(REASON, reason)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: CancellationReasonMissingOrderModel

    override val initialUiState: CancellationReasonMissingOrderUiState
        get() = CancellationReasonMissingOrderUiState()

    override val model: CancellationReasonMissingOrderModel get() = viewModel

    override val stateType: KClass<CancellationReasonMissingOrderState> get() =
        CancellationReasonMissingOrderState::class

    override fun render(state: CancellationReasonMissingOrderState) {
        super.render(state)
        // when stops at the first branch whose deliver() returns true, so deliver() is not called
        // on later events in that same render pass.
        when {
            state.reassignNetworkError?.deliver() == true ->
                handleReassignNetworkError()
            state.reassignSuccess?.deliver() == true ->
                handleReassignSuccess()
            state.nevermind?.deliver() == true ->
                dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().ThemedComposeView {
            CancellationReasonMissingOrderScreen(mutableUiState, this@CancellationReasonMissingOrderFragment)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val reassign = arguments?.let { BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) }
        val reason = arguments?.getString(REASON)

        // Both values must be present to start the model; otherwise the screen closes without
        // publishing anything.
        if (reassign != null && reason != null) {
            viewModel.publish(CancellationReasonMissingOrderIntent.InitIntent(reassign, reason))
        } else {
            dismiss()
        }
    }

    private fun dismiss() {
        // Only presses back while the fragment is still attached and not already being removed, so
        // a repeated dismiss does not pop an extra screen.
        if (isAdded && !isRemoving) {
            activity?.onBackPressed()
        }
    }

    private fun handleReassignSuccess() {
        // Result code reported to the caller after a successful reassign
        activity?.setResult(202)
        // Finishing the whole host activity, rather than popping this fragment, is what returns
        // the result code set above to the caller.
        activity?.finish()
    }

    private fun handleReassignNetworkError() {
        activity?.run {
            // The toast is shown only when isRunning() reports true; otherwise the error is
            // dropped and the screen stays as it is.
            if (isRunning()) {
                Toast.makeText(context, getString(R.string.problem_dialog_click_failed_message), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
