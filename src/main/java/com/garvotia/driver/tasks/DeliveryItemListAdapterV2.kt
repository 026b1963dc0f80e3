/*
 * Shows a list of delivery items in a RecyclerView, choosing a single-item or combo layout for
 * each row. Each row's state lives in a DeliveryItemListViewModelV2 built from the constructor
 * arguments. The adapter asks that model for the count, the view type and the check state, and
 * passes row clicks on to it. A click toggles a row only when checkboxes are in use and
 * setHasGotFood has not been given true. setHasGotFood(true) also marks every row checked.
 */
package com.garvotia.driver.tasks

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.databinding.SlhListDeliveryItemComboV2Binding
import com.garvotia.driver.databinding.SlhListDeliveryItemV2Binding

class DeliveryItemListAdapterV2(resources: Resources, items: List<DeliveryItem>, useCheckBoxes: Boolean) :
    RecyclerView.Adapter<DeliveryItemViewHolderV2<*>>() {
    private val viewModel = DeliveryItemListViewModelV2(resources, items, useCheckBoxes)
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    private var inflater: LayoutInflater? = null
    private var useCheckBoxes: Boolean
    /**
     * Read when a row is clicked, not when it is bound, so a later setHasGotFood call changes what
     * already-bound rows do without rebinding them.
     */
    private var hasGottenFood = false

    fun areAllChecked(): Boolean {
        return viewModel.areAllChecked()
    }

    override fun getItemCount(): Int {
        return viewModel.getSize()
    }

    override fun getItemViewType(position: Int): Int {
        return if (viewModel.getDeliveryItemViewModelV2(position).isCombo) TYPE_COMBO_ITEM else TYPE_SINGLE_ITEM
    }

    fun setCheckStateListener(listener: DeliveryItemListViewModelV2.CheckStateListener) {
        viewModel.setCheckStateListener(listener)
    }

    /**
     * Passing false only re-enables clicks; it does not uncheck rows that an earlier
     * setHasGotFood(true) checked.
     */
    fun setHasGotFood(hasGotFood: Boolean) {
        hasGottenFood = hasGotFood
        if (hasGotFood) {
            viewModel.setAllChecked()
        }
    }

    override fun onBindViewHolder(holder: DeliveryItemViewHolderV2<*>, position: Int) {
        holder.setViewModel(viewModel.getDeliveryItemViewModelV2(position))

        //Only trigger onClick if check boxes are showing and we haven't gotten the food
        if (useCheckBoxes) {
            // The listener is set again on each bind and reads getAdapterPosition() at click time.
            // A recycled holder therefore toggles the row it shows now, not the one it was first
            // bound to.
            holder.binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (!hasGottenFood) {
                        viewModel.onItemClick(holder.getAdapterPosition())
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DeliveryItemViewHolderV2<*> {
        var viewHolder: DeliveryItemViewHolderV2<*>
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        // View types come only from getItemViewType, so the else branch is reached only if those
        // two constants and that method disagree.
        when (viewType) {
            TYPE_SINGLE_ITEM -> {
                viewHolder = SingleDeliveryItemViewHolderV2(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater!!,
                        R.layout.slh_list_delivery_item_v2,
                        viewGroup,
                        false
                    ) as SlhListDeliveryItemV2Binding
                )
            }
            TYPE_COMBO_ITEM -> {
                viewHolder = ComboDeliveryItemViewHolderV2(
                    viewGroup.context,
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater!!,
                        R.layout.slh_list_delivery_item_combo_v2,
                        viewGroup,
                        false
                    ) as SlhListDeliveryItemComboV2Binding
                )
            }
            else -> throw IllegalArgumentException("Unknown cell type: $viewType")
        }
        return viewHolder
    }

    companion object {
        private const val TYPE_SINGLE_ITEM = 0
        private const val TYPE_COMBO_ITEM = 1
    }

    init {
        this.useCheckBoxes = useCheckBoxes
    }
}
