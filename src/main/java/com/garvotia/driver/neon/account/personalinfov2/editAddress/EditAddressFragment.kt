/*
 * Hosts the edit-address Compose screen and connects it to an MVI model. User actions and
 * lifecycle events are published to the model as EditAddressIntents. Each rendered
 * EditAddressState may carry a nav action, which this fragment turns into a side effect: a
 * snackbar, the abort dialog, the state picker sheet or a back-stack pop. Back presses do not
 * leave the screen directly. They log analytics and send AbortIntent, and the screen is left only
 * on a SUCCESS or DISMISS action or when the abort dialog's exit button is tapped. The state
 * picker reports the chosen index back to the model as OnStateSelectedIntent.
 */
package com.garvotia.driver.neon.account.personalinfov2.editAddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonEditAddressAnalyticsHelper
import com.garvotia.cookbook.utils.hideKeyboard
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.personalinfov2.editAddress.statePicker.StatePickerActionSheet
import com.garvotia.driver.neon.account.screens.account.view.AccountFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject

class EditAddressFragment :
    MviDaggerComposeFragment<EditAddressStates.EditAddressState, EditAddressIntents, EditAddressStates.EditAddressUIState>(),
    ComposeIntentListener<EditAddressIntents>,
    BackArrowListener,
    CookbookSimpleDialog.DialogListener, // for the abort confirmation modal
    StatePickerActionSheet.StatePickerListener {
    override val stateType = EditAddressStates.EditAddressState::class
    /**
     * A getter rather than a stored value, so each read builds a fresh default UI state.
     */
    override val initialUiState: EditAddressStates.EditAddressUIState get() = EditAddressStates.EditAddressUIState()

    @Inject
    lateinit var editAddressModel: EditAddressModel

    override val model: EditAddressModel get() = editAddressModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var neonEditAddressAnalyticsHelper: NeonEditAddressAnalyticsHelper

    /**
     * Kept so onPause can close a sheet that is still open.
     */
    private var statePickerActionSheet: StatePickerActionSheet? = null

    override fun render(state: EditAddressStates.EditAddressState) {
        super.render(state)

        // Side effects run only for a non-null deliver() result. When navAction is null or
        // delivers null, render only updates the screen through super.render.
        when (state.navAction?.deliver()) {
            EditAddressStates.NavAction.SUCCESS -> onSuccess()
            EditAddressStates.NavAction.NETWORK_ERROR -> showNetworkErrorSnackbar()
            EditAddressStates.NavAction.SERVER_ERROR -> showServerErrorSnackbar()
            EditAddressStates.NavAction.SHOW_STATE_PICKER -> showStatePicker()
            EditAddressStates.NavAction.DISMISS -> dismissFragment()
            EditAddressStates.NavAction.SHOW_ABORT_CONFIRMATION_DIALOG -> showAbortConfirmationDialog()
            // Covers both a missing nav action and one that delivers nothing.
            null -> { /* no op */ }
        }
    }

    private fun dismissFragment() {
        // Skipped when the fragment is detached, since findNavController and keyboard hiding need
        // a live host.
        if (activity != null) {
            dismissKeyboard()
            findNavController().popBackStack()
        }
    }

    private fun dismissKeyboard() {
        hideKeyboard()
    }

    /**
     * The snackbar is shown before the pop, while the activity is still reachable.
     */
    private fun onSuccess() {
        showSuccessSnackbar()
        dismissFragment()
    }

    private fun showAbortConfirmationDialog() {
        // The negative button is "exit" and the positive button is "keep editing". Only the
        // negative callback acts on this dialog.
        val confirmationDialog: CookbookSimpleDialog = CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.edit_home_address_back_dialog_title)
            .setMessage(R.string.edit_home_address_back_dialog_body)
            .setNegativeButton(R.string.edit_home_address_back_dialog_exit)
            .setPositiveButton(R.string.edit_home_address_back_dialog_keep_editing)
            .create()

        // The tag lets onNegativeClicked tell this dialog apart from other dialog callbacks.
        confirmationDialog.showSafe(childFragmentManager, DIALOG_TAG_ABORT_CONFIRMATION)
    }

    private fun showNetworkErrorSnackbar() {
        val activity = activity
        val context = context
        // Both are null-checked because the nav action can arrive when the fragment is detached.
        // In that case, no snackbar is shown.
        if (activity != null && context != null) {
            val message = context.getString(R.string.edit_address_timeout_error)
            snackbarController.showError(message, activity)
        }
    }

    private fun showServerErrorSnackbar() {
        val activity = activity
        val context = context
        // Identical to the network case except for the message string.
        if (activity != null && context != null) {
            val message = context.getString(R.string.edit_home_address_network_error)
            snackbarController.showError(message, activity)
        }
    }

    private fun showSuccessSnackbar() {
        activity?.let { activity ->
            snackbarController.show(
                SnackbarParams.Builder()
                    .message(getString(R.string.edit_address_success_slider))
                    .actionMessage(getString(R.string.ok))
                    .build(activity)
            )
        }
    }

    /**
     * Does not pop the fragment itself. The model decides the follow-up, and this method always
     * returns true.
     */
    override fun onBackArrowSelected(): Boolean {
        neonEditAddressAnalyticsHelper.logBackClicked()
        model.publish(EditAddressIntents.AbortIntent)
        return true
    }

    /**
     * Same handling as the toolbar back arrow, so system back and the arrow behave alike.
     */
    override fun onBackNavigation(): Boolean {
        neonEditAddressAnalyticsHelper.logBackClicked()
        model.publish(EditAddressIntents.AbortIntent)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().ThemedComposeView {
        // Passing this as the listener routes the screen's intents through this fragment to the
        // model.
        EditAddressScreen(uiState = mutableUiState, listener = this)
    }

    override fun onNegativeClicked(data: Bundle?, tag: String?) {
        // Any other tag is ignored.
        when (tag) {
            DIALOG_TAG_ABORT_CONFIRMATION -> dismissFragment()
        }
    }

    /**
     * Hides the keyboard and closes the picker so neither stays open while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        dismissKeyboard()
        statePickerActionSheet?.dismiss()
    }

    // no-op
    override fun onPositiveClicked(data: Bundle?, tag: String?) {}

    /**
     * Only the index is sent, so the model maps it to a state.
     */
    override fun onStateSelected(index: Int) {
        model.publish(EditAddressIntents.OnStateSelectedIntent(index))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        neonEditAddressAnalyticsHelper.logScreenView()
        // Sent after the view exists, so state produced by InitIntent has a composed screen to
        // render into.
        model.publish(EditAddressIntents.InitIntent)
    }

    /**
     * A new sheet is created on every SHOW_STATE_PICKER action, replacing the stored reference.
     */
    fun showStatePicker() {
        statePickerActionSheet = StatePickerActionSheet(this).also {
            it.show(childFragmentManager, AccountFragment::class.simpleName)
        }
    }

    companion object {
        private const val DIALOG_TAG_ABORT_CONFIRMATION = "abort_confirmation_dialog"
    }
}
