/*
 * Debug screen that lists eleven labelled entries and, when one is clicked, opens a shop-and-pay
 * or checkout screen so it can be tried on its own. onCreateView hands the entry list and this
 * fragment to a Compose screen, and clicks come back through onDebugSubEntryClicked, which
 * branches on the enum. Checkout screens need a delivery id, so their branches look up the first
 * active task on the IO-bound scope and switch to the main thread to navigate. The scanner reports
 * back through a fragment result listener, and the weight picker through four callbacks that each
 * show a toast.
 */
package com.garvotia.driver.neon.account.screens.debug.snp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.account.screens.debug.snp.SNPDebugSubEntries.*
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet
import com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item.UCOAlbertsonsEducationScan1ItemFragment
import com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode.UCOAlbertsonsScanQRCodeFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment
import com.garvotia.driver.tasks.universalCheckout.checkoutMethod.UCOCheckoutMethodFragment
import com.garvotia.driver.tasks.universalCheckout.creditCardPayment.UCOCreditCardPaymentFragment
import com.garvotia.driver.tasks.universalCheckout.loyalty.UCOLoyaltyFragment
import com.garvotia.driver.tasks.universalCheckout.taxExempt.UCOTaxExemptFragment
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptFragment
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * One object serves as the coroutine scope for delivery lookups, the click listener for the debug
 * list and the weight picker's listener, so all three roles share the lifecycle of this fragment.
 */
class SNPDebugSubFragment: DaggerFragment(), SNPDebugSubEntryListener, CoroutineScope, SNPWeightPickerBottomSheetFragment.Companion.WeightPickerListener {
    /**
     * Filled by Dagger through DaggerFragment, and only read inside coroutines launched from click
     * handlers.
     */
    @Inject
    lateinit var deliveryRepo: IDeliveryRepository

    /**
     * A SupervisorJob keeps a failed lookup from cancelling its sibling coroutines or the scope,
     * so later clicks can still launch new work.
     */
    private val job = SupervisorJob()

    /**
     * Every launch in this class runs on Dispatchers.IO under the single job, so any UI work
     * inside it must switch back to Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    companion object {
         /**
          * Each pair joins a visible label to the enum constant that onDebugSubEntryClicked
          * receives, and the list is passed to the screen in this order.
          */
         val debugSubEntries = listOf(
                Pair("Show barcode scanner", SHOW_BARCODE_SCANNER),
                Pair("Show UCO Loading screen", SHOW_UCO_LOADING_SCREEN),
                Pair("Show UCO Checkout Method screen", SHOW_UCO_CHECKOUT_METHOD),
                Pair("Show UCO Loyalty screen", SHOW_UCO_LOYALTY_SCREEN),
                Pair("Show UCO credit card payment", SHOW_UCO_CREDIT_CARD_PAYMENT),
                Pair("Show UCO upload receipt", SHOW_UCO_UPLOAD_RECEIPT),
                Pair("Show UCO tax exempt", SHOW_UCO_TAX_EXEMPT),
                Pair("Show UCO Albertsons education", SHOW_UCO_ALBERTSONS_EDUCATION),
                Pair("Show UCO Albertsons QR Payment And Loyalty", SHOW_UCO_ALBERTSONS_QR_PAYMENT_AND_LOYALTY),
                Pair("Show Weight picker", SHOW_WEIGHT_PICKER),
                Pair("Show Weighted items bottom sheet", SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET),
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        // Cancelling the job stops pending lookups: withContext checks for cancellation on entry,
        // so a lookup that has not yet switched to Main will not navigate, and launch on the
        // cancelled scope starts nothing.
        job.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setTitle("SNP Debug Sub Entries")

        return requireContext().ThemedComposeView {
            // Passing this as the listener lets the screen's clicks reach onDebugSubEntryClicked.
            SNPDebugSubScreen(listener = this, snpDebugSubEntries = debugSubEntries)
        }
    }

