/*
 * Base for shopping list view holders, so each subclass fills its own views from one ItemCard.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates

abstract class SNPItemViewHolder constructor(view: View) :
    RecyclerView.ViewHolder(view) {
        
    abstract fun bind(itemCard: SNPShoppingListStates.ItemCard)
}
