/*
 * Shows the details of a single order within a delivery as a Compose screen driven by an MVI base
 * class. The fragment sets the title and builds the view, and then reads a delivery id from its
 * arguments in onViewCreated. It publishes that id to the model as an init intent, or pops the
 * back stack when no id was passed. The screen draws from mutableUiState, which starts as
 * initialUiState. Callers should build the arguments with getArguments so the key matches.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.driver.R
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.SNPDropoffOrderDetailsIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsModel
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

import androidx.core.os.bundleOf

/**
 * This class represents the screen where the driver can see details about an order within an SNP Delivery
 */
class SNPDropoffOrderDetailsFragment :
    MviDaggerComposeFragment<
            SNPDropoffOrderDetailsState,
            SNPDropoffOrderDetailsIntent,
            SNPDropoffOrderDetailsState.SNPDropoffOrderDetailsUiState
            >() {
    // Must be assigned before onViewCreated runs, because publish is called on it there; reading
    // it earlier throws UninitializedPropertyAccessException.
    lateinit var viewModel: SNPDropoffOrderDetailsModel
    override val model: SNPDropoffOrderDetailsModel get() = viewModel
    override val stateType: KClass<SNPDropoffOrderDetailsState> get() = SNPDropoffOrderDetailsState::class
    // The getter builds a new default UI state on every access instead of caching one.
    override val initialUiState: SNPDropoffOrderDetailsState.SNPDropoffOrderDetailsUiState get() =
        SNPDropoffOrderDetailsState.SNPDropoffOrderDetailsUiState()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // context can be null here, and in that case null is passed as the title.
        setTitle(context?.getString(R.string.snp_completed_order))
        return requireContext().ThemedComposeView {
            SNPDropoffOrderDetailsScreen(uiState = mutableUiState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment has no arguments or no String stored under KEY_DELIVERY_ID.
        val deliveryID: String? = arguments?.getString(KEY_DELIVERY_ID)
        if (deliveryID != null) {
            // Hands the id to the model as its first intent once the view exists.
            viewModel.publish(SNPDropoffOrderDetailsIntent.InitIntent(deliveryID))
        } else {
            // With no id there is no order to show, so the screen is left instead of being drawn
            // empty.
            navigateHome()
        }
    }

    private fun navigateHome() {
        // Pops only while the fragment is attached, so a detached fragment does nothing.
        if (isAdded) {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    companion object {
        val KEY_DELIVERY_ID = "delivery_id"
        /**
         * For example, getArguments("D42") gives a Bundle mapping "delivery_id" to "D42", which
         * onViewCreated reads back.
         */
        fun getArguments(deliveryId: String): Bundle = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }
}
