/*
 * Shows one shopping list item card: bind hands the card to the data-bound layout, loads its photo
 * into the thumbnail with Glide, and wires a tap on the card to the adapter's item listener.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.garvotia.driver.R
import com.garvotia.driver.databinding.ListItemSnpShoppingItemBinding
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListAdapter
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates

import java.lang.ref.WeakReference

class SNPShoppingListItemViewHolder(
    private val binding: ListItemSnpShoppingItemBinding,
    private val itemListener: WeakReference<SNPShoppingListAdapter.ItemListener>?
) : SNPItemViewHolder(binding.root) {

    override fun bind(itemCard: SNPShoppingListStates.ItemCard) {
        binding.card = itemCard

        // Load the item image (or a placeholder image if null)
        with(binding.root) {
            Glide.with(context)
                .load(itemCard.photoUrl)
                .placeholder(R.drawable.icn_snp_item_placeholder)
                .into(binding.thumbnail)

            // The click listener is replaced on every bind, so a recycled holder reports the item
            // it now shows; if the listener reference is null or already cleared, the tap does
            // nothing.
            binding.itemCard.setOnClickListener {
                itemListener?.get()?.onItemSelected(itemCard.itemId, itemCard.itemName, itemCard.headerText)
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the returned
         * holder's view itself.
         */
        fun create(
            inflater: LayoutInflater,
            container: ViewGroup,
            itemListener: WeakReference<SNPShoppingListAdapter.ItemListener>?
            ): SNPItemViewHolder {
            return SNPShoppingListItemViewHolder(
                ListItemSnpShoppingItemBinding.inflate(
                    inflater,
                    container,
                    false
                ),
                itemListener
            )
        }
    }
}
