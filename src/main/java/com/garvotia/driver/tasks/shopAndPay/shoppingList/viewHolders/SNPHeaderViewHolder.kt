package com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvotia.driver.databinding.ListItemSnpShoppingHeaderBinding
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates

class SNPHeaderViewHolder(private val binding: ListItemSnpShoppingHeaderBinding) : SNPItemViewHolder(binding.root) {

    override fun bind(itemCard: SNPShoppingListStates.ItemCard) {
        binding.card = itemCard
    }

    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup): SNPItemViewHolder {
            return SNPHeaderViewHolder(ListItemSnpShoppingHeaderBinding.inflate(inflater, container, false))
        }
    }
}
