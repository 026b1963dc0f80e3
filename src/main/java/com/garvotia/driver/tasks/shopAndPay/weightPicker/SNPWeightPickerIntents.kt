/*
 * Defines the inputs that a weight picker screen sends to its model. One intent supplies the
 * requested weight, unit, estimated range and any earlier selection, one carries raw typed text,
 * and three are data-free taps whose toString returns just their own name.
 */
package com.garvotia.driver.tasks.shopAndPay.weightPicker

import com.garvotia.mvi.intent.MviIntent

sealed class SNPWeightPickerIntents : MviIntent {
    data class InitIntent(val deliveryId: String?,
                          val shopItemId: String,
                          val requestedWeight: Double,
                          val measurementUnit: String,
                          val minEstWeight: Double,
                          val maxEstWeight: Double,
                          val isUpdating: Boolean,
                          val previouslySelectedWeight: Double?
    ) : SNPWeightPickerIntents()

    /**
     * The text stays a raw string here, and the model parses it. Text that fails to parse is
     * treated the same as no weight.
     */
    data class OnWeightInputIntent(val inputWeight: String) : SNPWeightPickerIntents()

    data object OnAddToCartTappedIntent : SNPWeightPickerIntents() {
        override fun toString() = "OnAddToCartTappedIntent"
    }

    data object OnCantFindScaleTappedIntent : SNPWeightPickerIntents() {
        override fun toString() = "OnCantFindScaleTappedIntent"
    }

    data object OnRefundItemTappedIntent : SNPWeightPickerIntents() {
        override fun toString() = "OnRefundItemTappedIntent"
    }
}
