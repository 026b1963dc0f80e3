/*
 * Defines the intents the quantity picker sends to its model. The only one, InitIntent, carries
 * the view binding together with the quantity values and flags read from the fragment arguments.
 */
package com.garvotia.driver.tasks.shopAndPay.quantityPicker

import com.garvotia.driver.databinding.SnpQuantityPickerBottomSheetDialogFragmentBinding
import com.garvotia.mvi.intent.MviIntent

sealed class SNPQuantityPickerIntent : MviIntent {
    data class InitIntent(
        val binding: SnpQuantityPickerBottomSheetDialogFragmentBinding,
        val min: Int,
        val selectedQuantity: Int,
        val requestedQuantity: Int,
        val inProgress: Boolean,
        val updatingQuantity: Boolean
    ) : SNPQuantityPickerIntent()
}
