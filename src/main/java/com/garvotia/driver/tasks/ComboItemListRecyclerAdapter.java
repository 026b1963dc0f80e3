/*
 * Supplies the rows of a combo item's nested list. The given delivery items are wrapped in a
 * DeliveryItemListViewModel whose size sets the row count, and each row is a single-item holder
 * bound to the item view model at its position.
 */
package com.garvotia.driver.tasks;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.databinding.SlhListDeliveryItemBinding;
import com.garvotia.driver.model.DeliveryItem;

import java.util.List;

public class ComboItemListRecyclerAdapter extends RecyclerView.Adapter<SingleDeliveryItemViewHolder> {
    public DeliveryItemListViewModel viewModel;
    private LayoutInflater inflater;

    public ComboItemListRecyclerAdapter(Resources resources, List<DeliveryItem> orderItems) {
        this.viewModel = new DeliveryItemListViewModel(resources, orderItems, false);
    }

    @Override
    public int getItemCount() {
        return viewModel.getSize();
    }

    @Override
    public void onBindViewHolder(SingleDeliveryItemViewHolder holder, int position) {
        holder.setViewModel(viewModel.getDeliveryItemViewModel(position));
    }

    @Override
    public SingleDeliveryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Inflated with attachToParent false because the RecyclerView attaches row views itself.
        SlhListDeliveryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.slh_list_delivery_item, parent, false);
        return new SingleDeliveryItemViewHolder(binding);
    }

}
