/*
 * Shows the driver card settings screen and turns each SettingsState into UI. render copies the
 * state into the data binding, toggles a loading overlay, and maps each delivered nav action or
 * deactivation error to a navigation, dialog, banner or call dialog. Button taps and dialog button
 * clicks go back to the model as DriverCardIntents, so input flows from fragment to model to state
 * and back to render. Dialogs are shown on the child fragment manager under string tags, and the
 * two click callbacks pick their reaction by tag.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentDriverCardSettingsV2Binding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindDriverCardSettingsIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.DeactivateCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadActivateANewCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadContactCareDialogIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadGetANewCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadViewShippingStatusIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.RetryFetchingCardInfoIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.DeactivationNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsNavAction
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import com.garvotia.driver.neon.common.showCallDialog
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener

import javax.inject.Inject

import kotlin.reflect.KClass

class DriverCardSettingsFragmentV2 : MviDaggerFragment<SettingsState, DriverCardIntents>(), NavigationListener,
        CookbookSimpleDialog.DialogListener {

    /**
     * Non-null only from onCreateView until onDestroyView, where it is cleared so the fragment
     * holds no view after its view is destroyed.
     */
    private var _binding: FragmentDriverCardSettingsV2Binding? = null
    /**
     * Throws NullPointerException if read outside that window, for example from a callback
     * arriving after onDestroyView.
     */
    val binding: FragmentDriverCardSettingsV2Binding get() = _binding!!

    @Inject
    lateinit var driverCardModel: DriverCardModel
    @Inject
    lateinit var tracker: OttAnalyticsHelper
    @Inject
    lateinit var bannerController: BannerController

    /**
     * Hands the injected model to MviDaggerFragment; as with any lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    override val model: DriverCardModel get() = driverCardModel

    override val stateType: KClass<SettingsState> get() = SettingsState::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDriverCardSettingsV2Binding.inflate(inflater)
        // Publishes the bind intent as soon as the binding exists, before the view is returned and
        // before onViewCreated wires the buttons.
        driverCardModel.publish(BindDriverCardSettingsIntent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button only publishes an intent; the navigation or dialog it leads to comes back
        // later through render as state.navAction.
        binding.getANewCard.setOnClickListener { driverCardModel.publish(LoadGetANewCardIntent) }
        binding.activateCard.setOnClickListener { driverCardModel.publish(LoadActivateANewCardIntent) }
        binding.viewShippingStatus.setOnClickListener { driverCardModel.publish(LoadViewShippingStatusIntent) }
        binding.contactDriverCare.setOnClickListener { driverCardModel.publish(LoadContactCareDialogIntent) }
    }

    override fun render(state: SettingsState) {
        binding.setState(state)
        // The dim-and-spinner overlay is VISIBLE exactly while requestInProgress is true and GONE
        // otherwise.
        binding.dimAndSpin.visibility = if (state.requestInProgress) View.VISIBLE else View.GONE

        // If navAction or the value from deliver() is null, nothing happens.
        when (state.navAction?.deliver()) {
            SettingsNavAction.GET_A_NEW_CARD -> onNav(Action(internalNavId = R.id.action_show_driver_card_get_a_new_card))
            SettingsNavAction.ACTIVATE -> onNav(Action(internalNavId = R.id.action_show_driver_card_activation))
            SettingsNavAction.CONTACT_CARE -> contactCare()
            SettingsNavAction.SHIPPING_STATUS -> onNav(Action(internalNavId = R.id.action_show_shipping_status))
            // REORDERING_DISABLED opens an information dialog, while
            // CONFIRM_DEACTIVATION_NO_REORDER starts the two-step deactivation path continued in
            // onNegativeClicked.
            SettingsNavAction.REORDERING_DISABLED -> showCardReorderDisabledDialog()
            SettingsNavAction.CONFIRM_DEACTIVATION_NO_REORDER -> showCardReorderDisabledDeactivateDialog()
            SettingsNavAction.CONFIRM_DEACTIVATION -> showDeactivationConfirmationDialog()
            SettingsNavAction.RETRY_FETCH -> showRetryFetchingCardInfoDialog()
            SettingsNavAction.RETRY_FETCH_FAILED -> showUnableToFetchCardInfoBanner()
            null -> Unit
        }

        // Checked separately from navAction, so one state can both navigate and report a
        // deactivation error. A network error offers a retry dialog; a server error only shows a
        // banner.
        when (state.networkResponseState?.deliver()) {
            DeactivationNetworkResponseState.NETWORK_ERROR -> showDeactivationNetworkErrorDialog()
            DeactivationNetworkResponseState.SERVER_ERROR -> showDeactivationServerErrorBanner()
            null -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Does nothing when the host activity is not a GHActivity; otherwise it shows the call dialog
     * with a name and number read from string resources.
     */
    private fun contactCare() {
        (activity as? GHActivity)?.showCallDialog(
                fragmentManager = childFragmentManager,
                name = getString(R.string.ott_lost_card_contact_care),
                phoneNumber = getString(R.string.ott_lost_card_phone_number)
        )
    }

    /**
     * Handles both kinds of Action independently. An external Intent is started on the activity,
     * and is skipped if the fragment is detached. An internal id is navigated with no arguments or
     * options. An Action carrying both does both, external first.
     */
    override fun onNav(action: Action) {
        action.extenalNav?.let { activity?.startActivity(it) }
        action.internalNavId?.let {
            NavHostFragment.findNavController(this).navigate(it, null, null)
        }
    }

    /**
     * context?.let skips the dialog while the fragment is detached. Its tag matches no branch in
     * either click callback.
     */
    private fun showCardReorderDisabledDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                    .setTitle(R.string.driver_card_reordering_disabled_dialog_title)
                    .setPositiveButton(R.string.driver_card_reordering_disabled_inactive_dialog_positive_button)
                    .create()
                    .show(childFragmentManager, DIALOG_TAG_REORDER_DISABLED)
        }
    }

    /**
     * First step of deactivating without reorder. The negative button opens the confirm dialog
     * below; the positive button only logs.
     */
    private fun showCardReorderDisabledDeactivateDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                    .setTitle(R.string.driver_card_reordering_disabled_dialog_title)
                    .setMessage(R.string.driver_card_reordering_disabled_dialog_body)
                    .setPositiveButton(R.string.driver_card_reordering_disabled_dialog_positive_button)
                    .setNegativeButton(R.string.driver_card_reordering_disabled_dialog_negative_button)
                    .create()
                    .show(childFragmentManager,  DIALOG_TAG_CARD_REORDER_DISABLED_DEACTIVATION)
        }
    }

    /**
     * Second step: only its negative button publishes DeactivateCardIntent.
     */
    private fun showConfirmReorderDisabledDeactivateCardDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it).apply {
                setTitle(R.string.driver_card_reordering_disabled_deactivate_dialog_title)
                setMessage(R.string.driver_card_reordering_disabled_deactivate_dialog_body)
                setPositiveButton(R.string.driver_card_reordering_disabled_deactivate_dialog_positive_button)
                setNegativeButton(R.string.driver_card_reordering_disabled_dialog_negative_negative_button)
            }.create().show(childFragmentManager,  DIALOG_TAG_CONFIRM_REORDER_DISABLED_DEACTIVATE_CARD)
        }
    }

    /**
     * Uses requireContext, so unlike the context?.let dialogs it throws IllegalStateException if
     * called while detached.
     */
    private fun showDeactivationConfirmationDialog() {
        CookbookSimpleDialog.Builder(requireContext()).apply {
            setTitle(R.string.driver_card_settings_activation_confirmation_dialog_title)
            setMessage(R.string.driver_card_settings_activation_confirmation_dialog_body)
            setPositiveButton(R.string.driver_card_settings_activation_confirmation_dialog_continue)
            setNegativeButton(R.string.cancel)
        }.create().show(childFragmentManager, DIALOG_TAG_DEACTIVATION_CONFIRM)
    }

    /**
     * The positive button retries by publishing DeactivateCardIntent again; the negative button
     * only logs.
     */
    private fun showDeactivationNetworkErrorDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                    .setTitle(R.string.driver_card_reordering_disabled_retry_deactivation_dialog_title)
                    .setMessage(R.string.driver_card_reordering_disabled_retry_deactivation_dialog_body)
                    .setPositiveButton(R.string.driver_card_reordering_disabled_retry_deactivation_dialog_positive_button)
                    .setNegativeButton(R.string.driver_card_reordering_disabled_retry_deactivation_dialog_negative_button)
                    .create()
                    .show(childFragmentManager,  DIALOG_TAG_DEACTIVATION_NETWORK_ERROR)
        }
    }

    /**
     * Has no dialog tag, so neither click callback reacts to it. getString needs an attached
     * fragment.
     */
    private fun showDeactivationServerErrorBanner() {
        bannerController.addHighPriorityBanner(getString(R.string.driver_card_reordering_disabled_retry_deactivation_error_banner))
    }

    /**
     * The positive button publishes RetryFetchingCardInfoIntent. The negative button matches no
     * branch in onNegativeClicked. Like the deactivation confirmation, it throws if the fragment
     * is detached.
     */
    private fun showRetryFetchingCardInfoDialog() {
        CookbookSimpleDialog.Builder(requireContext()).apply {
            setTitle(R.string.driver_card_settings_retry_dialog_title)
            setMessage(R.string.driver_card_settings_retry_dialog_message)
            setPositiveButton(R.string.driver_card_settings_retry_dialog_try_again)
            setNegativeButton(R.string.cancel)
        }.create().show(childFragmentManager, DIALOG_TAG_RETRY_FETCH_CARD_INFO)
    }

    private fun showUnableToFetchCardInfoBanner() {
        bannerController.addHighPriorityBanner(getString(R.string.driver_card_settings_retry_failure_message))
    }

    /**
     * Matches on the tag given to show(); an unknown or null tag falls through the when and does
     * nothing. Example: a positive tap on the network-error dialog logs the retry and publishes
     * DeactivateCardIntent.
     */
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_RETRY_FETCH_CARD_INFO -> driverCardModel.publish(RetryFetchingCardInfoIntent)
            DIALOG_TAG_CARD_REORDER_DISABLED_DEACTIVATION -> tracker.logReorderDisabledDialogCancel()
            DIALOG_TAG_CONFIRM_REORDER_DISABLED_DEACTIVATE_CARD -> tracker.logReorderDisabledConfirmationDialogCancel()
            // Logs the confirmation, then navigates to the same destination id used for
            // SettingsNavAction.ACTIVATE.
            DIALOG_TAG_DEACTIVATION_CONFIRM -> {
                tracker.logOttCardSettingsActivationDialogConfirm()
                onNav(Action(internalNavId = R.id.action_show_driver_card_activation))
            }
            DIALOG_TAG_DEACTIVATION_NETWORK_ERROR -> {
                tracker.logReorderDisabledRetryDialogDeactivate()
                driverCardModel.publish(DeactivateCardIntent)
            }
        }
    }

    // In the reorder-disabled dialogs the negative button is the one that deactivates.
    override fun onNegativeClicked(args: Bundle?, tag: String?) {
        when (tag) {
            // also runs after the log call, so the event is recorded before the second-step dialog
            // opens.
            DIALOG_TAG_CARD_REORDER_DISABLED_DEACTIVATION -> tracker.logReorderDisabledDialogDeactivate()
                .also { showConfirmReorderDisabledDeactivateCardDialog() }
            DIALOG_TAG_DEACTIVATION_CONFIRM-> tracker.logOttCardSettingsActivationDialogCancel()
            DIALOG_TAG_DEACTIVATION_NETWORK_ERROR -> tracker.logReorderDisabledRetryDialogCancel()
            // Full no-reorder path: CONFIRM_DEACTIVATION_NO_REORDER opens the first dialog, its
            // negative button opens this one, and this negative button publishes
            // DeactivateCardIntent. A NETWORK_ERROR response then opens the retry dialog through
            // render.
            DIALOG_TAG_CONFIRM_REORDER_DISABLED_DEACTIVATE_CARD -> {
                tracker.logReorderDisabledConfirmationDialogDeactivate()
                driverCardModel.publish(DeactivateCardIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every onResume, not only on first creation, so returning to this screen logs
        // another view.
        tracker.sendDriverCardSettingsScreenView()
    }

    /**
     * Tags must stay distinct, because both click callbacks identify the dialog only by these
     * strings.
     */
    companion object {
        private const val DIALOG_TAG_CARD_REORDER_DISABLED_DEACTIVATION =
                "card_reorder_disabled_deactivation_dialog"
        private const val DIALOG_TAG_REORDER_DISABLED = "card_reorder_disabled_dialog"
        private const val DIALOG_TAG_CONFIRM_REORDER_DISABLED_DEACTIVATE_CARD =
                "confirm_reorder_disabled_deactivate_dialog"
        private const val DIALOG_TAG_RETRY_FETCH_CARD_INFO = "retry_fetch_card_info_dialog"
        private const val DIALOG_TAG_DEACTIVATION_CONFIRM = "deactivation_confirmation_dialog"
        private const val DIALOG_TAG_DEACTIVATION_NETWORK_ERROR = "deactivation_network_error_dialog"
    }
}
