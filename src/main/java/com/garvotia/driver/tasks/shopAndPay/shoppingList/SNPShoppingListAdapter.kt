/*
 * Feeds shopping-list cards to a RecyclerView. Each card's itemCardType picks a view type,
 * onCreateViewHolder turns that view type into a header, list-item or empty holder, and
 * onBindViewHolder hands the card at that position to its holder. setItems replaces the whole list
 * and redraws it. Only list-item holders receive the weakly held listener.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCard
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ItemCardType
import com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders.SNPEmptyViewHolder
import com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders.SNPHeaderViewHolder
import com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders.SNPItemViewHolder
import com.garvotia.driver.tasks.shopAndPay.shoppingList.viewHolders.SNPShoppingListItemViewHolder
import java.lang.ref.WeakReference

class SNPShoppingListAdapter : RecyclerView.Adapter<SNPItemViewHolder>() {
    /**
     * setListener must be called before the first list-item holder is created; reading this
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemListener: WeakReference<ItemListener>

    private var items = listOf<ItemCard>()

    companion object {
        const val VIEWTYPE_HEADER = 0
        const val VIEWTYPE_LIST_ITEM = 1
        const val VIEWTYPE_EMPTY = 2
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].itemCardType) {
            ItemCardType.HEADER -> VIEWTYPE_HEADER
            ItemCardType.LIST_ITEM -> VIEWTYPE_LIST_ITEM
            ItemCardType.EMPTY -> VIEWTYPE_EMPTY
        }
    }

    /**
     * Keeps the caller's list as given and calls notifyDataSetChanged, so every visible row is
     * rebound and no per-item change animations run.
     */
    fun setItems(items: List<ItemCard>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemListener) {
        itemListener = WeakReference(listener)
    }

    override fun onBindViewHolder(holder: SNPItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SNPItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEWTYPE_HEADER -> SNPHeaderViewHolder.create(inflater,parent)
            VIEWTYPE_LIST_ITEM -> SNPShoppingListItemViewHolder.create(inflater, parent, itemListener)
            VIEWTYPE_EMPTY -> SNPEmptyViewHolder.create(inflater, parent)
            else -> throw IllegalStateException("ViewType $viewType unknown to ShoppingListAdapter")
        }
    }

    interface ItemListener {
        fun onItemSelected(itemId: String?, vendorId: String? = null, taskChargeId: String? = null)
    }
}
