/*
 * Runs the screen shown when the customer can't find the delivery code, hosting a Compose screen
 * driven by an MVI model. When the view is created, it sends an InitIntent carrying the delivery
 * id from its arguments. Tapping the toolbar info item sends InfoClickedIntent instead. The model
 * answers with states, and render turns each delivered NavAction into either opening the delivery
 * code info screen or popping back. The argument keys "delivery_id" and "is_contact_free" are
 * written by getArguments and read in navigateToInfo and onViewCreated, so all three must keep the
 * same strings.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.intent.DeliveryCodeCantFindCodeIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.DeliveryCodeCantFindCodeModel
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.DeliveryCodeCantFindCodeState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.DeliveryCodeCantFindCodeUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model.NavAction
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view.DeliveryCodeInfoFragment
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class DeliveryCodeCantFindCodeFragment : MviDaggerComposeFragment<DeliveryCodeCantFindCodeState, DeliveryCodeCantFindCodeIntent, DeliveryCodeCantFindCodeUiState>() {

    /**
     * Must be assigned before model, onViewCreated or onOptionsItemSelected reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeliveryCodeCantFindCodeModel

    lateinit var analyticsHelper: DeliveryCodeAnalyticsHelper

    /**
     * Each read builds a new default UI state rather than returning a shared one.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: DeliveryCodeCantFindCodeUiState
        get() = DeliveryCodeCantFindCodeUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<DeliveryCodeCantFindCodeState>
        get() = DeliveryCodeCantFindCodeState::class

    /**
     * Exposes the same instance held in viewModel, so the base class and this fragment talk to one
     * model.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: DeliveryCodeCantFindCodeModel
        get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: DeliveryCodeCantFindCodeState) {
        // The base rendering runs first, so navigation is handled after it.
        super.render(state)
        // If deliver() yields null, nothing navigates for this state.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.SHOW_INFO -> navigateToInfo()
                NavAction.DISMISS -> navigateHome()
            }
        }
    }

    private fun navigateHome() {
        // findNavController throws IllegalStateException on a fragment that is not attached, so a
        // late DISMISS is dropped instead.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    private fun navigateToInfo() {
        // Without arguments the info screen is never opened and nothing is reported.
        arguments?.let { args ->
            if (isAdded) {
                // A missing key reads as false, and a missing delivery id is passed on as an empty
                // string.
                val isContactFree = args.getBoolean("is_contact_free")
                val deliveryId = args.getString("delivery_id")
                // The info screen is always told to show its can't-find-code button when opened
                // from here.
                val showCantFindCodeButton = true

                safelyNavigateTo(
                    R.id.action_delivery_code_info,
                    DeliveryCodeInfoFragment.getArguments(isContactFree, showCantFindCodeButton, deliveryId ?: "")
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The title is skipped if there is no context, but requireContext below would throw in
        // that case.
        context?.let {
            setTitle(it.getString(R.string.delivery_code_contact_title))
        }
        return requireContext().ThemedComposeView {
            DeliveryCodeCantFindCodeScreen(
                mutableUiState,
                this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's inflater, shadowing the parameter; with no activity, no
        // menu item is added and super is not called.
        activity?.let {
            val inflater: MenuInflater = it.menuInflater
            inflater.inflate(R.menu.menu_info, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the tap as handled so it is not passed further.
        if (item.itemId == R.id.menu_item_info) {
            viewModel.publish(DeliveryCodeCantFindCodeIntent.InfoClickedIntent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent id becomes "", so the model always receives a non-null string.
        val deliveryId = arguments?.getString("delivery_id") ?: ""
        viewModel.publish(DeliveryCodeCantFindCodeIntent.InitIntent(deliveryId))

        // Without this call onCreateOptionsMenu is not invoked and the info item never appears.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the info screen, not only the first
        // display.
        analyticsHelper.logCustomerCantFindCodeScreenView()
    }

    companion object {
        /**
         * For example, getArguments("42", true) yields a bundle whose "delivery_id" is "42" and
         * "is_contact_free" is true, matching the keys this fragment reads.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, isContactFree: Boolean): Bundle =
            Bundle().apply {
                putString("delivery_id", deliveryId)
                putBoolean("is_contact_free", isContactFree)
            }
    }
}
