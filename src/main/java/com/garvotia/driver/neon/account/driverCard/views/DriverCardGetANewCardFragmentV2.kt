/*
 * Shows the driver-card "get a new card" screen and turns each GetANewCardState from
 * DriverCardModel into button setup, banners, navigation or a confirmation dialog. User actions
 * flow the other way, as intents published to the model. A button press becomes either a
 * verify-address or a new-card request, depending on addressVerified. The deactivation dialog's
 * answer becomes either a confirmation intent or only an analytics event. The network response and
 * the navigation action are unwrapped through deliver(), and a null result does nothing.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentDriverCardGetANewCardV2Binding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import javax.inject.Inject
import kotlin.reflect.KClass

class DriverCardGetANewCardFragmentV2 :
    MviDaggerFragment<DriverCardStates.GetANewCardState, DriverCardIntents>(),
    NavigationListener,
    CookbookSimpleDialog.DialogListener {

    private var _binding: FragmentDriverCardGetANewCardV2Binding? = null

    override val stateType: KClass<DriverCardStates.GetANewCardState> get() = DriverCardStates.GetANewCardState::class

    override val model: DriverCardModel
        get() = driverCardModel

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var driverCardModel: DriverCardModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriverCardGetANewCardV2Binding.inflate(inflater)
        // The binding is assigned before the bind intent is published, so any render that follows
        // the intent can already read binding.
        driverCardModel.publish(DriverCardIntents.BindGetANewCardIntent)
        return binding.root
    }

    override fun render(state: DriverCardStates.GetANewCardState) {
        binding.state = state

        binding.getANewCardButton.setLoading(state.requestInProgress)

        // Configure OnClick behavior for "Get a new card" button.
        when {
            // The two branches cover both values of addressVerified, so every render sets exactly
            // one listener, replacing the previous one. An unverified address sends the click to
            // verifyAddress; a verified one sends it to getANewCard.
            !state.addressVerified -> binding.getANewCardButton.setOnClickListener { verifyAddress() }
            state.addressVerified -> binding.getANewCardButton.setOnClickListener { getANewCard() }
        }

        // Handle new card request network response state.
        state.networkResponseState?.deliver()?.let {
            when (it) {
                DriverCardStates.GetANewCardNetworkResponseState.DUPLICATE_REQUEST -> {
                    // On a duplicate request the fragment is popped from the back stack first, and
                    // only then is the high-priority banner added.
                    findNavController().popBackStack()
                    bannerController.addHighPriorityBanner(resources.getString(R.string.driver_card_get_a_new_card_duplicate_request_error))
                }
                DriverCardStates.GetANewCardNetworkResponseState.ERROR -> bannerController.addHighPriorityBanner(resources.getString(R.string.driver_card_get_a_new_card_error))
            }
        }

        // Actual navigation action required as per the view state.
        state.navAction?.deliver()?.let {
            when (it) {
                // Both navigation cases use only the actionId of the directions, so no arguments
                // are carried; onNav then navigates by that id.
                DriverCardStates.GetANewCardNavActionState.NEW_CARD_REQUESTED -> onNav(Action(internalNavId = DriverCardGetANewCardFragmentV2Directions.actionShowDriverCardNewCardRequested().actionId))
                DriverCardStates.GetANewCardNavActionState.VERIFY_ADDRESS -> onNav(Action(internalNavId = DriverCardGetANewCardFragmentV2Directions.actionShowDriverCardVerifyAddress().actionId))
                // Deactivation is not navigation. It opens a dialog, and the answer comes back
                // through onPositiveClicked or onNegativeClicked.
                DriverCardStates.GetANewCardNavActionState.DEACTIVATE_CURRENT_CARD -> showDeactivateCardDialog()
            }
        }
    }

    private fun verifyAddress() {
        tracker.logOttCardGetANewCardClicked()
        driverCardModel.publish(DriverCardIntents.LoadVerifyAddressIntent)
    }

    private fun getANewCard() {
        tracker.logOttCardGetANewCardClicked()
        driverCardModel.publish(DriverCardIntents.GetANewCardButtonPressActionIntent)
    }

    override fun onNav(action: Action) {
        // An Action may carry an external intent, an internal nav id, or both. Each part that is
        // present is handled, with the activity started first. If no activity is attached, the
        // external part is skipped.
        action.extenalNav?.let { activity?.startActivity(it) }
        action.internalNavId?.let { NavHostFragment.findNavController(this).navigate(it, null, null) }
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // The tag is the one passed to show() in showDeactivateCardDialog. Clicks from dialogs
        // with any other tag are ignored.
        when (tag) {
            DIALOG_TAG_DEACTIVATE_CARD -> {
                tracker.logOttCardGetANewCardDeactivationConfirm()
                driverCardModel.publish(DriverCardIntents.GetANewCardDeactivationConfirmationIntent)
            }
        }
    }

    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_TAG_DEACTIVATE_CARD -> tracker.logOttCardGetANewCardDeactivationCancel()
        }
    }

    private fun showDeactivateCardDialog() {
        CookbookSimpleDialog.Builder(requireContext())
            .setTitle(R.string.ott_lost_card_deactivate_card_dialog_title)
            .setMessage(R.string.ott_lost_card_deactivate_card_dialog_message)
            .setPositiveButton(R.string.yes)
            .setNegativeButton(R.string.no)
            .create()
            .show(childFragmentManager, DIALOG_TAG_DEACTIVATE_CARD)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen from another one logs a further
        // screen view.
        tracker.sendGetANewCardScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException,
     * because _binding is null at those times.
     */
    val binding get() = _binding!!

    companion object {
        private const val DIALOG_TAG_DEACTIVATE_CARD = "deactivate_card_dialog"
    }
}
