/*
 * Hosts the screen shown after a new driver card is requested, as a Compose view inside a fragment
 * driven by an injected model. The base fragment is given the model, the state type and an initial
 * UI state, and render reacts to each new state. A CONTINUE navigation action closes the screen by
 * popping the back stack. Each resume records a screen view with the analytics helper.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.newCardRequested.intent.NewCardRequestedIntent
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NavAction
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NewCardRequestedModel
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NewCardRequestedState
import com.garvotia.driver.neon.account.driverCard.newCardRequested.model.NewCardRequestedUiState
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class NewCardRequestedFragment() : MviDaggerComposeFragment<NewCardRequestedState, NewCardRequestedIntent, NewCardRequestedUiState>() {

    /**
     * Injected and returned by the model getter, so injection must finish before the base class
     * reads model, or the lateinit access throws.
     */
    @Inject
    lateinit var driverCardModel: NewCardRequestedModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: NewCardRequestedUiState get() = NewCardRequestedUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: NewCardRequestedModel get() = driverCardModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: NewCardRequestedState) {
        super.render(state)

        // Navigation happens only when deliver() yields a value. CONTINUE pops this fragment,
        // returning to the previous destination.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.CONTINUE -> findNavController().popBackStack()
            }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<NewCardRequestedState> get() = NewCardRequestedState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            // Passing this as listener lets the fragment take the screen's callbacks, while
            // mutableUiState comes from the base class.
            NewCardRequestedScreen(
                uiState = mutableUiState,
                listener = this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one sends another screen
        // view event.
        tracker.sendDriverCardNewCardRequestedScreenView()
    }
}
