/*
 * Finds the list item whose id matches the model's item id, stores it and its merchant id on the
 * model, then applies its details on the main thread or reports a lookup error.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import com.garvotia.data.entities.ShopAndPayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopItemCallbackLookup(private val entities: List<ShopAndPayItem>, private val model: SNPItemDetailsModel) {

  suspend fun lookUp() {
    // Since apply returns the non-null item, the error branch runs only when no id matches; with
    // duplicate ids, the first match wins.
    entities.find { it.id == model.shopItemId }?.apply {
      model.shopItem = this
      model.orderMerchantId = orderMerchantId
      withContext(Dispatchers.Main) { applyShopItemDetails(model, this@apply) }
    } ?: run { model.dispatchLookupError() }
  }
}
