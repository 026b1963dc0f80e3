/*
 * Hosts the select-checkout screen as a Compose view inside an MVI fragment. It renders state from
 * a model it creates itself and turns the state's navigation action into a move to self or cashier
 * checkout. The delivery and merchant ids given through getArguments are passed unchanged to
 * whichever destination is chosen. They are also logged as a screen view on every resume.
 * snpAnalyticsHelper must be assigned before onResume runs, or the lateinit read throws.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.R
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.intent.SNPSelectCheckoutIntent
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.model.NavAction
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.model.SNPSelectCheckoutModel
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.model.SNPSelectCheckoutState
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.model.SNPSelectCheckoutUiState
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class SNPSelectCheckoutFragment : MviDaggerComposeFragment<SNPSelectCheckoutState, SNPSelectCheckoutIntent, SNPSelectCheckoutUiState>() {

    @ExcludeFromJacocoGeneratedReport
    companion object {
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String): Bundle = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
        }
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"
    }

    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * The model is constructed directly here, and the model property returns this same instance on
     * every read.
     */
    private var viewModel: SNPSelectCheckoutModel = SNPSelectCheckoutModel()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPSelectCheckoutState) {
        super.render(state)
        // A null navAction or a null result from deliver() leaves the screen where it is;
        // otherwise the delivered action picks the destination.
        state.navAction?.deliver()?.let {
            when (it) {
                NavAction.SELF_CHECKOUT -> navToSelfCheckout()
                NavAction.CASHIER_CHECKOUT -> navToCashierCheckout()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navToCashierCheckout() {
        safelyNavigateTo(
            R.id.action_cashier_checkout, arguments
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navToSelfCheckout() {
        safelyNavigateTo(
            R.id.action_self_checkout, arguments
        )
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPSelectCheckoutModel get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: SNPSelectCheckoutUiState
       get() = SNPSelectCheckoutUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPSelectCheckoutState> get() =
        SNPSelectCheckoutState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().ThemedComposeView {
            SNPSelectCheckoutScreen(this@SNPSelectCheckoutFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // If arguments were never set, both ids reach the logger as null instead of failing,
        // because arguments and each getString are read null-safely.
        snpAnalyticsHelper.logSelectCheckoutScreenView(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_ORDER_MERCHANT_ID)
        )
    }
}
