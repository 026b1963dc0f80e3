/*
 * Hosts the checkout steps Compose screen and ties it to SNPCheckoutStepsModel. User actions flow
 * from the screen through publishIntent to the model, and each state the model emits comes back
 * through render, which turns a navigation action into a move to the scan-1-item screen. Both IDs
 * come from the bundle built by getArguments, and if either is absent the model is never
 * initialised and navigation does nothing. Each resume logs a screen view with those IDs.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item.SNPScan1ItemFragment
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import javax.inject.Inject
import kotlin.reflect.KClass

class SNPCheckoutStepsFragment :
    MviDaggerFragment<SNPCheckoutStepsStates.SNPCheckoutStepsState, SNPCheckoutStepsIntents>(),
    ComposeIntentListener<SNPCheckoutStepsIntents> {

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPCheckoutStepsStates.SNPCheckoutStepsState>
        get() = SNPCheckoutStepsStates.SNPCheckoutStepsState::class

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var snpCheckoutStepsModel: SNPCheckoutStepsModel

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPCheckoutStepsModel
        get() = snpCheckoutStepsModel

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPCheckoutStepsIntents) {
        // The screen receives this fragment as its listener, so every intent from the UI reaches
        // the model here.
        snpCheckoutStepsModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPCheckoutStepsStates.SNPCheckoutStepsState) {
        // Navigation is driven only by the state's navAction field, and a render carrying
        // SHOW_SCAN_1_ITEM triggers navigation each time it arrives.
        when (state.navAction) {
            SNPCheckoutStepsStates.NavAction.SHOW_SCAN_1_ITEM -> showScan1Item()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showScan1Item() {
        // States can arrive after the fragment is detached or while it is being removed, and in
        // that case navigation is skipped.
        if (!isAdded || isRemoving) return
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val merchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        // Both IDs are passed on to the next screen, so if either is missing, navigation is
        // abandoned silently instead of passing nulls.
        if (deliveryId != null && merchantId != null) {
            findNavController().safelyNavigateTo(
                R.id.action_snp_scan_1_item,
                SNPScan1ItemFragment.getArguments(deliveryId, merchantId)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.setTitle(context?.getString(R.string.snp_checkout_steps_title))
        val context = requireContext()
        return requireContext().ThemedComposeView {
            SNPCheckoutStepsScreen(this@SNPCheckoutStepsFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Either ID may be null here, and the helper receives them as they are.
        snpAnalyticsHelper.logCheckoutStepsScreenview(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_ORDER_MERCHANT_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The init intent is published only when both IDs are present. It is sent again each time
        // a view is created for this fragment.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            arguments?.getString(KEY_ORDER_MERCHANT_ID)?.let { orderMerchantId ->
                snpCheckoutStepsModel.publish(SNPCheckoutStepsIntents.InitIntent(deliveryId, orderMerchantId))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
        }
    }
}
