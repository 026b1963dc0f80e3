/*
 * Shows the non-delivery pay detail screen in Compose and passes it the data this fragment was
 * opened with. The data comes from the arguments bundle: the pay period start and end, a PayOffer
 * and a list of EngagedDetailsByRate. When the offer and the list are both present, they go to the
 * injected model as an Init intent. Otherwise the fragment pops itself off the back stack. Each
 * time state is rendered, any launch intent it carries is started in the host activity.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.data.entities.EngagedDetailsByRate
import com.garvotia.data.entities.PayOffer
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version3.intent.NonDeliveryDetailIntents
import com.garvotia.driver.pay.version3.model.NonDeliveryDetailModel
import com.garvotia.driver.pay.version3.model.NonDeliveryDetailState
import com.garvotia.driver.pay.version3.view.composables.NonDeliveryDetailScreen
import com.garvotia.localbookbook.ThemedComposeView
import androidx.core.os.BundleCompat
import javax.inject.Inject

class NonDeliveryDetailFragment : MviDaggerComposeFragment<NonDeliveryDetailState, NonDeliveryDetailIntents, NonDeliveryDetailState>() {
    /**
     * Bundle keys read in onViewCreated; a caller must store the two period bounds as longs and
     * the offer and list as parcelables under these keys.
     */
    companion object {
        const val KEY_PAY_PERIOD_START_DATA = "pay_period_start"
        const val KEY_PAY_PERIOD_END_DATA = "pay_period_end"
        const val KEY_PAY_OFFER_DATA = "pay_offer"
        const val KEY_ENGAGED_DETAILS_BY_RATE_LIST_DATA = "engaged_details_by_rate_list"
    }

    override val stateType = NonDeliveryDetailState::class

    override val initialUiState = NonDeliveryDetailState()

    @Inject
    lateinit var viewModel: NonDeliveryDetailModel

    /**
     * Exposes the injected model to the base class; reading it before injection has set viewModel
     * throws, because viewModel is lateinit.
     */
    override val model: NonDeliveryDetailModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        context?.let {
            // The surrounding context?.let makes onCreateView return a null view when the fragment
            // has no context.
            it.ThemedComposeView {
                // Passes the shared mutable UI state and the fragment itself, so the screen reads
                // the same state that the base class updates.
                NonDeliveryDetailScreen(
                    mutableUiState,
                    this@NonDeliveryDetailFragment,
                )
            }
        }

    override fun render(state: NonDeliveryDetailState) {
        super.render(state)
        val activity = activity
        // The intent is started only if the fragment is attached to an activity and some installed
        // activity can handle it; otherwise it is skipped, so startActivity cannot throw
        // ActivityNotFoundException here.
        val intent = state.launchIntent?.deliver()
        if (activity != null && intent != null && intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val payPeriodStart = bundle.getLong(KEY_PAY_PERIOD_START_DATA)
            val payPeriodEnd = bundle.getLong(KEY_PAY_PERIOD_END_DATA)
            val payOffer = BundleCompat.getParcelable(bundle, KEY_PAY_OFFER_DATA, PayOffer::class.java) as PayOffer?
            val engagedDetailsByRate = BundleCompat.getParcelableArrayList(bundle, KEY_ENGAGED_DETAILS_BY_RATE_LIST_DATA, EngagedDetailsByRate::class.java)
            // If the arguments bundle itself is null, neither branch runs: no Init is published
            // and the fragment stays open.
            if (payOffer != null && engagedDetailsByRate != null) {
                viewModel.publish(NonDeliveryDetailIntents.Init(payPeriodStart, payPeriodEnd, payOffer, engagedDetailsByRate))
            } else {
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
    }
}
