package unnamed

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.entities.ShopAndPayItem

/**
 * Builds the item copies the shop-and-pay item screens post. toShopItemUpdate sends the found GTIN
 * and quantity only for states other than SUBSTITUTION_IN_PROGRESS and CONTACTED_DINER, so a found
 * copy leaves those: a picked substitution becomes SUBSTITUTION, any other first pick FOUND, and
 * a completed item keeps its state.
 */
object ShopItemUpdateHelper {

    fun createSnpItemCopyForUpdate(
        shopItem: ShopAndPayItem,
        foundGtin: String?,
        foundGtinSource: ShopAndPayItem.GTINSource,
        foundQuantity: Int,
        foundWeight: Double?
    ): ShopAndPayItem = shopItem.copy(
        foundQuantity = foundQuantity,
        removedQuantity = shopItem.totalQuantity - foundQuantity,
        updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()),
        itemState = when (shopItem.itemState) {
            "SUBSTITUTION_IN_PROGRESS" -> "SUBSTITUTION"
            "IN_PROGRESS", "CONTACTED_DINER" -> "FOUND"
            else -> shopItem.itemState
        },
        foundGtin = foundGtin,
        gtinSource = foundGtinSource.name,
        weight = foundWeight
    )

    // Nothing found: the whole total is removed, with GTIN and weight cleared, as a manual removal.
    fun createSnpItemCopyForRemoveAndReplace(shopItem: ShopAndPayItem): ShopAndPayItem = shopItem.copy(
        foundQuantity = 0,
        removedQuantity = shopItem.totalQuantity,
        updatedTime = TimeHelperV2.formatTimestampToIsoUtc(TimeHelperV2.getCurrentTimestampLocal()),
        itemState = "REMOVED",
        foundGtin = null,
        gtinSource = "NONE",
        weight = null
    )
}
