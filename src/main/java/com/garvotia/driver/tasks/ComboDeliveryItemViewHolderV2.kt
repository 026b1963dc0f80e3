/*
 * Binds a combo delivery row by setting the item view model on the data binding and filling the
 * nested sub_items_list RecyclerView with an adapter built from that item's comboSubItems.
 */
package com.garvotia.driver.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.driver.R
import com.garvotia.driver.databinding.SlhListDeliveryItemComboV2Binding

class ComboDeliveryItemViewHolderV2(private val context: Context, binding: SlhListDeliveryItemComboV2Binding) :
  DeliveryItemViewHolderV2<SlhListDeliveryItemComboV2Binding>(binding) {

  /**
   * The lookup runs once per holder. The cast fails at construction if the view is missing or is
   * not a RecyclerView.
   */
  private val subItemListView =
    binding.root.findViewById<View>(R.id.sub_items_list) as RecyclerView

  override fun setViewModel(viewModel: DeliveryItemViewModelV2) {
    binding.item = viewModel

    // Each bind creates a new adapter and layout manager, so a recycled holder shows only the
    // current item's sub-items.
    subItemListView.adapter = ComboItemListRecyclerAdapterV2(context.resources, viewModel.comboSubItems)
    subItemListView.layoutManager = LinearLayoutManager(context)
  }
}
