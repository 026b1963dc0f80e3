/*
 * Turns weight picker intents into screen states. publish routes each intent to a handler, the
 * handler updates fields held on the model, and one of the state builders wraps those fields in a
 * new state for dispatchStates. InitIntent has to come first: before it, the estimated range is
 * null, so add to cart does nothing and the other taps log null ids. Typed text is parsed into
 * inputWeight, which decides whether add to cart is enabled and which weight is passed on. The
 * finishing taps log an analytics event and dispatch a state carrying a one-time navigation
 * payload.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker

import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

/**
 * The fields hold the latest values received. requestedWeight starts at 0.0, isUpdating starts
 * false, and the rest start null until InitIntent overwrites them.
 */
class SNPWeightPickerModel(@ExcludeFromJacocoGeneratedReport val snpAnalyticsHelper: SNPAnalyticsHelper) : BaseModel<SNPWeightPickerIntents, SNPWeightPickerStates.SNPWeightPickerState>() {
    private var deliveryId: String? = null
    private var shopItemId: String? = null
    var requestedWeight: Double = 0.0
    var measurementUnit: String? = null
    var minEstWeight: Double? = null
    var maxEstWeight: Double? = null
    var isUpdating: Boolean = false
    /**
     * Null before any input and after text that fails to parse, such as "abc". In both cases add
     * to cart is disabled and onAddToCartTapped returns early.
     */
    var inputWeight: Double? = null
    var previouslySelectedWeight: Double? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPWeightPickerIntents) {
        // The when has a branch for every subclass of the sealed intent class, and each branch
        // hands off to a single private handler.
        when (intent) {
            is SNPWeightPickerIntents.InitIntent ->
                initWeightPicker(intent.deliveryId, intent.shopItemId, intent.requestedWeight, intent.measurementUnit,
                    intent.minEstWeight, intent.maxEstWeight, intent.isUpdating, intent.previouslySelectedWeight)
            is SNPWeightPickerIntents.OnWeightInputIntent -> onWeightInput(intent.inputWeight)
            is SNPWeightPickerIntents.OnAddToCartTappedIntent -> onAddToCartTapped()
            is SNPWeightPickerIntents.OnCantFindScaleTappedIntent -> onCantFindScaleTapped()
            is SNPWeightPickerIntents.OnRefundItemTappedIntent -> onRefundItemTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initWeightPicker(deliveryId: String?, shopItemId: String, requestedWeight: Double, measurementUnit: String,
                                 minEstWeight: Double, maxEstWeight: Double, isUpdating: Boolean, previouslySelectedWeight: Double?) {
        this.deliveryId = deliveryId
        this.shopItemId = shopItemId
        this.requestedWeight = requestedWeight
        this.measurementUnit = measurementUnit
        this.minEstWeight = minEstWeight
        this.maxEstWeight = maxEstWeight
        this.isUpdating = isUpdating
        this.previouslySelectedWeight = previouslySelectedWeight
        // Only this builder passes previouslySelectedWeight into the UI state. The states built
        // after typing or tapping leave it out.
        dispatchStates(getInitialWeightPickerState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onAddToCartTapped() {
        // Nothing happens until the range and a valid weight are known
        val minEstWeight = minEstWeight ?: return
        val maxEstWeight = maxEstWeight ?: return
        val inputWeight = inputWeight ?: return
        // Both bounds are inclusive, so an entry equal to min or max is accepted. With min 1.0 and
        // max 2.0, an input of 2.0 goes to the cart and 2.01 shows the error.
        if (minEstWeight <= inputWeight && inputWeight <= maxEstWeight) {
            // Only an in-range weight is logged, together with the requested weight, before the
            // navigating state is dispatched. An out-of-range entry logs nothing.
            snpAnalyticsHelper.logWeightPickerUpdateCart(deliveryId, shopItemId, inputWeight, requestedWeight)
            dispatchStates(getAddToCartState())
        } else {
            dispatchStates(getShowErrorState())
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCantFindScaleTapped() {
        snpAnalyticsHelper.logWeightPickerCantFindScale(deliveryId, shopItemId)
        dispatchStates(getFinishCantFindScaleState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onRefundItemTapped() {
        snpAnalyticsHelper.logWeightPickerRefundItem(deliveryId, shopItemId)
        dispatchStates(getFinishRefundState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onWeightInput(inputWeight: String) {
        // A parse failure becomes null instead of throwing, so every keystroke still dispatches a
        // state and the button follows the latest text. For example, "1.5" sets 1.5 and enables
        // the button, while "-2" sets -2.0 and disables it.
        this.inputWeight = try {
            inputWeight.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
        dispatchStates(getWeightPickerState())
    }

    /**
     * When reached from onAddToCartTapped, inputWeight has already passed the range check, so the
     * one-time FINISH_WEIGHT_ENTERED payload carries a non-null, in-range weight.
     */
    fun getAddToCartState(): SNPWeightPickerStates.SNPWeightPickerState {
        return SNPWeightPickerStates.SNPWeightPickerState(
            SNPWeightPickerStates.SNPWeightPickerUIState(isUpdating, requestedWeight = requestedWeight,
                measurementUnit = measurementUnit, addToCartEnabled = (isAddToCardEnabled())),
            MviMessage.packageOneTimePayload(
                SNPWeightPickerStates.NavData(
                    SNPWeightPickerStates.NavAction.FINISH_WEIGHT_ENTERED, selectedWeight = inputWeight)
            )
        )
    }

    /**
     * Same UI state as the other builders, plus a one-time navigation payload with no weight
     * attached. The refund builder below follows the same pattern.
     */
    fun getFinishCantFindScaleState(): SNPWeightPickerStates.SNPWeightPickerState {
        return SNPWeightPickerStates.SNPWeightPickerState(
            SNPWeightPickerStates.SNPWeightPickerUIState(isUpdating, requestedWeight = requestedWeight,
                measurementUnit = measurementUnit, addToCartEnabled = (isAddToCardEnabled())),
            MviMessage.packageOneTimePayload(
                SNPWeightPickerStates.NavData(SNPWeightPickerStates.NavAction.FINISH_CANT_FIND_SCALE))
        )
    }

    fun getFinishRefundState(): SNPWeightPickerStates.SNPWeightPickerState {
        return SNPWeightPickerStates.SNPWeightPickerState(
            SNPWeightPickerStates.SNPWeightPickerUIState(isUpdating, requestedWeight = requestedWeight,
                measurementUnit = measurementUnit, addToCartEnabled = (isAddToCardEnabled())),
            MviMessage.packageOneTimePayload(
                SNPWeightPickerStates.NavData(SNPWeightPickerStates.NavAction.FINISH_REFUND))
        )
    }

    fun getInitialWeightPickerState(): SNPWeightPickerStates.SNPWeightPickerState {
        return SNPWeightPickerStates.SNPWeightPickerState(
            SNPWeightPickerStates.SNPWeightPickerUIState(isUpdating, previouslySelectedWeight, requestedWeight,
                measurementUnit, isAddToCardEnabled())
        )
    }

    /**
     * Keeps the current enabled flag and sets displayError. There is no navigation payload.
     */
    fun getShowErrorState(): SNPWeightPickerStates.SNPWeightPickerState {
        return SNPWeightPickerStates.SNPWeightPickerState(
            SNPWeightPickerStates.SNPWeightPickerUIState(isUpdating, requestedWeight = requestedWeight,
                measurementUnit = measurementUnit, addToCartEnabled = (isAddToCardEnabled()), displayError = true))
    }

    /**
     * displayError is set to false here, so the next keystroke after an out-of-range tap clears
     * the error.
     */
    fun getWeightPickerState(): SNPWeightPickerStates.SNPWeightPickerState {
        return SNPWeightPickerStates.SNPWeightPickerState(
            SNPWeightPickerStates.SNPWeightPickerUIState(isUpdating, requestedWeight = requestedWeight,
                measurementUnit = measurementUnit, addToCartEnabled = isAddToCardEnabled(), displayError = false)
        )
    }

    /**
     * Any positive parsed value enables the button, whatever the estimated range. With a range of
     * 1.0 to 2.0, an input of 5.0 enables it, and tapping then shows the error. A null input
     * counts as 0.0, so it disables the button.
     */
    fun isAddToCardEnabled() = (inputWeight ?: 0.0) > 0.0
}
