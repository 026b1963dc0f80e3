/*
 * Hosts the Compose screen for requesting a replacement driver card and turns the one-shot
 * navigation action in each state from the injected model into a screen change, a deactivation
 * confirmation dialog or an error snackbar. Confirming the dialog logs an analytics event and
 * publishes a deactivation-confirmation intent back to the same model, so the flow runs from state
 * to dialog to intent. Cancelling the dialog only logs an event.
 */
package com.garvotia.driver.neon.account.driverCard.getANewCard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.getANewCard.intent.GetANewCardIntent
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.GetANewCardModel
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.GetANewCardState
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.GetANewCardUiState
import com.garvotia.driver.neon.account.driverCard.getANewCard.model.NavAction
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class GetANewCardFragment : MviDaggerComposeFragment<GetANewCardState, GetANewCardIntent, GetANewCardUiState>(), NavigationListener, CookbookSimpleDialog.DialogListener {

    /**
     * If adding a new dialog call, update [onNegativeClicked] and [onPositiveClicked]
     */
    companion object {
        /**
         * The click callbacks compare against this exact value; a dialog shown under any other tag
         * would have its button clicks ignored.
         */
        private const val DIALOG_TAG_DEACTIVATE_CARD = "deactivate_card_dialog"
    }

    /**
     * The model getter returns this same instance, and onPositiveClicked publishes to it directly.
     */
    @Inject
    lateinit var driverCardModel: GetANewCardModel

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: GetANewCardUiState get() = GetANewCardUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: GetANewCardModel get() = driverCardModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: GetANewCardState) {
        // The base handling runs before the one-shot navigation action below is consumed.
        super.render(state)

        // Nothing happens when navAction is null or deliver returns null, so an action that yields
        // nothing leaves the screen as it is.
        state.navAction?.deliver()?.let { action ->
            when (action) {
                NavAction.VERIFY_ADDRESS -> onNav(Action(internalNavId = R.id.action_show_driver_card_verify_address))
                // The result of this step arrives later through onPositiveClicked or
                // onNegativeClicked, matched by DIALOG_TAG_DEACTIVATE_CARD.
                NavAction.DEACTIVATE_CURRENT_CARD -> showDeactivateCardDialog()
                NavAction.ERROR -> {
                    val message = resources.getString(R.string.driver_card_get_a_new_card_error)
                    showSnackbarError(message)
                }
                NavAction.NEW_CARD_REQUESTED -> onNav(Action(internalNavId = R.id.action_show_driver_card_new_card_requested))
            }
        }
    }

    private fun showDeactivateCardDialog() {
        // The dialog is added to childFragmentManager under the dialog tag, which lets the click
        // callbacks tell this dialog apart.
        CookbookSimpleDialog.Builder(
            requireContext()
        ).setTitle(R.string.ott_lost_card_deactivate_card_dialog_title)
            .setMessage(R.string.ott_lost_card_deactivate_card_dialog_message)
            .setPositiveButton(R.string.yes)
            .setNegativeButton(R.string.no)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_DEACTIVATE_CARD)
    }

    private fun showSnackbarError(message: String) {
        // When the fragment has no activity, the error message is dropped and nothing is shown.
        activity?.let { snackbarController.showError(message, it) }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<GetANewCardState> get() = GetANewCardState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().ThemedComposeView {
            GetANewCardScreen(mutableUiState, this)
        }

    @ExcludeFromJacocoGeneratedReport
    override fun onNav(action: Action) {
        // The two branches are independent, so an Action that carries both an external intent and
        // an internal id starts the activity and also navigates; the actions built in render set
        // only internalNavId.
        action.extenalNav?.let { intent ->
            activity?.startActivity(intent)
        }

        action.internalNavId?.let { id ->
            findNavController().safelyNavigateTo(id)
        }
    }

    /**
     * Dialog button click listeners.
     * Always pairs with the dialog tag constant passed into the dialog builder.
     */
    override fun onNegativeClicked(data: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_DEACTIVATE_CARD -> {
                tracker.logOttCardGetANewCardDeactivationCancel()
            }
        }
    }

    override fun onPositiveClicked(data: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_DEACTIVATE_CARD -> {
                tracker.logOttCardGetANewCardDeactivationConfirm()
                // The fragment only forwards the confirmation; the model decides what happens
                // next.
                driverCardModel.publish(GetANewCardIntent.GetANewCardDeactivationConfirmationIntent)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen from another one logs the screen
        // view again.
        tracker.sendGetANewCardScreenView()
    }
}
