/*
 * Feeds order preview cards to a RecyclerView, showing each card as either a header row or a list
 * item row. getItemViewType maps a card's ItemCardType to an int view type, and onCreateViewHolder
 * turns that int back into the matching view holder. onBindViewHolder then hands the card to that
 * holder. Assigning a new list to cards redraws the whole list.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.ItemCardType
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewStates.OrderPreviewCard

import kotlin.properties.Delegates

class SNPOrderPreviewAdapter : RecyclerView.Adapter<SNPOrderPreviewViewHolder>() {

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * These ints link getItemViewType to onCreateViewHolder, so both must use the same values.
         */
        const val VIEWTYPE_HEADER = 0
        const val VIEWTYPE_LIST_ITEM = 1
    }

    /**
     * Each assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * every visible row is rebound.
     */
    var cards: List<OrderPreviewCard> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SNPOrderPreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEWTYPE_HEADER -> SNPOrderPreviewHeaderViewHolder.create(inflater, parent)
            VIEWTYPE_LIST_ITEM -> SNPOrderPreviewItemViewHolder.create(inflater, parent)
            else -> error("ViewType $viewType unknown to SNPOrderPreviewAdapter")
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBindViewHolder(
        holder: SNPOrderPreviewViewHolder,
        position: Int
    ) = holder.bind(cards[position])

    @ExcludeFromJacocoGeneratedReport
    override fun getItemCount(): Int = cards.size

    @ExcludeFromJacocoGeneratedReport
    override fun getItemViewType(position: Int): Int = when (cards[position].itemCardType) {
        ItemCardType.HEADER -> VIEWTYPE_HEADER
        ItemCardType.LIST_ITEM -> VIEWTYPE_LIST_ITEM
    }
}
