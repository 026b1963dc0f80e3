/*
 * Hosts the step where a driver describes a cancellation reason: a fragment that draws a Compose
 * screen and routes its events through an MVI model. newInstance packs the reassign data,
 * can't-deliver issue, subtitle, display order id and post-pickup flag into the arguments.
 * onViewCreated reads them back and publishes them to the model as InitIntent. Each rendered state
 * is then checked for outcomes that show an error toast, finish the activity with a result code,
 * or go back.
 */
package com.garvotia.driver.help.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.garvotia.driver.R
import com.garvotia.driver.help.intent.CancelationReasonSubmitDescriptionIntent
import com.garvotia.driver.help.model.CancelationReasonSubmitDescriptionModel
import com.garvotia.driver.help.model.CancelationReasonSubmitDescriptionState
import com.garvotia.driver.help.model.CancelationReasonSubmitDescriptionUiState
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.isRunning
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class CancelationReasonSubmitDescriptionFragment
    : MviDaggerComposeFragment<
        CancelationReasonSubmitDescriptionState,
        CancelationReasonSubmitDescriptionIntent,
        CancelationReasonSubmitDescriptionUiState
        >() {

    companion object {
        /**
         * These keys are shared by newInstance and onViewCreated. Changing one on only one side
         * makes the read return null or false.
         */
        const val REASSIGN = "reassign"
        const val CANT_DELIVER_ISSUE = "cant_deliver_issue"
        const val CANCELATION_REASSIGN_SUBTITLE = "cancelation_reason_subtitle"
        const val DISPLAY_ORDER_ID = "display_order_id"
        const val IS_POST_PICKUP = "is_post_pickup"

        fun newInstance(
            reassign: Reassign?, cantDeliverIssue: CantDeliverIssue?,
            reasonSubtitle: String, displayOrderId: String?, isPostPickup: Boolean
        ): Fragment {

            val fragment = CancelationReasonSubmitDescriptionFragment()
            val args = Bundle()
            args.putParcelable(REASSIGN, reassign)
            args.putParcelable(CANT_DELIVER_ISSUE, cantDeliverIssue)
            args.putString(CANCELATION_REASSIGN_SUBTITLE, reasonSubtitle)
            args.putString(DISPLAY_ORDER_ID, displayOrderId)
            args.putBoolean(IS_POST_PICKUP, isPostPickup)
            fragment.arguments = args

            return fragment
        }
    }

    // lateinit: reading it through model or in onViewCreated before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: CancelationReasonSubmitDescriptionModel

    override val initialUiState: CancelationReasonSubmitDescriptionUiState get() =
        CancelationReasonSubmitDescriptionUiState()

    override val model: CancelationReasonSubmitDescriptionModel get() =
        viewModel

    override fun render(state: CancelationReasonSubmitDescriptionState) {
        super.render(state)
        // The checks run in a fixed order, and the else-if chain acts on at most one outcome per
        // render. If deliver() returns true for the network error, the success checks below are
        // never reached for that state.
        if (state.reassignNetworkError?.deliver() == true) {
            handleReassignNetworkError()
        } else if (state.reassignSuccess?.deliver() == true) {
            handleReassignSuccess()
        } else if (state.reassignSuccessCallCare?.deliver() == true) {
            handleReassignSuccessCallCare(state.cantDeliverIssue, state.reassign)
        } else if (state.nevermind?.deliver() == true) {
            dismiss()
        }
    }

    private fun dismiss() {
        // Going back only while the fragment is attached and not being removed keeps it from
        // acting on an activity it is leaving.
        if (isAdded && !isRemoving) activity?.onBackPressed()
    }

    override val stateType: KClass<CancelationReasonSubmitDescriptionState> get() =
        CancelationReasonSubmitDescriptionState::class

    private fun handleReassignNetworkError() {
        // The toast is skipped when there is no activity or when isRunning() is false for it.
        if (activity != null && activity!!.isRunning()) {
            Toast.makeText(
                context,
                getString(R.string.problem_dialog_click_failed_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleReassignSuccess() {
        // Result code 202 with no data lets the starting activity tell this outcome apart from the
        // call-care path, which uses 201.
        activity?.setResult(202)
        activity?.finish()
    }

    private fun handleReassignSuccessCallCare(
        cantDeliverIssue: CantDeliverIssue?,
        reassign: Reassign?
    ) {
        val intent = Intent()
        // The issue is passed by its name property, or null when no issue was given. It is sent
        // alongside the Reassign object and a go_to_home_screen flag set to true.
        intent.putExtra("reason", cantDeliverIssue?.name)
        intent.putExtra("reassign", reassign)
        intent.putExtra("go_to_home_screen", true)
        activity?.setResult(201, intent)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment itself is passed as the intent listener, so actions on the screen reach the
        // model through it. mutableUiState comes from the base class.
        return requireContext().ThemedComposeView {
            CancelationReasonSubmitDescriptionScreen(
                uiState = mutableUiState,
                listener = this@CancelationReasonSubmitDescriptionFragment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.let {
            val arguments = arguments
            val reassign = arguments?.let { BundleCompat.getParcelable(it, REASSIGN, Reassign::class.java) }
            val issue = arguments?.let { BundleCompat.getParcelable(it, CANT_DELIVER_ISSUE, CantDeliverIssue::class.java) }
            val subtitle = arguments?.getString(CANCELATION_REASSIGN_SUBTITLE)
            val displayOrderId = arguments?.getString(DISPLAY_ORDER_ID)
            // getBoolean gives false for a missing key, and the elvis gives false when there are
            // no arguments, so the flag is never null.
            val isPostPickup = arguments?.getBoolean(IS_POST_PICKUP) ?: false

            viewModel.publish(
                CancelationReasonSubmitDescriptionIntent.InitIntent(
                    reassign, issue, subtitle, displayOrderId, isPostPickup
                )
            )
            // After InitIntent is published, the host window is stretched to match its parent in
            // both width and height.
            activity?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
