/*
 * Asks the driver whether their card's shipping address is correct. At view creation it publishes
 * BindVerifyAddressIntent to the shared DriverCardModel. The yes and no buttons publish
 * VerifyAddressSelectionIntent with true or false. Render binds each VerifyAddressState and acts
 * on its navigation action: it opens the update-address screen or pops back once the address is
 * verified.
 */
package com.garvotia.driver.neon.account.driverCard.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.databinding.FragmentDriverCardVerifyAddressV2Binding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents
import com.garvotia.driver.neon.account.driverCard.model.DriverCardModel
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener

import javax.inject.Inject
import kotlin.reflect.KClass

class DriverCardVerifyAddressFragmentV2 : MviDaggerFragment<DriverCardStates.VerifyAddressState, DriverCardIntents>(),
    NavigationListener {

    private var _binding: FragmentDriverCardVerifyAddressV2Binding? = null

    @Inject
    lateinit var driverCardModel: DriverCardModel

    @Inject
    lateinit var tracker: OttAnalyticsHelper

    val binding: FragmentDriverCardVerifyAddressV2Binding
        get() = _binding!!

    override val stateType: KClass<DriverCardStates.VerifyAddressState>
        get() = DriverCardStates.VerifyAddressState::class

    override val model: DriverCardModel get() = driverCardModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container, so layout params from the parent are not applied to
        // the root.
        _binding = FragmentDriverCardVerifyAddressV2Binding.inflate(inflater)
        // The bind intent is published before the view is returned, so the model is asked for this
        // screen's state before onViewCreated wires up the buttons.
        driverCardModel.publish(DriverCardIntents.BindVerifyAddressIntent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onNav(action: Action) {
        // The external intent is started first; when an Action carries both an intent and an
        // internal id, both navigations run.
        action.extenalNav?.let {
            activity?.startActivity(it)
        }
        action.internalNavId?.let {
            // The internal id is converted with toInt() because navigate takes an Int resource id.
            findNavController().navigate(it.toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.sendDriverCardVerifyAddressScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.positiveButton.setOnClickListener {
            // True reports that the address is confirmed; false is sent by the negative button
            // below.
            driverCardModel.publish(DriverCardIntents.VerifyAddressSelectionIntent(true))
        }
        binding.negativeButton.setOnClickListener {
            driverCardModel.publish(DriverCardIntents.VerifyAddressSelectionIntent(false))
        }
    }

    override fun render(state: DriverCardStates.VerifyAddressState) {
        binding.state = state
        // The value returned by deliver() picks the navigation; a null value leaves the screen
        // where it is.
        when (state.navAction?.deliver()) {
            // This goes through onNav with only an internal id, so
            // findNavController().navigate(R.id.action_show_update_address) runs and no external
            // intent starts.
            DriverCardStates.VerifyAddressNavActionState.EDIT_ADDRESS -> onNav(Action(internalNavId = R.id.action_show_update_address))
            DriverCardStates.VerifyAddressNavActionState.ADDRESS_VERIFIED -> findNavController().popBackStack()
            null -> Unit
        }
    }
}
