package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.R
import com.garvotia.driver.analytics.PayAnalyticsHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.pay.version3.intent.PayDetailIntents
import com.garvotia.driver.pay.version3.model.NavAction
import com.garvotia.driver.pay.version3.model.PayDetailModel
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.driver.pay.version3.view.composables.PayDetailsScreen
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject

/**
 * The earnings detail list for a day or a week. The arguments PayModel navigates with (earning
 * mode, day, report start, default filter) go to the model as they are; a tapped cell opens the
 * delivery or non-delivery detail with the cell's arguments.
 */
class PayDetailV2Fragment : MviDaggerComposeFragment<PaymentStates.DetailFragmentState, PayDetailIntents, PaymentStates.DetailFragmentState>() {

    @Inject
    lateinit var viewModel: PayDetailModel

    @Inject
    lateinit var payAnalyticsHelper: PayAnalyticsHelper

    @Inject
    lateinit var complianceController: ComplianceController

    override val stateType = PaymentStates.DetailFragmentState::class

    override val initialUiState = PaymentStates.DetailFragmentState("", R.string.pay_detail_filter_all, false, emptyList(), emptyList())

    override val model: PayDetailModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        context?.let {
            it.ThemedComposeView {
                PayDetailsScreen(mutableUiState, this@PayDetailV2Fragment)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publish(PayDetailIntents.InitializeDetailsIntent(arguments))
    }

    override fun render(state: PaymentStates.DetailFragmentState) {
        super.render(state)
        state.cellClickNavAction?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.SHOW_DELIVERY_DETAIL -> safelyNavigateTo(R.id.action_to_delivery_details, navData.args)
                NavAction.SHOW_NON_DELIVERY_DETAIL -> safelyNavigateTo(R.id.action_to_non_delivery_details, navData.args)
            }
        }
    }
}
