/*
 * A Compose screen for choosing a driver card, built on an MVI base fragment that is fed by an
 * injected model. After the view is created, the fragment publishes an init intent to the model.
 * Each rendered state may carry a navigation action, which render turns into one of three effects:
 * a nav-graph move to physical card settings, starting the digital card activity, or a call dialog
 * for care.
 */
package com.garvotia.driver.neon.account.driverCard.chooseCard.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.GHActivity
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.chooseCard.intent.DriverCardChooseCardIntent
import com.garvotia.driver.neon.account.driverCard.chooseCard.model.DriverCardChooseCardModel
import com.garvotia.driver.neon.account.driverCard.chooseCard.model.DriverCardChooseCardState
import com.garvotia.driver.neon.account.driverCard.chooseCard.model.DriverCardChooseCardUiState
import com.garvotia.driver.neon.account.driverCard.chooseCard.model.NavAction
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity
import com.garvotia.driver.neon.common.showCallDialog
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject

class DriverCardChooseCardFragment : MviDaggerComposeFragment<
        DriverCardChooseCardState,
        DriverCardChooseCardIntent,
        DriverCardChooseCardUiState>() {

    /**
     * The model getter returns this field, so reading model before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: DriverCardChooseCardModel

    /**
     * Each read builds a fresh default UiState, not a shared instance.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DriverCardChooseCardUiState
        get() = DriverCardChooseCardUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: DriverCardChooseCardModel get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DriverCardChooseCardState) {
        super.render(state)

        // Nothing happens when navAction is null or deliver() yields null. Otherwise each of the
        // three NavAction values maps to exactly one helper below.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.SHOW_PHYSICAL_CARD -> navigateToPhysicalCard()
                NavAction.SHOW_DIGITAL_CARD -> navigateToDigitalCard()
                NavAction.CALL_CARE -> callCare()
            }
        }
    }

    /**
     * The dialog only appears when the host activity is a GHActivity; any other host silently
     * ignores the request. The name and phone number come from string resources.
     */
    private fun callCare() {
        (activity as? GHActivity)?.let { activity ->
            activity.showCallDialog(
                fragmentManager = childFragmentManager,
                name = getString(R.string.ott_lost_card_contact_care),
                phoneNumber = getString(R.string.ott_lost_card_phone_number),
            )
        }
    }

    private fun navigateToDigitalCard() {
        // When the fragment is detached, context is null and no activity is started.
        context?.let {
            startActivity(
                Intent(it, DigitalCardActivity::class.java)
            )
        }
    }

    private fun navigateToPhysicalCard() {
        // This is the same action id that
        // DriverCardChooseCardFragmentDirections.actionPhysicalDriverCardSettings wraps.
        safelyNavigateTo(R.id.action_physical_driver_card_settings)
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = DriverCardChooseCardState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return requireContext().ThemedComposeView {
            // The fragment passes itself as the listener, so UI events from the screen come back
            // through this fragment.
            DriverCardChooseCardScreen(uiState = mutableUiState, listener = this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The intent is published every time onViewCreated runs, after the base setup in super.
        viewModel.publish(DriverCardChooseCardIntent.InitIntent)
    }
}
