/*
 * Binds a combo delivery row: the item view model goes to the layout binding, and the item's combo
 * sub-items are listed in a nested vertical RecyclerView inside the row.
 */
package com.garvotia.driver.tasks;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhListDeliveryItemComboBinding;

public class ComboDeliveryItemViewHolder extends DeliveryItemViewHolder<SlhListDeliveryItemComboBinding> {
    private Context context;
    private RecyclerView subItemListView;

    public ComboDeliveryItemViewHolder(Context context, SlhListDeliveryItemComboBinding binding) {
        super(binding);
        this.context = context;
        // The nested list view is looked up once per holder and reused each time the holder is
        // bound to another item.
        this.subItemListView = binding.getRoot().findViewById(R.id.sub_items_list);
    }

    @Override
    public void setViewModel(DeliveryItemViewModel deliveryItemViewModel) {
        binding.setItem(deliveryItemViewModel);
        // A new adapter and layout manager are built on every bind, so the nested list shows only
        // the sub-items of the item just bound.
        ComboItemListRecyclerAdapter comboItemListAdapter = new ComboItemListRecyclerAdapter(context.getResources(), deliveryItemViewModel.getComboSubItems());
        this.subItemListView.setAdapter(comboItemListAdapter);
        this.subItemListView.setLayoutManager(new LinearLayoutManager(context));
    }
}
