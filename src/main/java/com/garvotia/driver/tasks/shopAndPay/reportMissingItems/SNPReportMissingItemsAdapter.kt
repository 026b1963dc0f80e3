/*
 * Feeds a RecyclerView from a list of ItemCard values, showing header cards and list-item cards
 * with separate view holders. getItemViewType maps each card's type to one of two integer view
 * types, onCreateViewHolder maps that integer back to a holder class, and onBindViewHolder hands
 * the card at that position to the holder's bind. setItems replaces the whole list at once.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ItemCard
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates.ItemCardType
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.viewHolders.SNPReportMissingItemsHeaderViewHolder
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.viewHolders.SNPReportMissingItemsItemViewHolder
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.viewHolders.SNPReportMissingItemsViewHolder

class SNPReportMissingItemsAdapter :
    RecyclerView.Adapter<SNPReportMissingItemsViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: List<ItemCard> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return when (items[position].itemCardType) {
            ItemCardType.HEADER -> VIEWTYPE_HEADER
            ItemCardType.LIST_ITEM -> VIEWTYPE_LIST_ITEM
        }
    }

    fun setItems(items: List<ItemCard>) {
        this.items = items
        // Swaps in the new list by reference and refreshes every row, because no per-item changes
        // are reported.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SNPReportMissingItemsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SNPReportMissingItemsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEWTYPE_HEADER -> SNPReportMissingItemsHeaderViewHolder.create(inflater, parent)
            VIEWTYPE_LIST_ITEM -> SNPReportMissingItemsItemViewHolder.create(inflater, parent, null)
            else -> throw IllegalStateException("ViewType $viewType unknown to SNPReportMissingItemsAdapter")
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        const val VIEWTYPE_HEADER = 0
        const val VIEWTYPE_LIST_ITEM = 1
    }
}
