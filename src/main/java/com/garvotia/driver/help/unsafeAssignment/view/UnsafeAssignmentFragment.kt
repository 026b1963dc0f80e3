package com.garvotia.driver.help.unsafeAssignment.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf

import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.driver.help.confirmation.view.ProblemConfirmationFragment
import com.garvotia.driver.help.unsafeAssignment.intent.UnsafeAssignmentIntent
import com.garvotia.driver.help.unsafeAssignment.model.NavAction
import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentModel
import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentState
import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentUiState
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.localbookbook.ThemedComposeView

class UnsafeAssignmentFragment :
    MviDaggerComposeBottomSheetFragment<UnsafeAssignmentState, UnsafeAssignmentIntent, UnsafeAssignmentUiState>() {

    // Set when dismissing to show the reassign dialog, so the host activity is not finished
    private var ignoreActivityFinish: Boolean = false

    /**
     * Read from arguments in onCreate; stays null if the fragment was created without newInstance.
     */
    private var reassign: Reassign? = null;

    /**
     * Must be injected before onCreate, which publishes InitIntent to it; otherwise the lateinit
     * access throws.
     */
    lateinit var viewModel: UnsafeAssignmentModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = UnsafeAssignmentUiState()
    @get:ExcludeFromJacocoGeneratedReport
    override val model: UnsafeAssignmentModel get() = viewModel
    override fun render(state: UnsafeAssignmentState) {
        super.render(state)
        // Acts only on a payload that deliver() hands out, so navigation is driven by the one-time
        // message rather than by the state itself.
        state.navAction?.deliver()?.let {
            when(it) {
                NavAction.SHOW_REASSIGN -> showReassignDialog()
                NavAction.IMMEDIATE_DANGER -> call911()
            }
        }
    }

    private fun call911() {
        // Does nothing when detached from an activity. ACTION_DIAL opens the dialer with the
        // number prefilled and needs no call permission.
        activity?.let { sysActivity ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:911")

            // Without a dialer app, startActivity would throw ActivityNotFoundException, so a
            // toast is shown instead.
            if (intent.resolveActivity(sysActivity.packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(context, "No application found to handle calls.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showReassignDialog() {
        // If no reassign was passed, nothing happens and the sheet stays open.
        reassign?.let {
            ProblemConfirmationFragment.newInstance(it).show(parentFragmentManager, "")
            // Must be set before dismissing so that onDismiss keeps the activity alive for the
            // confirmation dialog.
            ignoreActivityFinish = true
            // Allows state loss, so dismissal does not throw after instance state has been saved.
            dismissAllowingStateLoss()
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = UnsafeAssignmentState::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reassign = arguments?.getParcelable(REASSIGN)
        // Until this runs, the model holds no reassign, and any selection would log null.
        viewModel.publish(UnsafeAssignmentIntent.InitIntent(reassign))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().ThemedComposeView {
            UnsafeAssignmentScreen(this@UnsafeAssignmentFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every other dismissal finishes the host activity.
        if(!ignoreActivityFinish) activity?.finish()
    }

    companion object {
        const val REASSIGN = "reassign"

        /**
         * Passing reassign through arguments lets it survive fragment recreation.
         */
        fun newInstance(reassign: Reassign) : UnsafeAssignmentFragment = UnsafeAssignmentFragment().apply {
            arguments = bundleOf(
                REASSIGN to reassign
            )
        }
    }
}
