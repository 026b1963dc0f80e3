/*
 * Hosts the verify-address screen as a themed Compose view and turns model states into navigation.
 * render first passes each state to the superclass, then acts on any nav action it yields.
 * EDIT_ADDRESS opens one of two address screens depending on a feature toggle, and
 * ADDRESS_VERIFIED pops back. onNav carries out an Action, and onResume logs a screen view.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.verifyAddress.intent.VerifyAddressIntent
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.NavAction
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.VerifyAddressModel
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.VerifyAddressState
import com.garvotia.driver.neon.account.driverCard.verifyAddress.model.VerifyAddressUiState
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.toggles.Toggles

import javax.inject.Inject

import kotlin.reflect.KClass

class VerifyAddressFragment : MviDaggerComposeFragment<VerifyAddressState, VerifyAddressIntent, VerifyAddressUiState>(), NavigationListener {
    @Inject
    lateinit var tracker: OttAnalyticsHelper
    @Inject
    lateinit var driverCardVerifyAddressModel: VerifyAddressModel

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<VerifyAddressState>
        get() = VerifyAddressState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val model: VerifyAddressModel get() = driverCardVerifyAddressModel

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = context.ThemedComposeView {
            // The fragment itself, which implements NavigationListener, is handed to the screen
            // alongside the mutable UI state.
            VerifyAddressScreen(mutableUiState, this)
        }

        return composeView
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: VerifyAddressUiState get() = VerifyAddressUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: VerifyAddressState) {
        super.render(state)
        // When there is no nav action, or deliver() yields null, render ends here after the
        // superclass has handled the state.
        val navAction = state.navAction?.deliver() ?: return
        when (navAction) {
            NavAction.EDIT_ADDRESS -> {
                // Toggle on leads to action_show_edit_address and toggle off to
                // action_show_update_address; both come from the same EDIT_ADDRESS action.
                if (Toggles.PersonalInfoUiUpdatesToggle.isFeatureOn()) {
                    onNav(Action(internalNavId = R.id.action_show_edit_address))
                } else {
                    onNav(Action(internalNavId = R.id.action_show_update_address))
                }
            }

            // A verified address leaves the screen by returning to the previous back-stack entry
            // rather than opening a new destination.
            NavAction.ADDRESS_VERIFIED -> findNavController().popBackStack()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNav(action: Action) {
        // The two branches are independent, so an Action with both fields set starts the activity
        // and also navigates internally. When the fragment has no activity, the external intent is
        // dropped.
        action.extenalNav?.let {
            activity?.startActivity(it)
        }

        action.internalNavId?.let {
            findNavController().safelyNavigateTo(it)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen sends another view event, not only
        // the first display.
        tracker.sendDriverCardVerifyAddressScreenView()
    }
}
