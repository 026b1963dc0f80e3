/*
 * Feeds a RecyclerView from a DeliveryItemListViewModel built from an array of delivery items,
 * choosing a single or combo row layout for each item. With checkboxes enabled, tapping a row
 * toggles that item's checked state through the view model, which then notifies the registered
 * CheckStateListener. Calling setHasGotFood(true) marks every item checked and makes later taps do
 * nothing.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhListDeliveryItemBinding;
import com.garvotia.driver.databinding.SlhListDeliveryItemComboBinding;
import com.garvotia.driver.model.DeliveryItem;

public class DeliveryItemListAdapter extends RecyclerView.Adapter<DeliveryItemViewHolder> {

    private DeliveryItemListViewModel viewModel;
    private boolean useCheckBoxes = false;
    private LayoutInflater inflater;
    /**
     * While this is true, row taps no longer toggle checks.
     */
    private boolean hasGottenFood = false;

    private static final int TYPE_SINGLE_ITEM = 0;
    private static final int TYPE_COMBO_ITEM = 1;

    /**
     * Defaults to no checkboxes, so rows ignore taps and areAllChecked always returns true.
     */
    public DeliveryItemListAdapter(Resources resources, DeliveryItem[] deliveryItems) {
        this(resources, deliveryItems, false);
    }

    public boolean areAllChecked() {
        return viewModel.areAllChecked();
    }

    public DeliveryItemListAdapter(Resources resources, DeliveryItem[] deliveryItems, boolean useCheckBoxes) {
        viewModel = new DeliveryItemListViewModel(resources, deliveryItems, useCheckBoxes);
        this.useCheckBoxes = useCheckBoxes;
    }

    @Override
    public void onBindViewHolder(DeliveryItemViewHolder holder, int position) {
        holder.setViewModel(viewModel.getDeliveryItemViewModel(position));

        if (useCheckBoxes) {
            // The listener is reattached on every bind and reads getAdapterPosition at tap time. A
            // recycled holder therefore toggles the item it currently shows, not the one it was
            // first bound to.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (!hasGottenFood) {
                    viewModel.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return viewModel.getSize();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 or 1, and onCreateViewHolder picks the holder class by that value, so the two
        // methods must stay in agreement.
        return viewModel.getDeliveryItemViewModel(position).isCombo() ? TYPE_COMBO_ITEM : TYPE_SINGLE_ITEM;
    }

    public void setCheckStateListener(DeliveryItemListViewModel.CheckStateListener listener) {
        viewModel.setCheckStateListener(listener);
    }

    public void setHasGotFood(boolean hasGotFood) {
        hasGottenFood = hasGotFood;
        // Passing true checks every item when checkboxes are on. Passing false only re-enables
        // taps and leaves the current check states as they are.
        if (hasGotFood) {
            viewModel.setAllChecked();
        }
    }

    @Override
    public DeliveryItemViewHolder onCreateViewHolder(ViewGroup parent, int cellType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        switch (cellType) {
            case TYPE_SINGLE_ITEM: {
                SlhListDeliveryItemBinding binding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.slh_list_delivery_item,
                        parent,
                        false);
                return new SingleDeliveryItemViewHolder(binding);
            }

            case TYPE_COMBO_ITEM: {
                SlhListDeliveryItemComboBinding binding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.slh_list_delivery_item_combo,
                        parent,
                        false);
                return new ComboDeliveryItemViewHolder(parent.getContext(), binding);
            }
        }

        // Reached only for a view type that getItemViewType does not produce.
        throw new IllegalArgumentException("Unknown cell type: " + cellType);
    }
}
