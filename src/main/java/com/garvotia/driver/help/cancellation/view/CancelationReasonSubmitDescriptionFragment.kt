/*
 * Hosts the submit-description cancel screen as a Compose view and turns the model's state into
 * toasts, activity results or a back press. newInstance packs the reassign, issue, subtitle,
 * display order id and post-pickup flag into the arguments. onViewCreated reads them back under
 * the same keys and publishes an InitIntent to viewModel. render then reacts to the one-time
 * messages the model puts in each state.
 */
package com.garvotia.driver.help.cancellation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.garvotia.driver.R
import com.garvotia.driver.help.cancellation.intent.CancelationReasonSubmitDescriptionIntent
import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionModel
import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionState
import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionUiState
import com.garvotia.driver.help.cancellation.view.composables.CancelationReasonSubmitDescriptionScreen
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

import androidx.core.os.BundleCompat

class CancelationReasonSubmitDescriptionFragment : MviDaggerComposeFragment<CancelationReasonSubmitDescriptionState, CancelationReasonSubmitDescriptionIntent, CancelationReasonSubmitDescriptionUiState>() {

    companion object {
        /**
         * Keys shared by newInstance and onViewCreated. REASSIGN is also the extra key for the
         * reassign in the call-care result Intent.
         */
        const val REASSIGN = "reassign"
        const val CANT_DELIVER_ISSUE = "cant_deliver_issue"
        const val CANCELATION_REASSIGN_SUBTITLE = "cancelation_reason_subtitle"
        const val DISPLAY_ORDER_ID = "display_order_id"
        const val IS_POST_PICKUP = "is_post_pickup"

        fun newInstance(
            reassign: Reassign?,
            cantDeliverIssue: CantDeliverIssue?,
            reasonSubtitle: String,
            displayOrderId: String?,
            isPostPickup: Boolean
        ): Fragment {
            return CancelationReasonSubmitDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(REASSIGN, reassign)
                    putParcelable(CANT_DELIVER_ISSUE, cantDeliverIssue)
                    putString(CANCELATION_REASSIGN_SUBTITLE, reasonSubtitle)
                    putString(DISPLAY_ORDER_ID, displayOrderId)
                    putBoolean(IS_POST_PICKUP, isPostPickup)
                }
            }
        }
    }

    /**
     * Must be assigned before model is read or onViewCreated runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CancelationReasonSubmitDescriptionModel

    override val model: CancelationReasonSubmitDescriptionModel get() = viewModel
    override val initialUiState: CancelationReasonSubmitDescriptionUiState get() = CancelationReasonSubmitDescriptionUiState()
    override val stateType: KClass<CancelationReasonSubmitDescriptionState> get() = CancelationReasonSubmitDescriptionState::class

    override fun render(state: CancelationReasonSubmitDescriptionState) {
        super.render(state)
        // The checks run in this order and each handler returns, so at most one outcome is handled
        // per render. A network error takes precedence over both success messages and nevermind.
        if (state.reassignNetworkError?.deliver() == true) {
            handleReassignNetworkError()
            return
        }
        if (state.reassignSuccess?.deliver() == true) {
            handleReassignSuccess()
            return
        }
        if (state.reassignSuccessCallCare?.deliver() == true) {
            handleReassignSuccessCallCare(state.cantDeliverIssue, state.reassign)
            return
        }
        if (state.nevermind?.deliver() == true) {
            dismiss()
        }
    }

    private fun dismiss() {
        // Skips the back press while the fragment is not attached or is already being removed.
        if (isAdded && !isRemoving) {
            activity?.onBackPressed()
        }
    }

    private fun handleReassignNetworkError() {
        val activity = activity ?: return
        // No toast is shown when there is no activity or when isRunning() reports false.
        if (!activity.isRunning()) {
            return
        }
        Toast.makeText(context, getString(R.string.problem_dialog_click_failed_message), Toast.LENGTH_SHORT).show()
    }

    private fun handleReassignSuccess() {
        // Result code read by the caller after a successful reassign
        activity?.setResult(ResultCodes.RESULT_REASSIGN_SUCCESS)
        // Finishing after setResult means the caller receives RESULT_REASSIGN_SUCCESS. When
        // activity is null, both calls are skipped.
        activity?.finish()
    }

    private fun handleReassignSuccessCallCare(cantDeliverIssue: CantDeliverIssue?, reassign: Reassign?) {
        // The reason extra is the issue's enum name, or null when there is no issue.
        // go_to_home_screen is always true.
        activity?.let {
            val data = Intent().apply {
                putExtra("reason", cantDeliverIssue?.name)
                putExtra(REASSIGN, reassign)
                putExtra("go_to_home_screen", true)
            }
            // Result code read by the caller when care has to be called
            it.setResult(ResultCodes.RESULT_REASSIGN_CALL_CARE, data)
        }
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        requireContext().ThemedComposeView {
            // The Compose content gets mutableUiState and this fragment itself.
            CancelationReasonSubmitDescriptionScreen(mutableUiState, this@CancelationReasonSubmitDescriptionFragment)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reassign: Reassign? = arguments?.let { BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) }
        val issue: CantDeliverIssue? = arguments?.let { BundleCompat.getParcelable(it, CANT_DELIVER_ISSUE, CantDeliverIssue::class.java) }
        val subtitle: String? = arguments?.getString(CANCELATION_REASSIGN_SUBTITLE)
        val originalOrderId: String? = arguments?.getString(DISPLAY_ORDER_ID)
        // Defaults to false when there are no arguments, in which case the other values passed to
        // InitIntent are null.
        val isPostPickup = arguments?.getBoolean(IS_POST_PICKUP) ?: false
        viewModel.publish(CancelationReasonSubmitDescriptionIntent.InitIntent(reassign, issue, subtitle, originalOrderId, isPostPickup))
        // Stretches the host activity's window to full width and height.
        activity?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
