/*
 * Shows the address-confirmation screen, turns its two buttons into intents for the injected model
 * and reacts to the states the model returns. Creating the view publishes BindVerifyAddressIntent.
 * Each later state is bound into the layout and may carry a navigation action that either opens
 * update-address or pops back.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardVerifyAddressBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindVerifyAddressIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.VerifyAddressSelectionIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressNavActionState.ADDRESS_VERIFIED
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressNavActionState.EDIT_ADDRESS
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.VerifyAddressState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardVerifyAddressModel
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Screen asking the user to confirm their address or go on to edit it.
 */
class DriverCardVerifyAddressFragment : MviDaggerFragment<VerifyAddressState, DriverCardIntents>(), NavigationListener {

    @Inject
    lateinit var driverCardVerifyAddressModel: DriverCardVerifyAddressModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    private var _binding: FragmentDriverCardVerifyAddressBinding? = null

    /**
     * Returns the field injected above, so model and driverCardVerifyAddressModel are one object.
     */
    override val model: DriverCardVerifyAddressModel get() = driverCardVerifyAddressModel
    override val stateType: KClass<VerifyAddressState> = VerifyAddressState::class

    override fun render(state: VerifyAddressState) {
        // The state reaches the layout before any navigation, so the view shows it even if the
        // screen then leaves.
        binding.state = state
        // EDIT_ADDRESS opens update-address through onNav and ADDRESS_VERIFIED closes this screen;
        // a null navAction or any other delivered value leaves it in place.
        when (state.navAction?.deliver()) {
            EDIT_ADDRESS -> onNav(Action(internalNavId = R.id.action_show_update_address))
            ADDRESS_VERIFIED -> findNavController().popBackStack()
            else -> { /** No navigation required **/ }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriverCardVerifyAddressBinding.inflate(inflater)
        // The binding is set first, because render writes to binding and would throw if it ran
        // before this.
        driverCardVerifyAddressModel.publish(BindVerifyAddressIntent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onNav(action: Action) {
        // Each field is checked on its own, so an Action may start an activity, navigate in the
        // graph, do both or do neither.
        action.extenalNav?.let { activity?.startActivity(it) }
        action.internalNavId?.let { findNavController().safelyNavigateTo(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from update-address logs another view.
        tracker.sendDriverCardVerifyAddressScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The positive button publishes true and the negative button publishes false; the result
        // comes back through render.
        binding.positiveButton.setOnClickListener {
            driverCardVerifyAddressModel.publish(VerifyAddressSelectionIntent(true))
        }
        binding.negativeButton.setOnClickListener {
            driverCardVerifyAddressModel.publish(VerifyAddressSelectionIntent(false))
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val binding: FragmentDriverCardVerifyAddressBinding
        get() = _binding!!
}
