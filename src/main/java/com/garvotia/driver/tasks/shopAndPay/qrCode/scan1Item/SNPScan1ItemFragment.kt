/*
 * Hosts the scan-one-item Compose screen and links it to an injected MVI model. The caller builds
 * the arguments with getArguments, which stores a delivery id and an order merchant id.
 * onViewCreated sends those ids to the model as an InitIntent. The screen gets this fragment as
 * its listener, so its intents reach the model through publishIntent. When a rendered state
 * carries SHOW_USE_HAND_SCANNER, the fragment navigates to the hand-scanner destination with the
 * same two ids.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item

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
import com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item.SNPScan1ItemIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.qrCode.scan1Item.SNPScan1ItemStates.NavAction.SHOW_USE_HAND_SCANNER
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeFragment
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import javax.inject.Inject
import kotlin.reflect.KClass

class SNPScan1ItemFragment : MviDaggerFragment<SNPScan1ItemStates.SNPScan1ItemState, SNPScan1ItemIntents>(), ComposeIntentListener<SNPScan1ItemIntents> {

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var snpScan1ItemModel: SNPScan1ItemModel

    /**
     * Returns the injected model, so it is valid only after injection has filled
     * snpScan1ItemModel.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPScan1ItemModel
        get() = snpScan1ItemModel

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPScan1ItemIntents) {
        // The Compose screen calls this for user actions, because it receives this fragment as its
        // ComposeIntentListener.
        snpScan1ItemModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPScan1ItemStates.SNPScan1ItemState) {
        // SHOW_USE_HAND_SCANNER is the only navAction handled here.
        when (state.navAction) {
            SHOW_USE_HAND_SCANNER -> showUseHandScanner()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showUseHandScanner() {
        // A state can arrive after the fragment has detached or started leaving, and navigating
        // then would run against a fragment that is no longer active.
        if (!isAdded || isRemoving) return

        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

        // If either id is missing from the arguments, nothing happens and no error is raised.
        if (deliveryId != null && orderMerchantId != null) {
            val args = SNPSelfCheckoutScanQRCodeFragment.getArguments(deliveryId, orderMerchantId)
            findNavController().safelyNavigateTo(R.id.action_snp_use_hand_scanner, args)
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPScan1ItemStates.SNPScan1ItemState> get() = SNPScan1ItemStates.SNPScan1ItemState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If context is null, a null title is passed.
        this.setTitle(context?.getString(R.string.snp_scan_1_item_title))
        // The screen gets this fragment as its intent listener.
        return requireContext().ThemedComposeView {
            SNPScan1ItemScreen(this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the hand scanner logs another screen view;
        // either id may be null and is passed unchanged.
        snpAnalyticsHelper.logScan1ItemScreenview(
            arguments?.getString(KEY_DELIVERY_ID),
            arguments?.getString(KEY_ORDER_MERCHANT_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val orderMerchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)

        // Without both ids no InitIntent is sent, so the model is never initialised.
        if (deliveryId != null && orderMerchantId != null) {
            snpScan1ItemModel.publish(InitIntent(deliveryId, orderMerchantId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * getArguments writes with these keys and the fragment reads with them, so a change must
         * keep writer and readers in step.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String): Bundle {
            return Bundle().apply {
                putString(KEY_DELIVERY_ID, deliveryId)
                putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
            }
        }
    }
}
