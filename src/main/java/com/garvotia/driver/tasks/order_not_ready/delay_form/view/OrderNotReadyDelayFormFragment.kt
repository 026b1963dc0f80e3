/*
 * Shows the order-not-ready delay form as a Compose screen inside an MVI fragment. onCreateView
 * sets the title and builds the screen from mutableUiState, with the fragment as its listener.
 * onViewCreated reads the delivery and offer ids from the arguments and publishes an InitIntent to
 * the injected model. Each rendered state may carry a NavAction that opens the submit screen, and
 * the fragment's own arguments are passed on to it.
 */
package com.garvotia.driver.tasks.order_not_ready.delay_form.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.order_not_ready.delay_form.intent.OrderNotReadyDelayFormIntent
import com.garvotia.driver.tasks.order_not_ready.delay_form.model.NavAction
import com.garvotia.driver.tasks.order_not_ready.delay_form.model.OrderNotReadyDelayFormModel
import com.garvotia.driver.tasks.order_not_ready.delay_form.model.OrderNotReadyDelayFormState
import com.garvotia.driver.tasks.order_not_ready.delay_form.model.OrderNotReadyDelayFormUiState
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class OrderNotReadyDelayFormFragment : MviDaggerComposeFragment<
    OrderNotReadyDelayFormState,
    OrderNotReadyDelayFormIntent,
    OrderNotReadyDelayFormUiState
    >() {

    // Injected instance that the model getter also returns, so injection must finish before the
    // model is read or publish is called, or lateinit access throws.
    @Inject
    lateinit var viewModel: OrderNotReadyDelayFormModel

    override val initialUiState: OrderNotReadyDelayFormUiState
        @ExcludeFromJacocoGeneratedReport
        get() = OrderNotReadyDelayFormUiState()

    override val model: OrderNotReadyDelayFormModel
        @ExcludeFromJacocoGeneratedReport
        get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: OrderNotReadyDelayFormState) {
        super.render(state)
        // Navigation runs only when navAction is non-null and deliver() returns an action;
        // otherwise render does nothing beyond the base call.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.SHOW_SUBMIT_FORM -> navigateToSubmitForm()
            }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<OrderNotReadyDelayFormState>
        get() = OrderNotReadyDelayFormState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no context the title is skipped, but requireContext on the next line would then
        // throw.
        context?.let { setTitle(it.getString(R.string.problem_reason_order_not_ready)) }
        return requireContext().ThemedComposeView {
            OrderNotReadyDelayFormScreen(
                uiState = mutableUiState,
                listener = this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments become empty strings, so a fragment opened without a bundle publishes
        // InitIntent("", ""); note that offerId is passed first.
        val deliveryId = arguments?.getString(ARG_DELIVERY_ID) ?: ""
        val offerId = arguments?.getString(ARG_OFFER_ID) ?: ""
        viewModel.publish(OrderNotReadyDelayFormIntent.InitIntent(offerId, deliveryId))
    }

    private fun navigateToSubmitForm() {
        // findNavController needs an attached fragment, so a state rendered after detach does not
        // navigate.
        if (isAdded) {
            val navController = findNavController()
            // Forwarding the whole bundle carries delivery_id and offer_id to the submit screen
            // unchanged.
            navController.safelyNavigateTo(
                navId = R.id.action_delay_form_submitted,
                args = arguments
            )
        }
    }

    companion object {
        /**
         * Keys read from the incoming arguments bundle; they must match the names the caller used
         * when building it.
         */
        private const val ARG_DELIVERY_ID = "delivery_id"
        private const val ARG_OFFER_ID = "offer_id"
    }
}
