/*
 * Runs the driver card settings screen: once the view exists it publishes a bind intent and wires
 * four buttons to publish intents to the injected model, and each state the model emits comes back
 * through render. Render binds the state, shows or hides the dimming spinner, and turns a pending
 * navigation action into a navigation, a dialog, an error snackbar or a call dialog. Dialog button
 * clicks return through onPositiveClicked and onNegativeClicked, which tell the dialogs apart by
 * tag. The binding is only valid between onCreateView and onDestroyView, so everything that
 * touches views must run inside that window.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.CookbookSimpleDialog.Builder
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardSettingsBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardSettingsModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsNavAction
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.showCallDialog
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import javax.inject.Inject
import kotlin.reflect.KClass

class DriverCardSettingsFragment : MviDaggerFragment<SettingsState, DriverCardIntents>(), NavigationListener, CookbookSimpleDialog.DialogListener {

    private var _binding: FragmentDriverCardSettingsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so
     * callbacks that arrive outside that window must not use it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    companion object {
        /**
         * These tags are passed to showSafe and come back as the tag argument of the click
         * callbacks, which is how each click is matched to its dialog.
         */
        private const val DIALOG_TAG_DEACTIVATION_CONFIRM = "deactivation_confirmation_dialog"
        private const val DIALOG_TAG_RETRY_FETCH_CARD_INFO = "retry_fetch_card_info_dialog"
    }

    @Inject
    lateinit var driverCardModel: DriverCardSettingsModel

    override val stateType: KClass<SettingsState>
        get() = SettingsState::class

    override val model: DriverCardSettingsModel
        get() = driverCardModel

    override fun render(state: SettingsState) {
        binding.state = state
        // While requestInProgress is true, the dimAndSpin overlay covers the screen; it is hidden
        // again by the next state whose flag is false.
        binding.dimAndSpin.visibility = if (state.requestInProgress) View.VISIBLE else View.GONE
        // The block runs only when navAction is non-null and deliver() returns a value; otherwise
        // render only binds the state.
        state.navAction?.deliver()?.run {
            when (this) {
                SettingsNavAction.GET_A_NEW_CARD -> onNav(Action(internalNavId = R.id.action_show_driver_card_get_a_new_card))
                SettingsNavAction.RETRY_FETCH -> showRetryFetchingCardInfoDialog()
                SettingsNavAction.RETRY_FETCH_FAILED -> showUnableToFetchCardInfoBanner()
                SettingsNavAction.CONFIRM_DEACTIVATION -> showDeactivationConfirmationDialog()
                SettingsNavAction.ACTIVATE -> onNav(Action(internalNavId = R.id.action_show_driver_card_activation))
                SettingsNavAction.SHIPPING_STATUS -> onNav(Action(internalNavId = R.id.action_show_shipping_status))
                SettingsNavAction.CONTACT_CARE -> contactCare()
                // the reorder dialogs are the second version's (DriverCardSettingsFragmentV2)
                else -> Unit
            }
        }
    }

    /**
     * The call dialog appears only when the host activity is a GHActivity; under any other
     * activity the contact care action does nothing.
     */
    private fun contactCare() {
        (activity as? GHActivity)?.run {
            showCallDialog(
                fragmentManager = childFragmentManager,
                name = getString(R.string.ott_lost_card_contact_care),
                phoneNumber = getString(R.string.ott_lost_card_phone_number)
            )
        }
    }

    /**
     * Tapping continue arrives in onPositiveClicked with DIALOG_TAG_DEACTIVATION_CONFIRM, which
     * logs the tap and navigates to card activation; tapping cancel only logs.
     */
    private fun showDeactivationConfirmationDialog() {
        val dialog = Builder(requireContext())
            .setTitle(R.string.driver_card_settings_activation_confirmation_dialog_title)
            .setMessage(R.string.driver_card_settings_activation_confirmation_dialog_body)
            .setPositiveButton(R.string.driver_card_settings_activation_confirmation_dialog_continue)
            .setNegativeButton(R.string.cancel)
            .create()
        dialog.showSafe(childFragmentManager, DIALOG_TAG_DEACTIVATION_CONFIRM)
    }

    /**
     * Tapping try again publishes RetryFetchingCardInfoIntent, and the outcome comes back through
     * render, for example as RETRY_FETCH_FAILED, which shows the error banner.
     */
    private fun showRetryFetchingCardInfoDialog() {
        val dialog = Builder(requireContext())
            .setTitle(R.string.driver_card_settings_retry_dialog_title)
            .setMessage(R.string.driver_card_settings_retry_dialog_message)
            .setPositiveButton(R.string.driver_card_settings_retry_dialog_try_again)
            .setNegativeButton(R.string.cancel)
            .create()
        dialog.showSafe(childFragmentManager, DIALOG_TAG_RETRY_FETCH_CARD_INFO)
    }

    private fun showUnableToFetchCardInfoBanner() {
        // Skipped when the fragment is detached, because the snackbar needs a live activity.
        activity?.let {
            snackbarController.showError(
                message = getString(R.string.driver_card_settings_retry_failure_message),
                activity = it
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the parent container, so the root view does not take layout params from
        // it.
        _binding = FragmentDriverCardSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view hierarchy from being held while the
        // fragment itself stays alive.
        _binding = null
    }
    /**
     * When an Action carries both targets, the external activity starts first and then the
     * internal navigation runs; an Action with neither does nothing.
     */
    override fun onNav(action: Action) {
        action.extenalNav?.let {
            activity?.startActivity(it)
        }
        action.internalNavId?.let {
            findNavController().safelyNavigateTo(it)
        }
    }

    override fun onNegativeClicked(data: Bundle?, tag: String?) {
        // Only the deactivation dialog's cancel is tracked; cancelling the retry dialog has no
        // effect.
        when (tag) {
            DIALOG_TAG_DEACTIVATION_CONFIRM -> tracker.logOttCardSettingsActivationDialogCancel()
        }
    }

    override fun onPositiveClicked(data: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_DEACTIVATION_CONFIRM -> {
                tracker.logOttCardSettingsActivationDialogConfirm()
                onNav(Action(internalNavId = R.id.action_show_driver_card_activation))
            }
            DIALOG_TAG_RETRY_FETCH_CARD_INFO -> {
                driverCardModel.publish(DriverCardIntents.RetryFetchingCardInfoIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view on every resume, including when the user returns from a destination
        // this screen opened.
        tracker.sendDriverCardSettingsScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published each time the view is created, so a recreated view binds to the model again
        // before the button listeners are set.
        driverCardModel.publish(DriverCardIntents.BindDriverCardSettingsIntent)
        with(binding) {
            getANewCard.setOnClickListener { driverCardModel.publish(DriverCardIntents.LoadGetANewCardIntent) }
            activateCard.setOnClickListener { driverCardModel.publish(DriverCardIntents.LoadActivateANewCardIntent) }
            viewShippingStatus.setOnClickListener { driverCardModel.publish(DriverCardIntents.LoadViewShippingStatusIntent) }
            contactDriverCare.setOnClickListener { driverCardModel.publish(DriverCardIntents.LoadContactCareDialogIntent) }
        }
    }
}
