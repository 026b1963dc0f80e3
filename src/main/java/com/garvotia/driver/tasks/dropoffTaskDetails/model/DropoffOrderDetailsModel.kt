/*
 * Builds the dropoff order details screen state from a delivery. onFirstViewRegistered must run
 * first: it stores the app context that publish passes into getInitialState, which groups items,
 * applies the HideItemInfo toggle and returns one state for dispatch.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import android.content.Context
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.helpers.SgoOrderDetailsHelper
import com.garvotia.driver.helpers.orderNumber
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffOrderDetailsIntent
import com.garvotia.driver.toggle.featureV2.HideItemInfo
import com.garvotia.mvi.model.BaseModel

class DropoffOrderDetailsModel(
        private val hideItemInfo: HideItemInfo
): BaseModel<DropoffOrderDetailsIntent, DropoffOrderDetailsState>() {

    /**
     * Unset until onFirstViewRegistered, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ctx: Context

    override fun onFirstViewRegistered() {
        ctx = usingAppContext { it }!!
    }

    override fun publish(intent: DropoffOrderDetailsIntent) {
        when (intent) {
            is DropoffOrderDetailsIntent.InitIntent -> {
                dispatchStates(
                        getInitialState(ctx, intent.delivery, intent.sequence)
                )
            }
        }
    }

    private fun getHiddenText(ctx: Context, itemCountProvided: Boolean): String =
            if (itemCountProvided) ctx.getString(R.string.got_order_item_descriptions_hidden_dropoff)
            else ctx.getString(R.string.got_order_no_items_hidden_dropoff)

    fun getInitialState(
        context: Context,
        delivery: Delivery,
        sequence: Int?
    ): DropoffOrderDetailsState {
        val isScheduledGroupOrder = delivery.isScheduledGroupOrder
        // A plain order is wrapped under one empty-string key so both order kinds share the same
        // map shape.
        val groupedDeliveryItems =
            if (isScheduledGroupOrder) delivery.groupedDeliveryItems else mapOf("" to delivery.items)
        // For group orders this counts map entries, not items: three groups of two items each give
        // 3.
        val totalItems = if (isScheduledGroupOrder) groupedDeliveryItems.size else delivery.totalItems
        // With the toggle off, count and list both show and hiddenText is null; with it on, the
        // count shows only when the total is positive, and the list shows only when the first
        // entry has items.
        val isItemsNumberVisible = if (hideItemInfo.isFeatureOn()) totalItems > 0 else true
        val isItemsListVisible =
            if (hideItemInfo.isFeatureOn()) groupedDeliveryItems.entries.firstOrNull()?.value?.isNotEmpty() == true else true
        val hiddenText =
            if (!hideItemInfo.isFeatureOn()) null else getHiddenText(context, totalItems > 0)
        // Per-group counts exist only for group orders and stay null otherwise.
        val sgoItemCountMap =
            if (isScheduledGroupOrder) SgoOrderDetailsHelper.getSgoItemCountMap(
                groupedDeliveryItems
            ) else null

        val uiState = DropoffOrderDetailsState.DropoffOrderDetailsUiState(
            dinerName = delivery.pickup.name,
            orderNumber = delivery.orderNumber,
            itemCount = totalItems,
            displayItemCount = isItemsNumberVisible,
            displayItemDescription = isItemsListVisible,
            hiddenItemText = hiddenText,
            isSgo = isScheduledGroupOrder,
            sequence = sequence,
            sgoItemCountMap = sgoItemCountMap,
            deliveryItemMap = groupedDeliveryItems
        )

        return DropoffOrderDetailsState(uiState)
    }
}
