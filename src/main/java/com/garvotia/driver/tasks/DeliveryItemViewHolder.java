/*
 * Base row holder that keeps the data binding of its layout and requires each subclass to push a
 * DeliveryItemViewModel into that binding.
 */
package com.garvotia.driver.tasks;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeliveryItemViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding;
    public DeliveryItemViewHolder(T binding) {
        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }

    abstract public void setViewModel(DeliveryItemViewModel viewModel);
}
