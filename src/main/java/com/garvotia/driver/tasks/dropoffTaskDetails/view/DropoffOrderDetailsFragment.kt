/*
 * Shows one delivery's dropoff details on a Compose screen and hands that delivery to the injected
 * model. The base class renders mutableUiState, which starts as an empty
 * DropoffOrderDetailsUiState. Once the view exists, the delivery and optional sequence are read
 * from the arguments built by getArguments and sent to the model as an InitIntent. If the
 * arguments hold no delivery, the fragment pops itself off the back stack instead.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffOrderDetailsIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffOrderDetailsModel
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffOrderDetailsState
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffOrderDetailsState.DropoffOrderDetailsUiState
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject
import kotlin.reflect.KClass

import androidx.core.os.BundleCompat

import androidx.core.os.bundleOf

class DropoffOrderDetailsFragment : MviDaggerComposeFragment<DropoffOrderDetailsState, DropoffOrderDetailsIntent, DropoffOrderDetailsUiState>() {

    /**
     * Must be injected before the base class reads model, which returns this same instance.
     */
    @Inject
    lateinit var viewModel: DropoffOrderDetailsModel

    override val initialUiState: DropoffOrderDetailsUiState
        get() = DropoffOrderDetailsUiState()

    override val model: DropoffOrderDetailsModel
        get() = viewModel

    override val stateType: KClass<DropoffOrderDetailsState>
        get() = DropoffOrderDetailsState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the nullable context, so a detached fragment passes null here instead of throwing.
        setTitle(context?.getString(R.string.order_details))

        return requireContext().ThemedComposeView {
            DropoffOrderDetailsScreen(mutableUiState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.let { BundleCompat.getParcelable(it, KEY_DELIVERY, Delivery::class.java) } as Delivery?)?.let { delivery ->
            // -1 marks a missing sequence
            val seq = arguments?.getInt(KEY_SEQUENCE, -1).takeIf { it != -1 }
            // The sequence becomes null when the key holds -1 or is absent; for example,
            // getArguments(d, 3) leads to InitIntent(d, 3).
            viewModel.publish(DropoffOrderDetailsIntent.InitIntent(delivery, seq))
        } ?: run {
            // Reached when the arguments are null or carry no Delivery under KEY_DELIVERY.
            navigateHome()
        }
    }

    private fun navigateHome() {
        // Pops only while the fragment is attached to its host.
        if (isAdded) {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    companion object {
        val KEY_DELIVERY = "delivery"
        val KEY_SEQUENCE = "sequence"

        /**
         * Builds the bundle that onViewCreated reads, using the same two keys. A null sequence is
         * still stored under KEY_SEQUENCE.
         */
        fun getArguments(delivery: Delivery, sequence: Int?): Bundle = bundleOf(
            KEY_DELIVERY to delivery,
            KEY_SEQUENCE to sequence
        )
    }
}
