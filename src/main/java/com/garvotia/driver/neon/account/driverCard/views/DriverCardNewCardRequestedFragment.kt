/*
 * Shows the confirmation that a new driver card was requested and closes itself when the driver
 * continues. The continue button publishes an intent to the injected model rather than navigating
 * directly. When the returned NewCardRequestedState carries the CONTINUE navigation action, render
 * pops this screen off the back stack.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardNewCardRequestedBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindNewCardRequestedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.NewCardRequestedContinueIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardNewCardRequestedModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.NewCardRequestedNavActionState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.NewCardRequestedState

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * An MVI view whose state type and model are given to the base class through the overridden
 * properties below.
 */
class DriverCardNewCardRequestedFragment : MviDaggerFragment<NewCardRequestedState, DriverCardIntents>() {

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    @Inject
    lateinit var driverCardModel: DriverCardNewCardRequestedModel

    override val model: DriverCardNewCardRequestedModel
        get() = driverCardModel

    private var _binding: FragmentDriverCardNewCardRequestedBinding? = null
    /**
     * Throws a NullPointerException if read after onDestroyView or before onCreateView.
     */
    val binding get() = _binding!!

    override val stateType: KClass<NewCardRequestedState> get() = NewCardRequestedState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDriverCardNewCardRequestedBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bind intent is published after the binding exists, so the first state can be
        // rendered into the layout.
        driverCardModel.publish(BindNewCardRequestedIntent)
        binding.continueButton.setOnClickListener {
            // The click only publishes an intent, so leaving the screen waits until the model
            // returns the CONTINUE action.
            driverCardModel.publish(NewCardRequestedContinueIntent)
        }
    }

    override fun render(state: NewCardRequestedState) {
        binding.state = state
        when (state.navAction?.deliver()) {
            // Returns to the previous destination on the back stack; any other action, or a null
            // one, leaves the screen as it is.
            NewCardRequestedNavActionState.CONTINUE -> findNavController().popBackStack()
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on each resume, not only on the first showing.
        tracker.sendDriverCardNewCardRequestedScreenView()
    }
}