    override fun onDebugSubEntryClicked(option: SNPDebugSubEntries) {
        when (option) {
            SHOW_BARCODE_SCANNER -> {
                // The listener is registered before navigating so the scanner's result has
                // somewhere to land, and its key has to match the key the scanner sets its result
                // under. Registering again on a later click replaces the earlier listener for the
                // same key.
                setFragmentResultListener("barcode_scanner_request") { key: String, bundle: Bundle ->
                    context?.let {
                        // getString returns null for a missing key, so a result without
                        // "scanner_result" shows as "Scanning Result: null" in the toast.
                        val resultString = "Found GTIN: ${bundle.getString("found_gtin")} Scanning Result: ${bundle.getString("scanner_result")}"
                        Toast.makeText(it, resultString, Toast.LENGTH_LONG).show()
                    }
                }

                showBarcodeScanner()
            }
            // Each checkout branch takes the first active task's deliveryId. If the list is empty
            // or the id is null, the let block never runs, so the click does nothing and gives no
            // message.
            SHOW_UCO_LOADING_SCREEN -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOInstructionsFragment.getArguments(deliveryId)
                        // Navigation touches fragment and view state, so it has to run on the main
                        // thread, not on the IO dispatcher the lookup ran on.
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_uco_instructions_fragment,
                                    args
                            )
                        }
                    }
                }
            }
            // This branch follows the same lookup-then-navigate steps; only the argument builder
            // and the destination id differ.
            SHOW_UCO_CHECKOUT_METHOD -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOCheckoutMethodFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_uco_checkout_method_fragment,
                                    args
                            )
                        }
                    }
                }
            }
            // The same pattern, except that it navigates with a navigation_ id instead of an
            // action_ id.
            SHOW_UCO_LOYALTY_SCREEN -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOLoyaltyFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.navigation_uco_loyalty_fragment,
                                    args
                            )
                        }
                    }
                }
            }
            SHOW_UCO_CREDIT_CARD_PAYMENT -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOCreditCardPaymentFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_show_uco_credit_card_payment,
                                    args
                            )
                        }
                    }
                }
            }
            SHOW_UCO_UPLOAD_RECEIPT -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOUploadReceiptFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_show_uco_upload_receipt,
                                    args
                            )
                        }
                    }
                }
            }
            SHOW_UCO_TAX_EXEMPT -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOTaxExemptFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_show_uco_tax_exempt,
                                    args
                            )
                        }
                    }
                }
            }
            // Like the other checkout branches, this one fetches active tasks again on every
            // click; it does not reuse a delivery id from an earlier click.
            SHOW_UCO_ALBERTSONS_EDUCATION -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOAlbertsonsEducationScan1ItemFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_show_uco_albertsons_education_scan_1_item,
                                    args
                            )
                        }
                    }
                }
            }
            SHOW_UCO_ALBERTSONS_QR_PAYMENT_AND_LOYALTY -> {
                launch {
                    deliveryRepo.fetchActiveTasks().firstOrNull()?.deliveryId?.let { deliveryId ->
                        val args = UCOAlbertsonsScanQRCodeFragment.getArguments(deliveryId)
                        withContext(Dispatchers.Main) {
                            safelyNavigateTo(
                                    R.id.action_show_uco_albertsons_scan_qr_code,
                                    args
                            )
                        }
                    }
                }
            }
            SHOW_WEIGHT_PICKER -> {
                // The picker gets fixed literal arguments in positional order, so their order must
                // match newInstance. It is shown on childFragmentManager, which makes this
                // fragment its parent, and this class implements WeightPickerListener for its
                // callbacks.
                SNPWeightPickerBottomSheetFragment.newInstance(
                    "delivery_id",
                    "shop_item_id",
                    2.5,
                    "lb",
                    0.00,
                    5.00,
                    false,
                    0.0,
                ).show(childFragmentManager, "TAG")
            }
            SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET -> {
                // The sheet is built straight from its constructor with two fixed ids and a null
                // tag. This branch wires up no listener or result key.
                WeightedItemsBottomSheet(
                        "delivery_id",
                        "shop_item_id",
                ).show(childFragmentManager, null)
            }
        }
    }
    override fun onWeightPickerCanceled() {
        // The callback can arrive after the fragment is detached, and then context is null and the
        // toast is skipped without an error.
        context?.let { Toast.makeText(it, "Weight picker: Picker canceled", Toast.LENGTH_LONG).show() }
    }

    override fun onCantFindScaleSelected() {
        context?.let { Toast.makeText(it, "Weight picker: I can't find a scale selected", Toast.LENGTH_LONG).show() }
    }

    override fun onRefundItemSelected() {
        context?.let { Toast.makeText(it, "Weight picker: Refund item selected", Toast.LENGTH_LONG).show() }
    }

    /**
     * With a selection of 2.5, for example, the toast reads "Weight picker: 2.5 received".
     */
    override fun onWeightSelected(selectedWeight: Double) {
        context?.let { Toast.makeText(it, "Weight picker: $selectedWeight received", Toast.LENGTH_LONG).show() }
    }

    /**
     * The scanner gets fixed item and delivery ids and a one-element list of valid GTINs. Its
     * result only shows as a toast if the SHOW_BARCODE_SCANNER branch has already registered the
     * result listener.
     */
    private fun showBarcodeScanner() {
        val args = SNPBarcodeScannerFragment.getArguments(
            itemId = "itemId",
            deliveryId = "deliveryId",
            validGtins = listOf("052000104103")
        )
        safelyNavigateTo(R.id.action_barcode_scanner_demo, args)
    }
}
