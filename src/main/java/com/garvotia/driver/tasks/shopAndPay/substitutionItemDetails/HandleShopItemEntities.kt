/*
 * Resolves the model's shop item and matching substitution from loaded entities, stores them on
 * the model, and dispatches the shopping-item state on the main dispatcher; if no shop item
 * matches, a lookup error is dispatched instead.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import com.garvotia.data.entities.ShopAndPayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SNPSubstitutionItemDetailsModel.handleShopItemEntities(entities: List<ShopAndPayItem>) {
    val shopItem = entities.find { it.id == shopItemId } ?: run {
        dispatchLookupError()
        return
    }
    this.shopItem = shopItem
    orderMerchantId = shopItem.orderMerchantId

    shopItem.substitutionItems
        .forEach {
            // Every match is stored and dispatched, so duplicate matches dispatch more than once
            // and the last one stays set.
            if (it.substitutionMenuItemId == substitutionMenuItemId) {
                substitutionItem = it
                withContext(Dispatchers.Main) {
                    dispatchStates(getShoppingItemState(shopItem, it))
                }
            }
        }
}
