package com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvotia.driver.databinding.ListItemSnpShoppingEmptyBinding
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates

class SNPEmptyViewHolder(private val binding: ListItemSnpShoppingEmptyBinding) : SNPItemViewHolder(binding.root) {

    override fun bind(itemCard: SNPShoppingListStates.ItemCard) {
        binding.card = itemCard
    }

    companion object {
        fun create(inflater: LayoutInflater, container: ViewGroup): SNPItemViewHolder {
            return SNPEmptyViewHolder(ListItemSnpShoppingEmptyBinding.inflate(inflater, container, false))
        }
    }
}
