/*
 * Hosts the hand-scanner screen as an MVI fragment: it shows the composable screen, forwards user
 * intents to the injected model, and reacts to state by navigating to the self-checkout QR code
 * scan. The delivery and order merchant IDs arrive in the arguments bundle built by getArguments.
 * They seed the model through an init intent once the view exists, and they are read again when
 * navigating. Screen-view analytics are logged each time the fragment resumes.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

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
import com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode.SNPSelfCheckoutScanQRCodeFragment
import com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner.SNPUseHandScannerStates.NavAction.SHOW_SCAN_QR_CODE
import com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner.SNPUseHandScannerStates.SNPUseHandScannerState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import javax.inject.Inject

/**
 * SNP use hand scanner screen.
 */
class SNPUseHandScannerFragment : MviDaggerFragment<SNPUseHandScannerState, SNPUseHandScannerIntents>(), ComposeIntentListener<SNPUseHandScannerIntents> {

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    /**
     * Both model and publishIntent go through this one instance, so the intents the screen sends
     * and the state it renders share the same model.
     */
    @Inject
    lateinit var snpScan1ItemModel: SNPUseHandScannerModel

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPUseHandScannerModel get() = snpScan1ItemModel

    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPUseHandScannerIntents) = snpScan1ItemModel.publish(intent)

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPUseHandScannerState) {
        state.navAction.let {
            when (it) {
                SHOW_SCAN_QR_CODE -> {
                    showScanQRCode()
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showScanQRCode() {
        // Skips navigation while the fragment is detached or being removed, when looking up its
        // nav controller cannot be relied on.
        if (isAdded && !isRemoving) {
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            val merchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
            // Both IDs are required; if either is missing from the arguments, the state's
            // navigation request is silently ignored.
            if (deliveryId != null && merchantId != null) {
                val args = SNPSelfCheckoutScanQRCodeFragment.getArguments(deliveryId, merchantId)
                findNavController().safelyNavigateTo(R.id.action_snp_self_checkout_scan_qr_code, args)
            }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType get() = SNPUseHandScannerState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the toolbar title before the compose view is built; if context is null here, null
        // is passed as the title.
        setTitle(context?.getString(R.string.snp_use_hand_scanner_title))
        return requireContext().ThemedComposeView {
            // The fragment itself is the intent listener, so screen events reach the model through
            // publishIntent.
            SNPUseHandScannerScreen(this@SNPUseHandScannerFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs on every resume, not only on first display; the delivery ID passed is null if the
        // arguments lack it.
        snpAnalyticsHelper.logUseHandScannerScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val merchantId = arguments?.getString(KEY_ORDER_MERCHANT_ID)
        // Without both IDs, this fragment publishes no InitIntent to the model.
        if (deliveryId != null && merchantId != null) {
            snpScan1ItemModel.publish(SNPUseHandScannerIntents.InitIntent(deliveryId, merchantId))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * These keys must match the ones read in showScanQRCode, onViewCreated and onResume, or
         * those reads return null.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_ORDER_MERCHANT_ID = "order_merchant_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, orderMerchantId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_ORDER_MERCHANT_ID, orderMerchantId)
        }
    }
}
