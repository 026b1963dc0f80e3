/*
 * Describes help-portal screens as Parcelable values that pair a view name string with a Bundle of
 * extras. Each subclass fixes its own view name and stores its delivery ID under
 * EXTRA_DELIVERY_ID, so callers can pass one object and read helpView and extras the same way for
 * every screen.
 */
package com.garvotia.driver.hybrid.model

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

/**
 * Parcelize in the subclasses writes only their constructor properties, so helpView and extras are
 * rebuilt by the superclass call when a subclass is read back from a Parcel.
 */
abstract class HelpPortalHybridContract(
    val helpView: String,
    val extras: Bundle? = null
) : Parcelable {

    /**
     * Keys under which the subclasses put their IDs into extras.
     */
    companion object {
        const val EXTRA_DELIVERY_ID = "deliveryId"
        const val EXTRA_SHOP_ITEM_ID = "shopItemId"

        enum class ResultAction {
            CALL_CARE, HELP_COMPLETE, ORDER_REASSIGNED, PROCEED_THROUGH_RECEIPT, UNKNOWN, ERROR
        }
    }

    @Parcelize
    data class ShoppingListView(val deliveryId: String) :
        HelpPortalHybridContract("shoppingListView", bundleOf(EXTRA_DELIVERY_ID to deliveryId))

    /**
     * When helpViewOverride is non-null it replaces the default "itemDetailsView" name, and the
     * extras carry both IDs either way.
     */
    @Parcelize
    data class ItemDetailsView(
        val deliveryId: String,
        val itemId: String,
        val helpViewOverride: String?
    ) :
        HelpPortalHybridContract(
            helpViewOverride ?: "itemDetailsView",
            Bundle().apply {
                putString(EXTRA_DELIVERY_ID, deliveryId)
                putString(EXTRA_SHOP_ITEM_ID, itemId)
            }
        )

    @Parcelize
    data class UploadReceiptView(val deliveryId: String) :
        HelpPortalHybridContract("uploadReceiptView", bundleOf(EXTRA_DELIVERY_ID to deliveryId))

    @Parcelize
    data class ShopDetailView(val deliveryId: String) :
        HelpPortalHybridContract("shopDetailView", bundleOf(EXTRA_DELIVERY_ID to deliveryId))

    @Parcelize
    data class ShopDetailDriverAboutToLeaveView(val deliveryId: String) :
        HelpPortalHybridContract(
            "shopDetailDriverAboutToLeaveView",
            bundleOf(EXTRA_DELIVERY_ID to deliveryId)
        )

    @Parcelize
    data class ShopDetailHasNotArrivedView(val deliveryId: String) :
        HelpPortalHybridContract(
            "shopDetailHasNotArrivedView",
            bundleOf(EXTRA_DELIVERY_ID to deliveryId)
        )

    @Parcelize
    data class ContactDiner(val deliveryId: String) :
        HelpPortalHybridContract("suggestReplacementView", bundleOf(EXTRA_DELIVERY_ID to deliveryId))
}
