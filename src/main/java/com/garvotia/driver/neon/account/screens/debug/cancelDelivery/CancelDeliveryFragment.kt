/*
 * Shows a debug list of deliveries that can be cancelled and turns user actions into intents
 * published to the injected CancelDeliveryModel. Row taps, checkbox changes and the two buttons
 * each publish one intent. render takes each state, passes any new list to the adapter, and reacts
 * to a delivered navigation action with a toast. On success it also navigates home. The binding
 * exists only between onCreateView and onDestroyView, so binding must not be read outside that
 * window.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentCancelDeliveryBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.CancelDeliveryState
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.NavAction.DELIVERY_CANCELLED
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.NavAction.ERROR
import javax.inject.Inject
import kotlin.reflect.KClass

class CancelDeliveryFragment : MviDaggerFragment<CancelDeliveryState, CancelDeliveryIntents>(),
    CancelDeliveryAdapter.CancelDeliveryListener {

    private var _binding: FragmentCancelDeliveryBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var cancelDeliveryModel: CancelDeliveryModel

    override val stateType: KClass<CancelDeliveryState>
        get() = CancelDeliveryState::class
    override val model get() = cancelDeliveryModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancelDeliveryBinding.inflate(inflater)
        // The adapter is created only when a context is attached. Without it, the safe cast in
        // render finds no adapter and list updates are skipped.
        context?.also { c -> binding.listView.adapter = CancelDeliveryAdapter(c) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelSelected.setOnClickListener { cancelDeliveries(false) }
        binding.cancelAll.setOnClickListener { cancelDeliveries() }
    }

    override fun render(state: CancelDeliveryState) {
        binding.setState(state)
        // The fragment passes itself as the listener each time a new list arrives, which refreshes
        // the adapter's weak reference.
        state.cancelDeliveryList?.deliver()?.also {
            (binding.listView.adapter as? CancelDeliveryAdapter)?.setData(this, it)
        }
        state.navAction?.deliver()?.also {
            when (it) {
                DELIVERY_CANCELLED -> onDeliveryCancelled()
                ERROR -> onCancellationError()
            }
        }
    }

    /**
     * all defaults to true, so the cancel-all button publishes true and the cancel-selected button
     * publishes false.
     */
    private fun cancelDeliveries(all: Boolean? = true) {
        cancelDeliveryModel.publish(CancelDeliveryIntents.CancelDeliveriesIntent(all))
    }

    private fun onCancellationError() {
        // isAdded skips the toast if a state arrives after the fragment has been detached. In
        // onDeliveryCancelled it also skips navigation, because findNavController needs an
        // attached fragment.
        if (isAdded) {
            context?.also { Toast.makeText(it, "Failure to cancel delivery, try again.", Toast.LENGTH_LONG).show() }
        }
    }

    private fun onDeliveryCancelled() {
        if (isAdded) {
            context?.also { Toast.makeText(it, "Delivery cancelled", Toast.LENGTH_LONG).show() }
            findNavController().safelyNavigateTo(R.id.action_go_home)
        }
    }

    override fun onCheckBoxClicked(checkedState: Boolean, deliveryId: String) {
        cancelDeliveryModel.publish(
            CancelDeliveryIntents.SelectDeliveryForCancellation(
                checkedState, deliveryId
            )
        )
    }

    override fun onListItemClicked(deliveryId: String) {
        cancelDeliveryModel.publish(
            CancelDeliveryIntents.CancelDeliveryIntent(
                deliveryId = deliveryId
            )
        )
    }
}
