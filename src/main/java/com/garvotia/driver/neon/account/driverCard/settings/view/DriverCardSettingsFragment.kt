/*
 * Shows a driver card settings screen in Compose and drives it from an MVI model. The model's
 * DriverCardSettingsState reaches render, which turns each one-shot navAction into a navigation, a
 * confirmation dialog, an error snackbar or a call or chat with care. The two dialogs report
 * button clicks back through the DialogListener callbacks, which tell them apart by tag.
 * Confirming a retry publishes an intent back to the same injected model, which closes the loop.
 * The injected fields must be set before the model, render or any callback is used.
 */
package com.garvotia.driver.neon.account.driverCard.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeDialogFragment
import com.garvotia.driver.neon.account.driverCard.settings.intent.DriverCardSettingsIntent
import com.garvotia.driver.neon.account.driverCard.settings.model.DriverCardSettingsModel
import com.garvotia.driver.neon.account.driverCard.settings.model.DriverCardSettingsState
import com.garvotia.driver.neon.account.driverCard.settings.model.DriverCardSettingsUiState
import com.garvotia.driver.neon.account.driverCard.settings.model.NavAction
import com.garvotia.driver.neon.common.showCallDialog
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject

/**
 * Implements DialogListener so that onPositiveClicked and onNegativeClicked can route each
 * dialog's result by the tag it was shown with.
 */
class DriverCardSettingsFragment :
    MviDaggerComposeDialogFragment<DriverCardSettingsState, DriverCardSettingsIntent, DriverCardSettingsUiState>(),
    NavigationListener, CookbookSimpleDialog.DialogListener {

    /**
     * Each tag is used twice, once when its dialog is shown and once when its click is handled, so
     * renaming either side breaks that dialog's routing.
     */
    companion object {
        private const val DIALOG_TAG_DEACTIVATION_CONFIRM = "deactivation_confirmation_dialog"
        private const val DIALOG_TAG_RETRY_FETCH_CARD_INFO = "retry_fetch_card_info_dialog"
    }

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before injection
     * has run.
     */
    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @Inject
    lateinit var driverCardModel: DriverCardSettingsModel

    @Inject
    lateinit var chatController: ChatController

    /**
     * The getter builds a new DriverCardSettingsUiState on every read instead of caching one.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = DriverCardSettingsUiState()

    /**
     * Returns the injected driverCardModel, so the base class drives the same model instance that
     * onPositiveClicked publishes to.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = driverCardModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DriverCardSettingsState) {
        super.render(state)

        // super.render runs first, then the navAction is handled; if navAction or the result of
        // deliver() is null, nothing more happens.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.GET_A_NEW_CARD -> onNav(Action(internalNavId = R.id.action_show_driver_card_get_a_new_card))
                NavAction.SHIPPING_STATUS -> onNav(Action(internalNavId = R.id.action_show_shipping_status))
                // A retry goes through a dialog first; only its positive button publishes
                // RetryFetchingCardInfoIntent, and a failed retry comes back as
                // RETRY_FETCH_FAILED.
                NavAction.RETRY_FETCH -> showRetryFetchingCardInfoDialog()
                NavAction.RETRY_FETCH_FAILED -> showUnableToFetchCardInfoBanner()
                NavAction.CONFIRM_DEACTIVATION -> showDeactivationConfirmationDialog()
                NavAction.ACTIVATE -> onNav(Action(internalNavId = R.id.action_show_driver_card_activation))
                NavAction.DIGITAL_CARD_PROMPT -> onNav(Action(internalNavId = R.id.action_no_physical_card_needed))
                NavAction.CALL_CARE -> callCare()
                NavAction.CHAT_CARE -> chatCare()
            }
        }
    }

    /**
     * If the host activity is not a GHActivity, the safe cast yields null and no call dialog
     * appears.
     */
    private fun callCare() {
        (activity as? GHActivity)?.showCallDialog(
            fragmentManager = childFragmentManager,
            name = getString(R.string.ott_lost_card_contact_care),
            phoneNumber = getString(R.string.ott_lost_card_phone_number)
        )
    }

    /**
     * When the fragment has no activity, no chat is requested.
     */
    private fun chatCare() {
        activity?.let {
            chatController.requestChat(
                it,
                R.string.driver_card_settings_title,
                "",
                "DriverCardSettingsFragment",
            )
        }
    }

    private fun showDeactivationConfirmationDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.driver_card_settings_activation_confirmation_dialog_title)
            .setMessage(R.string.driver_card_settings_activation_confirmation_dialog_body)
            .setPositiveButton(R.string.driver_card_settings_activation_confirmation_dialog_continue)
            .setNegativeButton(R.string.cancel)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_DEACTIVATION_CONFIRM)
    }

    private fun showRetryFetchingCardInfoDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.driver_card_settings_retry_dialog_title)
            .setMessage(R.string.driver_card_settings_retry_dialog_message)
            .setPositiveButton(R.string.driver_card_settings_retry_dialog_try_again)
            .setNegativeButton(R.string.cancel)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_RETRY_FETCH_CARD_INFO)
    }

    /**
     * The error message is shown only while an activity is attached.
     */
    private fun showUnableToFetchCardInfoBanner() {
        activity?.let { activity: FragmentActivity ->
            snackbarController.showError(getString(R.string.driver_card_settings_retry_failure_message), activity)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = DriverCardSettingsState::class

    /**
     * Passes this fragment as the screen's NavigationListener, so actions from the Compose screen
     * go through onNav.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        requireContext().ThemedComposeView { DriverCardSettingsScreen(mutableUiState, this) }

    @ExcludeFromJacocoGeneratedReport
    override fun onNav(action: Action) {
        // An Action may carry an external intent, an internal destination id, or both; the
        // external one starts first, and if both are null nothing happens.
        action.extenalNav?.let {
            activity?.startActivity(it)
        }

        action.internalNavId?.let {
            findNavController().safelyNavigateTo(it)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // Confirming deactivation logs the event and opens activation, the same destination as
        // NavAction.ACTIVATE; dialogs with any other tag are ignored.
        if (tag == DIALOG_TAG_DEACTIVATION_CONFIRM) {
            tracker.logOttCardSettingsActivationDialogConfirm()
            onNav(Action(internalNavId = R.id.action_show_driver_card_activation))
        } else if (tag == DIALOG_TAG_RETRY_FETCH_CARD_INFO) {
            driverCardModel.publish(DriverCardSettingsIntent.RetryFetchingCardInfoIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(args: Bundle?, tag: String?) {
        // Only the deactivation dialog logs a cancel; cancelling the retry dialog sends nothing to
        // the model.
        if (tag == DIALOG_TAG_DEACTIVATION_CONFIRM) {
            tracker.logOttCardSettingsActivationDialogCancel()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on first creation, so returning to this screen logs
        // another screen view.
        tracker.sendDriverCardSettingsScreenView()
    }
}
