/*
 * Shows a bottom sheet where the shopper records an item's weight, then passes the outcome to its
 * host. newInstance packs the item details into the fragment arguments. onViewCreated reads them
 * back and publishes an InitIntent to the model. onCreateView hosts the Compose screen, which
 * sends user intents back through this fragment. render maps a NavAction found in the state to one
 * of the outcome methods, and each outcome calls the listener and then dismisses. The listener is
 * found in onCreate, checking the parent fragment first and then the activity; if neither
 * implements it, outcomes are dropped but the sheet still closes.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerIntents.InitIntent
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerStates.SNPWeightPickerState
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerStates.SNPWeightPickerUIState
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.reflect.KClass

class SNPWeightPickerBottomSheetFragment : MviDaggerComposeBottomSheetFragment<SNPWeightPickerState, SNPWeightPickerIntents, SNPWeightPickerUIState>(false, true), ComposeIntentListener<SNPWeightPickerIntents> {

    /**
     * Must be assigned before onViewCreated runs; it is lateinit, so reading it earlier throws.
     */
    lateinit var snpWeightPickerModel: SNPWeightPickerModel

    /**
     * Must be assigned before the first onResume, which logs through it.
     */
    lateinit var tracker: SNPAnalyticsHelper

    private var listener: WeightPickerListener? = null

    /**
     * Hands snpWeightPickerModel to the base class, so the model shares the same lateinit
     * requirement.
     */
    override val model: SNPWeightPickerModel get() = snpWeightPickerModel

    override val stateType: KClass<SNPWeightPickerState>
        get() = SNPWeightPickerState::class

    override val initialUiState: SNPWeightPickerUIState
        get() = SNPWeightPickerUIState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPWeightPickerState) {
        super.render(state)
        // Navigation runs only when navData is present and deliver() returns a value; otherwise
        // the state just redraws.
        state.navData?.deliver()?.let { data ->
            when (data.navAction) {
                // If selectedWeight is null, nothing happens and the sheet stays open.
                NavAction.FINISH_WEIGHT_ENTERED -> data.selectedWeight?.let { onWeightEntered(it.toDouble()) }
                NavAction.FINISH_CANT_FIND_SCALE -> onCantFindScale()
                NavAction.FINISH_REFUND -> onRefundItem()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values are set when creating SNPWeightPickerBottomSheetFragment and are used to
        // initialize the UI.
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // Bundle.getDouble returns 0.0 for a missing key. These doubles are therefore null only
        // when arguments itself is null, and a missing weight reads as 0.0.
        val requestedWeight = arguments?.getDouble(KEY_REQUESTED_WEIGHT)
        val measurementUnit = arguments?.getString(KEY_MEASUREMENT_UNIT)
        val minEstWeight = arguments?.getDouble(KEY_MIN_EST_WEIGHT)
        val maxEstWeight = arguments?.getDouble(KEY_MAX_EST_WEIGHT)


        // If any value is missing, no InitIntent is published and the screen keeps initialUiState.
        if (shopItemId != null && requestedWeight != null && measurementUnit != null && minEstWeight != null && maxEstWeight != null) {
            // Passing deliveryId as null is allowed. previouslySelectedWeight needs the
            // containsKey test, because without it a missing weight would read as 0.0 and look
            // like a real selection.
            snpWeightPickerModel.publish(InitIntent(
                deliveryId = arguments?.getString(KEY_DELIVERY_ID),
                shopItemId = shopItemId,
                requestedWeight = requestedWeight,
                measurementUnit = measurementUnit,
                minEstWeight = minEstWeight,
                maxEstWeight = maxEstWeight,
                isUpdating = arguments?.getBoolean(KEY_IS_UPDATING, false) ?: false,
                // Only stored when a weight was already selected
                previouslySelectedWeight = arguments?.takeIf { it.containsKey(KEY_SELECTED_WEIGHT) }?.getDouble(KEY_SELECTED_WEIGHT),
            ))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing this as intentListener routes the screen's intents through this fragment's
        // ComposeIntentListener side.
        return requireContext().ThemedComposeView {
            SNPWeightPickerScreen(
                uiState = mutableUiState,
                intentListener = this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If both the parent fragment and the activity implement the listener, the parent fragment
        // wins.
        listener = when {
            parentFragment is WeightPickerListener -> parentFragment as WeightPickerListener
            activity is WeightPickerListener -> activity as WeightPickerListener
            else -> null
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached when the dialog is canceled, not through the outcome methods' dismiss() calls.
        // The host therefore gets a result callback or this cancel.
        listener?.onWeightPickerCanceled()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logs on every resume, so coming back to the sheet logs the screen view again.
        tracker.logWeightPickerScreenView(
            deliveryId = arguments?.getString(KEY_DELIVERY_ID),
            shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun onRefundItem() {
        // The listener hears the outcome before the sheet closes. With no listener, the sheet
        // still closes.
        listener?.onRefundItemSelected()
        dismiss()
    }

    @ExcludeFromJacocoGeneratedReport
    fun onCantFindScale() {
        listener?.onCantFindScaleSelected()
        dismiss()
    }

    @ExcludeFromJacocoGeneratedReport
    fun onWeightEntered(selectedWeight: Double) {
        listener?.onWeightSelected(selectedWeight)
        dismiss()
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {

        /**
         * The same keys are written by newInstance and read back in onViewCreated and onResume, so
         * a rename must change both sides.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
        private const val KEY_REQUESTED_WEIGHT = "requested_weight"
        private const val KEY_MEASUREMENT_UNIT = "measurement_unit"
        private const val KEY_MIN_EST_WEIGHT = "min_est_weight"
        private const val KEY_MAX_EST_WEIGHT = "max_est_weight"
        private const val KEY_IS_UPDATING = "is_updating"
        private const val KEY_SELECTED_WEIGHT = "selected_weight"

        /**
         * The host implements this to get exactly one outcome per sheet: a weight, refund,
         * can't-find-scale, or cancel.
         */
        interface WeightPickerListener {
            fun onWeightSelected(selectedWeight: Double)
            fun onRefundItemSelected()
            fun onCantFindScaleSelected()
            fun onWeightPickerCanceled()
        }

        /**
         * Builds the fragment with its arguments filled. For example, selectedWeight = null leaves
         * the key out, and onViewCreated then passes previouslySelectedWeight = null;
         * selectedWeight = 1.5 arrives as 1.5.
         */
        @ExcludeFromJacocoGeneratedReport
        fun newInstance(
            deliveryId: String?,
            shopItemId: String,
            requestedWeight: Double,
            measurementUnit: String,
            minEstWeight: Double,
            maxEstWeight: Double,
            isUpdating: Boolean = false,
            selectedWeight: Double? = null
        ): SNPWeightPickerBottomSheetFragment {
            return SNPWeightPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DELIVERY_ID, deliveryId)
                    putString(KEY_SHOP_ITEM_ID, shopItemId)
                    putDouble(KEY_REQUESTED_WEIGHT, requestedWeight)
                    putString(KEY_MEASUREMENT_UNIT, measurementUnit)
                    putDouble(KEY_MIN_EST_WEIGHT, minEstWeight)
                    putDouble(KEY_MAX_EST_WEIGHT, maxEstWeight)
                    putBoolean(KEY_IS_UPDATING, isUpdating)
                    // The key is left out entirely for null, so the reader's containsKey test can
                    // tell "no selection" apart from a selection of 0.0.
                    if (selectedWeight !== null) {
                        putDouble(KEY_SELECTED_WEIGHT, selectedWeight)
                    }
                }
            }
        }
    }
}
