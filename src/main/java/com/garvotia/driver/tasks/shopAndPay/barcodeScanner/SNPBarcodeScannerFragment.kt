/*
 * Hosts the barcode scanner screen as an MVI fragment. Taps and bottom-sheet callbacks become
 * intents published to the model, and render binds each new state to the layout and runs any
 * pending navigation action. onViewCreated hands the binding and the ids and GTINs stored by
 * getArguments to the model in one BindingIntent. A captured barcode is posted to the parent
 * fragment manager under a request key, and the scanner closes after a short delay. Any close
 * still pending is cancelled in onDestroyView.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSnpBarcodeScannerBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.shopAndPay.enterBarcode.SNPEnterBarcodeBottomSheet

import kotlin.reflect.KClass

import androidx.core.os.bundleOf

class SNPBarcodeScannerFragment : MviDaggerFragment<
    SNPBarcodeScannerStates.BarcodeScannerState,
    SNPBarcodeScannerIntents
    >(), SNPEnterBarcodeBottomSheet.SNPEnterBarcodeButtonListener {

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * These keys are private, and only getArguments writes them and only onViewCreated reads
         * them, so the fragment should be given a Bundle built by getArguments.
         */
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_VALID_GTINS = "valid_gtins"

        /**
         * Public so the screen waiting for the scan can listen on the same request key and read
         * the GTIN and scanner result keys from the result Bundle.
         */
        const val KEY_BARCODE_SCANNER_REQUEST_KEY = "barcode_scanner_request"
        const val KEY_FOUND_GTIN = "found_gtin"
        const val KEY_SCANNER_RESULT = "scanner_result"

        /**
         * The GTIN list is stored as a String array and onViewCreated turns it back into a list.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(itemId: String, deliveryId: String, validGtins: List<String>): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_SHOP_ITEM_ID, itemId)
            bundle.putString(KEY_DELIVERY_ID, deliveryId)
            bundle.putStringArray(KEY_VALID_GTINS, validGtins.toTypedArray())
            return bundle
        }
    }

    // Returns the lateinit field, so reading the model before snpBarcodeScannerModel is assigned
    // throws UninitializedPropertyAccessException.
    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPBarcodeScannerModel
        get() = snpBarcodeScannerModel

    // Must be assigned before onViewCreated runs, because that method and every click listener
    // publish through it.
    lateinit var snpBarcodeScannerModel: SNPBarcodeScannerModel
    lateinit var tracker: SNPAnalyticsHelper

    // Bound to the main looper so the delayed close runs on the UI thread, and onDestroyView can
    // cancel it.
    private val closeHandler = Handler(Looper.getMainLooper())

    private var _binding: FragmentSnpBarcodeScannerBinding? = null
    // Throws NullPointerException if read before onCreateView assigns _binding.
    private val binding get() = _binding!!

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPBarcodeScannerStates.BarcodeScannerState>
        get() = SNPBarcodeScannerStates.BarcodeScannerState::class

    // Listeners are set again on every render; each setOnClickListener call replaces the previous
    // listener, so taps are not published twice.
    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPBarcodeScannerStates.BarcodeScannerState) {
        binding.state = state

        binding.toggleFlashButton.setOnClickListener {
            snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.OnToggleFlashTappedIntent)
        }

        binding.closeButton.setOnClickListener {
            snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.OnCloseCameraTappedIntent)
        }

        binding.tapToEnterBarcodeButton.setOnClickListener {
            snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.OnTapToEnterBarcodeButtonTappedIntent)
        }

        // Navigation runs only when deliver() returns a value, and its NavAction picks one of the
        // three branches.
        state.navData?.deliver()?.let { navAction ->
            when (navAction.navAction) {
                SNPBarcodeScannerStates.NavAction.CLOSE -> closeBarcodeScanner()
                SNPBarcodeScannerStates.NavAction.SHOW_MANUAL_BARCODE_ENTRY -> showManualBarcodeEntry()
                SNPBarcodeScannerStates.NavAction.BARCODE_CAPTURED -> {
                    // A captured action with no GTIN returns from render at once, and one with no
                    // scanner result does nothing, so both values must be present for a result to
                    // be posted.
                    val gtin: String = navAction.foundGtin ?: return
                    navAction.scannerResult?.let { result ->
                        onBarcodeCaptured(gtin, result)
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeBarcodeScanner() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Save the captured GTIN and scanner result as a fragment result, then close the scanner
     * after a 500ms delay.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onBarcodeCaptured(gtin: String, scannerResult: SNPBarcodeScannerResult) {
        // The result is set before the close is scheduled, so the listener on the request key gets
        // the GTIN and the result's name before the scanner leaves the screen.
        parentFragmentManager.setFragmentResult(
            KEY_BARCODE_SCANNER_REQUEST_KEY,
            bundleOf(KEY_FOUND_GTIN to gtin, KEY_SCANNER_RESULT to scannerResult.name)
        )
        // If the view is destroyed before the delay ends, onDestroyView removes this callback and
        // navigateUp does not run.
        closeHandler.postDelayed({
            closeBarcodeScanner()
        }, 500)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showManualBarcodeEntry() {
        // The analytics call reads ids from arguments and passes null for any missing key.
        SNPEnterBarcodeBottomSheet().show(childFragmentManager, "SNPEnterBarcodeBottomSheet")
        tracker.logBarcodeScanningManualBarcodeEntryScreenview(
            deliveryId = arguments?.getString(KEY_DELIVERY_ID),
            shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the layout is returned as the fragment's root view.
        _binding = FragmentSnpBarcodeScannerBinding.inflate(inflater)
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        // Drops any pending delayed close so navigateUp does not run after the view has gone.
        closeHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onEnterBarcodeBottomSheetCancelled() {
        // Dismissing the sheet and tapping its cancel button publish the same intent, so the model
        // treats both as one cancellation.
        snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.OnEnterBarcodeCancelledIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onEnterBarcodeCancelTapped() {
        snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.OnEnterBarcodeCancelledIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onEnterBarcodeSubmitTapped(barcode: String) {
        snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.OnEnterBarcodeSubmitTappedIntent(barcode))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is bound only when all three arguments are present; if any is missing, no
        // BindingIntent is published and the scanner gets no ids or GTINs.
        val currentItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        val currentDeliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val validGtins = arguments?.getStringArray(KEY_VALID_GTINS)

        if (currentItemId != null && currentDeliveryId != null && validGtins != null) {
            snpBarcodeScannerModel.publish(SNPBarcodeScannerIntents.BindingIntent(
                binding,
                currentDeliveryId,
                currentItemId,
                validGtins.toList()
            ))
        }
    }
}
