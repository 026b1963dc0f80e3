/*
 * Shows one missing-item card in a list. bind stores the card on the data-binding layout and loads
 * the card's photo into the thumbnail through Glide, with a placeholder shown while it loads. Taps
 * are forwarded to the shopping-list item listener, which is held weakly, so a tap does nothing
 * when no listener was given or it has been collected.
 */
package com.garvotia.driver.tasks.shopAndPay.reportMissingItems.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemSnpReportMissingItemsItemBinding
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListAdapter
import java.lang.ref.WeakReference

class SNPReportMissingItemsItemViewHolder(private val binding: ListItemSnpReportMissingItemsItemBinding,
                                           private val itemListener: WeakReference<SNPShoppingListAdapter.ItemListener>?): SNPReportMissingItemsViewHolder(binding.root) {

    override fun bind(itemCard: SNPReportMissingItemsStates.ItemCard) {
        binding.card = itemCard
        Glide.with(binding.root.context)
            .load(itemCard.photoUrl)
            .placeholder(R.drawable.icn_snp_item_placeholder)
            .into(binding.thumbnail)
        // Only itemId is passed; vendorId and taskChargeId keep their null defaults.
        binding.itemCard.setOnClickListener { itemListener?.get()?.onItemSelected(itemId = itemCard.itemId) }
    }

    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup, weakItemListener: WeakReference<SNPShoppingListAdapter.ItemListener>?): SNPReportMissingItemsViewHolder {
            return SNPReportMissingItemsItemViewHolder(
                ListItemSnpReportMissingItemsItemBinding.inflate(inflater, container, false),
            weakItemListener)
        }
    }
}
