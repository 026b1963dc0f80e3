/*
 * Turns a list of DeliveryItem into nested rows. A DeliveryItemListViewModelV2, built from the
 * resources, the items and a false flag, supplies both the row count and the per-position view
 * models. Each created row inflates slh_list_delivery_item_v2 into a
 * SingleDeliveryItemViewHolderV2, which then receives its view model on bind.
 */
package com.garvotia.driver.tasks

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.databinding.SlhListDeliveryItemV2Binding

class ComboItemListRecyclerAdapterV2(val resources: Resources, val items: List<DeliveryItem>) : RecyclerView.Adapter<SingleDeliveryItemViewHolderV2>() {

  private var inflater: LayoutInflater? = null
  /**
   * Both getItemCount and onBindViewHolder read this property, so the count and the bound rows
   * always come from the same view model.
   */
  var viewModel: DeliveryItemListViewModelV2 = DeliveryItemListViewModelV2(resources, items, false)

  override fun getItemCount(): Int = viewModel.getSize()

  override fun onBindViewHolder(holder: SingleDeliveryItemViewHolderV2, position: Int) {
    holder.setViewModel(viewModel.getDeliveryItemViewModelV2(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleDeliveryItemViewHolderV2 {
    // The inflater is created once, from the first parent's context
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.context)
    }

    // attachToRoot is false because RecyclerView attaches the row view to parent itself.
    val binding = DataBindingUtil.inflate<SlhListDeliveryItemV2Binding>(inflater!!, R.layout.slh_list_delivery_item_v2, parent, false)
    return SingleDeliveryItemViewHolderV2(binding)
  }
}
