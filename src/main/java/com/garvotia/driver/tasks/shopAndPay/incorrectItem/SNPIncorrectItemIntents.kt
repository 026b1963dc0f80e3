/*
 * Defines the intents the incorrect-item sheet sends its model; InitIntent carries the four launch
 * arguments read from the sheet's bundle.
 */
package com.garvotia.driver.tasks.shopAndPay.incorrectItem

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.mvi.intent.MviIntent

sealed class SNPIncorrectItemIntents: MviIntent {
    data class InitIntent(
        val deliveryId: String,
        val shopItemId: String,
        val gtinSource: ShopAndPayItem.GTINSource,
        val suppressItem: Boolean
    ): SNPIncorrectItemIntents()
}
