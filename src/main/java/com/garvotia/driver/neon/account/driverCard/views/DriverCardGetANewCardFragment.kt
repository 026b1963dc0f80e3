/*
 * Runs the screen where a driver asks for a replacement card, following an MVI loop. The view
 * publishes intents to the injected model, and the model emits GetANewCardState values that render
 * applies to the layout. Each render rebinds the button's click action, shows snackbar errors for
 * failed requests and performs the requested navigation. Before it publishes its bind intent, the
 * fragment needs its binding from onCreateView. A confirm/cancel dialog for deactivating the
 * current card reports back through the DialogListener callbacks, which match the dialog by its
 * tag.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.CookbookSimpleDialog.DialogListener
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardGetANewCardBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardGetANewCardModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindGetANewCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.GetANewCardButtonPressActionIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.GetANewCardDeactivationConfirmationIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadVerifyAddressIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNavActionState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Acts as the MVI view and also receives navigation actions and the deactivation dialog's button
 * callbacks.
 */
class DriverCardGetANewCardFragment : MviDaggerFragment<GetANewCardState, DriverCardIntents>(),
    NavigationListener,
    DialogListener {

    companion object {
        /**
         * The same tag is used to show the dialog and to recognise its callbacks in
         * onPositiveClicked and onNegativeClicked.
         */
        private const val DIALOG_TAG_DEACTIVATE_CARD = "deactivate_card_dialog"
    }

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @Inject
    lateinit var driverCardModel: DriverCardGetANewCardModel

    override val model: DriverCardGetANewCardModel
        get() = driverCardModel

    private var _binding: FragmentDriverCardGetANewCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    override val stateType: KClass<GetANewCardState> get() = GetANewCardState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDriverCardGetANewCardBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, so states produced in response can be rendered at once.
        driverCardModel.publish(BindGetANewCardIntent)
    }

    override fun render(state: GetANewCardState) {
        binding.state = state

        // The button shows its loading look while a request is running, so a slow call stays
        // visible to the driver.
        binding.getANewCardButton.setLoading(state.requestInProgress)

        // The click action is replaced on every render, so it always follows the latest state: an
        // unverified address publishes LoadVerifyAddressIntent, and a verified one asks for the
        // card directly.
        when (state.addressVerified) {
            false -> binding.getANewCardButton.setOnClickListener { verifyAddress() }
            true -> binding.getANewCardButton.setOnClickListener { getANewCard() }
        }

        // deliver() is called on every render, and a null state or any other value leaves the
        // screen unchanged.
        when (state.networkResponseState?.deliver()) {
            GetANewCardNetworkResponseState.ERROR -> {
                val error = resources.getString(R.string.driver_card_get_a_new_card_error)
                showSnackbarError(error)
            }
            GetANewCardNetworkResponseState.DUPLICATE_REQUEST -> {
                // On a duplicate request the screen is popped first; the error is then shown
                // through the host activity rather than through this fragment's view.
                findNavController().popBackStack()
                val error = resources.getString(R.string.driver_card_get_a_new_card_duplicate_request_error)
                showSnackbarError(error)
            }
            else -> {}
        }

        // Each navigation outcome turns into a dialog or into an Action passed to onNav, so the
        // internal routes share one navigation path.
        when (state.navAction?.deliver()) {
            GetANewCardNavActionState.DEACTIVATE_CURRENT_CARD -> showDeactivateCardDialog()
            GetANewCardNavActionState.VERIFY_ADDRESS -> onNav(Action(internalNavId = R.id.action_show_driver_card_verify_address))
            GetANewCardNavActionState.NEW_CARD_REQUESTED -> onNav(Action(internalNavId = R.id.action_show_driver_card_new_card_requested))
            else -> {}
        }
    }

    /**
     * Both click paths log the same analytics event and differ only in the intent they publish.
     */
    private fun verifyAddress() {
        tracker.logOttCardGetANewCardClicked()
        driverCardModel.publish(LoadVerifyAddressIntent)
    }

    private fun getANewCard() {
        tracker.logOttCardGetANewCardClicked()
        driverCardModel.publish(GetANewCardButtonPressActionIntent)
    }

    /**
     * Shown in the child fragment manager under the dialog tag, so the Yes/No result comes back to
     * this fragment's listener methods.
     */
    private fun showDeactivateCardDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.ott_lost_card_deactivate_card_dialog_title)
            .setMessage(R.string.ott_lost_card_deactivate_card_dialog_message)
            .setPositiveButton(R.string.yes)
            .setNegativeButton(R.string.no)
            .create()
            .showSafe(childFragmentManager, DIALOG_TAG_DEACTIVATE_CARD)
    }

    /**
     * If the fragment has no activity, the message is dropped and nothing is shown.
     */
    private fun showSnackbarError(message: String) {
        activity?.let {
            snackbarController.showError(message, it)
        }
    }

    override fun onNav(action: Action) {
        action.extenalNav?.let { activity?.startActivity(it) }
        // Both branches run when both fields are set; the internal id is converted with toInt()
        // before navigating.
        action.internalNavId?.let { findNavController().safelyNavigateTo(it.toInt()) }
    }

    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_DEACTIVATE_CARD -> {
                tracker.logOttCardGetANewCardDeactivationCancel()
            }
        }
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_DEACTIVATE_CARD -> {
                tracker.logOttCardGetANewCardDeactivationConfirm()
                // Only the confirm button moves the flow on; cancelling just logs an event.
                driverCardModel.publish(GetANewCardDeactivationConfirmationIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, so coming back to this screen counts again.
        tracker.sendGetANewCardScreenView()
    }
}
