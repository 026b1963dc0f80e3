/*
 * Builds the shopping-item state for an item and dispatches it on the model.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import com.garvotia.data.entities.ShopAndPayItem

fun SNPItemDetailsModel.dispatchShoppingItemState(item: ShopAndPayItem) {
    dispatchStates(getShoppingItemState(item))
}
